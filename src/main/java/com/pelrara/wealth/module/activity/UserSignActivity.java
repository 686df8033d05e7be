/*
 * Shows the current month's sign-in calendar and lets the user sign today or re-sign an earlier
 * day. onCreate copies the month list of the UserSignInfo extra into daySignStatuses, which both
 * the adapter and the click handler read. A tap on today's cell calls signDayInfo and any other
 * clickable cell calls reSignDayInfo. On success, each one sets the tapped DaySignStatus to status
 * 1 and calls notifyDataSetChanged so the grid redraws, and a re-sign also takes one card from the
 * count shown in textview3.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.SignCalandarAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.DaySignStatus;
import com.pelrara.wealth.module.bean.UserSignInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.UserResignReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserSignActivity extends BaseDetailActivity {

	@Bind(R.id.gridview)
	GridView gridView;

	@Bind(R.id.textview1)
	TextView textview1;

	@Bind(R.id.textview2)
	TextView textview2;

	@Bind(R.id.textview3)
	TextView textview3;

	private SignCalandarAdapter adapter;

	private UserSignInfo userSignInfo;

	/**
	 * The adapter and the click listener share this list, so a grid position indexes the entry
	 * that cell shows; cell states change by mutating an element and then notifying the adapter.
	 */
	List<DaySignStatus> daySignStatuses;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_usersignactivity);
		ButterKnife.bind(this);
		userSignInfo = (UserSignInfo) getIntent().getSerializableExtra("userSignInfo");
		daySignStatuses = new ArrayList<>();
		// A missing extra falls back to an empty UserSignInfo so the later getters have an object
		// to read.
		if (userSignInfo == null) {
			userSignInfo = new UserSignInfo();
		}
		daySignStatuses.addAll(userSignInfo.getMonth());
		adapter = new SignCalandarAdapter(UserSignActivity.this, daySignStatuses);
		gridView.setAdapter(adapter);
		setFinishOnTouchOutside(false);
		// The measured width is zero until the first layout pass, so the cell width is set from a
		// posted runnable; a 700px grid gives each cell 100px.
		gridView.post(new Runnable() {
			@Override
			public void run() {
				adapter.setMinWidth(gridView.getMeasuredWidth() / 7);
			}
		});
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
		textview1.setText(sdf.format(Calendar.getInstance().getTime()));
		// With no re-sign cards the label and the count turn gray, e.g. check_card 0 shows "0" in
		// the disabled color; any other value uses black.
		int checkCard = userSignInfo.getCheck_card();
		textview3.setText("" + checkCard);
		if (checkCard == 0) {
			textview2.setTextColor(getResources().getColor(R.color.text_gray_sign_disabled));
			textview3.setTextColor(getResources().getColor(R.color.text_gray_sign_disabled));
		} else {
			textview2.setTextColor(getResources().getColor(R.color.text_black));
			textview3.setTextColor(getResources().getColor(R.color.text_black));
		}
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				try {
					// Any exception, such as a position past the end of daySignStatuses, is only
					// printed and the tap does nothing.
					DaySignStatus daySignStatus = daySignStatuses.get(position);
					// Calendar.DATE is the day of the month, so comparing it with getDay() decides
					// whether the tapped cell is today.
					int days = Calendar.getInstance().get(Calendar.DATE);
					// status 5 and 2 are not clickable; today signs, any other day re-signs
					if (daySignStatus.getStatus() == 5 || daySignStatus.getStatus() == 2) {

					} else {
						if (days == daySignStatus.getDay()) {
							signDayInfo(daySignStatus);
						} else {
							reSignDayInfo(daySignStatus);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		ButterKnife.unbind(this);
		super.onDestroy();
	}

	@OnClick(R.id.button_submit)
	public void button_submit() {
		finish();
	}

	/**
	 * Sends only the app and user tokens, with no day. On success the tapped entry becomes status
	 * 1, the grid redraws, today_checked is set to 1 and WealthManager.loginUser is called. On
	 * failure the server message is shown.
	 */
	public void signDayInfo(final DaySignStatus daySignStatus) {
		WealthDal dal = OperatesFactory.create(UserSignActivity.this, WealthDal.class);
		TokenReq tokenReq = new TokenReq();
		tokenReq.setToken(WealthManager.generateToken());
		tokenReq.setUser_token(WealthManager.generateUserToken());
		dal.signDayInfo(tokenReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
			@Override
			public void onResponse(ResponseObject<String> response) {
				try {
					if (ResponseObject.isOk(response)) {
						ToastUtils.showToast(response.getInfo());
						daySignStatus.setStatus(1);
						adapter.notifyDataSetChanged();
						userSignInfo.setToday_checked(1);
						WealthManager.getInstance().loginUser();
					} else {
						ToastUtils.showToast(response.getInfo());
						// Status -3 opens LoginActivity with NEW_TASK and CLEAR_TOP and closes
						// this screen; any other failure only shows the message.
						if (response.getStatus() == -3) {
							Intent intent = new Intent(UserSignActivity.this, LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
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
		}, this));
	}

	public void reSignDayInfo(final DaySignStatus daySignStatus) {
		WealthDal dal = OperatesFactory.create(UserSignActivity.this, WealthDal.class);
		UserResignReq userResignReq = new UserResignReq();
		userResignReq.setToken(WealthManager.generateToken());
		userResignReq.setUser_token(WealthManager.generateUserToken());
		// The day number is sent as a string, e.g. day 7 becomes "7".
		userResignReq.setDay("" + daySignStatus.getDay());
		dal.reSignDayInfo(userResignReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
			@Override
			public void onResponse(ResponseObject<String> response) {
				try {
					if (ResponseObject.isOk(response)) {
						ToastUtils.showToast(response.getInfo());
						daySignStatus.setStatus(1);
						// The card count is decremented locally, one card per successful re-sign:
						// 2 becomes 1 and stays black, while 1 becomes 0 and turns both labels
						// gray.
						int checkCard = userSignInfo.getCheck_card();
						checkCard--;
						textview3.setText("" + checkCard);
						userSignInfo.setCheck_card(checkCard);
						if (checkCard == 0) {
							textview2.setTextColor(getResources().getColor(R.color.text_gray_sign_disabled));
							textview3.setTextColor(getResources().getColor(R.color.text_gray_sign_disabled));
						} else {
							textview2.setTextColor(getResources().getColor(R.color.text_black));
							textview3.setTextColor(getResources().getColor(R.color.text_black));
						}
						adapter.notifyDataSetChanged();
						WealthManager.getInstance().loginUser();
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
