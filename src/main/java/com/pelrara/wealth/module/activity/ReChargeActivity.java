/*
 * Takes a recharge amount, asks the backend for a payment form through WealthDal.pay and opens
 * AuthoBaofuActivity with that form's HTML. onActivityResult handles replies carrying
 * OrderService.REQUEST_CODE_BAOFOO_SDK. A PAY_RESULT of "1" there sets isPaySuccess and closes the
 * screen, and onDestroy then posts "updatedata" on the default EventBus. readXML parses a custody
 * request XML stream into a CustodyReqInfo, and indexOfList searches a string list.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.CustodyReqInfo;
import com.pelrara.wealth.module.bean.FormInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.PayReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.sdk.calldemozjtg.OrderService;
import com.pelrara.wealth.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class ReChargeActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.recharge_button)
    TextView recharge_button;
    @Bind(R.id.chongzhiamount)
    ClearEditText chongzhiamount;

    /**
     * Set to true only in onActivityResult when PAY_RESULT is "1". onDestroy reads it to decide
     * whether to post the update event.
     */
    private boolean isPaySuccess = false;
    public String baofooURL;
    public int mEnvironmen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_activity);
        ButterKnife.bind(this);
        initTitle();
        baofooURL = "https://pm.baofoo.com/custody/cerPayRechargeSdk.do";
        mEnvironmen = 3;
    }

    private void initTitle() {
        // Any failure while setting the two texts only prints the trace, so creation still
        // completes.
        try {
            titleTx.setText("充值");
            recharge_button.setText("下一步");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // The event is posted only after a PAY_RESULT of "1". A cancelled or failed payment leaves
        // the flag false, so nothing is posted. Unbinding first does no harm because the post uses
        // only the flag and no bound view.
        if (isPaySuccess) {
            EventBus.getDefault().post("updatedata");
        }
        super.onDestroy();
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @OnClick(R.id.recharge_button)
    public void recharge_button() {
        // Only emptiness is checked here. Raw text such as "100.50" goes into the request as the
        // money string with no parsing or range check in this method.
        String chongzhiamountStr = chongzhiamount.getText().toString();
        if (TextUtils.isEmpty(chongzhiamountStr)) {
            ToastUtils.showToast("请输入充值金额");
        } else {
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            PayReq payReq = new PayReq();
            payReq.setToken(WealthManager.generateToken());
            payReq.setUser_token(WealthManager.generateUserToken());
            payReq.setMoney(chongzhiamountStr);
            dal.pay(payReq, LoadingResponseListener.ensure(new ResponseListener<FormInfo>() {
                @Override
                public void onResponse(ResponseObject<FormInfo> response) {
                    try {
                        if (ResponseObject.isOk(response)) {
                            FormInfo info = response.getRows();
                            // An ok reply with an empty do_post does nothing: no screen opens and
                            // no toast shows. Otherwise the form HTML from the rows object goes to
                            // AuthoBaofuActivity as the "html" extra.
                            if (!TextUtils.isEmpty(response.getDo_post())) {
                                Intent intent = new Intent(ReChargeActivity.this, AuthoBaofuActivity.class);
                                intent.putExtra("html", info.form);
                                intent.putExtra("title","充值");
                                startActivity(intent);

                            }
                        } else {
                            ToastUtils.showToast(response.getInfo());
                        }
                    } catch (Exception e) {
                        // Any exception during handling only prints a trace. An example is a null
                        // rows object when do_post is set. No message reaches the user in that
                        // case.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            }, this));
        }
    }

    /**
     * Scans the list in order and returns the index of the first element equal to value. If
     * nothing matches it returns 0, the same result as a match in the first slot. value must be
     * non-null because equals is called on it. For example, ["a","b","b"] gives 1 for "b" and 0
     * for "c".
     */
    public int indexOfList(ArrayList<String> datasource, String value){
        int indexFind = 0;
        for (int index = 0;index < datasource.size();index ++){
            if(value.equals(datasource.get(index))){
                indexFind = index;
                break;
            }
        }
        return indexFind;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code get only the superclass handling above.
        if(requestCode == OrderService.REQUEST_CODE_BAOFOO_SDK){
            String payMessage;
            // A missing intent or missing extras is treated as a cancellation and reported with a
            // fixed message.
            if(data == null || data.getExtras() == null){
                payMessage = "支付已被取消";

            } else {
                String payResult = data.getExtras().getString("PAY_RESULT");
                // When PAY_RESULT is "1", the activity finishes but execution continues, so the
                // PAY_MESSAGE toast below still shows. Any other value shows the message only.
                if(payResult.equals("1")){
                    isPaySuccess = true;
                    finish();
                }
                payMessage = data.getExtras().getString("PAY_MESSAGE");
            }
            ToastUtils.showToast(payMessage);
        }
    }

    /**
     * 解析xml请求文件
     */
    public CustodyReqInfo readXML(InputStream inStream) {
        // 由android.util.Xml创建一个XmlPullParser实例
        XmlPullParser parser = Xml.newPullParser();
        CustodyReqInfo custodyReqInfo = null;
        try {
            //设置输入流 并指明编码方式
            parser.setInput(inStream, "UTF-8");
            //产生第一个事件
            int eventType = parser.getEventType();
            //只要不是文档结束事件，就继续循环
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    //文档开始事件
                    case XmlPullParser.START_DOCUMENT:
                        // The result object is created on START_DOCUMENT, the first event a pull
                        // parser reports. So every tag handled later finds it non-null.
                        custodyReqInfo = new CustodyReqInfo();
                        break;
                    //开始元素事件
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // Tag names are compared ignoring case. nextText reads the element's text
                        // and moves the parser to its end tag. An element with an unlisted name,
                        // such as a root wrapper, is passed over, and its children are still
                        // visited by the loop.
                        if (name.equalsIgnoreCase("user_id")) {
                            custodyReqInfo.setUser_id(parser.nextText());
                        } else if (name.equalsIgnoreCase("order_id")) {
                            custodyReqInfo.setOrder_id(parser.nextText());
                        } else if (name.equalsIgnoreCase("amount")) {
                            custodyReqInfo.setAmount(parser.nextText());
                        } else if (name.equalsIgnoreCase("fee")) {
                            custodyReqInfo.setFee(parser.nextText());
                        } else if (name.equalsIgnoreCase("fee_taken_on")) {
                            custodyReqInfo.setFee_taken_on(parser.nextText());
                        } else if (name.equalsIgnoreCase("additional_info")) {
                            custodyReqInfo.setAdditional_info(parser.nextText());
                        } else if (name.equalsIgnoreCase("return_url")) {
                            custodyReqInfo.setReturn_url(parser.nextText());
                        }
                        break;
                    //结束元素事件
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equalsIgnoreCase("person") && custodyReqInfo != null) {
                        }
                        break;
                }
                //进入下一个元素并触发相应事件
                eventType = parser.next();
            }
            // The stream is closed only after a complete parse. On an exception this method does
            // not close it.
            inStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or I/O failure throws away the partly filled object and returns null, so
            // callers must check for null.
            custodyReqInfo = null;
        }
        return custodyReqInfo;
    }

}
