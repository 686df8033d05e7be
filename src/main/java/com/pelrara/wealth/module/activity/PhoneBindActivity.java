/*
 * Shows the mobile number of the user returned by WealthManager.getLoginUser on a screen with a
 * back button. onCreate sets the layout, binds the views through ButterKnife and only then fills
 * the texts, because the text views are still null before binding. onDestroy unbinds before the
 * superclass teardown.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.base.WealthManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PhoneBindActivity extends BaseDetailActivity {

    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.bindphone)
    TextView bindphone;
    @Bind(R.id.profile_image)
    CircleImageView profile_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonebindactivity);
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }
    private void  initTitle() {
        titleTx.setText("手机绑定");

        // getLoginUser must return a user here, because its result is dereferenced directly with
        // no null check.
        bindphone.setText(WealthManager.getInstance().getLoginUser().getMobile());

    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }
}
