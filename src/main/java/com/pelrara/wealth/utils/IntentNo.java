/*
 * Request code 100 for order payment, the same value as REQUEST_CODE_BAOFOO_SDK.
 */
package com.pelrara.wealth.utils;

public interface IntentNo {
	/**
	 * 跳转订单支付
	 */
	int ORDER_PAY = 100;
}
