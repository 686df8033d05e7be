/*
 * Shows one investment deal in one of three modes fixed in `onCreate` from intent extras: a
 * transfer deal (`TransDetailInfo`), a special deal (`SpecilInvestInfo`) or a regular deal
 * (`InvestDetailInfo`). Each build method copies its object into the bound views and then reveals
 * the detail panel. The invest button opens `InvestMoneyFragment`, whose `update` callback
 * refetches the same mode's data through `trans`, `detail` or `StringRequestWithGet` and rebuilds
 * the views. The photo panels fetch lists of image URLs and open `ImagePagerActivity`. A response
 * status of -3 sends the user to `LoginActivity` and closes this page.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.NoScrollListView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.InvestSpecilRecordListAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.InvestDetailInfo;
import com.pelrara.wealth.module.bean.SpecialDealInvestInfo;
import com.pelrara.wealth.module.bean.SpecilInvestInfo;
import com.pelrara.wealth.module.bean.TicketsInfo;
import com.pelrara.wealth.module.bean.TransDetailInfo;
import com.pelrara.wealth.module.fragment.InvestMoneyFragment;
import com.pelrara.wealth.operations.AgreementPhotoReq;
import com.pelrara.wealth.operations.CarPhoneReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TransDetailReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.AndroidUtil;
import com.pelrara.wealth.utils.DateTimeUtil;
import com.pelrara.wealth.utils.ReflectHelper;
import com.pelrara.wealth.utils.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestDetailActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.invest_name)
    TextView invest_name;
    @Bind(R.id.invest_lable1)
    TextView invest_lable1;
    @Bind(R.id.invest_lable2)
    TextView invest_lable2;
    @Bind(R.id.invest_jiekuanjine)
    TextView invest_jiekuanjine;
    @Bind(R.id.invest_nianhuashouyi)
    TextView invest_nianhuashouyi;
    @Bind(R.id.invest_jiekuanqixian)
    TextView invest_jiekuanqixian;
    @Bind(R.id.invest_jiekuanqixian_label)
    TextView invest_jiekuanqixian_label;
    @Bind(R.id.invest_huankuanfangshi)
    TextView invest_huankuanfangshi;
    @Bind(R.id.invest_jd)
    TextView invest_jd;
    @Bind(R.id.invest_fanxishu)
    TextView invest_fanxishu;
    @Bind(R.id.invest_ketouzijine)
    TextView invest_ketouzijine;              //已投金额或可投金额
    @Bind(R.id.invest_sheneyijian)
    TextView invest_sheneyijian;

    @Bind(R.id.jiekuanbianhao)
    TextView jiekuanbianhao;
    @Bind(R.id.fabiaoriqi)
    TextView fabiaoriqi;
    @Bind(R.id.jiekuanqixian)
    TextView jiekuanqixian;                   //借款期限
    @Bind(R.id.jiekuanqzongji)
    TextView jiekuanqzongji;
    @Bind(R.id.invest_jiekuanjine_lable)
    TextView invest_jiekuanjine_lable;
    @Bind(R.id.invest_huankuanfangshi_label)
    TextView invest_huankuanfangshi_label;
    @Bind(R.id.chakantouzijillu)
    TextView chakantouzijillu;
    @Bind(R.id.invest_ketouzijine_label)
    TextView invest_ketouzijine_label;

    @Bind(R.id.shenheyijian_panel)
    LinearLayout shenheyijian_panel;
    @Bind(R.id.zhuanrang_panel)
    LinearLayout zhuanrang_panel;
    @Bind(R.id.photo_panel)
    LinearLayout photo_panel;

    @Bind(R.id.line_panel1)
    LinearLayout line_panel1;
    @Bind(R.id.line_panel2)
    LinearLayout line_panel2;


    @Bind(R.id.noscrolllistview)
    NoScrollListView noscrolllistview;
    @Bind(R.id.investdetail_panel)
    LinearLayout investdetail_panel;


    /**
     * Sent as a string `deal_id` in every request; a missing extra yields 0, and special mode
     * overwrites it with -1.
     */
    private int deal_id;
    /**
     * A value of 3 marks a transfer entry and is always tested before `investtpe`.
     */
    private int tap_type;
    /**
     * Only the object for the mode chosen in `onCreate` is filled; the other two stay null unless
     * a later fetch sets them.
     */
    InvestDetailInfo investDetailInfo;
    private TransDetailInfo transDetailInfo;
    SpecilInvestInfo specilInvestInfo;
    /**
     * The -1 initializer is always replaced in `onCreate` by the `investtype` extra, which
     * defaults to 0. 1 selects special mode, 3 selects transfer mode, and any other value selects
     * regular mode.
     */
    private int investtpe = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investdetailactivity);
        // Must follow `setContentView`, because it looks views up in the inflated layout; every
        // `@Bind` field below is usable only after this.
        ButterKnife.bind(this);
        deal_id = getIntent().getIntExtra("deal_id", 0);
        tap_type = getIntent().getIntExtra("tap_type", 0);
        investtpe = getIntent().getIntExtra("investtype", 0);

        // Tap type 3 and investtype 3 both read a serialized `TransDetailInfo` and render through
        // `buildView`.
        if (tap_type == 3) {//转让进来的页面
            transDetailInfo = (TransDetailInfo) getIntent().getSerializableExtra("transDetailInfo");
            buildView();
        } else if (investtpe == 1) {
            // Special requests carry -1 instead of the incoming id.
            deal_id = -1;
            chakantouzijillu.setVisibility(View.GONE);
            invest_ketouzijine_label.setVisibility(View.GONE);
            shenheyijian_panel.setVisibility(View.GONE);
            zhuanrang_panel.setVisibility(View.GONE);
            photo_panel.setVisibility(View.GONE);
            line_panel1.setVisibility(View.GONE);
            line_panel2.setVisibility(View.GONE);
            invest_lable2.setVisibility(View.GONE);
            // `buidlSpecilView` dereferences this object at once, so the caller must supply the
            // `specilInvestInfo` extra in this mode.
            specilInvestInfo = (SpecilInvestInfo) getIntent().getSerializableExtra("specilInvestInfo");
            buidlSpecilView(specilInvestInfo);
        } else if (investtpe == 3) {
            transDetailInfo = (TransDetailInfo) getIntent().getSerializableExtra("transDetailInfo");
            buildView();
        } else {

            investDetailInfo = (InvestDetailInfo) getIntent().getSerializableExtra("investDetailInfo");
            buildInvestDetailView();

        }

        // Runs after every branch, so the title is the same in all three modes.
        initTitle();
    }

    private void initTitle() {
        titleTx.setText("投资详情");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    /**
     * Fills the views from `transDetailInfo`, which must be set before this runs, and marks the
     * deal with a visible second label. `getRepay_time_type()` of 0 selects the day suffix "天";
     * any other value selects "个月". The same rule decides both term fields and the
     * repayment-method text.
     */
    private void buildView() {
        invest_lable2.setVisibility(View.VISIBLE);
        invest_lable2.setText("转让");
        invest_lable2.setBackgroundColor(getResources().getColor(R.color.black));
        invest_name.setText(transDetailInfo.getName());
        invest_jiekuanjine.setText("" + transDetailInfo.getLoad_sum());
        invest_nianhuashouyi.setText(transDetailInfo.getRate() + "%");
        if (transDetailInfo.getRepay_time_type() == 0) {
            invest_jiekuanqixian.setText(transDetailInfo.getRepay_time() + "天");
        } else {
            invest_jiekuanqixian.setText(transDetailInfo.getRepay_time() + "个月");
        }
        if (transDetailInfo.getRepay_time_type() == 0) {
            invest_huankuanfangshi.setText("天天返息");
        } else {
            invest_huankuanfangshi.setText("按月返息");
        }
        if (transDetailInfo.getTransfer_status() != 0) {

            // When `transfer_status` is nonzero, `rjd` is capped at 100. For example, 104.3 shows
            // "100%" and 87.5 shows "87.5%". When `transfer_status` is 0, the rate and the status
            // text are shown instead.
            invest_jd.setText((transDetailInfo.getRjd().compareTo(new BigDecimal(100)) > 0 ? "100" : transDetailInfo.getRjd()) + "%");
        } else {
            invest_jd.setText(transDetailInfo.getRate() + "%");
            invest_fanxishu.setText(transDetailInfo.getDeal_status_info());
        }
        // HALF_EVEN rounding to two places turns 1234.565 into 1234.56 and 1234.575 into 1234.58.
        jiekuanqzongji.setText("" + transDetailInfo.getLoad_money().setScale(2, BigDecimal.ROUND_HALF_EVEN));
        //可投金额
        double rawRemaining = transDetailInfo.getLoad_money().doubleValue() - Double.parseDouble(transDetailInfo.getLoad_sum());
        double remaining = new BigDecimal(rawRemaining).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        invest_ketouzijine.setText("" + remaining);
        invest_sheneyijian.setText(transDetailInfo.getMiaoshu());
        jiekuanbianhao.setText(transDetailInfo.getDeal_sn());
        fabiaoriqi.setText(transDetailInfo.getStart_time());
        if (transDetailInfo.getRepay_time_type() == 0) {
            jiekuanqixian.setText(transDetailInfo.getRepay_time() + "天");
        } else {
            jiekuanqixian.setText(transDetailInfo.getRepay_time() + "个月");
        }
        // This overwrites the text set from `load_sum` earlier in the method, so the field finally
        // shows `borrow_amount` at two decimals.
        invest_jiekuanjine.setText("" + transDetailInfo.getBorrow_amount().setScale(2, BigDecimal.ROUND_HALF_EVEN));

        // The detail panel is revealed only after every field is filled.
        investdetail_panel.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the single `SpecialDealInvestInfo` from `getRows()`. `intValue()` truncates, so a
     * total of 1999.9 shows "1999" and a limit of 500.8 shows "可投500/次". The repayment time always
     * gets the day suffix here, and the progress is fixed at "100%".
     */
    private void buidlSpecilView(SpecilInvestInfo specilInvestInfo) {
        SpecialDealInvestInfo sepDealInvestInfo = specilInvestInfo.getRows();
        invest_name.setText(sepDealInvestInfo.getName());
        invest_jiekuanjine_lable.setText("已投金额");
        invest_jiekuanjine.setText("" + sepDealInvestInfo.getTotal().intValue());
        invest_nianhuashouyi.setText(sepDealInvestInfo.getRate() + "%");
        invest_jiekuanqixian.setText(sepDealInvestInfo.getRepay_time() + "天");
        invest_huankuanfangshi_label.setText("还本日期");
        invest_huankuanfangshi.setText("特权金到期回收");
        invest_jd.setText("100%");
        invest_fanxishu.setText("特权");
        invest_ketouzijine.setText("可投" + sepDealInvestInfo.getLimit_amount().intValue() + "/次");
        chakantouzijillu.setVisibility(View.GONE);
        invest_ketouzijine_label.setVisibility(View.GONE);

        shenheyijian_panel.setVisibility(View.GONE);
        zhuanrang_panel.setVisibility(View.GONE);
        photo_panel.setVisibility(View.GONE);
        line_panel1.setVisibility(View.GONE);
        line_panel2.setVisibility(View.GONE);
        invest_lable2.setVisibility(View.GONE);
        // The list shows `getLoadList()` through `InvestSpecilRecordListAdapter`; a new adapter
        // replaces the old one on each rebuild.
        noscrolllistview.setAdapter(new InvestSpecilRecordListAdapter(this, specilInvestInfo.getLoadList()));
        investdetail_panel.setVisibility(View.VISIBLE);

    }

    private void buildInvestDetailView() {
        invest_lable2.setVisibility(View.GONE);
        invest_name.setText(investDetailInfo.getName());
        invest_jiekuanjine.setText("" + investDetailInfo.getBorrow_amount());
        invest_nianhuashouyi.setText(investDetailInfo.getRate() + "%");
        // This placeholder text is replaced a few lines below by the same value with a day or
        // month suffix.
        invest_jiekuanqixian.setText("" + investDetailInfo.getRepay_time());

        invest_huankuanfangshi.setText(investDetailInfo.getLoantype());
        invest_jd.setText(investDetailInfo.getJd() + "%");
        invest_lable1.setText(investDetailInfo.getHktype());
        invest_fanxishu.setText(investDetailInfo.getDeal_status_info());
        invest_sheneyijian.setText(investDetailInfo.getMiaoshu());
        jiekuanbianhao.setText(investDetailInfo.getDeal_sn());
        fabiaoriqi.setText(DateTimeUtil.formatDateTime(investDetailInfo.getStart_time(), "yyyy-MM-dd"));
        if (investDetailInfo.getRepay_time_type() == 0) {
            invest_jiekuanqixian.setText(investDetailInfo.getRepay_time() + "天");
        } else {
            invest_jiekuanqixian.setText(investDetailInfo.getRepay_time() + "个月");
        }

        // The amount still open is `borrow_amount` minus `count`, rounded HALF_EVEN. For example,
        // 50000 minus 12345.675 is 37654.325, which shows as 37654.32.
        invest_ketouzijine.setText("" + investDetailInfo.getBorrow_amount().subtract(investDetailInfo.getCount()).setScale(2, BigDecimal.ROUND_HALF_EVEN));
        // This overwrites the unrounded `borrow_amount` set at the top of the method.
        invest_jiekuanjine.setText("" + investDetailInfo.getBorrow_amount().setScale(2, BigDecimal.ROUND_HALF_EVEN));

        // Only the transfer panel is hidden; the photo and review panels keep their layout
        // visibility in regular mode.
        zhuanrang_panel.setVisibility(View.GONE);

        investdetail_panel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Nulls the bound fields before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Requests the transfer deal for `deal_id` with the app token. On success it replaces
     * `transDetailInfo` and reruns `buildView`; otherwise it shows the server message. The
     * listener is wrapped by `LoadingResponseListener.ensure` together with this activity.
     */
    public void trans() {
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);

        final TransDetailReq transDetailReq = new TransDetailReq();
        transDetailReq.setToken(WealthManager.generateToken());
        transDetailReq.setDeal_id(deal_id + "");
        dal.trans(transDetailReq, LoadingResponseListener.ensure(new ResponseListener<TransDetailInfo>() {
            @Override
            public void onResponse(ResponseObject<TransDetailInfo> response) {
                if (ResponseObject.isOk(response)) {
                    transDetailInfo = response.getContent();
                    buildView();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    // Status -3 opens login with NEW_TASK and CLEAR_TOP, and `finish` removes this
                    // page so the user does not return to it.
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(InvestDetailActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Only a toast is shown, so the views keep their last content.
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }

    /**
     * Works like `trans` but also sends the user token, stores the reply in `investDetailInfo` and
     * rebuilds through `buildInvestDetailView`.
     */
    public void detail() {
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);

        final TransDetailReq transDetailReq = new TransDetailReq();
        transDetailReq.setToken(WealthManager.generateToken());
        transDetailReq.setUser_token(WealthManager.generateUserToken());
        transDetailReq.setDeal_id(deal_id + "");
        dal.detail(transDetailReq, LoadingResponseListener.ensure(new ResponseListener<InvestDetailInfo>() {
            @Override
            public void onResponse(ResponseObject<InvestDetailInfo> response) {
                if (ResponseObject.isOk(response)) {
                    investDetailInfo = response.getContent();
                    buildInvestDetailView();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(InvestDetailActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }

    /**
     * Fetches special-deal data with a plain Volley GET instead of `WealthDal`. The query part
     * comes from `ReflectHelper.reflectContactGetStr` applied to the request object and is
     * appended only when non-empty. The body is parsed with Gson into `SpecilInvestInfo` and the
     * special view is rebuilt; errors are only logged.
     */
    public void StringRequestWithGet() {
        final TransDetailReq transDetailReq = new TransDetailReq();
        transDetailReq.setToken(WealthManager.generateToken());
        transDetailReq.setDeal_id(deal_id + "");

        String mUrl = "https://api.service.example/api.php?s=/Invest/special.html";
        String urlGETStr = ReflectHelper.reflectContactGetStr(transDetailReq);
        if (!TextUtils.isEmpty(urlGETStr)) {
            mUrl = mUrl.concat(urlGETStr);
        }

        StringRequest mStringRequest = new StringRequest(mUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A reply that comes after the user left the page has no views left to fill.
                if (isFinishing()) {
                    return;
                }
                Gson gson = new Gson();
                // The field is replaced before rebuilding so a later `dianjitouzhi` reads the new
                // rate and repayment time.
                specilInvestInfo = gson.fromJson(response, SpecilInvestInfo.class);
                buidlSpecilView(specilInvestInfo);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("StringRequestWithGet", error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("APPUUID", AndroidUtil.getMacAddress(MainApplication.getInstance()));
                return map;
            }
        };
        // The request is queued through `RequestManager` under the tag "mStringRequest".
        RequestManager.addRequest(mStringRequest, "mStringRequest");
    }

    /**
     * Asks for the deal's image URL list. A null or empty list does nothing; otherwise the image
     * pager opens at index 0. The cast requires the parsed list to be an `ArrayList`.
     */
    @OnClick(R.id.daikuanrenzili_panel)
    public void getCarPhoto() {
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        CarPhoneReq carPhoneReq = new CarPhoneReq();
        carPhoneReq.setToken(WealthManager.generateToken());
        carPhoneReq.setDeal_id(deal_id + "");
        dal.getCarPhoto(carPhoneReq, LoadingResponseListener.ensure(new ResponseListener<List<String>>() {
                    @Override
                    public void onResponse(ResponseObject<List<String>> response) {
                        if (ResponseObject.isOk(response)) {
                            if (response.getContent() == null || response.getContent().size() <= 0) {

                            } else {
                                imageBrower(0, (ArrayList<String>) response.getContent());
                            }
                        } else {
                            ToastUtils.showToast(response.getInfo());
                            if (response.getStatus() == -3) {
                                Intent intent = new Intent(InvestDetailActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtils.showToast(error.getMessage());
                    }
                }, this)

        );
    }

    /**
     * Same flow as `getCarPhoto`, but the request is an `AgreementPhotoReq` sent to
     * `getAgreementPhoto`.
     */
    @OnClick(R.id.ziyahetong_panel)
    public void getAgreementPhoto() {
        WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        AgreementPhotoReq agreementPhotoReq = new AgreementPhotoReq();
        agreementPhotoReq.setToken(WealthManager.generateToken());
        agreementPhotoReq.setDeal_id(deal_id + "");
        dal.getAgreementPhoto(agreementPhotoReq, LoadingResponseListener.ensure(new ResponseListener<List<String>>() {
                    @Override
                    public void onResponse(ResponseObject<List<String>> response) {
                        if (ResponseObject.isOk(response)) {
                            if (response.getContent() == null || response.getContent().size() <= 0) {

                            } else {
                                imageBrower(0, (ArrayList<String>) response.getContent());
                            }
                        } else {
                            ToastUtils.showToast(response.getInfo());
                            if (response.getStatus() == -3) {
                                Intent intent = new Intent(InvestDetailActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtils.showToast(error.getMessage());
                    }
                }, this)

        );
    }

    /**
     * In special mode this view is GONE, so the handler runs from transfer or regular pages. It
     * passes the deal's record list under the key "touzujilulist"; the list must be `Serializable`
     * for the cast to hold.
     */
    @OnClick(R.id.chakantouzijillu)
    public void gotToInvestRecordList() {
        Intent intent = new Intent(this, InvestRecordListActivity.class);
        Bundle bundle = new Bundle();
        if (tap_type == 3) {//转让进来的页面
            bundle.putSerializable("touzujilulist", (Serializable) transDetailInfo.getLoadList());
        } else if (investtpe == 1) {
            bundle.putSerializable("touzujilulist", (Serializable) transDetailInfo.getLoadList());
        } else if (investtpe == 3) {
            bundle.putSerializable("touzujilulist", (Serializable) transDetailInfo.getLoadList());
        } else {
            bundle.putSerializable("touzujilulist", (Serializable) investDetailInfo.getLoadList());
        }


        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the pager with the URL list and the start index as extras.
     */
    protected void imageBrower(int position, ArrayList<String> urls) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    @OnClick(R.id.dianjitouzhi)
    public void dianjitouzhi() {
        // With no user token, login opens but this page stays open, unlike the -3 status path.
        if (TextUtils.isEmpty(WealthManager.generateUserToken())) {
            ToastUtils.showToast("请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            InvestMoneyFragment investMoneyFragment;
            if (investtpe == 1) {
                // The rate string is a percentage, so "8.5" becomes 0.085. Special investments
                // pass type 1, an amount of 0 and an empty `TicketsInfo`.
                investMoneyFragment = InvestMoneyFragment.newInstance(Double.parseDouble(specilInvestInfo.getRows().getRate()) / 100.0,
                        specilInvestInfo.getRows().getRepay_time(),
                        1,
                        deal_id, 0d, new TicketsInfo());
            } else if (investtpe != 3) {
                // The regular page, as in onCreate, invests as investtype 2. The amount passed is
                // borrow_amount minus count as an unrounded double.
                investMoneyFragment = InvestMoneyFragment.newInstance(Double.parseDouble(investDetailInfo.getRate()) / 100.0,
                        investDetailInfo.getRepay_time(),
                        2,
                        deal_id, investDetailInfo.getBorrow_amount().subtract(investDetailInfo.getCount()).doubleValue(), investDetailInfo.tickets);
            } else {
                // Repeats the `buildView` arithmetic so the amount passed matches the one
                // displayed; here `investtpe` itself, 3, is passed as the type.
                double rawRemaining = transDetailInfo.getLoad_money().doubleValue() - Double.parseDouble(transDetailInfo.getLoad_sum());
                double remaining = new BigDecimal(rawRemaining).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                investMoneyFragment = InvestMoneyFragment.newInstance(Double.parseDouble(transDetailInfo.getRate()) / 100.0,
                        transDetailInfo.getRepay_time(),
                        investtpe,
                        deal_id, remaining, new TicketsInfo());

            }


            // After an investment, the callback refetches data using the same mode order as
            // `onCreate`, so the page shows updated amounts.
            investMoneyFragment.setInvestListener(new InvestMoneyFragment.InvestListener() {
                @Override
                public void update(String moneyStr) {
                    // Reload the data for the page type that was shown
                    if (tap_type == 3) {//转让进来的页面
                        trans();
                    } else if (investtpe == 1) {
                        // The reset keeps the GET carrying -1, as the first special load did.
                        deal_id = -1;
                        StringRequestWithGet();
                    } else if (investtpe == 3) {
                        trans();
                    } else {
                        detail();
                    }
                }
            });
            // The fragment is shown with an empty tag.
            investMoneyFragment.show(getSupportFragmentManager(), "");
        }
    }
}
