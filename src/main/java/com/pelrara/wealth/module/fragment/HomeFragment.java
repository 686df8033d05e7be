/*
 * Shows the home screen: an auto-cycling image carousel and a summary of one deal, with a button
 * that leads to login or to an investment dialog. onViewCreated starts three network requests. Two
 * of them append images to the shared img list and rebuild the carousel. getAdv also stores the
 * deal in getAdvResp and, when a user token exists, triggers detail() through mHandler. detail
 * fills investDetailInfo, and submit only opens InvestMoneyFragment once both getAdvResp and
 * investDetailInfo hold data; otherwise it asks for login or fetches the detail first.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ImageCycleView;
import com.pelrara.wealth.common.view.ImageCycleView.ImageInfo;
import com.pelrara.wealth.common.view.ImageCycleView.LoadImageCallBack;
import com.pelrara.wealth.common.view.ImageCycleView.OnPageClickListener;
import com.pelrara.wealth.db.RegionInfoDao;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.InnerWebViewActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.GetAdvResp;
import com.pelrara.wealth.module.bean.ImageInfoResp;
import com.pelrara.wealth.module.bean.InvestDetailInfo;
import com.pelrara.wealth.module.bean.RealTimeFinancialInfo;
import com.pelrara.wealth.operations.GetAdvReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.TransDetailReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.JsonUtils;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    //头部图片轮播
    @Bind(R.id.icv_topView)
    ImageCycleView mImageCycleView;

    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;

    @Bind(R.id.title_tx)
    TextView titleTx;

    @Bind(R.id.backImg)
    ImageView backImg;

    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;

    @Bind(R.id.home_title)
    TextView home_title;

    @Bind(R.id.home_invest_peoplecount)
    TextView home_invest_peoplecount;

    @Bind(R.id.home_invest_remain_peoplecount)
    TextView home_invest_remain_peoplecount;

    @Bind(R.id.home_invest_yearrate)
    TextView home_invest_yearrate;

    @Bind(R.id.home_invest_remain_date)
    TextView home_invest_remain_date;

    @Bind(R.id.button_submit)
    TextView button_submit;

    @Bind(R.id.jiekuaibili)
    TextView jiekuaibili;

    @Bind(R.id.tv_fanxitype)
    TextView tvFanxitype;

    /**
     * Emptied for each new view, then filled by both getActivitys and getAdv. Each response appends
     * to it.
     */
    private List<ImageInfoResp> img = new ArrayList<ImageInfoResp>();
    /**
     * Starts empty and is replaced by the deal from the getAdv response; submit treats an empty
     * rate as "no deal loaded yet" and does nothing.
     */
    private GetAdvResp getAdvResp = new GetAdvResp();
    /**
     * Replaced by each successful detail response; a non-empty deal_id here is what lets submit
     * open the investment dialog instead of requesting detail again.
     */
    private InvestDetailInfo investDetailInfo = new InvestDetailInfo();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root the layout's own root layout_* attributes are not applied against the
        // container.
        View view = inflater.inflate(R.layout.fragment_homefragment, null, false);
        // Fills every @Bind field; it must run before any field is used and is undone by
        // ButterKnife.unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three requests run in parallel and may answer in any order. Both the getActivitys
        // and the getAdv response rebuild the carousel from img.
        img.clear();
        getActivitys();
        getAdv();
        getRealTimeFinancial();
        // Builds a RegionInfoDao on a background thread and discards it, so only the work done by
        // its constructor matters here.
        new Thread(new Runnable() {

            @Override
            public void run() {
                new RegionInfoDao(getActivity());
            }
        }).start();
        initTitle();
    }

    private void initTitle() {
        titleTx.setText("首页");
        button_submit.setText("立刻投资");
        backLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the whole carousel from img on each call, so the second response to arrive shows
     * the images from both requests. Each ImageInfo takes the image address, an empty string, and
     * the item's url as its value, and the carousel cycles automatically with a delay of 2000.
     */
    public void bindAdvertView() {
        mImageCycleView.setAutoCycle(true);
        mImageCycleView.setCycleDelayed(2000);

        List<ImageInfo> list = new ArrayList<ImageInfo>();
        if (img != null && img.size() > 0) {

            for (ImageInfoResp imgResp : img) {
                list.add(new ImageInfo(imgResp.getImg(), "", imgResp.getUrl()));
            }
        }

        mImageCycleView.setOnPageClickListener(new OnPageClickListener() {
            @Override
            public void onClick(View imageView, ImageInfo imageInfo) {
                // Only items with a non-empty url open the web view; getAdv clears the url of its
                // items, so tapping those does nothing.
                if (!TextUtils.isEmpty(imageInfo.value.toString())) {

                    Intent intent = new Intent(getActivity(), InnerWebViewActivity.class);
                    intent.putExtra("urlstr", imageInfo.value.toString());
                    intent.putExtra("typestr", WealthManager.WEALTH_TYPE_WEBVIEW_ACTIVITY_DETAIL);
                    startActivity(intent);
                }
            }
        });

        mImageCycleView.loadData(list, new LoadImageCallBack() {
            @Override
            public ImageView loadAndDisplay(ImageInfo imageInfo) {
                // Creates a fresh ImageView for each page and lets WealthManager load the image
                // address into it.
                ImageView mImageView = new ImageView(getActivity());
                WealthManager.getInstance().displayImage(imageInfo.image.toString(), mImageView);
                return mImageView;
            }
        });
    }
    /**
     * Requests the activity images with a token and version "1". On success the rows are appended
     * to img and the carousel rebuild is posted to the main looper, so view changes run on the
     * main thread. Failures show a toast.
     */
    public void getActivitys() {

        WealthDal wealthDal = OperatesFactory.create(getActivity(), WealthDal.class);
        GetAdvReq getAdvReq = new GetAdvReq();
        getAdvReq.setToken(WealthManager.generateToken());
        getAdvReq.setV("1");

        wealthDal.getActivitys(getAdvReq, LoadingResponseListener.ensure(new ResponseListener<List<ImageInfoResp>>() {

            @Override
            public void onResponse(ResponseObject<List<ImageInfoResp>> response) {
                if (ResponseObject.isOk(response)) {
                    //广告位
                    //一. 设置广告图片
                    if (response.getRows() != null) {
                        img.addAll(response.getRows());
                    }
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped when the view was destroyed in the meantime.
                            if (getView() != null) {
                                bindAdvertView();
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(response.getInfo());
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }


    /**
     * Copies the deal into the text views. Loantype values 0, 1 and 2 each choose one label; any
     * other value leaves tvFanxitype showing whatever it showed before. The remaining amount is
     * borrow_amount minus loadsum, with nulls counted as zero, at two places: 10000 minus 2500
     * shows as 7500.00.
     */
    private void bindView(GetAdvResp getAdvResp) {
        home_title.setText(getAdvResp.getName());
        if (getAdvResp.getLoantype() == 0) {
            tvFanxitype.setText("等额本息");
        } else if (getAdvResp.getLoantype() == 1) {
            tvFanxitype.setText("付息还本");
        } else if (getAdvResp.getLoantype() == 2) {
            tvFanxitype.setText("到期本息");
        }
        home_invest_peoplecount.setText("已有" + getAdvResp.getLoad_num() + "人投资");
        home_invest_remain_peoplecount.setText("剩余" + (getAdvResp.getBorrow_amount() == null ? BigDecimal.ZERO : getAdvResp.getBorrow_amount()).subtract(
                getAdvResp.getLoadsum() == null ? BigDecimal.ZERO : getAdvResp.getLoadsum()).setScale(2, BigDecimal.ROUND_HALF_EVEN) + "元");
        // The quotient is rounded half-even to 4 places, then multiplied by 100. For example,
        // 2500 / 10000 = 0.2500, shown as 25.00%. A null borrow_amount divides by 1; zero throws
        // ArithmeticException.
        jiekuaibili.setText(((getAdvResp.getLoadsum() == null ? BigDecimal.ZERO : getAdvResp.getLoadsum()).divide(
                getAdvResp.getBorrow_amount() == null ? BigDecimal.ONE : getAdvResp.getBorrow_amount(), 4, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_EVEN)) + "%");
        // repay_time and rate are shown exactly as the server sent them, with no parsing or
        // rounding.
        home_invest_remain_date.setText("期限" + getAdvResp.getRepay_time() + "个月");
        home_invest_yearrate.setText(getAdvResp.getRate() + "%");
    }

    /**
     * Sends the app token, the user token and the deal id. On success it only replaces
     * investDetailInfo and updates no view, so the user has to tap submit again before the dialog
     * opens.
     */
    public void detail(String deal_id) {
        WealthDal wealthDal = OperatesFactory.create(getActivity(), WealthDal.class);
        TransDetailReq transDetailReq = new TransDetailReq();

        transDetailReq.setToken(WealthManager.generateToken());
        transDetailReq.setUser_token(WealthManager.generateUserToken());
        transDetailReq.setDeal_id(deal_id);

        wealthDal.detail(transDetailReq, LoadingResponseListener.ensure(new ResponseListener<InvestDetailInfo>() {
            @Override
            public void onResponse(ResponseObject<InvestDetailInfo> response) {
                if (ResponseObject.isOk(response)) {
                    investDetailInfo = response.getContent();
                } else {
                    ToastUtils.showToast(response.getInfo());
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * Does nothing until getAdv has supplied a rate. Without a user token it shows a toast and
     * opens LoginActivity with CLEAR_TOP and NEW_TASK set. With a token but no loaded detail it
     * requests the detail. Otherwise it opens InvestMoneyFragment with the rate divided by 100
     * (for example "8.5" becomes 0.085), the remaining amount as a double, and the tickets.
     * repay_time and deal_id must parse as ints, or parseInt throws NumberFormatException.
     */
    @OnClick(R.id.button_submit)
    public void submit() {
        if(!TextUtils.isEmpty(getAdvResp.getRate())){
            if (TextUtils.isEmpty(WealthManager.generateUserToken())) {
                ToastUtils.showToast("请先登录");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (TextUtils.isEmpty(investDetailInfo.getDeal_id())) {
                    detail(getAdvResp.getDeal_id());
                } else {
                    InvestMoneyFragment investFragment = InvestMoneyFragment.newInstance(
                            Double.parseDouble(getAdvResp.getRate()) / 100, Integer.parseInt(getAdvResp.getRepay_time()), 2, Integer.parseInt(getAdvResp.getDeal_id()),
                            (getAdvResp.getBorrow_amount() == null ? BigDecimal.ZERO : getAdvResp.getBorrow_amount()).subtract(getAdvResp.getLoadsum() == null ? BigDecimal.ZERO : getAdvResp.getLoadsum()).doubleValue(), investDetailInfo.tickets);
                    investFragment.show(getFragmentManager(), "InvestMoneyFragment");
                }
            }
        }

    }

    /**
     * On success it serializes the content with Gson and stores it under the key "datasss" in
     * SpHelper's default store; nothing on this screen reads it back.
     */
    public void getRealTimeFinancial() {

        WealthDal wealthDal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        wealthDal.getRealTimeFinancial(tokenReq, LoadingResponseListener.ensure(new ResponseListener<RealTimeFinancialInfo>() {
            @Override
            public void onResponse(ResponseObject<RealTimeFinancialInfo> response) {
                if (ResponseObject.isOk(response)) {
                    SpHelper.getDefault().putString("datasss", new Gson().toJson(response.getContent()));
                } else {
                    ToastUtils.showToast(response.getInfo());
                }
            }
            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * The response's img is normalized by JsonUtils.convertJsonString, and only a string that
     * starts with "[" is parsed as a list of images. Those images are appended to img with their
     * url cleared, then the carousel and the deal summary are refreshed.
     */
    public void getAdv() {

        WealthDal wealthDal = OperatesFactory.create(getActivity(), WealthDal.class);
        GetAdvReq getAdvReq = new GetAdvReq();
        getAdvReq.setToken(WealthManager.generateToken());
        getAdvReq.setV("1");

        wealthDal.getAdv(getAdvReq, LoadingResponseListener.ensure(new ResponseListener<String>() {

            @Override
            public void onResponse(ResponseObject<String> response) {
                // A view destroyed before the answer came has nothing to show it on; a new view
                // asks again.
                if (getView() == null) {
                    return;
                }
                if (ResponseObject.isOk(response)) {
                    //广告位
                    //一. 设置广告图片
                    List<ImageInfoResp> tmpImg = new ArrayList<ImageInfoResp>();
                    String json = JsonUtils.convertJsonString(response.getImg());
                    if (json.startsWith("[")) {
                        tmpImg.addAll(fromJsonList(json));
                    }

                    // Even when no images were parsed, the carousel is still rebuilt from whatever
                    // img already holds.
                    int size = tmpImg.size();
                    for (int i = 0; i < size; i++) {
                        tmpImg.get(i).setUrl("");
                        img.add(tmpImg.get(i));
                    }
                    bindAdvertView();

                    // Must be assigned before the handler message is sent, because handleMessage
                    // reads the deal id from this field rather than from the response.
                    getAdvResp = response.getDeal();
                    bindView(response.getDeal());
                    if (!getAdvResp.getDeal_id().isEmpty()) {
                        // Defers the detail request to mHandler's looper. The message carries no
                        // data, and what 0 is ignored.
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    ToastUtils.showToast(response.getInfo());
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * handleMessage ignores the message contents and fetches the detail only when a user token
     * exists.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!TextUtils.isEmpty(WealthManager.generateUserToken())) {
                detail(getAdvResp.getDeal_id());
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which is why late callbacks check getView()
        // before touching the views.
        ButterKnife.unbind(this);
    }

    /**
     * Parses the string as a JSON array, which throws if it is not one, and converts each element
     * to an ImageInfoResp with a new Gson instance, keeping the array's order.
     */
    public ArrayList<ImageInfoResp> fromJsonList(String json) {
        ArrayList<ImageInfoResp> mList = new ArrayList<ImageInfoResp>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement elem : array) {
            mList.add(new Gson().fromJson(elem, ImageInfoResp.class));
        }
        return mList;
    }
}
