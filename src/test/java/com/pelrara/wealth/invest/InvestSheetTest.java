/*
 * Works the invest sheet. It checks the step buttons, the earnings estimate, the amount and
 * password checks made on the sheet, the stub's balance check and the voucher rules. Each refusal
 * shows up as a toast, so a test can keep editing the same sheet after a refused submit. The
 * vouchers test then submits and follows the result into the stub and the record list.
 */
package com.pelrara.wealth.invest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.InvestDetailActivity;
import com.pelrara.wealth.module.activity.InvestRecordListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.math.BigDecimal;

import stubserver.BenefitRoutes;
import stubserver.InvestRoutes;

/** The invest sheet's steps, earnings, checks and vouchers. */
public class InvestSheetTest extends InvestBase {

	/**
	 * Signs in and opens the sheet: deal 10 selects the special product's intent, and any other id
	 * a regular detail intent.
	 */
	private View sheetOf(int dealId) {
		signIn();
		return sheet(open(InvestDetailActivity.class, dealId == 10 ? special() : detail(dealId, false)));
	}

	private static void amount(View s, String money) {
		((EditText) s.findViewById(R.id.touzijinqian)).setText(money);
	}

	@Test
	public void stepsOfHundredAndExpectedEarnings() {
		View s = sheetOf(2);
		// Decrease from empty gives 100 and does not go lower on a second tap; increase then adds
		// one step of 100.
		tap(s, R.id.jianshaotouzijine);
		assertEquals("100", text(s, R.id.touzijinqian));
		tap(s, R.id.jianshaotouzijine);
		assertEquals("100", text(s, R.id.touzijinqian));
		tap(s, R.id.zengjia);
		assertEquals("200", text(s, R.id.touzijinqian));
		// Typing updates the estimate at once: 1000 gives 26.25 in total and 0.29 per day.
		amount(s, "1000");
		assertEquals("26.25元", text(s, R.id.yijizongshouiyi));
		assertEquals("0.29元", text(s, R.id.meitianshouyi));
	}

	@Test
	public void amountUnderHundredOrOverAvailableIsRefused() {
		View s = sheetOf(2);
		// 50 is under the 100 minimum, and 180100 is 100 over the 180000.00 this product has
		// available.
		amount(s, "50");
		tap(s, R.id.button_submit);
		toast("投资金额100元起投!");
		amount(s, "180100");
		tap(s, R.id.button_submit);
		toast("投资金额超过可投资金额,请调整投资金额!");
	}

	@Test
	public void loneDecimalPointCountsAsNoAmount() {
		View s = sheetOf(2);
		// A lone point is taken as zero rather than failing: the estimate shows 0, submit asks for
		// the minimum, and the next step goes from zero to 100.
		amount(s, ".");
		assertEquals("0", text(s, R.id.yijizongshouiyi));
		tap(s, R.id.button_submit);
		toast("投资金额100元起投!");
		tap(s, R.id.zengjia);
		assertEquals("100", text(s, R.id.touzijinqian));
	}

	@Test
	public void stubRefusesMoreThanTheBalance() {
		View s = sheetOf(2);
		// The balance drops after the sheet has opened, so 500 passes the sheet's own checks and
		// the stub is what refuses it.
		demo().balance = new BigDecimal("300.00");
		amount(s, "500");
		tap(s, R.id.button_submit);
		toast("可用余额不足,请先充值");
	}

	@Test
	public void specialChecksPayPassword() {
		View s = sheetOf(10);
		amount(s, "500");
		// At the special product's rate, 500 gives an estimate of 5.34.
		assertEquals("5.34元", text(s, R.id.yijizongshouiyi));
		((EditText) s.findViewById(R.id.inverst_pay_password)).setText("12345");
		// Five digits fail the sheet's length check before any call is made. 654321 passes that
		// check but the stub rejects it; 123456 is the pay password that succeeds in
		// InvestDetailTest.
		tap(s, R.id.button_submit);
		toast("密码输入错误,密码为6-16位的英文和数字组合!");
		((EditText) s.findViewById(R.id.inverst_pay_password)).setText("654321");
		tap(s, R.id.button_submit);
		toast("支付密码错误");
	}

	@Test
	public void vouchersApplyByTheirRulesAndTheUprateShowsInTheRecords() {
		signIn();
		// Gives the demo user one voucher of each kind: a 10 cash voucher, a 100 ticket and a 1
		// uprate.
		BenefitRoutes.giveVoucher(demo(), "cash", BigDecimal.TEN, 1);
		BenefitRoutes.giveVoucher(demo(), "ticket", new BigDecimal(100), 1);
		BenefitRoutes.giveVoucher(demo(), "uprate", BigDecimal.ONE, 1);
		InvestDetailActivity a = open(InvestDetailActivity.class, detail(2, false));
		View s = sheet(a);
		amount(s, "150");
		// Each kind holds one voucher, so item 0 of each menu is that voucher. 150 with the cash
		// voucher breaks the voucher's 1000 minimum.
		pick(s, R.id.xianjinquan, 0);
		tap(s, R.id.button_submit);
		toast("10元现金券限投资1000元以上使用");
		amount(s, "1000");
		pick(s, R.id.licaiquan, 0);
		// A cash voucher and a ticket together are refused. Picking item 1 of the ticket menu, the
		// entry after its only voucher, clears the ticket again.
		tap(s, R.id.button_submit);
		toast("现金券和理财券不能同时使用");
		pick(s, R.id.licaiquan, 1);
		pick(s, R.id.jiaxiquan, 0);
		assertEquals("10元现金券", text(s, R.id.xianjinquan));
		// The 1% uprate adds 2.50 to the 26.25 estimate for 1000, giving 28.75; the stub stores
		// the same interest on the new record.
		assertEquals("28.75元", text(s, R.id.yijizongshouiyi));
		tap(s, R.id.button_submit);
		toast("处理中");
		// The cash voucher comes back onto the balance: 10000.00 − 1000 + 10 = 9010.00.
		assertEquals("9010.00", demo().balance.toPlainString());
		assertEquals("28.75", InvestRoutes.loads(demo()).get(0).lixi.toPlainString());
		// 180000.00 − 1000 leaves 179000.00 available once the screen reloads.
		waitFor(() -> "179000.00".equals(text(a, R.id.invest_ketouzijine)));
		tap(a, R.id.chakantouzijillu);
		ListView lv = open(InvestRecordListActivity.class, shadowOf(a).getNextStartedActivity()).findViewById(R.id.xlistview);
		assertEquals("+1.00%", text(lv.getAdapter().getView(0, null, lv), R.id.textview4));
	}

	/** Opens a voucher menu and picks its item i (after the vouchers: 不使用). */
	private static void pick(View s, int id, int i) {
		// The menu's click listener is called directly with item i, so the sheet's own handler
		// decides what the choice does.
		tap(s, id);
		PopupMenu m = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(m).getOnMenuItemClickListener().onMenuItemClick(m.getMenu().getItem(i));
	}
}
