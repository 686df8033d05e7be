/*
 * Screen where the user enters a withdrawal amount and submits it to the server. onCreate inflates
 * the layout, binds the views through the generated binder and sets the title texts. The confirm
 * button then runs takecash, which checks the amount, sends a TakeCashCarryReq through WealthDal
 * and acts on the reply by closing, opening a form page or sending the user to login. onDestroy
 * unbinds the views, so the bound fields are valid only between those two calls.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelrara.wealth.module.bean.BankInfo;
import com.pelrara.wealth.module.bean.FormInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TakeCashCarryReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;

public class TakeCashActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.takecash_button)
    TextView takecash_button;
    @Bind(R.id.bankname)
    ClearEditText mBankName;
    @Bind(R.id.bankcardnumber)
    ClearEditText mBankCardnumber;
    @Bind(R.id.takecash_amount)
    ClearEditText takecash_amount;
    @Bind(R.id.takecash_paypwd)
    ClearEditText takecash_paypwd;

    private BankInfo bankinfo = new BankInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takecashactivity);
        // Binding must follow setContentView because the binder looks up the ids in the inflated
        // content, and initTitle then relies on the bound fields.
        ButterKnife.bind(this);
        initTitle();

    }

    private void initTitle() {

        titleTx.setText("提现");
        takecash_button.setText("确认提现");

    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    /**
     * Scans from the start and returns the position of the first element equal to value. When
     * nothing matches it still returns 0, the same result as a match at the first position. A null
     * value throws on equals.
     */
    public int indexOfList(ArrayList<String> datasource, String value) {
        int indexFind = 0;
        for (int i = 0; i < datasource.size(); i++) {
            if (value.equals(datasource.get(i))) {
                indexFind = i;
                break;
            }
        }
        return indexFind;
    }

    @OnClick(R.id.takecash_button)
    public void takecash() {
        // Only emptiness is checked, and the amount goes to the server as the raw typed text; for
        // example, "100.5" is sent as that exact string.
        final String takecash_amountstr = takecash_amount.getText().toString();

        if (TextUtils.isEmpty(takecash_amountstr)) {
            ToastUtils.showToast("请输入提现金额");
        } else {
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            TakeCashCarryReq takeCashCarryReq = new TakeCashCarryReq();
            takeCashCarryReq.setToken(WealthManager.generateToken());
            takeCashCarryReq.setUser_token(WealthManager.generateUserToken());
            takeCashCarryReq.setCarry(takecash_amountstr);
            dal.applytakecash(takeCashCarryReq, LoadingResponseListener.ensure(new ResponseListener<FormInfo>() {
                @Override
                public void onResponse(ResponseObject<FormInfo> response) {
                    try {
                        // On success, loginUser is called first, and then is_post decides the next
                        // step. An empty value just closes the screen. Any non-empty value opens
                        // AuthoBaofuActivity with the returned form as its html extra and then
                        // closes this screen.
                        if (ResponseObject.isOk(response)) {
                            //提现成功
                            WealthManager.getInstance().loginUser();
                            FormInfo info = response.getRows();
                            if (TextUtils.isEmpty(response.getIs_post())) {
                                finish();
                            } else if (!TextUtils.isEmpty(response.getIs_post())) {
                                Intent intent = new Intent(TakeCashActivity.this, AuthoBaofuActivity.class);
                                intent.putExtra("html", info.form);
                                intent.putExtra("title", "提现");
                                TakeCashActivity.this.startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtils.showToast(response.getInfo());
                            // Besides the message toast, status -3 sends the user to LoginActivity
                            // and finishes this screen; CLEAR_TOP with NEW_TASK removes any
                            // activities above an existing login screen in its task.
                            if (response.getStatus() == -3) {
                                Intent intent = new Intent(TakeCashActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                TakeCashActivity.this.startActivity(intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while handling the reply is printed and swallowed,
                        // which leaves the screen open with no message shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    // A network-level failure only shows its message, and the screen stays open so
                    // the user can submit again.
                    ToastUtils.showToast(error.getMessage());
                }
            }, this));
        }
    }

}
