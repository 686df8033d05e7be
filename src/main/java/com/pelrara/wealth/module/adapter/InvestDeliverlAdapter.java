/*
 * Supplies one transfer-debt row per DeliverInfo to an AdapterView. getView inflates or recycles a
 * row through its ViewHolder and sets the title. It then picks the status panel background from
 * transfer_status, resets the panels and labels to their default visible state, and fills in the
 * amount, yearly rate, term and progress percentage. The adapter only displays data; it attaches
 * no click handlers.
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
import com.pelrara.wealth.module.bean.DeliverInfo;

import java.math.BigDecimal;
import java.util.List;

public class InvestDeliverlAdapter extends BaseAdapter {
    private Context mContext;

    private List<DeliverInfo> mDatas;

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

        @Bind(R.id.transfer_debt_ll_panel1)
        LinearLayout transfer_debt_ll_panel1;
        @Bind(R.id.transfer_debt_ll_panel2)
        LinearLayout transfer_debt_ll_panel2;
        @Bind(R.id.transfer_debt_ll_panel3)
        LinearLayout transfer_debt_ll_panel3;
        @Bind(R.id.transfer_debt_yearrate_label)
        TextView transfer_debt_yearrate_label;
        @Bind(R.id.transfer_debt_endtime_label)
        TextView transfer_debt_endtime_label;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The list is kept by reference, so the caller must call notifyDataSetChanged after changing
     * it for new rows to be shown.
     */
    public InvestDeliverlAdapter(Context context, List<DeliverInfo> datas) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when none is offered for reuse; otherwise the holder stored in the
        // tag is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transferdebt_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DeliverInfo deliverInfo = mDatas.get(position);

        holder.transferDebtTitle.setText(deliverInfo.getName());





        // A transfer_status of 2 selects the finished background; any other value, including an
        // unknown one, selects the unfinished background.
        if (deliverInfo.getTransfer_status() == 2) {
            holder.transferDebtPaystatusPanel.setBackgroundResource(R.drawable.bg_transfer_debt_fan_finished_status);
        } else {
            holder.transferDebtPaystatusPanel.setBackgroundResource(R.drawable.bg_transfer_debt_fan_unfinished_status);
        }

        // Every bind makes both debt views and all three panels visible and sets both label texts.
        // A recycled row therefore always starts from the same state whatever it showed before.
        holder.transferDebt1.setVisibility(View.VISIBLE);
        holder.transferDebt2.setVisibility(View.VISIBLE);
        holder.transfer_debt_ll_panel1.setVisibility(View.VISIBLE);
        holder.transfer_debt_ll_panel2.setVisibility(View.VISIBLE);
        holder.transfer_debt_ll_panel3.setVisibility(View.VISIBLE);
        holder.transfer_debt_yearrate_label.setText("年化收益率");
        holder.transfer_debt_endtime_label.setText("借款期限");


        // The amount is rounded to two decimals with ROUND_HALF_DOWN: 1234.565 becomes 1234.56 and
        // 1234.566 becomes 1234.57. A whole amount of 1000 prints as 1000.00 after the currency
        // sign.
        holder.transferDebtAmount.setText("￥" + deliverInfo.getBorrow_amount().setScale(2, BigDecimal.ROUND_HALF_DOWN));
        holder.transferDebtYearrate.setText(deliverInfo.getRate() + "%");
        // A repay_time_type of 1 means the term is in months. Every other value is shown in days,
        // for example 30 with the day unit.
        if(deliverInfo.getRepay_time_type() == 1){
            holder.transferDebtEndtime.setText(deliverInfo.getRepay_time() + "个月");
        }else{
            holder.transferDebtEndtime.setText(deliverInfo.getRepay_time() + " 天");
        }
        // The jd value is shown as-is with a percent sign, in the status panel coloured above.
        holder.transferDebtPaystatusRate.setText(deliverInfo.getJd() + "%");


        return convertView;
    }
}
