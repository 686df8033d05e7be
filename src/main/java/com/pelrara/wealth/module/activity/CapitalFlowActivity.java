/*
 * Shows a capital-flow summary together with a list that switches between two tabs. onCreate
 * inflates the layout, binds the views, sets the titles and starts accoutlist, which sends an
 * AccountListReq carrying the app token and the user token through WealthDal. A successful reply
 * is kept in capitalFlowInfo, the four totals are filled in and the list is shown in adapter mode
 * 1. A failed reply shows its message, and status -3 also sends the user to the login screen. The
 * two tab handlers restyle the tab pair and rebuild the adapter in mode 1 or 2, so before the
 * reply arrives they change only the styling.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.NoScrollListView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.CapitalFlowAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.CapitalFlowInfo;
import com.pelrara.wealth.operations.AccountListReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

public class CapitalFlowActivity extends BaseDetailActivity {
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.button_submit)
    TextView buttonSubmit;
    @Bind(R.id.allchongzhimoney)
    TextView allchongzhimoney;
    @Bind(R.id.alltixianmoney)
    TextView alltixianmoney;
    @Bind(R.id.availmoney)
    TextView availmoney;
    @Bind(R.id.lockmoney)
    TextView lockmoney;
    @Bind(R.id.chongzhilist)
    TextView chongzhilist;
    @Bind(R.id.tixianlist)
    TextView tixianlist;
    /**
     * A new adapter is built on every tab switch and on every successful load; none is reused.
     */
    private CapitalFlowAdapter adapter;
    @Bind(R.id.listview)
    NoScrollListView listview;
    /**
     * Stays null until a successful reply arrives; both tab handlers test it before building an
     * adapter.
     */
    private CapitalFlowInfo capitalFlowInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capitalflowactivity);
        // Binding must come before initTitle, because titleTx and buttonSubmit are null until it
        // runs.
        ButterKnife.bind(this);
        initTitle();
        accoutlist();
    }

    private void initTitle() {
        titleTx.setText("资金流水");
        buttonSubmit.setText("流水数据");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    /**
     * 数据赋值
     */
    @OnClick(R.id.chongzhilist)
    public void chongzhilistTap() {
        // The left tab gets the selected background and white text, and the right tab gets the
        // unselected style; tixianlistTap applies the mirror image.
        chongzhilist.setBackgroundResource(R.drawable.tap_left_select_button);
        tixianlist.setBackgroundResource(R.drawable.tap_right_unselect_button);
        chongzhilist.setTextColor(getResources().getColor(R.color.text_white));
        tixianlist.setTextColor(getResources().getColor(R.color.text_blue));
        if (capitalFlowInfo != null) {
            // Mode 1 is the same mode the first load uses, so this tab is the one shown by
            // default.
            adapter = new CapitalFlowAdapter(CapitalFlowActivity.this, capitalFlowInfo, 1);
            listview.setAdapter(adapter);
        }

    }

    @OnClick(R.id.tixianlist)
    public void tixianlistTap() {
        chongzhilist.setBackgroundResource(R.drawable.tap_left_unselect_button);
        tixianlist.setBackgroundResource(R.drawable.tap_right_select_button);
        chongzhilist.setTextColor(getResources().getColor(R.color.text_blue));
        tixianlist.setTextColor(getResources().getColor(R.color.text_white));
        if (capitalFlowInfo != null) {
            // Mode 2 builds the list from the same capitalFlowInfo, so switching tabs makes no new
            // request.
            adapter = new CapitalFlowAdapter(CapitalFlowActivity.this, capitalFlowInfo, 2);
            listview.setAdapter(adapter);
        }
    }

    /**
     * Sends one request per call; each call replaces capitalFlowInfo and the adapter on success.
     */
    public void accoutlist() {

        WealthDal dal = OperatesFactory.create(CapitalFlowActivity.this, WealthDal.class);

        AccountListReq accountListReq = new AccountListReq();

        accountListReq.setToken(WealthManager.generateToken());
        accountListReq.setUser_token(WealthManager.generateUserToken());
        dal.accoutlist(accountListReq, LoadingResponseListener.ensure(new ResponseListener<CapitalFlowInfo>() {
            @Override
            public void onResponse(ResponseObject<CapitalFlowInfo> response) {

                // On a failed status only a toast is shown and the earlier capitalFlowInfo is
                // kept.
                if (ResponseObject.isOk(response)) {
                    capitalFlowInfo = response.getContent();
                    if (capitalFlowInfo != null) {
                        allchongzhimoney.setText(capitalFlowInfo.getOrder_money());
                        alltixianmoney.setText(capitalFlowInfo.getCarry_money());
                        // Available money comes from the logged-in user rather than from the
                        // reply, and the string concatenation turns it into text before setText.
                        availmoney.setText(WealthManager.getInstance().getLoginUser().getHave_money() + "");
                        lockmoney.setText(WealthManager.getInstance().getLoginUser().getLock_money());
                        // response.getContent() is the same object that was just stored in
                        // capitalFlowInfo.
                        adapter = new CapitalFlowAdapter(CapitalFlowActivity.this, response.getContent(), 1);
                        listview.setAdapter(adapter);
                    }
                } else {
                    ToastUtils.showToast(response.getInfo());

                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(CapitalFlowActivity.this, LoginActivity.class);
                        // With CLEAR_TOP, a login screen already in the task is brought to the
                        // front and every activity above it is closed.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Finishing here keeps this screen from staying in the back stack behind
                        // the login screen.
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
}
