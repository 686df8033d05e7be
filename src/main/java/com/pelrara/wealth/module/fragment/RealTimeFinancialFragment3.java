/*
 * Builds a summary page by inflating one text row per line into a vertical LinearLayout. The first
 * row is today's date. When no figures are cached, a single no-data row follows; otherwise seven
 * rows of cached totals follow, each with its unit appended.
 */
package com.pelrara.wealth.module.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.RealTimeFinancialInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * WealthFragment's third page: the summary figures up to today.
 */
public class RealTimeFinancialFragment3 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_realtime_summary, container, false);
		LinearLayout rows = (LinearLayout) view.findViewById(R.id.home_realtime_summary);
		// The date is formatted with the device's default locale and time zone each time the view
		// is built, so it shows the day of creation.
		addRow(rows, "截止" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
		RealTimeFinancialInfo info = RealTimeFinancialFragment1.readCached();
		// readCached returns null when the stored string is empty or absent.
		if (info == null) {
			addRow(rows, "暂无数据");
		} else {
			addRow(rows, "投资总额: " + info.getLoadTotal() + "元");
			addRow(rows, "项目数: " + info.getLoadCount() + "个");
			addRow(rows, "已投金额: " + info.getSelfTotal() + "元");
			addRow(rows, "已获收益: " + info.getEarn() + "元");
			addRow(rows, "待赚金额: " + info.getEarnTotal() + "元");
			addRow(rows, "冻结金额: " + info.getTotal() + "元");
			addRow(rows, "本月成交: " + info.getThisMonthTotal() + "元");
		}
		return view;
	}

	private void addRow(LinearLayout rows, String text) {
		// Inflating against the parent with attachToRoot false gives the row LinearLayout params,
		// and addView then attaches it; the cast needs the row layout's root to be a TextView.
		TextView row = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.home_realtime_row, rows, false);
		row.setText(text);
		rows.addView(row);
	}
}
