/*
 * Finishes registration for a phone number handed over in the "verifyphone" extra. onCreate binds
 * the views, sets the title and reads the number. Tapping register checks that both password
 * fields are filled, sends a RegisterReq through WealthDal.register and, on an ok reply, opens
 * LoginActivity and closes this screen. Every failure path only shows a toast and leaves the form
 * open for another try.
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
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.RegisterReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.ToastUtils;

public class RegisterActivity extends BaseDetailActivity {
    /**
     * getStringExtra gives null when the extra is absent, and that null is then sent as both
     * mobile and name.
     */
    private String phoneStr;
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.regiseter_newpwd)
    ClearEditText regiseterNewpwd;
    @Bind(R.id.regiseter_confirmpwd)
    ClearEditText regiseterConfirmpwd;
    @Bind(R.id.regiseter_recommandman)
    ClearEditText regiseterRecommandman;
    @Bind(R.id.register)
    TextView register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeractivity);
        ButterKnife.bind(this);
        initTitle();
        // Read after binding, but it is used only when register is tapped, so its place in
        // onCreate does not matter.
        phoneStr = getIntent().getStringExtra("verifyphone");
    }
    private void  initTitle() {
        titleTx.setText("注册");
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
    @OnClick(R.id.register)
    public void regisyter() {
        String newPwdStr = regiseterNewpwd.getText().toString();
        String cofirmPwdStr = regiseterConfirmpwd.getText().toString();
        String recommandmanStr = regiseterRecommandman.getText().toString();
        // Only emptiness is checked. The two passwords are not compared here; both hashes go out
        // as password and repassword. The recommender field may be empty and is sent as typed.
        if (TextUtils.isEmpty(newPwdStr)) {

            ToastUtils.showToast("新密码不能为空!");

        } else if (TextUtils.isEmpty(cofirmPwdStr)) {
            ToastUtils.showToast("确定密码不能为空!");

        } else {
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            RegisterReq registerReq = new RegisterReq();
            registerReq.setToken(WealthManager.generateToken());
            registerReq.setMobile(phoneStr);
            registerReq.setName(phoneStr);
            registerReq.setV("1");
            // Each password is sent as its MD5 digest forced to lower case, so the request holds
            // the same string whatever letter case MD5.md5 returns.
            registerReq.setPassword(MD5.md5(newPwdStr).toLowerCase());
            registerReq.setRepassword(MD5.md5(cofirmPwdStr).toLowerCase());
            registerReq.setRecommen(recommandmanStr);
            // On an ok reply the server's info text is shown, LoginActivity starts and this screen
            // finishes. A non-ok reply only shows the info, and a transport error shows the Volley
            // message.
            dal.register(registerReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                @Override
                public void onResponse(ResponseObject<String> response) {
                    try {
                        if (ResponseObject.isOk(response)) {
                            ToastUtils.showToast(response.getInfo());
                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showToast(response.getInfo());
                        }
                    } catch (Exception e) {
                        // A failure while handling the reply only prints a trace, so the screen
                        // stays open with no message.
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

}
