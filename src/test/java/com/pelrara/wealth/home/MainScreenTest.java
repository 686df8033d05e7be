/*
 * Opens the main screen through the guide and checks what the home tab shows. That includes the
 * product card's figures, the four-page banner, the cached home data and the tab titles, and the
 * screen is also saved as a PNG. Other tests switch the four tabs and follow a linked banner into
 * the inner web view. They also check that a sign-in is asked for, or the invest sheet opened,
 * from the card's button. One test checks that answers arriving after the home tab is left are
 * dropped. The shared open, tab and wait helpers come from HomeBase.
 */
package com.pelrara.wealth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.FirstShowActivity;
import com.pelrara.wealth.module.activity.HomeActivity;
import com.pelrara.wealth.module.activity.InnerWebViewActivity;
import com.pelrara.wealth.module.fragment.HomeFragment;
import com.pelrara.wealth.module.fragment.InvertFragment;
import com.pelrara.wealth.module.fragment.MineFragment;

import com.pelrara.wealth.module.fragment.WealthFragment;
import com.pelrara.wealth.support.StubRule;
import com.pelrara.wealth.utils.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubState;

import java.io.File;
import java.io.FileOutputStream;

public class MainScreenTest extends HomeBase {

	@Test
	public void guideEnterShowsHomeTabWithBannerAndProductCard() throws Exception {
		FirstShowActivity guide = Robolectric.buildActivity(FirstShowActivity.class).setup().get();
		ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
		// Jumps to page index 3 without animation. Idling lets that page's views be built.
		pages.setCurrentItem(3, false);
		ShadowLooper.idleMainLooper();
		// The pager keeps several pages as children in no fixed order, so every child is scanned
		// and only a visible enter button is clicked.
		for (int i = 0; i < pages.getChildCount(); i++) {
			if (pages.getChildAt(i).findViewById(R.id.enter_btn).getVisibility() == View.VISIBLE) {
				pages.getChildAt(i).findViewById(R.id.enter_btn).performClick();
			}
		}
		Intent next = shadowOf(guide).getNextStartedActivity();
		// Building home from the guide's own intent opens it the way the guide does.
		home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		waitText(R.id.home_title, "稳盈3个月");
		assertEquals("10.50%", text(R.id.home_invest_yearrate));
		assertEquals("期限3个月", text(R.id.home_invest_remain_date));
		assertEquals("剩余180000.00元", text(R.id.home_invest_remain_peoplecount));
		assertEquals("已有3人投资", text(R.id.home_invest_peoplecount));
		assertEquals("40.00%", text(R.id.jiekuaibili));
		assertEquals("付息还本", text(R.id.tv_fanxitype));
		assertEquals("立刻投资", text(R.id.button_submit));
		ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.icv_topView)).getChildAt(0);
		// The banner fills in after its data arrives, so the test waits for four pages.
		waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
		// Home data is cached in SpHelper under the key "datasss".
		assertNotNull(SpHelper.getDefault().getString("datasss"));
		ViewGroup bar = (ViewGroup) home.findViewById(R.id.home_tab_bar);
		// The four tab titles are joined with spaces, in bar order.
		assertEquals("首页 投资列表 财富 会员中心", ((TextView) bar.getChildAt(0).findViewById(R.id.imageTitle)).getText() + " "
				+ ((TextView) bar.getChildAt(1).findViewById(R.id.imageTitle)).getText() + " "
				+ ((TextView) bar.getChildAt(2).findViewById(R.id.imageTitle)).getText() + " "
				+ ((TextView) bar.getChildAt(3).findViewById(R.id.imageTitle)).getText());

		// Gives work off the main looper 1.5 s of real time, then runs posted tasks so its results
		// are laid out before drawing.
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		View root = home.getWindow().getDecorView().getRootView();
		// The bitmap has the root view's size. Drawing it relies on the native graphics mode set
		// on HomeBase. PNG is lossless, so the quality of 100 has no effect.
		Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(png));
		try (FileOutputStream out = new FileOutputStream(new File("target/home-screen.png"))) {
			png.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void tabsSwitchTheFourScreens() {
		// Signed in, because the member tab below waits for the demo user's balance.
		open(true);
		assertTrue(tab(1) instanceof InvertFragment);
		assertEquals("投资列表", text(R.id.title_tx));
		assertTrue(tab(2) instanceof WealthFragment);
		assertTrue(tab(3) instanceof MineFragment);
		assertEquals("会员中心", text(R.id.title_tx));
		waitText(R.id.yueamount, "10000.00");
		assertTrue(tab(0) instanceof HomeFragment);
		waitText(R.id.home_title, "稳盈3个月");
	}

	@Test
	public void answersAfterLeavingTheHomeTabAreDropped() {
		// While the lock is held the stub answers only after tab 1 is shown.
		synchronized (StubState.LOCK) { // the stub answers once the screen is left
			home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			tab(1);
		}
		// Waits for every loading dialog to close. The test passes if handling the late answers
		// throws nothing.
		answered();
	}

	@Test
	public void bannerWithLinkOpensInnerWebView() throws Exception {
		open(false);
		ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.icv_topView)).getChildAt(0);
		waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
		Intent web = null;
		// Clicks each banner child until one starts an activity, since a page without a link
		// starts nothing.
		for (int i = 0; i < banner.getChildCount() && web == null; i++) {
			banner.getChildAt(i).performClick();
			web = shadowOf(home).getNextStartedActivity();
		}
		assertEquals(InnerWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(50002, web.getIntExtra("typestr", 0));
		InnerWebViewActivity page = Robolectric.buildActivity(InnerWebViewActivity.class, web).setup().get();
		assertEquals("活动详情", ((TextView) page.findViewById(R.id.title_tx)).getText().toString());
		// The web view loads exactly the URL passed in urlstr.
		assertEquals(web.getStringExtra("urlstr"), shadowOf((android.webkit.WebView) page.findViewById(R.id.home_webview)).getLastLoadedUrl());
		assertTrue(web.getStringExtra("urlstr").startsWith("https://www.sample-finance.example/Article/activity"));
		// The same URL fetched from the stub returns an activity page with an h3 heading.
		assertTrue(StubRule.page(web.getStringExtra("urlstr")).contains("<h3>"));
	}

	@Test
	public void investSignedOutAsksForLogin() {
		open(false);
		tap(home, R.id.button_submit);
		// A signed-out tap shows the login toast and then opens LoginActivity.
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals("LoginActivity", name(next()));
	}

	@Test
	public void investSignedInOpensTheInvestSheet() {
		open(true);
		android.support.v4.app.FragmentManager fm = home.getSupportFragmentManager();
		// The tap is retried inside the wait because the button may not open the sheet before data
		// arrives. Pending transactions are run each time so the sheet's fragment can be found by
		// its tag.
		waitFor(() -> {
			tap(home, R.id.button_submit);
			fm.executePendingTransactions();
			return fm.findFragmentByTag("InvestMoneyFragment") != null;
		});
	}
}
