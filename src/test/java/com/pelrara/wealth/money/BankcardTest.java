/*
 * Binds bank cards through BankcardListActivity against the stub. The form needs a bank, a
 * province and a city picked from popup menus in that order, plus a card number and an SMS code
 * that the stub records per mobile number. Results are read both from the screen and from
 * MoneyRoutes. A card stored beforehand makes the screen show the list and the card's detail
 * screen instead of the empty form.
 */
package com.pelrara.wealth.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.BankBindActivity;
import com.pelrara.wealth.module.activity.BankcardListActivity;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.MoneyRoutes;
import stubserver.StubState;

public class BankcardTest extends MoneyTest {

	/**
	 * Waits for the view that tells which state loaded: layout_nocard when the user has no card,
	 * xlistview when one is stored.
	 */
	static BankcardListActivity openList(int visibleId) {
		BankcardListActivity a = open(BankcardListActivity.class, null);
		StubRule.waitFor(() -> a.findViewById(visibleId).getVisibility() == View.VISIBLE, 15000);
		return a;
	}

	/** Taps a chooser and picks the entry of the menu that opens. */
	static void pick(Activity a, int id, String name) {
		// Keeping the previous popup lets the wait detect the new menu even when an earlier pick
		// left one behind.
		PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
		tap(a, id);
		StubRule.waitFor(() -> ShadowPopupMenu.getLatestPopupMenu() != before, 15000);
		Menu m = ShadowPopupMenu.getLatestPopupMenu().getMenu();
		// Every item whose title matches is performed. With no match, the chooser text stays
		// unchanged and the assertion below fails.
		for (int i = 0; i < m.size(); i++) {
			if (name.equals(m.getItem(i).getTitle().toString())) {
				m.performIdentifierAction(m.getItem(i).getItemId(), 0);
			}
		}
		assertEquals(name, text(a, id));
	}

	/**
	 * Leaves the form with all four fields set and a code already sent, so each test goes on with
	 * only the code to type.
	 */
	BankcardListActivity fillAndSendCode() {
		BankcardListActivity a = openList(R.id.layout_nocard);
		pick(a, R.id.tv_selectedbank, "招商银行");
		pick(a, R.id.tv_selectedprovince, "广东");
		pick(a, R.id.tv_selectedcity, "深圳市");
		type(a, R.id.et_bankcardnumber, "6225880112345678");
		assertEquals("验证码已发送", tapToast(a, R.id.tv_sendverifycode));
		return a;
	}

	@Test
	public void bindACard() {
		BankcardListActivity a = fillAndSendCode();
		// The stub keeps the last code it sent to the demo mobile, so the test can type that code.
		type(a, R.id.tv_verifycode, StubState.lastCode(demo.mobile));
		assertEquals("绑定成功", tapToast(a, R.id.button_submit));
		StubRule.waitFor(() -> a.findViewById(R.id.xlistview).getVisibility() == View.VISIBLE, 15000);
		View row = row(a, R.id.xlistview, 0);
		assertEquals("招商银行", text(row, R.id.money_bank_name));
		assertEquals("6225880112345678", text(row, R.id.money_bank_no));
		MoneyRoutes.Card card = MoneyRoutes.cards(demo).get(0);
		// The stub stores the bank's code and joins province and city into belong: 广东 + 深圳市.
		assertEquals("CMB", card.bank_code);
		assertEquals("广东深圳市", card.belong);
	}

	@Test
	public void wrongCodeIsRefused() {
		BankcardListActivity a = fillAndSendCode();
		// Appending a digit guarantees a code that differs from the one sent.
		type(a, R.id.tv_verifycode, StubState.lastCode(demo.mobile) + "1");
		assertEquals("验证码错误", tapToast(a, R.id.button_submit));
		assertTrue(MoneyRoutes.cards(demo).isEmpty());
	}

	@Test
	public void eachCheckShowsItsMessage() {
		BankcardListActivity a = openList(R.id.layout_nocard);
		// Each missing field is named in the order of the checks: bank, then province, city and
		// card number. Before a province is chosen, the city chooser refuses to open and shows a
		// toast.
		assertEquals("请选择银行", tapToast(a, R.id.tv_sendverifycode));
		pick(a, R.id.tv_selectedbank, "中国银行");
		assertEquals("请选择开户银行所在省份", tapToast(a, R.id.tv_sendverifycode));
		assertEquals("请选择省份", tapToast(a, R.id.tv_selectedcity));
		pick(a, R.id.tv_selectedprovince, "北京");
		assertEquals("请选择开户银行所在城市", tapToast(a, R.id.tv_sendverifycode));
		pick(a, R.id.tv_selectedcity, "北京市");
		assertEquals("请输入银行卡号", tapToast(a, R.id.tv_sendverifycode));
		// Submit first asks for a code; it then refuses 123456 because no code was ever sent.
		assertEquals("请输入验证码", tapToast(a, R.id.button_submit));
		type(a, R.id.tv_verifycode, "123456");
		assertEquals("验证码错误", tapToast(a, R.id.button_submit));
	}

	@Test
	public void aBoundCardShowsItsDetails() {
		MoneyRoutes.Card c = new MoneyRoutes.Card();
		c.name = "中国银行";
		c.bank_no = "6013820000000001";
		c.created_at = "2026-01-02 10:00:00";
		// is_safy N shows as 否 on the detail screen, and created_at passes through unchanged.
		c.is_safy = "N";
		MoneyRoutes.cards(demo).add(c);
		BankcardListActivity a = openList(R.id.xlistview);
		ListView list = a.findViewById(R.id.xlistview);
		StubRule.waitFor(() -> list.getAdapter().getCount() == 1, 15000);
		// A click on row 0 starts BankBindActivity, which is then opened with that exact intent to
		// read the card's fields.
		list.performItemClick(row(a, R.id.xlistview, 0), 0, 0);
		BankBindActivity d = open(BankBindActivity.class, shadowOf(a).getNextStartedActivity());
		assertEquals("中国银行", text(d, R.id.bankcardname));
		assertEquals("6013820000000001", text(d, R.id.bankcardnumber));
		assertEquals("已认证", text(d, R.id.isIdentify));
		assertEquals("否", text(d, R.id.issafeCard));
		assertEquals("2026-01-02 10:00:00", text(d, R.id.bindtime));
	}
}
