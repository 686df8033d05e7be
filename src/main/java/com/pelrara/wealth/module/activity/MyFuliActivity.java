/*
 * Shows how many vouchers of three kinds the user holds and opens a detail list for the kind that
 * is tapped. onCreate inflates the layout, binds views, sets the title and then requests the
 * voucher summary. A successful reply replaces the shared info object and fills two text views per
 * kind. The click handler reads info to pass the matching "outtime" to the next screen, so taps
 * before the reply arrives see the default MyFuliInfo created with the field.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.MyFuliInfo;
import com.pelrara.wealth.operations.MyFuliReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

/**
 * 我的福利页
 */
public class MyFuliActivity extends BaseDetailActivity
{
    @Bind(R.id.tv_xianjinquan)
    TextView tvXianjinquan;
    @Bind(R.id.num_xianjinquan)
    TextView numXianjinquan;
    @Bind(R.id.layout_xianjinquan)
    RelativeLayout layoutXianjinquan;
    @Bind(R.id.tv_licaiquan)
    TextView tvLicaiquan;
    @Bind(R.id.num_licaiquan)
    TextView numLicaiquan;
    @Bind(R.id.layout_licaiquan)
    RelativeLayout layoutLicaiquan;
    @Bind(R.id.tv_jiaxiquan)
    TextView tvJiaxiquan;
    @Bind(R.id.num_jiaxiquan)
    TextView numJiaxiquan;
    @Bind(R.id.layout_jiaxiquan)
    RelativeLayout layoutJiaxiquan;

    //  返回
    @Bind(R.id.backImg) ImageView backImg;
    @Bind(R.id.backLinearLayout) LinearLayout backLinearLayout;
    @Bind(R.id.title_tx) TextView titleTx;

    /**
     * setContentView must precede ButterKnife.bind, because bind looks views up in the inflated
     * layout. initTitle comes last because it writes to titleTx and starts the request whose
     * callback fills the other bound views.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fuli);
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * Each case opens the list screen for one voucher kind and passes that kind's outtime from the
     * latest info under the extra key "outtime".
     */
    @OnClick({R.id.layout_xianjinquan, R.id.layout_licaiquan, R.id.layout_jiaxiquan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_xianjinquan:
                Intent cashIntent = new Intent(this, CashVoucherActivity.class);
                cashIntent.putExtra("outtime", info.cashs.outtime);
                startActivity(cashIntent);
                break;
            case R.id.layout_licaiquan:
                Intent ticketIntent = new Intent(this, TicketVoucherActivity.class);
                ticketIntent.putExtra("outtime", info.tickets.outtime);
                startActivity(ticketIntent);
                break;
            case R.id.layout_jiaxiquan:
                Intent uprateIntent = new Intent(this, UprateVoucherActivity.class);
                uprateIntent.putExtra("outtime", info.uprates.outtime);
                startActivity(uprateIntent);
                break;
        }
    }

    /**
     * Replaced as a whole by the rows of a successful response. It is read by onClick and by the
     * response handler.
     */
    private MyFuliInfo info = new MyFuliInfo();

    private void initTitle() {
        titleTx.setText("我的福利");
        getFuliList();
    }

    /**
     * Unbinding after super.onDestroy drops the view references held in the fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    @OnClick(R.id.backLinearLayout)
    public void onClick() {
        finish();
    }

    /**
     * Builds a request carrying both WealthManager tokens and sends it through the WealthDal
     * created by OperatesFactory. The listener is wrapped by LoadingResponseListener.ensure
     * together with this activity.
     */
    public void getFuliList() {
        WealthDal wealthDal = OperatesFactory.create(this, WealthDal.class);
        MyFuliReq req = new MyFuliReq();
        req.setToken(WealthManager.generateToken());
        req.setUser_token(WealthManager.generateUserToken());
        wealthDal.getMyFuliList(req, LoadingResponseListener.ensure(new ResponseListener<MyFuliInfo>() {
            @Override
            public void onResponse(ResponseObject<MyFuliInfo> response) {
                // For example, if cashs.count is 3, tvXianjinquan reads "当前拥有现金券张数3张" and
                // numXianjinquan reads "3". The same pattern fills the licai and jiaxi views from
                // tickets and uprates.
                if (ResponseObject.isOk(response)) {
                    info = response.getRows();
                    tvXianjinquan.setText("当前拥有现金券张数" + info.cashs.count + "张");
                    tvJiaxiquan.setText("当前拥有加息券张数" + info.uprates.count + "张");
                    tvLicaiquan.setText("当前拥有理财券张数" + info.tickets.count + "张");

                    numXianjinquan.setText(info.cashs.count + "");
                    numJiaxiquan.setText(info.uprates.count + "");
                    numLicaiquan.setText(info.tickets.count + "");
                } else {
                    ToastUtils.showToast(response.getInfo());
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network or Volley failure only shows the error message, leaving earlier values
                // in place.
                ToastUtils.showToast(error.getMessage());
            }
        }, this));
    }
}
