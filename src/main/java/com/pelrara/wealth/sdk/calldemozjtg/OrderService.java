/*
 * Creates a payment order on a server in the background and, on success, opens the payment SDK's
 * activity with the returned order number. onPreExecute shows a non-cancelable dialog on the UI
 * thread. doInBackground posts through NetWork and fills the orderNo and msg fields via parseXml.
 * onPostExecute then dismisses the dialog and either starts the SDK for a result or shows the
 * failure text, so those fields are written on the worker thread and read only after it finishes.
 */
package com.pelrara.wealth.sdk.calldemozjtg;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.baofoo.sdk.BaofooPayActivity;
import com.pelrara.wealth.module.activity.ReChargeActivity;
import com.pelrara.wealth.sdk.contents.Contents;
import com.pelrara.wealth.sdk.util.NetWork;

import java.io.InputStream;

import org.w3c.dom.Element;

/**
 * 创建宝付支付订单，成功后启动宝付SDK支付
 * orderNo是服务器返回的订单号，作为PAY_TOKEN传给SDK
 */
/**
 * <AsyncTask<Integer, Void, Boolean> 这个里面的类型其实有三种类型ASyncTask<XXX,YYYY,ZZZZ>
 * XXX:代表着我们在调用.execute()的时候传入的值 YYYY:代表着onProgressUpdate方法的参数类型。
 * ZZZZ:代表doInBackground返回值的类型，也就是onPostExecute方法里面的参数类型。
 */
public class OrderService extends AsyncTask<Integer, Void, Boolean> {

	private static String TAG = "OrderService";
	private String mUrl;
	private String mUserId;
	private String mMoney;
	private int mEnvironment;
	private ReChargeActivity mainActivity;
	/**
	 * 加载对话框
	 */
	private AlertDialog dialog;
	/**
	 * 商户订单号
	 */
	private String orderNo = null;

	/**
	 * Server error text shown on failure; it stays empty when the failure came from an exception
	 * or from an empty order_id.
	 */
	private String msg = "";

	
	// 返回码，如果要启动包付支付Sdk，创建订单成功后把返回码传入
	public static final int REQUEST_CODE_BAOFOO_SDK = 100;

	private String merchant_id;
	private String terminal_id;
	private String sign;
	private String requestParams;

	private static boolean isTest = true;



	public OrderService(ReChargeActivity mainActivity, String url, String userId, String money) {
		super();
		this.mainActivity = mainActivity;
		mUrl = url;
		mUserId = userId;
		mMoney = money;
	}


	public OrderService(ReChargeActivity mainActivity, String url, String userId, String money, int environment, String merchant_id, String terminal_id, String sign, String requestParams) {
		super();
		this.mainActivity = mainActivity;
		mUrl = url;
		mUserId = userId;
		mMoney = money;
		mEnvironment = environment;
		this.merchant_id = merchant_id;
		this.terminal_id = terminal_id;
		this.sign = sign;
		this.requestParams = requestParams;
	}

	/* onPreExecute方法用于在执行后台任务前做一些UI操作
	 * 
	 */
	@Override
	protected void onPreExecute() {
		Log.i(TAG, "onPreExecute---------URl==" + mUrl + "UserId==" + mUserId + "Money==" + mMoney + "environmet==" + mEnvironment);
		// 创建对话框
		dialog = new AlertDialog(mainActivity){};
		dialog.setMessage("正在创建宝付支付订单");
		dialog.setCancelable(false);
		dialog.show();

	}

	@Override
	protected Boolean doInBackground(Integer... params) {
		try {
			NetWork netWork = NetWork.getInstents();
			// Blocking network call; any IOException, including one for an HTTP error status,
			// reaches the catch below and yields false.
			InputStream resStream = netWork.sendPost(mUrl,mUserId,mMoney,mEnvironment,merchant_id,terminal_id,sign,requestParams);

			Log.i(TAG, "doInBackground---------URl==" + mUrl + "UserId==" + mUserId + "Money==" + mMoney + "environmet==" + mEnvironment);
			// getOrderNo closes the stream and returns null on a parse failure; parseXml then
			// throws on the null element, which the catch also turns into false.
			Element myelement = netWork.getOrderNo(resStream);
			parseXml(myelement);
			// A success code with an empty order_id still counts as failure, so the SDK is never
			// started without a token.
			if(orderNo==null||orderNo.equals("")){
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "异常原因：" + e.getMessage());
			System.out.println(e);
			return false;
		}
		return true;
	}

	//当后台执行完毕时，系统自动会调用onPostExecute方法，并且我们可以将后台返回的数据传入。
	@Override
	protected void onPostExecute(Boolean isOk) {
		Log.i("orderService", "onPostExecute");
		dialog.dismiss();
		Log.i(TAG, "订单号：" + orderNo);
		if (isOk) {
			// 启动SDK支付
			Intent pay = new Intent(mainActivity, BaofooPayActivity.class);
			// The order number becomes the SDK token and the environment value the business type;
			// the result returns to the activity with REQUEST_CODE_BAOFOO_SDK.
			pay.putExtra("PAY_TOKEN", orderNo);
			pay.putExtra("PAY_BUSINESS",mEnvironment);
			//启动activity，返回结果为REQUEST_CODE_BAOFOO_SDK
			mainActivity.startActivityForResult(pay, REQUEST_CODE_BAOFOO_SDK);

		} else {
			// AlertDialog's constructors are protected, so an empty anonymous subclass is created
			// instead.
			AlertDialog adialog = new AlertDialog(mainActivity){};
			adialog.setMessage("创建订单失败 " + msg);
			adialog.show();
		}
	}

	/**
	 * 从服务器返回的xml中读取订单号或错误信息
	 * 
	 * @param element
	 *            xml根标签
	 */
	public void parseXml(Element element) {
		// 获取第一个code标签
		String resultCode = element.getElementsByTagName("code").item(0).getTextContent();
		// Only a code equal to Contents.URL_OK reads order_id; any other code reads msg and leaves
		// orderNo null. A missing tag makes item(0) null and throws, which doInBackground catches.
		if (resultCode.equals(Contents.URL_OK)) {
			orderNo = element.getElementsByTagName("order_id").item(0).getTextContent();
			msg = "";
		} else {
			msg = element.getElementsByTagName("msg").item(0).getTextContent();
		}
		Log.i("calldemo", "code:" + resultCode + ",order_id" + orderNo + ",msg" + msg);
	}

}
