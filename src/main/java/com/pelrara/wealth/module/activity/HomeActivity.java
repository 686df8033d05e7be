/*
 * Builds the main screen: a four-tab bar in a GridView under a content frame, with
 * ColorMenuFragment put once into the sliding menu behind it. Each tab is a map in tabData that
 * TableBarAdapter draws. selectTab sets each map's isSelect flag, refreshes the bar, swaps a fresh
 * fragment for that position into the content frame and closes the menu. The layouts are set first
 * because both transactions target frames they contain.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.pelrara.wealth.R;
import com.pelrara.wealth.event.UpdateLoginInfo;
import com.pelrara.wealth.module.adapter.TableBarAdapter;
import com.pelrara.wealth.module.fragment.ColorMenuFragment;
import com.pelrara.wealth.module.fragment.HomeFragment;
import com.pelrara.wealth.module.fragment.InvertFragment;
import com.pelrara.wealth.module.fragment.MineFragment;
import com.pelrara.wealth.module.fragment.WealthFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the current tab above the tab bar, the sliding menu (ColorMenuFragment) behind.
 */
public class HomeActivity extends SlidingFragmentActivity {

	/**
	 * Order matters: index i is both the tab's label and the position selectTab maps to a
	 * fragment, so 0 is HomeFragment and 3 is MineFragment.
	 */
	private static final String[] TITLES = {"首页", "投资列表", "财富", "会员中心"};

	private final List<Map<String, Object>> tabData = new ArrayList<Map<String, Object>>();
	private TableBarAdapter tabAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		setBehindContentView(R.layout.menu_frame);
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new ColorMenuFragment()).commit();

		for (String title : TITLES) {
			Map<String, Object> tab = new HashMap<String, Object>();
			// Every tab gets the same two drawables; only isSelect differs between the maps, so it
			// alone can mark the chosen tab.
			tab.put("isSelect", false);
			tab.put("selectedImage", R.drawable.home_tab_selected);
			tab.put("imageView", R.drawable.home_tab_unselected);
			tab.put("imageTitle", title);
			tabData.add(tab);
		}
		GridView tabBar = (GridView) findViewById(R.id.home_tab_bar);
		tabAdapter = new TableBarAdapter(this, tabData);
		tabBar.setAdapter(tabAdapter);
		tabBar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectTab(position);
			}
		});
		// Opens on the first tab, so the content frame holds HomeFragment as soon as the activity
		// is created.
		selectTab(0);
	}

	/** Login and the profile screen come back here (singleTask): the menu and the tabs show the user anew. */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Posted on the default EventBus so that registered subscribers refresh their user info;
		// the intent itself is not read.
		EventBus.getDefault().post(new UpdateLoginInfo());
	}

	public void selectTab(int position) {
		for (int i = 0; i < tabData.size(); i++) {
			// One map is true for positions 0 to 3; for position 2 the flags become false, false,
			// true, false, while any position above 3 marks none yet still shows MineFragment.
			tabData.get(i).put("isSelect", i == position);
		}
		tabAdapter.notifyDataSetChanged();
		// A new instance each time.
		switchContent(position == 0 ? new HomeFragment() : position == 1 ? new InvertFragment()
				: position == 2 ? new WealthFragment() : new MineFragment());
	}

	/** Puts the fragment in the content frame and slides the menu away. */
	public void switchContent(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		getSlidingMenu().showContent();
	}
}
