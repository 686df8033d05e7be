/*
 * Checks the auto-bid settings screen for the signed-in demo user. The screen shows the queue
 * position, the balance and the ranges. Switching auto-bid on queues the user, and custom amounts,
 * rate and term ranges are saved and read back. Empty amounts are refused, and the withholding
 * links are tested. openLoaded opens the screen and waits until its switch is enabled, which is
 * taken as the settings having arrived. wheel drives the range picker dialogs.
 */
package com.pelrara.wealth.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.AuthoBaofuActivity;
import com.pelrara.wealth.module.activity.AutoBidActivity;
import com.pelrara.wealth.mywheelview.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.InvestRoutes;

public class AutoBidTest extends InvestBase {

	private static AutoBidActivity openLoaded() {
		AutoBidActivity a = open(AutoBidActivity.class);
		// The switch becomes enabled once the settings have loaded, so every test waits on it
		// before reading or tapping.
		waitFor(() -> a.findViewById(R.id.switch_ordering).isEnabled());
		return a;
	}

	/** Picks two positions on the wheel dialog a panel opens, and confirms. */
	private static void wheel(AutoBidActivity a, int panel, int from, int to) {
		// from goes to the id_province wheel and to goes to id_city. On the rate panel, positions
		// 0 and 11 show as 1%~12%.
		tap(a, panel);
		// The dialog opened by the panel tap is the latest one shown.
		Dialog d = ShadowDialog.getLatestDialog();
		((WheelView) d.findViewById(R.id.id_city)).setCurrentItem(to);
		((WheelView) d.findViewById(R.id.id_province)).setCurrentItem(from);
		d.findViewById(R.id.select_ok).performClick();
	}

	private static void set(AutoBidActivity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	@Test
	public void showsTheSettings() {
		signIn();
		AutoBidActivity a = openLoaded();
		// Before switching on, the user has queue position 0.
		assertEquals("第0位", text(a, R.id.bid_paidui));
		assertEquals("10000.00", text(a, R.id.keyongyue));
		assertEquals("1%~18%", text(a, R.id.lixifanwei));
		assertEquals("不定期限", text(a, R.id.jiekuanqixian));
		assertEquals("全部金额", text(a, R.id.invest_allamount_tv));
	}

	@Test
	public void switchOnPutsUserInTheQueue() {
		signIn();
		tap(openLoaded(), R.id.switch_ordering);
		toast("自动投标已开启");
		// Opens a new screen to read the position the stub recorded after switching on.
		assertEquals("第1位", text(openLoaded(), R.id.bid_paidui));
	}

	@Test
	public void savesCustomAmountAndRateRange() {
		signIn();
		AutoBidActivity a = openLoaded();
		tap(a, R.id.invest_custom_checkbox);
		set(a, R.id.ed_cutom_amount, "500");
		wheel(a, R.id.lixifanwei_panel, 0, 11);
		assertEquals("1%~12%", text(a, R.id.lixifanwei));
		set(a, R.id.remain_amount, "100");
		tap(a, R.id.recharge_button);
		toast("保存成功");
		// A successful save closes the screen.
		assertTrue(a.isFinishing());
		// A new screen reads the saved values back. Amounts come back with two decimals, for
		// example 500 as 500.00.
		AutoBidActivity b = openLoaded();
		assertTrue(b.findViewById(R.id.invest_custom_checkbox).isSelected());
		assertEquals("500.00", text(b, R.id.ed_cutom_amount));
		assertEquals("1%~12%", text(b, R.id.lixifanwei));
		assertEquals("100.00", text(b, R.id.remain_amount));
	}

	@Test
	public void savesWhenNoRateIsSetYet() {
		// Sets the stub's stored minimum rate to zero. The screen then shows 0%~18%, and saving
		// must still succeed.
		signIn().table("invest.autoset", InvestRoutes.AutoSet::new).min_rate = BigDecimal.ZERO;
		AutoBidActivity a = openLoaded();
		assertEquals("0%~18%", text(a, R.id.lixifanwei));
		tap(a, R.id.recharge_button);
		toast("保存成功");
	}

	@Test
	public void savesTermRange() {
		signIn();
		AutoBidActivity a = openLoaded();
		wheel(a, R.id.jiekuanqixian_panel, 3, 6);
		assertEquals("3月~6月", text(a, R.id.jiekuanqixian));
		tap(a, R.id.recharge_button);
		toast("保存成功");
		assertEquals("3月~6月", text(openLoaded(), R.id.jiekuanqixian));
	}

	@Test
	public void emptyAmountOrReserveIsRefused() {
		signIn();
		AutoBidActivity a = openLoaded();
		tap(a, R.id.invest_custom_checkbox);
		// With the custom amount chosen but left empty, saving is refused for the amount.
		tap(a, R.id.recharge_button);
		toast("投标金额不能为空!");
		// Back on all-amount, an empty reserve is refused instead.
		tap(a, R.id.invest_allamount_checkbox_panel);
		set(a, R.id.remain_amount, "");
		tap(a, R.id.recharge_button);
		toast("保留金额不能为空!");
	}

	@Test
	public void withholdingOpensItsPage() {
		signIn();
		AutoBidActivity a = openLoaded();
		tap(a, R.id.tv_closetg);
		// The close link only reports that withholding has not been opened.
		toast("尚未开通委托扣款");
		tap(a, R.id.tv_opentg);
		Intent[] next = new Intent[1];
		// The page starts only after the server answers, so the test waits for it.
		waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
		assertEquals(AuthoBaofuActivity.class.getName(), next[0].getComponent().getClassName());
		// The page URL points at the stub's withholding host.
		assertTrue(next[0].getStringExtra("html").contains(InvestRoutes.WITHHOLD_HOST));
		assertTrue(next[0].getBooleanExtra("isUrl", false));
	}
}
