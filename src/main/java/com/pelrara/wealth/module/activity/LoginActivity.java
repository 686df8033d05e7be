/*
 * Login screen: it prefills the form from stored preferences, checks the input, and sends the
 * username with the MD5 of the password and a generated token. On success it stores the username
 * and hash, keeps or clears the remembered plain password according to the checkbox, and loads the
 * returned user into WealthManager. It then opens HomeActivity and finishes itself. Back also goes
 * to HomeActivity rather than the previous screen. The private login() repeats the request from
 * the stored username and remembered password without showing the form.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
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
import com.pelrara.wealth.operations.LoginReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;

/**
 * 文件说明 登录页面
 */
public class LoginActivity extends BaseDetailActivity {
	@Bind(R.id.login_username)
	ClearEditText loginUsername;
	
	@Bind(R.id.login_password)
	ClearEditText loginPassword;
	
	@Bind(R.id.remember_password)
	CheckBox rememberPassword;
	
	@Bind(R.id.login_forgetpassword)
	TextView loginForgetpassword;
	
	@Bind(R.id.login_action)
	TextView loginAction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loginactivity);
		ButterKnife.bind(this);
		// Passes null to WealthManager.configData before the form is filled; a successful login
		// later passes the returned user to the same method.
		WealthManager.getInstance().configData(null);
		String username = SpHelper.getDefault().getString("username");
		// passwordremenber is written only after a successful login: the plain password if the box
		// was ticked, otherwise an empty string.
		String password = SpHelper.getDefault().getString("passwordremenber");
		if (!TextUtils.isEmpty(username)) {
			loginUsername.setText(username);
		} 
		// The checkbox state is derived from the stored value: a non-empty remembered password
		// ticks it, an empty or missing one leaves it unticked.
		if (!TextUtils.isEmpty(password)) {
			loginPassword.setText(password.trim());
			rememberPassword.setChecked(true);
		} else {
			rememberPassword.setChecked(false);
		}
	}

	@Override
	protected void onDestroy() {
		// Unbinds before super.onDestroy so the binder nulls the view fields while the activity
		// still exists.
		ButterKnife.unbind(this);
		super.onDestroy();
	}

	/**
	 * 登录
	 */
	@OnClick(R.id.login_action)
	public void loginAction() {
		final String username = loginUsername.getText().toString();
		final String password = loginPassword.getText().toString();
		// Username is checked first, so with both fields empty only the account toast appears.
		if (TextUtils.isEmpty(username)) {
			ToastUtils.showToast("登录账户不能为空!");
		} else if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast("登录秘密不能为空!");
		} else {
			WealthDal dal = OperatesFactory.create(this, WealthDal.class);
			LoginReq loginReq = new LoginReq();
			// Only the MD5 of the password is sent; the plain text stays in the local for the
			// remember-password branch below.
			loginReq.setPassword(MD5.md5(password));
			loginReq.setToken(WealthManager.generateToken());
			loginReq.setUsername(username);
			dal.login(loginReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
				@Override
				public void onResponse(ResponseObject<LoginUser> response) {
					// Everything in this branch runs only on an ok response; a failed login leaves
					// the stored preferences untouched.
					if (ResponseObject.isOk(response)) {
						SpHelper.getDefault().putBoolean("isExist", false);
						SpHelper.getDefault().putString("username", username);
						// Only the hash that the login sends is kept for the silent re-login.
						SpHelper.getDefault().putString("password", "");
						// Stores the same hash that was sent, under passwordmd5.
						SpHelper.getDefault().putString("passwordmd5", MD5.md5(password));
						// The checkbox is read when the response arrives, not when the button was
						// pressed, so toggling it in between changes what is stored.
						if (rememberPassword.isChecked()) {
							SpHelper.getDefault().putString("passwordremenber", password);
						} else {
							SpHelper.getDefault().putString("passwordremenber", "");
						}
						WealthManager.getInstance().configData(response.getContent());
						ToastUtils.showToast(response.getInfo());
						Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
						// Finishing this activity right after starting HomeActivity keeps the
						// login screen from reappearing on back.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					} else {
						ToastUtils.showToast(response.getInfo());
					}
				}
				
				@Override
				public void onError(VolleyError error) {
					ToastUtils.showToast(error.getMessage());
				}
			}, this));

		}
	}

	/**
	 * 忘记密码----跳转到忘记密码界面
	 */
	@OnClick(R.id.login_forgetpassword)
	public void forgetPwd() {
		Intent intent = new Intent(this, ForgetPwdActivity.class);
		startActivity(intent);
	}

	/**
	 * 注册
	 */
	@OnClick(R.id.register_panel)
	public void regisyter() {
		Intent intent = new Intent(this, VerifyPhoneNumberActivity.class);
		startActivity(intent);
	}
	/**
	 * Back is redirected to HomeActivity with the same flags and finish as a successful login.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Silent re-login from the stored username and remembered plain password, hashed the same way
	 * as in loginAction. On success it reloads the session and calls onResume. Failures shown by
	 * the server are ignored, and only network errors are toasted.
	 */
	private void login(){
		final String username =SpHelper.getDefault().getString("username");
		final String password =SpHelper.getDefault().getString("passwordremenber");
		
		WealthDal dal = OperatesFactory.create(this, WealthDal.class);
		LoginReq loginReq = new LoginReq();
		loginReq.setPassword(MD5.md5(password));
		loginReq.setToken(WealthManager.generateToken());
		loginReq.setUsername(username);
		dal.login(loginReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
			@Override
			public void onResponse(ResponseObject<LoginUser> response) {
				if (ResponseObject.isOk(response)) {
					WealthManager.getInstance().configData(response.getContent());
					onResume();
				} 
			}
			@Override
			public void onError(VolleyError error) {
				ToastUtils.showToast(error.getMessage());
			}
		}, this));
	}
	
	
}
