/*
 * Displays one bound bank card, passed in as a UserBankInfo under the intent extra item. onCreate
 * binds the views and reads the extra. initTitle then copies the card's name, number,
 * verification, safety flag and bind time into the text views. onDestroy unbinds the views.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.UserBankInfo;

public class BankBindActivity extends BaseDetailActivity {
	@Bind(R.id.backImg) ImageView backImg;
	@Bind(R.id.backLinearLayout) LinearLayout backLinearLayout;
	@Bind(R.id.title_tx) TextView titleTx;
	@Bind(R.id.action_bar_right_tx) TextView actionBarRightTx;

	@Bind(R.id.layout_card) LinearLayout mLayout_Card;
	@Bind(R.id.bankcardname) TextView tvBankCardName;
	@Bind(R.id.bankcardnumber) TextView tvBankCardNumber;
	@Bind(R.id.isIdentify) TextView tvIsIdentify;
	@Bind(R.id.issafeCard) TextView tvIsSafeCard;
	@Bind(R.id.bindtime) TextView tvBindTime;

	private UserBankInfo userBankInfo = new UserBankInfo();
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankbindactivity);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// 键盘不能自动弹出来

		ButterKnife.bind(this);
		// Replaces the default instance, so the caller must supply item; a missing extra leaves
		// null here, and initTitle then fails on its first getter.
		userBankInfo = (UserBankInfo) getIntent().getSerializableExtra("item");
		initTitle();
		
		
	}

	@Override
	protected void onDestroy() {
		// Unbinding runs before super.onDestroy, clearing the view fields while the activity is
		// still being torn down.
		ButterKnife.unbind(this);
		super.onDestroy();
	}
	private void initTitle() {
		titleTx.setText("绑定银行卡");
		tvBankCardName.setText(userBankInfo.getName());
		tvBankCardNumber.setText(userBankInfo.getBank_no());
		tvIsIdentify.setText(userBankInfo.getVeryfied());
		// Only the exact value N shows 否; any other value, including empty, shows 是, and a null
		// value throws here.
		if (userBankInfo.getIs_safy().equals("N")) {
			tvIsSafeCard.setText("否");
		}else {
			tvIsSafeCard.setText("是");
		}
		
		tvBindTime.setText(userBankInfo.getCreated_at());
		
	}

	@OnClick(R.id.backLinearLayout)
	public void backview() {
		finish();
	}
}
