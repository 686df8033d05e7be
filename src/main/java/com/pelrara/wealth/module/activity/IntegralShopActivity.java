/*
 * Shows the shop screen: the login user's score in a coloured line and a pull-to-refresh list of
 * shop items loaded from the server. onCreate binds the views, then initTitle builds the score
 * text, sets up the list with an adapter over mList and fetches the items. Each refresh repeats
 * that fetch. mList is shared by reference with the adapter, so the fetch callback refills it in
 * place and notifies the adapter instead of replacing the list.
 */
package com.pelrara.wealth.module.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.IntegralShopAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.IntegralShopInfo;
import com.pelrara.wealth.operations.IntegralShopReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralShopActivity extends BaseDetailActivity implements XListView.IXListViewListener,AdapterView.OnItemClickListener {


    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.tv_integralnum)
    TextView tvIntegralnum;
    @Bind(R.id.xlistview)
    XListView xlistview;
    @Bind(R.id.no_data_panel)
    RelativeLayout noDataPanel;
    private IntegralShopAdapter mAdapter;
    /**
     * Created with the activity and never reassigned, because the adapter keeps this same list
     * object.
     */
    private List<IntegralShopInfo> mList = new ArrayList<>();
    private SpannableString scoreText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_shop);
        // Binding must follow setContentView so the ids resolve in the inflated layout. It must
        // also precede initTitle, which reads the bound fields.
        ButterKnife.bind(this);
        initTitle();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initTitle() {
        titleTx.setText("积分商城");
        scoreText = new SpannableString("您当前拥有"+ WealthManager.getInstance().getLoginUser().getScore()
                + "积分");
        // The prefix is five characters long, so the span starts at index 5 and covers only the
        // score string. For a score of 120 it spans indices 5 up to 8, and the trailing text keeps
        // the default colour.
        scoreText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the score in the given colour and removes the underline that
                // ClickableSpan's default drawing adds.
                ds.setColor(Color.parseColor("#ec4142"));
                ds.setUnderlineText(false);


            }
        }, 5, 5 +WealthManager.getInstance().getLoginUser().getScore().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the span from showing a coloured background when pressed.
        tvIntegralnum.setHighlightColor(Color.TRANSPARENT);
        tvIntegralnum.setText(scoreText);

        // Load-more is disabled while pull-down refresh is enabled; a refresh reaches this
        // activity through onRefresh.
        xlistview.setPullLoadEnable(false);
        xlistview.setXListViewListener(this);
        xlistview.setPullRefreshEnable(true);
        mAdapter = new IntegralShopAdapter(this, mList);
        xlistview.setAdapter(mAdapter);
        // When the adapter reports no items, the list hides and noDataPanel shows in its place.
        xlistview.setEmptyView(noDataPanel);
        // mList is still empty at this point in onCreate, so the first fetch always runs here.
        if (mList.size() == 0) {
            getIntegralList();
        }
    }

    /**
     * Rebuilds the score line with the same prefix, span range and colour as initTitle. It reads
     * the login user's score afresh, so the text shows the value held at the moment of the call.
     */
    public void resetIntegral() {
        scoreText = new SpannableString("您当前拥有"+ WealthManager.getInstance().getLoginUser().getScore()
                + "积分");
        scoreText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ec4142"));
                ds.setUnderlineText(false);


            }
        }, 5, 5 +WealthManager.getInstance().getLoginUser().getScore().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIntegralnum.setHighlightColor(Color.TRANSPARENT);
        tvIntegralnum.setText(scoreText);
    }


    @OnClick(R.id.backLinearLayout)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        getIntegralList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 获取积分商城列表信息
     */
    public void getIntegralList() {

        // Each call builds a new request carrying a fresh token and wraps the callback with
        // LoadingResponseListener.ensure, tied to this activity.
        WealthDal dal = OperatesFactory.create(IntegralShopActivity.this, WealthDal.class);
        IntegralShopReq shopReq = new IntegralShopReq();
        shopReq.setToken(WealthManager.generateToken());
        dal.getIntegralShopList(shopReq, LoadingResponseListener.ensure(new ResponseListener<List<IntegralShopInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<IntegralShopInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    // Clearing and refilling keeps the list object the adapter holds, so
                    // notifyDataSetChanged picks up the new items.
                    mList.clear();
                    mList.addAll(response.getContent());
                    mAdapter.notifyDataSetChanged();
                    // stopRefresh runs on the success, failure and error paths alike, so the
                    // refresh header closes after any reply.
                    xlistview.stopRefresh();
                } else {
                    // On failure the previous items stay on screen.
                    ToastUtils.showToast(response.getInfo());
                    xlistview.stopRefresh();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network error only shows the error message; the list is left as it was.
                ToastUtils.showToast(error.getMessage());
                xlistview.stopRefresh();
            }
        }, this));
    }
}
