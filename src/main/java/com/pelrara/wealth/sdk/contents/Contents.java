/*
 * Holds constants for the order flow: the gateway address, the production environment code
 * compared by RequestParams, and the success code parseXml expects.
 */
package com.pelrara.wealth.sdk.contents;

public class Contents {

	//生产：包付支付网关URL地址。
	public static final String URL_BAOFOO_GATEWAY_PRODUCTION = "https://pm.baofoo.com/custody/cerPayRechargeSdk.do";

	public static final int BAOFOO_PRODUCTION_CODE = 3;

    //返回码，创建订单成功
	public static final String URL_OK = "CSD000";

}
