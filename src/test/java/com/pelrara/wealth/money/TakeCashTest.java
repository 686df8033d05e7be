/*
 * Withdraws from TakeCashActivity for the demo user with a 10000.00 balance. Empty and too-large
 * amounts are refused on the screen, and a withdrawal without a bound card is refused. With a
 * card, the withdrawal finishes the screen and freezes the amount, and the capital flow screen
 * then shows the result.
 */
package com.pelrara.wealth.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.CapitalFlowActivity;
import com.pelrara.wealth.module.activity.TakeCashActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;

import stubserver.MoneyRoutes;

public class TakeCashTest extends MoneyTest {

	@Test
	public void emptyAmountIsRefused() {
		TakeCashActivity a = open(TakeCashActivity.class, null);
		assertEquals("请输入提现金额", tapToast(a, R.id.takecash_button));
		assertTrue(MoneyRoutes.carries(demo).isEmpty());
	}

	@Test
	public void amountOverTheBalanceIsRefused() {
		TakeCashActivity a = open(TakeCashActivity.class, null);
		// One cent over the 10000.00 balance is refused without freezing anything or recording a
		// withdrawal.
		type(a, R.id.takecash_amount, "10000.01");
		assertEquals("提现金额不能大于可用余额", tapToast(a, R.id.takecash_button));
		assertFalse(a.isFinishing());
		assertEquals(0, demo.frozen.signum());
		assertTrue(MoneyRoutes.carries(demo).isEmpty());
	}

	@Test
	public void withdrawalNeedsACardThenFreezesTheMoneyAndShowsInTheFlow() {
		TakeCashActivity a = open(TakeCashActivity.class, null);
		type(a, R.id.takecash_amount, "300");
		assertEquals("请先绑定银行卡", tapToast(a, R.id.takecash_button));
		assertTrue(MoneyRoutes.carries(demo).isEmpty());
		MoneyRoutes.Card card = new MoneyRoutes.Card();
		card.bank_no = "6013820000000001";
		// Adding a card straight into the stub lets the second tap on the same screen succeed.
		MoneyRoutes.cards(demo).add(card);
		tap(a, R.id.takecash_button);
		StubRule.waitFor(a::isFinishing, 15000);
		// the screen refreshes the signed-in user
		StubRule.waitFor(() -> "9700.00".equals(WealthManager.getInstance().getLoginUser().getHave_money() + ""), 15000);
		CapitalFlowActivity flow = open(CapitalFlowActivity.class, null);
		StubRule.waitFor(() -> ((ListView) flow.findViewById(R.id.listview)).getAdapter() != null, 15000);
		// 10000.00 − 300 leaves 9700.00 available, and the 300 shows both as withdrawn and as
		// locked.
		assertEquals("300.00", text(flow, R.id.alltixianmoney));
		assertEquals("9700.00", text(flow, R.id.availmoney));
		assertEquals("300.00", text(flow, R.id.lockmoney));
		// The withdrawals tab must be selected before the rows show withdrawals.
		tap(flow, R.id.tixianlist);
		View row = row(flow, R.id.listview, 0);
		assertEquals("提现金额:300.00", text(row, R.id.chongzhi_status));
		assertEquals("绑定银行卡:6013820000000001", text(row, R.id.paytitle));
		assertEquals("提现成功", text(row, R.id.paystatus));
	}
}
