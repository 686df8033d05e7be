/*
 * Binds a list of ExplainSpeclInfo to list rows, filling five TextViews per row with name, amount,
 * rate, term and date. getView reuses a recycled row when one is given and writes every field each
 * time, so no text from a former row survives.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.ExplainSpeclInfo;
import com.pelrara.wealth.utils.DateTimeUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Rows of the user's special investments (Member/myspecial). The list is held by reference.
 */
public class ExplainsInvestListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExplainSpeclInfo> mDatas;

    public ExplainsInvestListAdapter(Context context, List<ExplainSpeclInfo> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.invest_item_explains, parent, false);
        }
        ExplainSpeclInfo info = mDatas.get(position);
        text(convertView, R.id.explains_item_name, info.getName());
        // The amount is rounded half-up to two places: 1234.565 shows as ￥1234.57, and 100 as
        // ￥100.00.
        text(convertView, R.id.explains_item_money, "￥" + info.getMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
        // rate is text and is shown as it comes with a percent sign after it; repay_time is a day
        // count followed by 天.
        text(convertView, R.id.explains_item_rate, info.getRate() + "%");
        text(convertView, R.id.explains_item_term, info.getRepay_time() + "天");
        // Only the day is kept: DateTimeUtil formats the long create_time with the yyyy-MM-dd
        // pattern.
        text(convertView, R.id.explains_item_time, DateTimeUtil.formatDateTime(info.getCreate_time(), "yyyy-MM-dd"));
        return convertView;
    }

    /**
     * Finds a TextView in the row by id and sets its text; every field of the row goes through it.
     */
    private static void text(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
