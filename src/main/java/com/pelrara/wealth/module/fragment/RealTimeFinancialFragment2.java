/*
 * Inflates the same list layout as the first page and fills it through RealTimeFananicalAdapter2,
 * using the figures that RealTimeFinancialFragment1.readCached returns, which may be null.
 */
package com.pelrara.wealth.module.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.adapter.RealTimeFananicalAdapter2;

/**
 * WealthFragment's second page: the principal to collect on each of the next ten days (monthCount).
 */
public class RealTimeFinancialFragment2 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_realtime_list, container, false);
		// The shared showSized sets the adapter at once, then gives it the list's width and height
		// and refreshes it after the first layout pass in which both are nonzero.
		RealTimeFinancialFragment1.showSized((ListView) view.findViewById(R.id.home_realtime_list),
				new RealTimeFananicalAdapter2(RealTimeFinancialFragment1.readCached(), getActivity()));
		return view;
	}
}
