/*
 * Drives the product detail screen against the stub server. Each test signs in or stays signed
 * out, opens InvestDetailActivity with an intent built by detail() or special(), works the invest
 * sheet, and then checks both the screen and the stub's own records. After a successful submit the
 * screen reloads the product asynchronously, so amounts shown on the screen are read inside
 * waitFor. The photo tests read the next activity the screen started.
 */
package com.pelrara.wealth.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.ImagePagerActivity;
import com.pelrara.wealth.module.activity.InvestDetailActivity;
import com.pelrara.wealth.module.activity.InvestRecordListActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.base.WealthManager;

import org.junit.Test;

import java.util.Arrays;

import stubserver.InvestRoutes;

public class InvestDetailTest extends InvestBase {

	@Test
	public void investInRegularProductTakesBalanceAndReloads() {
		signIn();
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(2, false));
		assertEquals("稳盈3个月", text(a, R.id.invest_name));
		assertEquals("180000.00", text(a, R.id.invest_ketouzijine));
		View s = sheet(a);
		assertEquals("可用余额:￥10000.00", text(s, R.id.keshiyongyue));
		// Two taps on increase from an empty amount make 200, since each step is 100 (see
		// InvestSheetTest); that 200 drives every number below.
		tap(s, R.id.zengjia);
		tap(s, R.id.zengjia);
		tap(s, R.id.button_submit);
		toast("处理中");
		// The available amount changes only once the screen has reloaded the product: 180000.00 −
		// 200 = 179800.00.
		waitFor(() -> "179800.00".equals(text(a, R.id.invest_ketouzijine)));
		// The stub debits at once, 10000.00 − 200 = 9800.00. The signed-in user held by
		// WealthManager catches up later, hence the wait on the next line.
		assertEquals("9800.00", demo().balance.toPlainString());
		waitFor(() -> "9800.00".equals(WealthManager.getInstance().getLoginUser().getHave_money().toPlainString()));
		// The stub's entry for product 2 also shows the investment in its count field.
		assertEquals("120200.00", InvestRoutes.products().get(2).get("count").getAsString());
	}

	@Test
	public void regularPageWithoutInvestTypeStillInvests() {
		signIn();
		Intent i = detail(2, false);
		// Removing the extra checks that the sheet still submits when the intent lacks investtype;
		// the same 200 again leaves 9800.00.
		i.removeExtra("investtype");
		View s = sheet(open(InvestDetailActivity.class, i));
		tap(s, R.id.zengjia);
		tap(s, R.id.zengjia);
		tap(s, R.id.button_submit);
		toast("处理中");
		assertEquals("9800.00", demo().balance.toPlainString());
	}

	@Test
	public void buyTransferReloadsItsRemainder() {
		signIn();
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(101, true));
		assertEquals("转让", text(a, R.id.invest_lable2));
		// Deal 101 opened as a transfer shows the transfer label and a remainder with one decimal,
		// unlike the two decimals of the regular product.
		assertEquals("4000.0", text(a, R.id.invest_ketouzijine));
		View s = sheet(a);
		((EditText) s.findViewById(R.id.touzijinqian)).setText("1000");
		tap(s, R.id.button_submit);
		toast("处理中");
		waitFor(() -> "3000.0".equals(text(a, R.id.invest_ketouzijine)));
		assertEquals("9000.00", demo().balance.toPlainString());
	}

	@Test
	public void investInSpecialProductWithPayPassword() {
		signIn();
		InvestDetailActivity a = open(InvestDetailActivity.class, special());
		assertEquals("可投1000/次", text(a, R.id.invest_ketouzijine));
		assertEquals("200000", text(a, R.id.invest_jiekuanjine));
		View s = sheet(a);
		// The special product's sheet shows the pay password field, which this submit fills.
		// Investing 500 raises 200000 to 200500 after the reload and leaves 9500.00 of the
		// balance.
		assertEquals(View.VISIBLE, s.findViewById(R.id.layout_password).getVisibility());
		((EditText) s.findViewById(R.id.touzijinqian)).setText("500");
		((EditText) s.findViewById(R.id.inverst_pay_password)).setText("123456");
		tap(s, R.id.button_submit);
		toast("处理中");
		waitFor(() -> "200500".equals(text(a, R.id.invest_jiekuanjine)));
		assertEquals("9500.00", demo().balance.toPlainString());
	}

	@Test
	public void investSignedOutOpensLogin() {
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(1, false));
		// Signed out, the invest button does not open the sheet; it toasts and starts
		// LoginActivity instead.
		tap(a, R.id.dianjitouzhi);
		toast("请先登录");
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recordsOpenTheirList() {
		signIn();
		// One 500 investment placed beforehand becomes the single record row, where the investor's
		// name is shown masked.
		invest(2, "500");
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(2, false));
		tap(a, R.id.chakantouzijillu);
		// The record list is opened with the exact intent the detail screen started, so that
		// intent's extras reach it.
		InvestRecordListActivity l = open(InvestRecordListActivity.class, shadowOf(a).getNextStartedActivity());
		ListView lv = l.findViewById(R.id.xlistview);
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("d***", text(row, R.id.textview2));
		assertEquals("¥500.00", text(row, R.id.textview5));
		assertEquals(View.GONE, l.findViewById(R.id.image_nodata).getVisibility());
	}

	@Test
	public void carPhotosOpenThePager() {
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(1, false));
		// The panel tap hands the product's photo file names to the pager as the image_urls extra:
		// car photos for product 1, agreement photos for product 2.
		tap(a, R.id.daikuanrenzili_panel);
		Intent i = photos(a);
		assertEquals(Arrays.asList("car1.png", "car2.png"), i.getSerializableExtra("image_urls"));
		// The pager starts on the first of the two images, so its indicator reads 1/2.
		assertEquals("1/2", text(open(ImagePagerActivity.class, i), R.id.invest_image_indicator));
	}

	@Test
	public void agreementPhotosOpenThePager() {
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(2, false));
		tap(a, R.id.ziyahetong_panel);
		assertEquals(Arrays.asList("agreement1.png", "agreement2.png"), photos(a).getSerializableExtra("image_urls"));
	}

	/**
	 * Polls until the detail screen has started an activity, checks that it is the image pager,
	 * and returns its intent.
	 */
	private static Intent photos(InvestDetailActivity a) {
		Intent[] next = new Intent[1];
		// The one-slot array lets the lambda keep the intent it polled. getNextStartedActivity
		// removes the intent from the queue, so a second call would not return it again.
		waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
		assertTrue(next[0].getComponent().getClassName().endsWith("ImagePagerActivity"));
		return next[0];
	}
}
