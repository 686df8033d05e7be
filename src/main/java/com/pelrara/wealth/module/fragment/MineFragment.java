/*
 * Shows the member centre: balance, points and today's earnings, plus panels that lead to account
 * pages. The root view is inflated once, cached in mRootView and handed back on later onCreateView
 * calls. onViewCreated fetches the earnings, while onResume (when online) and the "updatedata"
 * String event refresh the stored login user through WealthDal.updateuserdata and repaint balance
 * and points from the WealthManager singleton. A single onClick routes every panel; three of them
 * first call the server, and the daily sign-in panel sends a raw Volley GET whose month array is
 * padded before parsing.
 */
package com.pelrara.wealth.module.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.R;
import com.pelrara.wealth.event.UpdateLoginInfo;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.AuthoBaofuActivity;
import com.pelrara.wealth.module.activity.AutoBidActivity;
import com.pelrara.wealth.module.activity.BankcardListActivity;
import com.pelrara.wealth.module.activity.EmailBindActivity;
import com.pelrara.wealth.module.activity.IntegralShopActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.activity.ManagedAuthenticationActivity;
import com.pelrara.wealth.module.activity.ModifyLoginPwdActivity;
import com.pelrara.wealth.module.activity.MyFuliActivity;
import com.pelrara.wealth.module.activity.NewsCenterActivity;
import com.pelrara.wealth.module.activity.PhoneBindActivity;
import com.pelrara.wealth.module.activity.ReChargeActivity;
import com.pelrara.wealth.module.activity.TakeCashActivity;
import com.pelrara.wealth.module.activity.UserSignActivity;
import com.pelrara.wealth.module.activity.WaitCollectActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.module.bean.MemberIndexInfo;
import com.pelrara.wealth.module.bean.UrlInfo;
import com.pelrara.wealth.module.bean.UserSignInfo;
import com.pelrara.wealth.operations.MyTokenReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.AndroidUtil;
import com.pelrara.wealth.utils.ReflectHelper;
import com.pelrara.wealth.utils.ToastUtils;
import com.pelrara.wealth.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//我的会员中心
public class MineFragment extends BaseDetailFragment implements View.OnClickListener {
    /**
     * MineFragment$$ViewBinder assigns these fields directly, so they must stay non-private; its
     * unbind sets them back to null.
     */
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;

    /**
     * Clickable rows looked up in initViews and given this fragment as listener in initListeners;
     * onClick tells them apart by view id, not by field.
     */
    private LinearLayout chongzhi_panel;
    private LinearLayout tixian_panel;
    private LinearLayout daishou_panel;
    private LinearLayout zidongtoubiao_panel;
    private LinearLayout jifen_panel;
    private LinearLayout xiaoxizhongxin_panel;
    private LinearLayout yinhangqiabangding;
    private LinearLayout shengfenzhengbaoding_panel;
    private LinearLayout youxiangbaingding_panel;
    private LinearLayout shoujihaoma_panel;
    private LinearLayout xiugaimima_panel;
    private LinearLayout xiugaizhifumima_panel;
    private LinearLayout meiriqiandao_panel;
    private LinearLayout sinacenter_panel;
    private LinearLayout myfuli_panel;

    /**
     * Balance and points are painted from WealthManager's login user, today's earnings only from
     * getMenmberIndex.
     */
    private TextView yueamount;//余额金额
    private TextView jifenamount;//积分金额
    private TextView jinrishouyiamount;//今日收益金额

