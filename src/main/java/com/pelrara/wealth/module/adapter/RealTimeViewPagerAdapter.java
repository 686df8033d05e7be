package com.pelrara.wealth.module.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * WealthFragment's three pages of figures. A state adapter, so that the new page instances a
 * refresh makes are the ones shown (a plain FragmentPagerAdapter would reattach the old ones by tag).
 */
public class RealTimeViewPagerAdapter extends FragmentStatePagerAdapter {

	private ArrayList<Fragment> pages;

	public RealTimeViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> pages) {
		super(fm);
		this.pages = pages;
	}

	@Override
	public Fragment getItem(int position) {
		return pages.get(position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
