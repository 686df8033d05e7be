/*
 * Identity check screen for the hosted account: it collects a real name and ID number and sends
 * them with app and user tokens. If the cached login user already has both values, it shows them
 * read-only and hides the submit button. onResume fetches fresh user data each time the screen is
 * shown and rebuilds the form from it. Submitting either finishes, opens AuthoBaofuActivity with
 * the returned HTML form, or, on status -3, sends the user to LoginActivity.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelrara.wealth.common.view.ClearEditText;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.FormInfo;
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.operations.IdentifyBaofuReq;
import com.pelrara.wealth.operations.MyTokenReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ManagedAuthenticationActivity extends BaseDetailActivity {

	@Bind(R.id.backImg)
	ImageView backImg;
	@Bind(R.id.backLinearLayout)
	LinearLayout backLinearLayout;
	@Bind(R.id.title_tx)
	TextView titleTx;
	@Bind(R.id.action_bar_right_tx)
	TextView actionBarRightTx;
	@Bind(R.id.tv_realname)
	TextView mRealname;
	@Bind(R.id.bind_realname)
	ClearEditText realname;
	@Bind(R.id.tv_idcardnumber)
	TextView mIdcardnumber;
	@Bind(R.id.bind_idcardnumber)
	ClearEditText identiycardnumber;
	@Bind(R.id.tv_hadidentify_tip)
	TextView mHadidentify;
	@Bind(R.id.bind_bankcard_panel)
	RelativeLayout bind_bankcard_panel;
	@Bind(R.id.bind_bankcard)
	TextView mBtn_Commit;
	private boolean isHaveBf = false;
	private int countS = 60;
	private Timer mTimer;
	private TimerTask mTimerTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_identitycardbindactivity);
		ButterKnife.bind(this);
		// Fills the form from cached user data at once; onResume redraws it again after the
		// refresh request returns.
		initTitle();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		titleTx.setText("新浪托管认证");
		// With no cached login user, no branch runs and the views keep their layout defaults.
		if (WealthManager.getInstance().getLoginUser() != null) {
			if (!TextUtils.isEmpty(WealthManager.getInstance().getLoginUser().getReal_name())
					&& !TextUtils.isEmpty(WealthManager.getInstance().getLoginUser().getIdno())) {
				realname.setText(WealthManager.getInstance().getLoginUser().getReal_name());
				realname.setEnabled(false);
				identiycardnumber.setText(WealthManager.getInstance().getLoginUser().getIdno());
				identiycardnumber.setEnabled(false);
				mBtn_Commit.setVisibility(View.GONE);
				mRealname.setVisibility(View.VISIBLE);
				mIdcardnumber.setVisibility(View.VISIBLE);
				mHadidentify.setVisibility(View.VISIBLE);
			} else {
				realname.setEnabled(true);
				identiycardnumber.setEnabled(true);
				mBtn_Commit.setVisibility(View.VISIBLE);
				mRealname.setVisibility(View.INVISIBLE);
				mIdcardnumber.setVisibility(View.INVISIBLE);
				mHadidentify.setVisibility(View.INVISIBLE);
				mBtn_Commit.setText("托管认证");
			}
		}
	}

	/**
	 * 返回
	 */
	@OnClick(R.id.backLinearLayout)
	public void backview() {
		finish();
	}

	/**
	 * 托管认证
	 */
	@OnClick(R.id.bind_bankcard)
	public void bind_bankcard() {
		String bindrealnamestr = realname.getText().toString();
		String idcardnumberstr = identiycardnumber.getText().toString();
		// Name is checked before ID number, so with both empty only the name toast shows.
		if (TextUtils.isEmpty(bindrealnamestr)) {
			ToastUtils.showToast("真实姓名不能为空!");
		} else if (TextUtils.isEmpty(idcardnumberstr)) {
			ToastUtils.showToast("身份证号不能为空!");
		} else {
			WealthDal dal = OperatesFactory.create(this, WealthDal.class);
			IdentifyBaofuReq bindIdnoReq = new IdentifyBaofuReq();
			bindIdnoReq.setToken(WealthManager.generateToken());
			bindIdnoReq.setUser_token(WealthManager.generateUserToken());
			bindIdnoReq.setRealname(bindrealnamestr);
			bindIdnoReq.setIdno(idcardnumberstr);
			dal.identifyBaofu(bindIdnoReq, LoadingResponseListener.ensure(new ResponseListener<FormInfo>() {
				@Override
				public void onResponse(ResponseObject<FormInfo> response) {

					// The server message is shown for every response, success or failure, before
					// the status is checked.
					ToastUtils.showToast(response.getInfo());
					// The rows are read before the status check but used only on the path where
					// do_post is non-empty.
					final FormInfo info = response.getRows();
					if (ResponseObject.isOk(response)) {
						// An empty do_post means no further form step, so the screen just closes.
						// Otherwise the returned HTML is handed to AuthoBaofuActivity to finish
						// the process.
						if(TextUtils.isEmpty(response.getDo_post())){
							finish();
						}else{
							Intent intent = new Intent(ManagedAuthenticationActivity.this, AuthoBaofuActivity.class);
							intent.putExtra("html", info.form);
							intent.putExtra("title", "托管结果");
							startActivity(intent);
							finish();
						}
						
					} else if (response.getStatus() == -3) {
						Intent intent = new Intent(ManagedAuthenticationActivity.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						finish();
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
	 * Runs on every return to the screen. It first redraws from cached data, then sends an
	 * updateuserdata request whose success stores the new user and redraws again. super.onResume
	 * runs last.
	 */
	@Override
	protected void onResume() {
		WealthDal dal = OperatesFactory.create(this, WealthDal.class);
		MyTokenReq tokenReq = new MyTokenReq();
		tokenReq.setToken(WealthManager.generateToken());
		tokenReq.setUser_token(WealthManager.generateUserToken());
		dal.updateuserdata(tokenReq, LoadingResponseListener.ensure(new ResponseListener<LoginUser>() {
			@Override
			public void onResponse(ResponseObject<LoginUser> response) {
				if (ResponseObject.isOk(response)) {
					WealthManager.getInstance().configData(response.getContent());
					initTitle();
				} else {
					ToastUtils.showToast(response.getInfo());

					// Same -3 handling as in bind_bankcard: go to the login screen and close this
					// one.
					if (response.getStatus() == -3) {
						Intent intent = new Intent(ManagedAuthenticationActivity.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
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
		// Runs right away with cached data, while the refresh request is still pending.
		initTitle();
		super.onResume();
	}
}
