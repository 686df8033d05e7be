/*
 * Shows a list of TransferDebtInfo records as rows in an Android list widget. getView reuses a
 * recycled row when one is offered; otherwise it inflates one and stores the row's ViewHolder in
 * its tag. It then writes the deal name, a background chosen by transfer status, two money values
 * rounded to two places, and the creation time as a date. The constructor keeps the caller's list
 * itself, and getCount, getItem and getView all read from that list.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.TransferDebtInfo;
import com.pelrara.wealth.utils.DateTimeUtil;

import java.math.BigDecimal;
import java.util.List;

public class TransferDebtAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * There is no default value, so the list must be set by the constructor before the widget asks
     * for a count.
     */
    private List<TransferDebtInfo> mDatas;

    public TransferDebtAdapter(Context context, List<TransferDebtInfo> datas) {
        this.mContext = context;
        // A null list is stored as given and makes getCount throw a NullPointerException.
        this.mDatas = datas;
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
        // Ids are simply positions, so they shift whenever items are inserted into or removed from
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transferdebt_info, null, false);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so the else branch can recover it without searching
            // the row again.
            convertView.setTag(holder);
        } else {
            // A recycled row still shows another item's data, so each view written below is
            // overwritten on every call.
            holder = (ViewHolder) convertView.getTag();
        }
        TransferDebtInfo transferDebtInfo = mDatas.get(position);
        holder.transferDebtTitle.setText(transferDebtInfo.getDeal_name());
        // transfer status 4 uses the finished background
        if (transferDebtInfo.getTransfer_status() == 4) {
            holder.transferDebtPaystatusPanel.setBackgroundResource(R.drawable.bg_transfer_debt_fan_finished_status);
        } else {
            // The else branch must also set a background; otherwise a recycled row from a status-4
            // item would keep the finished look.
            holder.transferDebtPaystatusPanel.setBackgroundResource(R.drawable.bg_transfer_debt_fan_unfinished_status);
        }
        // This view is hidden on every bind, so a recycled row cannot bring back a visible copy.
        holder.transferDebt1.setVisibility(View.GONE);
        // setScale(2, ROUND_HALF_DOWN) keeps two decimals and rounds an exact half down. For
        // example, 12.345 shows as ￥12.34, 12.346 as ￥12.35, and 7 as ￥7.00. A null money value
        // throws here.
        holder.transferDebtAmount.setText("￥" + transferDebtInfo.getMoney().setScale(2, BigDecimal.ROUND_HALF_DOWN));
        // The lixi value gets the same two-place rounding and currency sign as the amount above.
        holder.transferDebtYearrate.setText("￥" + transferDebtInfo.getLixi().setScale(2, BigDecimal.ROUND_HALF_DOWN));
        // Only the date part of the creation time is shown, in the pattern yyyy/MM/dd.
        holder.transferDebtEndtime.setText(DateTimeUtil.formatDateTime(transferDebtInfo.getCreate_time(), "yyyy/MM/dd"));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.transfer_debt_title)
        TextView transferDebtTitle;
        @Bind(R.id.transfer_debt1)
        TextView transferDebt1;
        @Bind(R.id.transfer_debt2)
        TextView transferDebt2;
        @Bind(R.id.transfer_debt_amount)
        TextView transferDebtAmount;
        @Bind(R.id.transfer_debt_endtime)
        TextView transferDebtEndtime;
        @Bind(R.id.transfer_debt_yearrate)
        TextView transferDebtYearrate;
        @Bind(R.id.transfer_debt_paystatus_rate)
        TextView transferDebtPaystatusRate;
        @Bind(R.id.transfer_debt_paystatus_name)
        TextView transferDebtPaystatusName;
        @Bind(R.id.transfer_debt_paystatus_panel)
        LinearLayout transferDebtPaystatusPanel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
