/*
 * Supplies a list of OuttimeInfo vouchers to an Android list widget, one row per voucher. The
 * widget calls getCount and getView. getView inflates a row only when no recycled view is offered,
 * and keeps a ViewHolder in the view's tag so later rebinds skip the view lookups. It then writes
 * the voucher's amount and its two time strings, along with a fixed label, unit and background.
 * Every method reads the list handed to the constructor itself, not a copy.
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

public class TicketVoucherAdapter extends BaseAdapter {
    private Context mContext;
    private List<OuttimeInfo> mDatas = new ArrayList<>();

    /**
     * The empty ArrayList initializer is always replaced here, so passing null leaves no list and
     * makes getCount throw a NullPointerException.
     */
    public TicketVoucherAdapter(Context context, List<OuttimeInfo> vouchers) {
        this.mContext = context;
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
        // The row position serves as the id, so an id follows the position rather than the voucher
        // if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashvoucher_info, null, false);
            holder = new ViewHolder(convertView);
            // The tag is the only link from a recycled row back to its holder; the else branch
            // below depends on it being set here.
            convertView.setTag(holder);
        } else {
            // A reused row still shows the previous item's data, so every text and background
            // below is rewritten on each call.
            holder = (ViewHolder) convertView.getTag();
        }
        OuttimeInfo info = mDatas.get(position);
        // voucher amounts are shown as whole yuan
        holder.tvValues.setText((int) info.value + "");
        holder.layoutIntegralimage.setBackgroundResource(R.drawable.ic_licaiquan);
        holder.tvType.setText("理财券");
        holder.tvUnit.setText("元");
        holder.tvStarttime.setText(info.create_time);
        // create_time and last_time are shown exactly as stored, with no date formatting.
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
