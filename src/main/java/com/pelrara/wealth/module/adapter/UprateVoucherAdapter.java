/*
 * Supplies a list of OuttimeInfo vouchers to an Android list widget, rendering each one as a rate
 * voucher. getView inflates a row only when no recycled view is offered. It keeps the row's
 * ViewHolder in the view's tag for later rebinds and writes the value, a fixed label, a percent
 * unit, a background and two time strings. The caller's list is stored by reference and read by
 * getCount, getItem and getView.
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

public class UprateVoucherAdapter extends BaseAdapter {
    private Context mContext;
    private List<OuttimeInfo> mDatas = new ArrayList<>();

    public UprateVoucherAdapter(Context context, List<OuttimeInfo> vouchers) {
        this.mContext = context;
        // The constructor always replaces the empty ArrayList initializer; a null argument makes
        // getCount throw a NullPointerException.
        this.mDatas = vouchers;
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
        // The position doubles as the id, so an id follows the position rather than the voucher.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // It inflates the same item_cashvoucher_info layout as TicketVoucherAdapter; only the
            // texts and background written below differ.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashvoucher_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry the previous item's values, so every view below is rewritten on
            // each call.
            holder = (ViewHolder) convertView.getTag();
        }
        OuttimeInfo info = mDatas.get(position);
        // Unlike the ticket adapter, value is not cast to int, so any fractional part stays
        // visible. The empty string makes the value text, so setText does not treat it as a
        // resource id.
        holder.tvValues.setText(info.value + "");
        holder.layoutIntegralimage.setBackgroundResource(R.drawable.ic_jiaxiquan);
        holder.tvType.setText("加息券");
        // The unit is a percent sign, so the value reads as a rate rather than an amount.
        holder.tvUnit.setText("%");
        holder.tvStarttime.setText(info.create_time);
        holder.tvEndtime.setText(info.last_time);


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
