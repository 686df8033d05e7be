/*
 * Checks the member tab (tab 3) for the demo user. It shows the balance, the points and today's
 * earnings, and it still follows the balance after its view is rebuilt. Each panel opens its own
 * screen. The daily sign-in panel fetches the month before opening UserSignActivity. The Sina
 * centre and pay-password panels open a web page in AuthoBaofuActivity.
 */
package com.pelrara.wealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.pelrara.wealth.R;

import org.junit.Test;

import java.math.BigDecimal;

public class MineTest extends HomeBase {

	@Test
	public void figuresShowBalancePointsAndTodaysEarnings() {
		open(true);
		tab(3);
		waitText(R.id.jinrishouyiamount, "0.00");
		waitText(R.id.yueamount, "10000.00");
		// The demo user starts with 500 points.
		assertEquals("500", text(R.id.jifenamount));
	}

	@Test
	public void viewMadeAgainStillFollowsTheBalance() {
		open(true);
		Fragment mine = tab(3);
		FragmentManager fm = home.getSupportFragmentManager();
		// Detaching and attaching the fragment throws away its view and builds a new one. The rest
		// of the test checks that the new view still receives balance updates.
		fm.beginTransaction().detach(mine).commitNow();
		fm.beginTransaction().attach(mine).commitNow();
		answered();
		// Changes the stub's copy of the demo user. The signIn that follows loads it into the app.
		demo().balance = new BigDecimal("9000.00");
		signIn();
		// Read right after signIn, with no further wait.
		assertEquals("9000.00", text(R.id.yueamount));
	}

	@Test
	public void panelsOpenTheirScreens() {
		open(true);
		tab(3);
		int[] panels = { R.id.chongzhi_panel, R.id.tixian_panel, R.id.daishou_panel, R.id.zidongtoubiao_panel, R.id.jifen_panel,
				R.id.xiaoxizhongxin_panel, R.id.yinhangqiabangding, R.id.shengfenzhengbaoding_panel, R.id.youxiangbaingding_panel,
				R.id.shoujihaoma_panel, R.id.xiugaimima_panel, R.id.myfuli_panel };
		String[] screens = { "ReChargeActivity", "TakeCashActivity", "WaitCollectActivity", "AutoBidActivity", "IntegralShopActivity",
				"NewsCenterActivity", "BankcardListActivity", "ManagedAuthenticationActivity", "EmailBindActivity", "PhoneBindActivity",
				"ModifyLoginPwdActivity", "MyFuliActivity" };
		// panels[i] must open screens[i]. Both arrays hold twelve entries in the same order.
		for (int i = 0; i < panels.length; i++) {
			tap(home, panels[i]);
			assertEquals(screens[i], name(next()));
		}
	}

	@Test
	public void signInPanelFetchesTheMonthThenOpensUserSign() {
		open(true);
		tab(3);
		tap(home, R.id.meiriqiandao_panel);
		Intent sign = next();
		assertEquals("UserSignActivity", name(sign));
		// The month fetched from the server travels in the intent, as UserSignTest also builds it.
		assertNotNull(sign.getSerializableExtra("userSignInfo"));
	}

	@Test
	public void sinaCentreAndPayPasswordOpenTheirPages() {
		open(true);
		tab(3);
		tap(home, R.id.sinacenter_panel);
		Intent sina = next();
		assertEquals("AuthoBaofuActivity", name(sina));
		assertEquals("新浪个人中心", sina.getStringExtra("title"));
		assertTrue(sina.getBooleanExtra("isUrl", false));
		// Since isUrl is true, html carries a URL to the Sina centre page rather than markup.
		assertTrue(sina.getStringExtra("html").contains("Member/sinaCenterPage"));
		tap(home, R.id.xiugaizhifumima_panel);
		Intent pay = next();
		assertEquals("修改支付密码", pay.getStringExtra("title"));
		// The pay-password panel opens a URL page titled for changing the pay password.
		assertTrue(pay.getBooleanExtra("isUrl", false));
	}
}
