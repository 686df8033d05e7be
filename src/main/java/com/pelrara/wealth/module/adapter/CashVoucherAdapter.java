/*
 * Lists cash vouchers, one row per OuttimeInfo in the list passed to the constructor. The adapter
 * keeps that list object and reads it on every call, so callers change rows by editing the list
 * and then calling notifyDataSetChanged. getView recycles rows through a ViewHolder tag and fills
 * in the amount and the two time strings. The icon, type label and unit are the same on every row.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.OuttimeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金券
 */
public class CashVoucherAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor's argument replaces this empty list. That argument must not be null, since
     * getCount reads its size.
     */
    private List<OuttimeInfo> mDatas = new ArrayList<>();

    public CashVoucherAdapter(Context context, List<OuttimeInfo> vouchers) {
        mContext = context;
        mDatas = vouchers;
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

        ViewHolder holder;
        // A new row has its holder bound once and stored as its tag; a reused row gets the holder
        // back from the tag and skips the lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashvoucher_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OuttimeInfo outtimeInfo = mDatas.get(position);
        // If value carries a fraction, the cast to int drops it toward zero, so 9.9 shows as 9.
        holder.tvValues.setText("" + (int) outtimeInfo.value);

        holder.layoutIntegralimage.setBackgroundResource(R.drawable.ic_xianjinquan);
        holder.tvType.setText("现金券");
        holder.tvUnit.setText("元");
        holder.tvStarttime.setText(outtimeInfo.create_time);
        holder.tvEndtime.setText(outtimeInfo.last_time);

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_values)
        TextView tvValues;
        @Bind(R.id.tv_unit)
        TextView tvUnit;
        @Bind(R.id.layout_values)
        LinearLayout layoutValues;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.layout_integralimage)
        RelativeLayout layoutIntegralimage;
        @Bind(R.id.tv_starttime)
        TextView tvStarttime;
        @Bind(R.id.tv_endtime)
        TextView tvEndtime;
        @Bind(R.id.layout_info)
        RelativeLayout layoutInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
