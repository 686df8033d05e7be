/*
 * Covers the sliding menu of the main screen, signed out and signed in. Signed out, its first four
 * rows lead to login. Signed in, the header shows the demo user, each row opens its screen, row 7
 * swaps in ColorFragment and the header opens the profile. Logging out and back in updates the
 * header in place.
 */
package com.pelrara.wealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.fragment.ColorFragment;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends HomeBase {

	ListView menu() {
		// The menu's list uses the framework id android.R.id.list.
		return (ListView) home.findViewById(android.R.id.list);
	}

	@Test
	public void signedOutRowsLeadToLogin() {
		open(false);
		assertEquals("登录", text(R.id.loginaction));
		assertEquals(View.GONE, home.findViewById(R.id.single_info_panel).getVisibility());
		// Signed out, each of the first four rows opens LoginActivity.
		for (int row = 0; row < 4; row++) {
			tapRow(menu(), row);
			assertEquals("LoginActivity", name(next()));
		}
		// Going to login also finishes the main screen.
		assertTrue(home.isFinishing());
	}

	@Test
	public void signedInMenuShowsUserAndOpensScreens() {
		open(true);
		assertEquals("演示用户", text(R.id.single_info_phone));
		assertEquals("余额:10000.00元", text(R.id.single_info_availivemoney));
		assertEquals("注销登录", text(R.id.loginaction));
		String[] screens = { "InvestRecordActivity", "CapitalFlowActivity", "TransferOfDebtActivity", "FriendPromotionActivity",
				"CompanyIntroduceActivity", "HelpCenterActivity", "FeedBackActivity" };
		for (int row = 0; row < screens.length; row++) {
			// The menu is reopened for each row because a tap closes it, as checked below.
			home.getSlidingMenu().showMenu();
			tapRow(menu(), row);
			assertEquals(screens[row], name(next()));
			assertFalse(home.getSlidingMenu().isMenuShowing());
		}
		// Row 7 starts no activity. It replaces the content fragment instead.
		tapRow(menu(), 7);
		assertTrue(content() instanceof ColorFragment);
		tap(home, R.id.header_panel);
		assertEquals("PersonalProfileActivity", name(next()));
	}

	@Test
	public void logOutAndLogInUpdateTheHeader() {
		open(true);
		tap(home, R.id.loginaction);
		assertEquals("你已经退出登录!", ShadowToast.getTextOfLatestToast());
		assertEquals("登录", text(R.id.loginaction));
		assertEquals("LoginActivity", name(next()));
		// Logging out clears the logged-in user. The sign-in below then updates the header without
		// reopening the screen.
		assertNull(WealthManager.getInstance().getLoginUser());
		StubRule.signIn(StubRule.DEMO, StubRule.DEMO_PASSWORD);
		waitText(R.id.loginaction, "注销登录");
		assertEquals("演示用户", text(R.id.single_info_phone));
	}
}
