package com.pelrara.wealth.module.activity;

import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.pelrara.wealth.R;

/**
 * The main screen: the tabs above, the sliding menu behind.
 */
public class HomeActivity extends SlidingFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		setBehindContentView(R.layout.menu_frame);
	}
}
