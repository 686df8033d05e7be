/*
 * Builds request strings for the order server. getXMLParams wraps the user ID and amount in a
 * custody_req XML document. getRequestParams joins the merchant and terminal IDs, that XML and the
 * signature into one form string without URL encoding.
 */
package com.pelrara.wealth.sdk.params;

import android.util.Log;

import com.pelrara.wealth.sdk.contents.Contents;

public class RequestParams {
    public static final String TAG = "RequestParams";

    /**
     * 按照一定格式返回请求参数
     *
     * @param userId        用户ID
     * @param money         充值金额
     * @param environment   运行环境
     * @param merchant_id   商户ID
     * @param terminal_id   终端ID
     * @param sign          签名字符串
     * @return 拼接好的请求参数
     */
    public static String getRequestParams(String userId, String money, int environment, String merchant_id, String terminal_id, String sign){
        String params = null;
        String requestParams = null;
        // Only environment code 3 fills in the merchant fields and the XML.
        if (Contents.BAOFOO_PRODUCTION_CODE == environment){
            params = "merchant_id=" + merchant_id + "&" +
                    "terminal_id=" + terminal_id;
            requestParams = getXMLParams(userId,money);
        }
        params = params + "&requestParams=" + requestParams + "&sign=" + sign;
        Log.i(TAG,"组装来自服务端的请求参数：" + params);
        return params;
    }

    /**
     * 以XML格式拼接请求参数字符串
     * time目的是生成唯一订单号
     *
     * @param userId
     * @param money
     * @return XML请求参数
     */
    public static String getXMLParams(String userId,String money){
        // The current time in milliseconds becomes order_id, so two calls in the same millisecond
        // produce the same ID; userId "42" and money "10.00" give <user_id>42</user_id> and
        // <amount>10.00</amount>.
        long time = System.currentTimeMillis();
        return "<?xml version='1.0' encoding='UTF-8'?><custody_req><user_id>" + userId + "</user_id><order_id>" + time + "</order_id><amount>" + money + "</amount><fee>" + "0" + "</fee><fee_taken_on>" + "1" + "</fee_taken_on><return_url>" + "http://pay.example/api.php?s=Pay/apiPayResult" + "</return_url></custody_req>";
    }
}