    /**
     * Set only once, on first inflation, and kept across onDestroyView, so a returning fragment
     * gets the same view tree back.
     */
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root keeps the panel lookups, click listeners and title from its first
        // inflation, so only the ButterKnife fields and the EventBus registration that
        // onDestroyView dropped are made again before it is returned.
        if (mRootView != null) {
            ButterKnife.bind(this, mRootView);
            EventBus.getDefault().register(this);
            return mRootView;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_minefragment, container, false);
        ButterKnife.bind(this, mRootView);
        // initViews must fill the panel fields before initListeners uses them, or
        // setOnClickListener would be called on null.
        initViews(mRootView);
        initListeners();
        initTitle();
        // The isRegistered check matters because EventBus refuses a second registration of the
        // same subscriber and throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after every onCreateView, the reused-root case included, so the earnings are
        // fetched again each time the view comes back.
        getMenmberIndex();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so no events reach the amount labels while
        // the fragment has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached values are painted first so the labels show something while the refresh below is
        // in flight; have_money is turned into text by appending an empty string.
        if (WealthManager.getInstance().getLoginUser() != null) {
            yueamount.setText(WealthManager.getInstance().getLoginUser().getHave_money() + "");
            jifenamount.setText(WealthManager.getInstance().getLoginUser().getScore());
        }
        // When offline, the refresh is skipped and the cached values painted above stay on screen.
        if (Utils.isNetWorkConnected(getActivity())) {
            WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
            MyTokenReq tokenReq = new MyTokenReq();
            tokenReq.setToken(WealthManager.generateToken());
            tokenReq.setUser_token(WealthManager.generateUserToken());
            dal.updateuserdata(tokenReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
                @Override
                public void onResponse(ResponseObject<LoginUser> response) {
                    if (ResponseObject.isOk(response)) {
                        // configData replaces the stored user, and the labels are then repainted
                        // from WealthManager rather than from the response object.
                        WealthManager.getInstance().configData(response.getContent());
                        if (WealthManager.getInstance().getLoginUser() != null) {
                            yueamount.setText(WealthManager.getInstance().getLoginUser().getHave_money() + "");
                            jifenamount.setText(WealthManager.getInstance().getLoginUser().getScore());
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        // For status -3 the login screen starts with NEW_TASK and CLEAR_TOP, and
                        // the host activity is finished, so Back does not land on this screen.
                        if (response.getStatus() == -3) {//用户未登录
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            }, getActivity()));
        }
    }

    /**
     * EventBus calls this on the main thread whenever an UpdateLoginInfo is posted; the event's
     * contents are never read, only WealthManager's current user.
     */
    public void onEventMainThread(UpdateLoginInfo action) {
        if(WealthManager.getInstance().getLoginUser()!=null){
            yueamount.setText(WealthManager.getInstance().getLoginUser().getHave_money()+"");
            jifenamount.setText(WealthManager.getInstance().getLoginUser().getScore());
            yueamount.setText(WealthManager.getInstance().getLoginUser().getHave_money()+"");
        }
    }

    /**
     * EventBus delivers every posted String here on a background thread; only the exact string
     * "updatedata" triggers the same refresh that onResume performs.
     */
    public void onEventAsync(String action){
        if(action.equals("updatedata")){
            WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
            MyTokenReq tokenReq = new MyTokenReq();
            tokenReq.setToken(WealthManager.generateToken());
            tokenReq.setUser_token(WealthManager.generateUserToken());
            dal.updateuserdata(tokenReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
                @Override
                public void onResponse(ResponseObject<LoginUser> response) {
                    if (ResponseObject.isOk(response)) {
                        WealthManager.getInstance().configData(response.getContent());
                        if (WealthManager.getInstance().getLoginUser() != null) {
                            yueamount.setText(WealthManager.getInstance().getLoginUser().getHave_money() + "");
                            jifenamount.setText(WealthManager.getInstance().getLoginUser().getScore());
                            yueamount.setText(WealthManager.getInstance().getLoginUser().getHave_money() + "");
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (response.getStatus() == -3) {//用户未登录
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            }, getActivity()));
        }
    }

    /**
     * Runs only on first inflation; the reused root keeps this title and the hidden back area.
     */
    private void initTitle() {
        titleTx.setText("会员中心");
        backLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Each id must exist in fragment_minefragment; a missing one leaves its field null and fails
     * later at setText or setOnClickListener.
     */
    private void initViews(View root) {
        yueamount = (TextView) root.findViewById(R.id.yueamount);
        jifenamount = (TextView) root.findViewById(R.id.jifenamount);
        jinrishouyiamount = (TextView) root.findViewById(R.id.jinrishouyiamount);

        chongzhi_panel = (LinearLayout) root.findViewById(R.id.chongzhi_panel);
        tixian_panel = (LinearLayout) root.findViewById(R.id.tixian_panel);
        daishou_panel = (LinearLayout) root.findViewById(R.id.daishou_panel);
        zidongtoubiao_panel = (LinearLayout) root.findViewById(R.id.zidongtoubiao_panel);
        jifen_panel = (LinearLayout) root.findViewById(R.id.jifen_panel);
        xiaoxizhongxin_panel = (LinearLayout) root.findViewById(R.id.xiaoxizhongxin_panel);
        yinhangqiabangding = (LinearLayout) root.findViewById(R.id.yinhangqiabangding);
        shengfenzhengbaoding_panel = (LinearLayout) root.findViewById(R.id.shengfenzhengbaoding_panel);
        youxiangbaingding_panel = (LinearLayout) root.findViewById(R.id.youxiangbaingding_panel);
        shoujihaoma_panel = (LinearLayout) root.findViewById(R.id.shoujihaoma_panel);
        xiugaimima_panel = (LinearLayout) root.findViewById(R.id.xiugaimima_panel);
        xiugaizhifumima_panel = (LinearLayout) root.findViewById(R.id.xiugaizhifumima_panel);
        meiriqiandao_panel = (LinearLayout) root.findViewById(R.id.meiriqiandao_panel);
        myfuli_panel = (LinearLayout) root.findViewById(R.id.myfuli_panel);
        sinacenter_panel = (LinearLayout) root.findViewById(R.id.sinacenter_panel);
    }

    /**
     * All fifteen panels share this fragment as their listener, so a new panel also needs a case
     * in onClick.
     */
    private void initListeners() {
        chongzhi_panel.setOnClickListener(this);
        tixian_panel.setOnClickListener(this);
        daishou_panel.setOnClickListener(this);
        zidongtoubiao_panel.setOnClickListener(this);
        jifen_panel.setOnClickListener(this);
        xiaoxizhongxin_panel.setOnClickListener(this);
        yinhangqiabangding.setOnClickListener(this);
        shengfenzhengbaoding_panel.setOnClickListener(this);
        youxiangbaingding_panel.setOnClickListener(this);
        shoujihaoma_panel.setOnClickListener(this);
        xiugaimima_panel.setOnClickListener(this);
        xiugaizhifumima_panel.setOnClickListener(this);
        meiriqiandao_panel.setOnClickListener(this);
        myfuli_panel.setOnClickListener(this);
        sinacenter_panel.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 3000 that came back RESULT_OK reaches loginUser();
        // cancelled results and other codes are ignored.
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                WealthManager.getInstance().loginUser();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Twelve panels open an activity straight away; pay password, daily sign-in and the Sina
        // centre first wait for a server reply, and nothing opens if that reply fails.
        switch (v.getId()) {
            case R.id.chongzhi_panel:
                Intent intentRechage = new Intent(getActivity(), ReChargeActivity.class);
                startActivity(intentRechage);
                break;
            case R.id.tixian_panel:
                Intent intentTakeCash = new Intent(getActivity(), TakeCashActivity.class);
                startActivity(intentTakeCash);
                break;
            case R.id.daishou_panel:
                Intent intentWaitCollect = new Intent(getActivity(), WaitCollectActivity.class);
                startActivity(intentWaitCollect);
                break;
            case R.id.zidongtoubiao_panel:
                Intent intentAutoBid = new Intent(getActivity(), AutoBidActivity.class);
                startActivity(intentAutoBid);
                break;
            case R.id.jifen_panel:
                Intent intentJifen = new Intent(getActivity(), IntegralShopActivity.class);
                startActivity(intentJifen);
                break;
            case R.id.xiaoxizhongxin_panel:
                Intent intentNews = new Intent(getActivity(), NewsCenterActivity.class);
                startActivity(intentNews);
                break;
            case R.id.yinhangqiabangding:
                Intent intentBankBind = new Intent(getActivity(), BankcardListActivity.class);
                startActivity(intentBankBind);
                break;
            case R.id.shengfenzhengbaoding_panel:
                Intent intentShenfenz = new Intent(getActivity(), ManagedAuthenticationActivity.class);
                startActivity(intentShenfenz);
                break;
            case R.id.youxiangbaingding_panel:
                Intent intentEmail = new Intent(getActivity(), EmailBindActivity.class);
                startActivity(intentEmail);
                break;
            case R.id.shoujihaoma_panel:
                Intent intentPhone= new Intent(getActivity(), PhoneBindActivity.class);
                startActivity(intentPhone);
                break;
            case R.id.xiugaimima_panel:
                Intent intentloginPwd= new Intent(getActivity(), ModifyLoginPwdActivity.class);
                startActivity(intentloginPwd);
                break;
            case R.id.xiugaizhifumima_panel:
                modifypaypassword();
                break;
            case R.id.meiriqiandao_panel:
                StringRequestWithGet();
                break;
            case R.id.myfuli_panel:
                Intent intentMyFuli= new Intent(getActivity(), MyFuliActivity.class);
                startActivity(intentMyFuli);
                break;
            case R.id.sinacenter_panel:
                getSinaCenter();
                break;
            default:
                break;
        }
    }

    //http请求
    private static final String TAG = "StringRequestWithGet";

    /**
     * Sends the sign-in check as a GET with the token fields in the query string and an APPUUID
     * header, then opens UserSignActivity with the parsed calendar.
     */
    public void StringRequestWithGet() {
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        tokenReq.setUser_token(WealthManager.generateUserToken());

        String mUrl = "https://api.wealthapp.example/api.php?s=Member/check.html";
        // If reflection yields an empty string, the bare URL is sent with no token parameters.
        String urlGETStr = ReflectHelper.reflectContactGetStr(tokenReq);
        if (!TextUtils.isEmpty(urlGETStr)) {
            mUrl = mUrl.concat(urlGETStr);
        }
        // Volley's two-listener constructor makes this a GET; the anonymous subclass only adds a
        // header.
        StringRequest mStringRequest = new StringRequest(mUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, response);
                        // Left before the calendar came: there is no screen to open it from.
                        if (!isAdded()) {
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // A missing or non-numeric status throws JSONException into the catch
                            // below, which only prints the stack trace, so nothing is shown to the
                            // user.
                            int status = jsonObject.getInt("status");
                            if (status == ResponseObject.OK) {
                                // getString returns the text of rows whether it is a nested object
                                // or a string holding one, and parsing it yields a separate object
                                // that must be written back later.
                                JSONObject rows = new JSONObject(jsonObject.getString("rows"));
                                JSONArray jsonArray = rows.getJSONArray("month");
                                // Only empty entries are replaced, and day counts just those
                                // replacements, so placeholders are numbered 1, 2, 3 in order
                                // wherever they sit; for example ["", {..}, "", ""] becomes day 1,
                                // the object, day 2, day 3, each with status 5.
                                int day=1;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String jsonObjectStr=jsonArray.getString(i);
                                    if(TextUtils.isEmpty(jsonObjectStr)) {
                                        JSONObject placeholder = new JSONObject();
                                        placeholder.put("day",day);
                                        placeholder.put("status",5);
                                        // put(i, …) replaces in place, so indexes and length stay
                                        // the same and the loop bound is unaffected.
                                        jsonArray.put(i, placeholder);
                                        day++;
                                    }
                                }
                                rows = rows.put("month",jsonArray);
                                // rows is a separate object parsed from text, so the padded
                                // version has to be stored back into jsonObject before rows is
                                // read from it again below.
                                jsonObject = jsonObject.put("rows",rows);
                                Log.i("GsonRequest", jsonObject.getString("rows"));

                                // Gson maps the padded rows onto UserSignInfo, which is handed to
                                // UserSignActivity as an intent extra.
                                UserSignInfo userSignInfo=new Gson().fromJson(jsonObject.getString("rows"), UserSignInfo.class);
                                Intent intent=new Intent(getActivity(), UserSignActivity.class);
                                intent.putExtra("userSignInfo",userSignInfo);
                                startActivity(intent);
                            } else {
                                // A status other than OK shows the server's info text, and no
                                // screen opens.
                                ToastUtils.showToast(jsonObject.getString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged; the user gets no message.
                Log.i(TAG, error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("APPUUID", AndroidUtil.getMacAddress(MainApplication.getInstance()));
                return map;
            }
        };
        // Queued with RequestManager under a fixed tag, so repeated taps queue separate requests
        // that share that tag.
        RequestManager.addRequest(mStringRequest, "mStringRequest");
    }

    //获取首页的头部信息
    public void getMenmberIndex() {
        // Of the member index reply only earnTotal is used; it fills today's earnings, or "0.0"
        // when the value is empty.
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        tokenReq.setUser_token(WealthManager.generateUserToken());
        dal.getMenmberIndex(tokenReq, LoadingResponseListener.ensure(new ResponseListener<MemberIndexInfo>() {
            @Override
            public void onResponse(ResponseObject<MemberIndexInfo> response) {
                // Any exception in handling the reply, such as a null content, is caught and only
                // printed, so the label keeps its previous text.
                try {
                    if (ResponseObject.isOk(response)) {
                        if (!TextUtils.isEmpty(response.getContent().getEarnTotal())) {
                            jinrishouyiamount.setText(response.getContent().getEarnTotal());
                        }else{
                            jinrishouyiamount.setText("0.0");
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (response.getStatus() == -3) {//用户未登录
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    //新浪会员中心界面
    public void getSinaCenter() {
        // Asks the server for the Sina member-centre URL and opens it in AuthoBaofuActivity, but
        // only when the response's is_redirect is non-empty; otherwise a successful reply does
        // nothing.
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        MyTokenReq payReq = new MyTokenReq();
        payReq.setToken(WealthManager.generateToken());
        payReq.setUser_token(WealthManager.generateUserToken());
        dal.sinacenter(payReq, LoadingResponseListener.ensure(new ResponseListener<UrlInfo>() {
            @Override
            public void onResponse(ResponseObject<UrlInfo> response) {
                try {
                    if (ResponseObject.isOk(response)) {
                        // Here the payload comes from getRows, whereas the refresh and member
                        // index calls read getContent.
                        UrlInfo urlInfo = response.getRows();
                        if (!TextUtils.isEmpty(response.getIs_redirect())) {
                            Intent intent = new Intent(getActivity(), AuthoBaofuActivity.class);
                            intent.putExtra("html", urlInfo.url);
                            intent.putExtra("isUrl", true);
                            intent.putExtra("title","新浪个人中心");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    //修改支付密码页面
    public void modifypaypassword() {
        // Follows the getSinaCenter flow with a different endpoint and title; neither handles
        // status -3 specially, so a logged-out user only sees the toast.
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        MyTokenReq payReq = new MyTokenReq();
        payReq.setToken(WealthManager.generateToken());
        payReq.setUser_token(WealthManager.generateUserToken());
        dal.modifypaypassword(payReq, LoadingResponseListener.ensure(new ResponseListener<UrlInfo>() {
            @Override
            public void onResponse(ResponseObject<UrlInfo> response) {
                try {
                    if (ResponseObject.isOk(response)) {
                        UrlInfo urlInfo = response.getRows();
                        if (!TextUtils.isEmpty(response.getIs_redirect())) {
                            Intent intent = new Intent(getActivity(), AuthoBaofuActivity.class);
                            intent.putExtra("html", urlInfo.url);
                            intent.putExtra("isUrl", true);
                            intent.putExtra("title","修改支付密码");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }
}
