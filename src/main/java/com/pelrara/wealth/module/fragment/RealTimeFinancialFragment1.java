package com.pelrara.wealth.module.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.pelrara.wealth.R;
import com.pelrara.wealth.module.adapter.RealTimeFananicalAdapter1;
import com.pelrara.wealth.module.adapter.RealTimeFananicalAdapter2;
import com.pelrara.wealth.module.bean.RealTimeFinancialInfo;
import com.pelrara.wealth.utils.SpHelper;

/**
 * WealthFragment's first page: the monthly deal amounts (yearCount) as bars, from the figures
 * HomeFragment and WealthFragment cache under "datasss".
 */
public class RealTimeFinancialFragment1 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_realtime_list, container, false);
		RealTimeFananicalAdapter1 adapter = new RealTimeFananicalAdapter1(readCached(), getActivity());
		showSized((ListView) view.findViewById(R.id.home_realtime_list), adapter);
		return view;
	}

	/** The cached figures, or null when none are cached yet. */
	static RealTimeFinancialInfo readCached() {
		String json = SpHelper.getDefault().getString("datasss");
		return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, RealTimeFinancialInfo.class);
	}

	/** The adapters size their rows and bars from the list's size, known once it is laid out. */
	static void showSized(final ListView list, final BaseAdapter adapter) {
		list.setAdapter(adapter);
		list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (list.getWidth() == 0 || list.getHeight() == 0) {
					return;
				}
				list.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				if (adapter instanceof RealTimeFananicalAdapter1) {
					((RealTimeFananicalAdapter1) adapter).setWidthAndHeight(list.getWidth(), list.getHeight());
				} else {
					((RealTimeFananicalAdapter2) adapter).setWidthAndHeight(list.getWidth(), list.getHeight());
				}
				adapter.notifyDataSetChanged();
			}
		});
	}
}
