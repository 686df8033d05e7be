/*
 * Shows and edits a user's automatic bidding settings and sends them to the server through
 * WealthDal. On create it builds the rate list (18 entries) and the term list (14 entries), wires
 * listeners and calls getautoset, whose reply fills the views and the four picker positions.
 * Picker choices come back as a String event to onEventMainThread, which stores new positions;
 * setautoset turns those positions back into request strings. The on/off switch is sent separately
 * by changeautoset. OpenOrCloseTg sends an open or close request and may open a returned URL in
 * AuthoBaofuActivity. The replies of getautoset, changeautoset and setautoset send the user to
 * LoginActivity on status -3 and close this screen.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelrara.wealth.module.bean.AutoSetInfo;
import com.pelrara.wealth.module.bean.UrlInfo;
import com.pelrara.wealth.operations.ChangeAutoSetReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.SetAutoSetReq;
import com.pelrara.wealth.operations.SinaTgReq;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;
import com.pelrara.wealth.utils.WheelViewDialog;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * View fields are filled by the ButterKnife bindings below and cleared again in onDestroy.
 */
public class AutoBidActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)  // 返回
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    /**
     * Used as a two-state toggle through its selected state rather than as a checkable widget.
     */
    @Bind(R.id.switch_ordering)
    Button switch_ordering;
    @Bind(R.id.bid_paidui)
    TextView bid_paidui;
    @Bind(R.id.bid_amount)
    TextView bid_amount;
    @Bind(R.id.keyongyue)
    TextView keyongyue;
    /**
     * Holds the value that setautoset sends as fixed_amount: either the all-amount label, or a
     * copy of ed_cutom_amount kept in step by the text watcher.
     */
    @Bind(R.id.invest_allamount_tv)
    TextView invest_allamount_tv;
    @Bind(R.id.invest_peramount_panel)
    LinearLayout invest_peramount_panel;
    /**
     * invest_allamount_checkbox and invest_custom_checkbox act as a radio pair through their
     * selected state; setautoset reads that state to choose load_type and to decide whether an
     * amount is required.
     */
    @Bind(R.id.invest_allamount_checkbox)
    TextView invest_allamount_checkbox;
    @Bind(R.id.invest_custom_checkbox)
    TextView invest_custom_checkbox;
    @Bind(R.id.ed_cutom_amount)
    EditText ed_cutom_amount;
    @Bind(R.id.lixifanwei_panel)
    LinearLayout lixifanwei_panel;
    @Bind(R.id.lixifanwei)
    TextView lixifanwei;
    /**
     * Must be non-empty before setautoset will send a request.
     */
    @Bind(R.id.remain_amount)
    EditText remain_amount;
    @Bind(R.id.jiekuanqixian_panel)
    LinearLayout jiekuanqixian_panel;
    @Bind(R.id.jiekuanqixian)
    TextView jiekuanqixian;
    @Bind(R.id.invest_allamount_checkbox_panel)
    LinearLayout invest_allamount_checkbox_panel;
    /**
     * Holds the picker opened most recently; onEventMainThread reads its positions, so an event
     * only makes sense after lixifanwei_panel or jiekuanqixian_panel has run.
     */
    private WheelViewDialog dialog;
    /**
     * Rate labels: index i holds i + 1 followed by "%", so index 0 is "1%" and index 17 is "18%".
     */
    private ArrayList<String> lilvdatas;
    /**
     * Term labels: index 0 is the open-term label and index k, for k from 1 to 13, is k followed
     * by 月, so a term position equals its month count.
     */
    private ArrayList<String> datedatas;
    /**
     * The rate positions are indexes into lilvdatas, and the term positions are indexes into
     * datedatas.
     */
    private int mMinRatePosition = 0;
    private int mMaxRatePosition = 0;
    private int mMinTermPosition = 0;
    private int mMaxTermPosition = 0;
    private int count = 0;
    /**
     * Mirrors the selected state of switch_ordering. It is set from the server in getautoset,
     * flipped on each tap and flipped back when the change fails.
     */
    private boolean isAutoBidOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the ids in the inflated
        // layout; both must come before initListeners and getautoset, which use the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autobidactivity);
        ButterKnife.bind(this);
        // Registering lets picker results reach onEventMainThread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        lilvdatas = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            // Evaluated left to right, i + 1 is added before it is joined to the string, so i = 0
            // gives "1%".
            lilvdatas.add(i + 1 + "%");
        }
        datedatas = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            // On the first pass the open-term label goes in before "1月", which moves each month to
            // the index equal to its number.
            if (i == 0) {
                datedatas.add("不定期限");
            }
            datedatas.add(i + 1 + "月");
        }
        initTitle();
        initListeners();
        // Runs last because its reply writes into the views and fields set up above.
        getautoset();

    }

    private void initListeners() {
        // The switch stays disabled until getautoset answers, so a tap cannot flip isAutoBidOn
        // before it reflects the server state. It stays disabled if the request ends in onError.
        switch_ordering.setEnabled(false);
        switch_ordering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped before it is sent; changeautoset receives the new state and
                // restores the old one if the request fails.
                isAutoBidOn = !isAutoBidOn;
                switch_ordering.setSelected(isAutoBidOn);//这个方法是button自带的点击变色的效果
                changeautoset(isAutoBidOn);
            }
        });
        ed_cutom_amount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit copies the custom amount into invest_allamount_tv, which is what
                // setautoset sends. It also fires for setText calls made in code, such as the one
                // in getautoset, even while the field is disabled.
                invest_allamount_tv.setText(s.toString());
            }
        });

    }

    private void initTitle() {

        titleTx.setText("自动投标");

    }


    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Unregistering stops the bus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.invest_peramount_panel_show)
    public void invest_peramount_panel_show() {
        // Any state other than VISIBLE, including INVISIBLE, switches to VISIBLE.
        if (invest_peramount_panel.getVisibility() == View.VISIBLE) {
            invest_peramount_panel.setVisibility(View.GONE);
        } else {
            invest_peramount_panel.setVisibility(View.VISIBLE);

        }
    }

    @OnClick(R.id.lixifanwei_panel)
    public void lixifanwei_panel() {
        // A new dialog is built on each tap, seeded with the current rate positions so it opens on
        // the range already held.
        dialog = new WheelViewDialog(lilvdatas, AutoBidActivity.this, mMinRatePosition, mMaxRatePosition, 0);
        dialog.show();
    }

    @OnClick(R.id.jiekuanqixian_panel)
    public void jiekuanqixian_panel() {
        // This replaces any earlier dialog in the field, so onEventMainThread reads from whichever
        // picker was opened last.
        dialog = new WheelViewDialog(datedatas, AutoBidActivity.this, mMinTermPosition, mMaxTermPosition, 1);
        dialog.show();
    }

    @OnClick(R.id.invest_custom_checkbox)
    public void invest_custom_checkbox() {
        // Selects custom mode; the label is cleared so invest_allamount_tv holds only what the
        // text watcher copies from later edits.
        invest_allamount_checkbox.setSelected(false);
        invest_custom_checkbox.setSelected(true);
        ed_cutom_amount.setEnabled(true);
        invest_allamount_tv.setText("");
    }

    @OnClick(R.id.invest_allamount_checkbox_panel)
    public void invest_allamount_checkbox_panel() {
        // Selects all-amount mode; the custom field is disabled and invest_allamount_tv holds the
        // label, which setautoset then sends as fixed_amount.
        invest_allamount_checkbox.setSelected(true);
        invest_custom_checkbox.setSelected(false);
        ed_cutom_amount.setEnabled(false);
        invest_allamount_tv.setText("全部金额");
    }

    @OnClick(R.id.tv_opentg)
    public void openTg() {
        OpenOrCloseTg(true);
    }

    @OnClick(R.id.tv_closetg)
    public void closeTg() {
        OpenOrCloseTg(false);
    }


    /**
     * 修改自动投标状态
     */
    public void changeautoset(boolean isChecked) {
        final WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        ChangeAutoSetReq changeAutoSetReq = new ChangeAutoSetReq();
        changeAutoSetReq.setToken(WealthManager.generateToken());
        changeAutoSetReq.setUser_token(WealthManager.generateUserToken());
        // status is "1" for on and "0" for off.
        if (isChecked) {
            changeAutoSetReq.setStatus("1");
        } else {
            changeAutoSetReq.setStatus("0");
        }
        dal.changeautoset(changeAutoSetReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
            @Override
            public void onResponse(ResponseObject<String> response) {
                if (ResponseObject.isOk(response)) {
                    ToastUtils.showToast(response.getInfo());
                } else {
                    ToastUtils.showToast(response.getInfo());
                    // The switch goes back to the state that the server kept.
                    isAutoBidOn = !isChecked;
                    switch_ordering.setSelected(isAutoBidOn);
                    // Status -3 opens LoginActivity. CLEAR_TOP removes any activities above an
                    // existing LoginActivity in the task, and finish closes this screen.
                    if (response.getStatus() == -3) {
                        Intent i = new Intent(AutoBidActivity.this, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
                // A network failure also rolls the switch back but leaves the user on this screen.
                isAutoBidOn = !isChecked;
                switch_ordering.setSelected(isAutoBidOn);
            }
        }, this));

    }


    /**
     * 获取自动投标设置
     */
    public void getautoset() {
        final WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        tokenReq.setUser_token(WealthManager.generateUserToken());
        dal.getautoset(tokenReq, LoadingResponseListener.ensure(new ResponseListener<AutoSetInfo>() {
            @Override
            public void onResponse(ResponseObject<AutoSetInfo> response) {
                // Any reply enables the switch, whether isOk passes or not.
                switch_ordering.setEnabled(true);
                if (ResponseObject.isOk(response)) {
                    AutoSetInfo autoSetInfo = response.getContent();
                    // The number is wrapped in 第 and 位, and the total gets 元 appended.
                    bid_paidui.setText("第" + autoSetInfo.getNumber() + "位");
                    bid_amount.setText(autoSetInfo.getTotalMoney() + "元");
                    // Only is_effect 1 counts as on; every other value means off.
                    if (autoSetInfo.getIs_effect() == 1) {//开启
                        switch_ordering.setSelected(true);
                        isAutoBidOn = true;
                    } else {
                        isAutoBidOn = false;
                        switch_ordering.setSelected(false);
                    }
                    // The available balance comes from the logged-in user held by WealthManager,
                    // not from this reply.
                    keyongyue.setText(WealthManager.getInstance().getLoginUser().getHave_money() + "");
                    if (autoSetInfo.getLoad_type() == 0) {//全部金额
                        invest_allamount_checkbox.setSelected(true);
                        invest_custom_checkbox.setSelected(false);
                        ed_cutom_amount.setEnabled(false);
                        invest_allamount_tv.setText("全部金额");
                    } else {
                        invest_allamount_checkbox.setSelected(false);
                        invest_custom_checkbox.setSelected(true);
                        ed_cutom_amount.setEnabled(true);
                        invest_allamount_tv.setText("");
                        ed_cutom_amount.setText(autoSetInfo.getFixed_amount());
                    }
                    // With period_type 0 the term positions keep their current values, which start
                    // at 0, the open term.
                    if (autoSetInfo.getPeriod_type() == 0) {//不定期限
                        jiekuanqixian.setText("不定期限");
                    } else {
                        // Because datedatas puts month k at index k, the month count is used
                        // directly as the index: min_period "3" gives position 3, "3月". A value
                        // that is not an integer makes parseInt throw NumberFormatException.
                        mMinTermPosition = Integer.parseInt(autoSetInfo.getMin_period());
                        mMaxTermPosition = Integer.parseInt(autoSetInfo.getMax_period());
                        jiekuanqixian.setText(autoSetInfo.getMin_period() + "月~" + autoSetInfo.getMax_period() + "月");
                    }
                    // Shows up to two decimals with no trailing zeros: 8.5 appears as "8.5" and
                    // 10.0 as "10".
                    DecimalFormat df = new DecimalFormat("########.##");
                    // Converts a rate to its lilvdatas index by truncating and subtracting one.
                    // For example, 8.5 becomes 8 - 1 = 7, which is "8%". A rate below 1 (none set
                    // yet) takes index 0, "1%".
                    mMinRatePosition = Math.max((int) (autoSetInfo.getMin_rate()) - 1, 0);
                    mMaxRatePosition = Math.max((int) (autoSetInfo.getMax_rate()) - 1, 0);
                    // The text keeps the decimals while the positions are truncated, so saving
                    // without reopening the picker sends 8 for a stored 8.5.
                    lixifanwei.setText(df.format(autoSetInfo.getMin_rate()) + "%~" + df.format(autoSetInfo.getMax_rate()) + "%");
                    remain_amount.setText(autoSetInfo.getRemain_amount());

                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent i = new Intent(AutoBidActivity.this, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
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
     * 设置自动投标
     */
    @OnClick(R.id.recharge_button)
    public void setautoset() {
        // Checks run in this order and stop at the first failure: a custom amount is required only
        // in custom mode, and the retained amount is always required.
        if (invest_custom_checkbox.isSelected() && TextUtils.isEmpty(ed_cutom_amount.getText().toString())) {
            ToastUtils.showToast("投标金额不能为空!");
        } else if (TextUtils.isEmpty(remain_amount.getText().toString())) {
            ToastUtils.showToast("保留金额不能为空!");
        } else {
            final WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            SetAutoSetReq setAutoSetReq = new SetAutoSetReq();
            setAutoSetReq.setToken(WealthManager.generateToken());
            setAutoSetReq.setUser_token(WealthManager.generateUserToken());
            // fixed_amount is read from invest_allamount_tv: the all-amount label in all-amount
            // mode, the copied custom amount otherwise.
            setAutoSetReq.setFixed_amount(invest_allamount_tv.getText().toString());
            // load_type "0" means all amount and "1" means custom, matching how getautoset reads
            // it.
            if (invest_allamount_checkbox.isSelected()) {
                setAutoSetReq.setLoad_type("0");
            } else {
                setAutoSetReq.setLoad_type("1");
            }
            // The trailing "%" is removed, so index 7 gives "8".
            if (mMinRatePosition == 0) {
                // At index 0 either way of stripping gives "1".
                setAutoSetReq.setMin_rate(lilvdatas.get(0).replace("%", ""));
            } else {
                setAutoSetReq.setMin_rate(lilvdatas.get(mMinRatePosition).substring(0, lilvdatas.get(mMinRatePosition).length() - 1));

            }
            if (mMaxRatePosition == 0) {
                setAutoSetReq.setMax_rate(lilvdatas.get(0).replace("%", ""));
            } else {
                setAutoSetReq.setMax_rate(lilvdatas.get(mMaxRatePosition).substring(0, lilvdatas.get(mMaxRatePosition).length() - 1));

            }
            // period_type depends only on the minimum term. Position 0 sends "0" with the
            // open-term label as min_period; any other position sends "1" with the month digits,
            // so "6月" becomes "6".
            if (mMinTermPosition == 0) {
                setAutoSetReq.setPeriod_type("0");
                setAutoSetReq.setMin_period(datedatas.get(0));
            } else {
                setAutoSetReq.setPeriod_type("1");
                setAutoSetReq.setMin_period(datedatas.get(mMinTermPosition).substring(0, datedatas.get(mMinTermPosition).length() - 1));
            }
            // The maximum is converted on its own; onEventMainThread sets it to 0 whenever the
            // minimum is 0, so a term picked as open sends the label for both.
            if (mMaxTermPosition == 0) {
                setAutoSetReq.setMax_period(datedatas.get(0));
            } else {
                setAutoSetReq.setMax_period(datedatas.get(mMaxTermPosition).substring(0, datedatas.get(mMaxTermPosition).length() - 1));
            }
            // Sent as typed; the check above only ensures it is non-empty.
            setAutoSetReq.setRemain_amount(remain_amount.getText().toString());
            dal.setAutoSet(setAutoSetReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                @Override
                public void onResponse(ResponseObject<String> response) {
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast(response.getInfo());
                        // On success the screen closes; on failure it stays open with the form as
                        // entered.
                        finish();
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (response.getStatus() == -3) {
                            Intent i = new Intent(AutoBidActivity.this, LoginActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            }, AutoBidActivity.this));
        }
    }

    /**
     * 改变弹出框选的值
     */
    public void onEventMainThread(String event) {
        // The event string selects which dialog result to read; any other string is ignored.
        if (event.equals("update")) {
            mMinRatePosition = dialog.getPosition1();
            mMaxRatePosition = dialog.getPosition2();
            // Shows labels such as "8%~12%"; the positions are stored as the dialog gives them,
            // with no comparison of minimum and maximum.
            lixifanwei.setText(lilvdatas.get(mMinRatePosition) + "~" + lilvdatas.get(mMaxRatePosition));
            dialog.dismiss();
        } else if (event.equals("updateTime")) {
            mMinTermPosition = dialog.getPosition3();
            mMaxTermPosition = dialog.getPosition4();
            // A minimum of 0 is the open term, so the maximum is reset to 0 as well and only the
            // label is shown.
            if (mMinTermPosition == 0) {
                mMaxTermPosition = 0;
                jiekuanqixian.setText(datedatas.get(mMinTermPosition));
            } else {
                jiekuanqixian.setText(datedatas.get(mMinTermPosition) + "~" + datedatas.get(mMaxTermPosition));

            }
            dialog.dismiss();
        }
    }

    /**
     * 开通关闭第三方开关
     */
    public void OpenOrCloseTg(boolean isOpen) {
        final WealthDal dal = OperatesFactory.create(this, WealthDal.class);
        final SinaTgReq sinaTgReq = new SinaTgReq();
        sinaTgReq.setToken(WealthManager.generateToken());
        sinaTgReq.setUser_token(WealthManager.generateUserToken());
        if (isOpen) {
            // m is "0" to open and "1" to close.
            sinaTgReq.setM("0");
        } else {
            sinaTgReq.setM("1");
        }
        dal.openorclosesinatg(sinaTgReq, LoadingResponseListener.ensure(new ResponseListener<UrlInfo>() {
            @Override
            public void onResponse(ResponseObject<UrlInfo> response) {
                // Any exception while handling the reply, such as a null rows object, is printed
                // and otherwise ignored.
                try {
                    if (ResponseObject.isOk(response)) {
                        UrlInfo urlInfo = response.getRows();
                        // A page opens only when is_redirect is non-empty; otherwise a successful
                        // reply shows nothing.
                        if (!TextUtils.isEmpty(response.getIs_redirect())) {
                            Intent intent = new Intent(AutoBidActivity.this, AuthoBaofuActivity.class);
                            // The returned URL goes in the html extra, with isUrl set to true and
                            // a fixed title.
                            intent.putExtra("html", urlInfo.url);
                            intent.putExtra("isUrl", true);
                            intent.putExtra("title", "新浪委托扣款");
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
        }, this));
    }

}
