/*
 * Stand-in for the Baofoo payment SDK's com.baofoo.sdk.BaofooPayActivity (the SDK is not served).
 * It takes what OrderService puts (PAY_TOKEN: the gateway's order number, PAY_BUSINESS: the
 * environment), shows the order, and always answers unpaid: PAY_RESULT "0" with a PAY_MESSAGE.
 * It cannot take a payment, so no recharge ever succeeds through it.
 */
package com.baofoo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class BaofooPayActivity extends Activity {

	public static final String UNPAID_MESSAGE = "订单未支付";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String token = getIntent().getStringExtra("PAY_TOKEN");
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText("宝付支付（替身，不能付款）\n订单号: " + token + "\n环境: "
				+ getIntent().getIntExtra("PAY_BUSINESS", 0) + "\n" + UNPAID_MESSAGE);
		setContentView(text);
		Intent result = new Intent();
		result.putExtra("PAY_RESULT", "0");
		result.putExtra("PAY_MESSAGE", UNPAID_MESSAGE);
		setResult(RESULT_OK, result);
	}
}
