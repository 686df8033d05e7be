/*
 * Feeds a list of UserBankInfo to a ListView, one inflated row per card showing its name and
 * number. The list is held by reference, so changes made to it by the owner show after
 * notifyDataSetChanged.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.UserBankInfo;

import java.util.List;

/**
 * 已绑定银行卡列表的适配器: the bank name and card number of each bound card.
 */
public class BankBindAdapter extends BaseAdapter {

	private Context mContext;
	private List<UserBankInfo> mList;

	public BankBindAdapter(Context context, List<UserBankInfo> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view shows no rows rather than failing.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when none is recycled; passing parent with false applies its
			// layout params without attaching the row.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.money_item_bankcard, parent, false);
		}
		UserBankInfo info = mList.get(position);
		((TextView) convertView.findViewById(R.id.money_bank_name)).setText(info.getName());
		((TextView) convertView.findViewById(R.id.money_bank_no)).setText(info.getBank_no());
		return convertView;
	}
}
