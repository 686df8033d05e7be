/*
 * Covers the two ways of recharging from ReChargeActivity. On the web route, the stub creates an
 * order and the screen hands an HTML form to the web payment activity. On the SDK route,
 * OrderService either starts the SDK activity for a result or shows an alert when the gateway
 * refuses. The stub never marks these payments as paid, so the tests check that the balance stays
 * the same and that the order or the result reads unpaid.
 */
package com.pelrara.wealth.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.baofoo.sdk.BaofooPayActivity;
import com.pelrara.wealth.R;
import com.pelrara.wealth.module.activity.AuthoBaofuActivity;
import com.pelrara.wealth.module.activity.CapitalFlowActivity;
import com.pelrara.wealth.module.activity.ReChargeActivity;
import com.pelrara.wealth.sdk.calldemozjtg.OrderService;
import com.pelrara.wealth.sdk.contents.Contents;
import com.pelrara.wealth.sdk.params.RequestParams;
import com.pelrara.wealth.support.StubRule;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.MoneyRoutes;

public class RechargeTest extends MoneyTest {

	@Test
	public void emptyAmountIsRefused() {
		ReChargeActivity a = open(ReChargeActivity.class, null);
		// Nothing is sent for an empty amount, so the stub holds no order.
		assertEquals("请输入充值金额", tapToast(a, R.id.recharge_button));
		assertTrue(MoneyRoutes.orders(demo).isEmpty());
	}

	@Test
	public void rechargeOpensThePaymentPageAndStaysPending() {
		ReChargeActivity a = open(ReChargeActivity.class, null);
		type(a, R.id.chongzhiamount, "200");
		tap(a, R.id.recharge_button);
		// The wait uses peek so it does not consume the started intent that the next line takes.
		StubRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000);
		Intent page = shadowOf(a).getNextStartedActivity();
		MoneyRoutes.Order order = MoneyRoutes.orders(demo).get(0);
		String form = page.getStringExtra("html");
		// The form must post to the stub's cashier with the new order's number. The form is passed
		// as the assertion message, so a failure shows it.
		assertTrue(form, form.contains(MoneyRoutes.CASHIER_URL) && form.contains(order.order_sn));
		AuthoBaofuActivity web = open(AuthoBaofuActivity.class, page);
		assertEquals("充值", text(web, R.id.title_tx));
		// The web view loads the form unchanged as data with a base URL.
		assertEquals(form, shadowOf((WebView) web.findViewById(R.id.webview_authobaofu)).getLastLoadDataWithBaseURL().data);
		// the payment page answers unpaid: the balance stays, the order shows pending
		assertEquals("10000.00", demo.balance.setScale(2).toPlainString());
		// The pending 200 does not reach the recharged total, which stays 0.00, while the order
		// row shows it unpaid.
		CapitalFlowActivity flow = open(CapitalFlowActivity.class, null);
		StubRule.waitFor(() -> ((ListView) flow.findViewById(R.id.listview)).getAdapter() != null, 15000);
		assertEquals("0.00", text(flow, R.id.allchongzhimoney));
		View row = row(flow, R.id.listview, 0);
		assertEquals("充值订单:" + order.order_sn, text(row, R.id.paytitle));
		assertEquals("未付款", text(row, R.id.paystatus));
		assertEquals("充值金额:200.00", text(row, R.id.chongzhi_money));
	}

	/**
	 * Builds an order from fixed arguments for the production gateway, varying only sign, so one
	 * test can send an empty sign.
	 */
	static OrderService order(ReChargeActivity a, String sign) {
		return new OrderService(a, Contents.URL_BAOFOO_GATEWAY_PRODUCTION, "1", "100", Contents.BAOFOO_PRODUCTION_CODE,
				"100000178", "100000916", sign, RequestParams.getXMLParams("1", "100"));
	}

	@Test
	public void sdkPaymentComesBackUnpaid() {
		ReChargeActivity a = open(ReChargeActivity.class, null);
		// execute sends the order and, on success, starts the SDK activity for a result, passing a
		// token whose value starts with BF.
		order(a, "sign").execute();
		StubRule.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 15000);
		ShadowActivity.IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(OrderService.REQUEST_CODE_BAOFOO_SDK, pay.requestCode);
		assertEquals(BaofooPayActivity.class.getName(), pay.intent.getComponent().getClassName());
		assertTrue(pay.intent.getStringExtra("PAY_TOKEN").startsWith("BF"));
		BaofooPayActivity sdk = open(BaofooPayActivity.class, pay.intent);
		sdk.finish();
		// Resetting the toasts before the result is delivered lets the wait below see only the
		// toast that the result produces.
		ShadowToast.reset();
		// The SDK activity is finished without paying, and its result code and intent are fed back
		// as the recharge screen's activity result.
		shadowOf(a).receiveResult(pay.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
		assertEquals(BaofooPayActivity.UNPAID_MESSAGE, waitToast());
		// An unpaid result keeps the recharge screen open.
		assertFalse(a.isFinishing());
	}

	@Test
	public void gatewayRefusesAnUnsignedOrder() {
		ReChargeActivity a = open(ReChargeActivity.class, null);
		order(a, "").execute();
		// String.valueOf turns a missing message into text, so the wait keeps polling until the
		// refusal appears.
		StubRule.waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())
				.startsWith("创建订单失败"), 15000);
		assertEquals("创建订单失败 商户号、终端号或签名为空", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// No SDK activity is started after a refused order.
		assertTrue(shadowOf(a).peekNextStartedActivityForResult() == null);
	}
}
