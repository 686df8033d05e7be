/*
 * Lets a signed-in user change the login password. onCreate inflates the layout, binds the views
 * and then sets the title, and onDestroy releases the bindings. The submit handler checks that the
 * three inputs are non-empty and sends their lowercase MD5 hashes with the session tokens through
 * WealthDal. On success it updates shared account data and saved preferences before closing the
 * screen.
 */
package com.pelrara.wealth.module.activity;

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
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.operations.ChangePwdReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;

/*修改登录密码*/
public class ModifyLoginPwdActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.modify_button)
    TextView modify_button;
    @Bind(R.id.old_pwd)
    ClearEditText old_pwd;
    @Bind(R.id.new_pwd)
    ClearEditText new_pwd;
    @Bind(R.id.comfrim_pwd)
    ClearEditText comfrim_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyloginpwdactivity);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initTitle relies on titleTx being set here.
        ButterKnife.bind(this);

        initTitle();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle() {
        titleTx.setText("修改登录密码");
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    @OnClick(R.id.modify_button)
    public void modify_button() {
        // Checks run in the order old, new, confirm, and only the first empty field is reported;
        // for example, with all three empty the user sees just the old-password message and
        // nothing is sent.
        String oldpwdstr = old_pwd.getText().toString();
        String newpwdstr = new_pwd.getText().toString();
        String comfrimpwdstr = comfrim_pwd.getText().toString();
        if (TextUtils.isEmpty(oldpwdstr)) {
            ToastUtils.showToast("旧密码不能为空!");
        } else if (TextUtils.isEmpty(newpwdstr)) {
            ToastUtils.showToast("新密码不能为空!");
        } else if (TextUtils.isEmpty(comfrimpwdstr)) {
            ToastUtils.showToast("确认密码不能为空!");
        } else {
            // All three values are hashed before they go into the request, so the raw text is not
            // part of it, and the new and repeat hashes travel side by side.
            WealthDal dal = OperatesFactory.create(this, WealthDal.class);
            ChangePwdReq changePwdReq = new ChangePwdReq();
            changePwdReq.setToken(WealthManager.generateToken());
            changePwdReq.setUser_token(WealthManager.generateUserToken());
            changePwdReq.setOldpass(MD5.md5(oldpwdstr).toLowerCase()); //将密码进行md5加密
            changePwdReq.setNewpass(MD5.md5(newpwdstr).toLowerCase());
            changePwdReq.setRepass(MD5.md5(comfrimpwdstr).toLowerCase());
            dal.changePass(changePwdReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
                @Override
                public void onResponse(ResponseObject<LoginUser> response) {
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast(response.getInfo());
                        // On success the returned user is passed to WealthManager's shared
                        // instance, then the stored plain password is blanked and the new
                        // password's hash is saved under passwordmd5.
                        WealthManager.getInstance().configData(response.getContent());
                        SpHelper.getDefault().putString("password", "");
                        SpHelper.getDefault().putString("passwordmd5", MD5.md5(newpwdstr));
                        // The remembered password is rewritten only if one was already stored, so
                        // a user who had not kept a remembered password still has none.
                        if (!TextUtils.isEmpty(SpHelper.getDefault().getString("passwordremenber"))) {
                            SpHelper.getDefault().putString("passwordremenber", newpwdstr);
                        }
                        finish();
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                }
                @Override
                public void onError(VolleyError error) {
                    // Network failures show the Volley message and leave the screen open, so the
                    // user can try again.
                    ToastUtils.showToast(error.getMessage());
                }
            }, this));
        }
    }
}
