/*
 * Binds a list of WaitCollectInfo to list rows of six TextViews: deal name, three money amounts,
 * uprate and a date. Rows are recycled when given and every field is rewritten each time, so a
 * reused row carries nothing over from its former item.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.WaitCollectInfo;
import com.pelrara.wealth.utils.DateTimeUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Rows of the money still to collect: product, amount invested, expected and received interest,
 * the uprate and the repayment date. The list is held by reference.
 */
public class WaitCollectAdapter extends BaseAdapter {
    private Context mContext;
    private List<WaitCollectInfo> mDatas;

    public WaitCollectAdapter(Context context, List<WaitCollectInfo> datas) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.invest_item_waitcollect, parent, false);
        }
        WaitCollectInfo info = mDatas.get(position);
        text(convertView, R.id.waitcollect_item_name, info.getDeal_name());
        // Each of the three amounts is rounded half-up to two places before ￥ is put in front:
        // 0.125 becomes ￥0.13, and 50 becomes ￥50.00.
        text(convertView, R.id.waitcollect_item_money, "￥" + info.getMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
        text(convertView, R.id.waitcollect_item_lixi, "￥" + info.getLixi().setScale(2, BigDecimal.ROUND_HALF_UP));
        text(convertView, R.id.waitcollect_item_received, "￥" + info.getReceived_lixi().setScale(2, BigDecimal.ROUND_HALF_UP));
        // uprate is shown as it comes, with a percent sign appended.
        text(convertView, R.id.waitcollect_item_uprate, info.getUprate() + "%");
        // The date column is formatted from create_time with yyyy-MM-dd, so only the day shows.
        text(convertView, R.id.waitcollect_item_time, DateTimeUtil.formatDateTime(info.getCreate_time(), "yyyy-MM-dd"));
        return convertView;
    }

    /**
     * Looks up the TextView by id in the row and sets its text.
     */
    private static void text(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
