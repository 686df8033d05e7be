package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrara.wealth.R;

/**
 * The sliding menu's rows, in the order ColorMenuFragment.onListItemClick handles them: the seven
 * screens it opens, then the two rows that switch in a black ColorFragment.
 */
public class SlideMenuAdapter extends BaseAdapter {

	private static final String[] ROWS = {"投资记录", "资金流水", "债权转让", "好友推广", "公司简介", "常见问题", "意见反馈", "黑色页面一", "黑色页面二"};

	private Context mContext;

	public SlideMenuAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return ROWS.length;
	}

	@Override
	public Object getItem(int position) {
		return ROWS[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.home_slidemenu_item, parent, false);
		}
		((TextView) convertView).setText(ROWS[position]);
		return convertView;
	}
}
