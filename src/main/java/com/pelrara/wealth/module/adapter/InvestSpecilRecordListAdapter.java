package com.pelrara.wealth.module.adapter;

import android.content.Context;

import com.pelrara.wealth.module.bean.InvestRecordInfo;

import java.util.List;

/**
 * Investment records of the special product (SpecilInvestInfo.loadList): the same rows as the
 * regular product's record list.
 */
public class InvestSpecilRecordListAdapter extends InvestRecordListAdapter
{
	public InvestSpecilRecordListAdapter( Context context, List<InvestRecordInfo> datas )
	{
		super( context, datas );
	}
}
