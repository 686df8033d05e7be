/*
 * Screen that either shows the logged-in user's bound email or, when none is stored, a form to
 * bind one. onCreate inflates the layout, binds views and picks the visible panel from the email
 * on WealthManager's LoginUser. sendVerifyCode sends the typed address to request a code and
 * starts a 60-second countdown on the send button. modify_button sends the address with the code
 * and, on success, stores the returned LoginUser in WealthManager and closes. countS, mTimer and
 * mTimerTask are shared by startTimer, closeTimer and the UI-thread tick, and onDestroy stops the
 * timer before views are unbound.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.operations.BindEmailReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.SendEmailCodeReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class EmailBindActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;

    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;

    @Bind(R.id.title_tx)
    TextView titleTx;

    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;

    @Bind(R.id.emailbind)
    TextView emailbind;

    @Bind(R.id.email_bind_et)
    ClearEditText email_bind_et;

    @Bind(R.id.verify_code)
    ClearEditText verify_code;

    @Bind(R.id.send_verifycode)
    TextView send_verifycode;

    @Bind(R.id.bind_emailinfo_panel)
    LinearLayout bind_emailinfo_panel ;

    @Bind(R.id.bind_email_panel)
    LinearLayout bind_email_panel ;

    /**
     * Seconds left on the resend countdown. startTimer resets it to 60 and each tick lowers it by
     * one until it reaches 0.
     */
    private int countS = 60;
    /**
     * Both the timer and its task exist only while a countdown runs; closeTimer cancels them and
     * sets both back to null.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_emailbindactivity);
        // Views must be bound before initTitle runs, because it writes to titleTx, emailbind and
        // both panels.
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // The timer stops first so that a pending tick cannot reach send_verifycode after
        // ButterKnife.unbind has set that field to null.
        closeTimer();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle(){
        titleTx.setText("邮箱绑定");
        // The stored email decides the layout: null or empty shows the bind form, while any other
        // value shows the info panel with that address.
        String emailStr = WealthManager.getInstance().getLoginUser().getEmail();
        emailbind.setText(emailStr);
        if(TextUtils.isEmpty(emailStr)){
            bind_email_panel.setVisibility(View.VISIBLE);
            bind_emailinfo_panel.setVisibility(View.GONE);
        }else{
            bind_email_panel.setVisibility(View.GONE);
            bind_emailinfo_panel.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.backLinearLayout)
    public void backview(){
        finish();
    }

    @OnClick(R.id.send_verifycode)
    public void sendVerifyCode(){
        // Only emptiness is checked, so an address made only of spaces or in a malformed shape is
        // sent exactly as typed.
        String emailbindetStr = email_bind_et.getText().toString();
        if(TextUtils.isEmpty(emailbindetStr)){
            ToastUtils.showToast("电子邮箱不能为空!");
            return;
        }
        // The countdown starts before the request is sent and nothing here cancels it on failure,
        // so the button stays disabled for the full minute either way.
        startTimer();
        WealthDal dal = OperatesFactory.create(this,WealthDal.class);
        SendEmailCodeReq sendEmailCodeReq = new SendEmailCodeReq();
        sendEmailCodeReq.setToken(WealthManager.generateToken());
        sendEmailCodeReq.setUser_token(WealthManager.generateUserToken());
        sendEmailCodeReq.setEmail(emailbindetStr);
        dal.sendemailcode(sendEmailCodeReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                    @Override
                    public void onResponse(ResponseObject<String> response) {
                        try {
                            if (ResponseObject.isOk(response)) {
                                ToastUtils.showToast(response.getInfo());
                            } else {
                                ToastUtils.showToast(response.getInfo());
                                // A status of -3 starts LoginActivity and closes this screen; any
                                // other failure only shows the server's info message.
                                if (response.getStatus() == -3) {
                                    Intent intent = new Intent(EmailBindActivity.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    EmailBindActivity.this.startActivity(intent);
                                    EmailBindActivity.this.finish();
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
                }, this)
        );
    }
    @OnClick(R.id.modify_button)
    public void modify_button() {
        // Both inputs must be non-empty. The email is checked first, so when both are empty only
        // the email message appears.
        String emailbindet = email_bind_et.getText().toString();
        String verifycodestr = verify_code.getText().toString();
        if(TextUtils.isEmpty(emailbindet)){
            ToastUtils.showToast("邮箱号不能为空!");
            return;
        }
        if(TextUtils.isEmpty(verifycodestr)){
            ToastUtils.showToast("验证码不能为空!");
            return;
        }

        // The request carries the same token pair as sendVerifyCode, plus the code the user typed.
        WealthDal dal = OperatesFactory.create(this,WealthDal.class);
        BindEmailReq bindEmailReq = new BindEmailReq();
        bindEmailReq.setToken(WealthManager.generateToken());
        bindEmailReq.setUser_token(WealthManager.generateUserToken());
        bindEmailReq.setCode(verifycodestr);
        bindEmailReq.setEmail(emailbindet);
        dal.bindEmail(bindEmailReq,LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
            @Override
            public void onResponse(ResponseObject<LoginUser> response) {
                try {
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast(response.getInfo());
                        //绑定成功将User信息保存到manager中
                        WealthManager.getInstance().configData(response.getContent());
                        // finish runs only after configData, so the new user data is already
                        // stored by the time the previous screen resumes.
                        finish();
                    } else {
                        // Unlike sendVerifyCode, a failed bind does not check for status -3 and
                        // never redirects to login.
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

    /**
     * Fields that are already null are skipped, so startTimer, the final tick and onDestroy can
     * each call this without conflict.
     */
    public void closeTimer() {
        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }

            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startTimer() {
        try {
            // Any running countdown is cancelled first, so pressing send again restarts the count
            // at 60 rather than running two timers side by side.
            closeTimer();
            mTimer = new Timer();
            countS = 60;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its task on a background thread, so the view updates are posted
                    // to the UI thread, and countS is read and changed only there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Worked example: the first tick at time 0 lowers 60 to 59 and
                                // shows 59. The 60th tick shows 0. The 61st tick, about 60 seconds
                                // in, takes the else branch, re-enables the button and restores
                                // the plain label.
                                if (countS > 0) {
                                    countS--;
                                    send_verifycode.setEnabled(false);
                                    send_verifycode.setText("获取验证码("+countS+")");
                                    send_verifycode.setTextColor(getResources().getColor(R.color.text_gray));
                                } else {
                                    // The timer is cancelled from inside its own tick. Any tick
                                    // already posted to the UI thread only runs this branch again
                                    // and resets the button once more.
                                    closeTimer();
                                    send_verifycode.setEnabled(true);
                                    send_verifycode.setText("获取验证码");
                                    send_verifycode.setTextColor(getResources().getColor(R.color.text_white));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // A delay of 0 with a 1000 ms period makes the first tick run at once, then once per
            // second after that.
            mTimer.schedule(mTimerTask, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
