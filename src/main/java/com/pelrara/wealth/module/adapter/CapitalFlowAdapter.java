/*
 * Adapts one CapitalFlowInfo into expandable rows that show either recharge orders or withdrawals.
 * The constructor's type picks the source once: 1 selects the order list and any other value the
 * carry list, and getCount, getItem and getView read only that list. Each row's expanded state
 * lives on its item object. Tapping the row's content panel flips that flag and calls
 * notifyDataSetChanged, so getView redraws the row with its detail section shown or hidden.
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
import com.pelrara.wealth.module.bean.CapitalFlowInfo;
import com.pelrara.wealth.module.bean.CarryNowInfo;
import com.pelrara.wealth.module.bean.ReChargeInfo;

import java.util.List;

/**
 * 资金流水的适配器
 */
public class CapitalFlowAdapter extends BaseAdapter {

    private Context mContext;
    private CapitalFlowInfo capitalFlowInfo;
    /**
     * Fixed at construction. Only the list that matches it is assigned; the other stays null.
     */
    private int type;
    private List<ReChargeInfo> orderList;
    private List<CarryNowInfo> carryList;

    public CapitalFlowAdapter(Context context, CapitalFlowInfo capitalFlowInfo, int mType) {
        this.mContext = context;
        this.capitalFlowInfo = capitalFlowInfo;
        this.type = mType;
        if (type == 1) {
            orderList = capitalFlowInfo.getOrderList();
        } else {
            carryList = capitalFlowInfo.getCarryList();
        }
    }

    @Override
    public int getCount() {
        return type == 1 ? orderList.size() : carryList.size();
    }

    @Override
    public Object getItem(int position) {
        return type == 1 ? orderList.get(position) : carryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions, so they do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A new row gets a ViewHolder stored as its tag, and a reused row gets
        // its holder back from that tag; the fields used are then rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_capatilflow_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (type == 1) {
            ReChargeInfo reChargeInfo = orderList.get(position);
            // Visibility comes from the item, not the view, so a recycled row does not carry over
            // another item's expanded state.
            if (reChargeInfo.isExpand()) {
                holder.payDetail.setVisibility(View.VISIBLE);
            } else {
                holder.payDetail.setVisibility(View.GONE);
            }
            holder.paytitle.setText("充值订单:" + reChargeInfo.getOrder_sn());
            String statusText;
            // Pay status 2 shows as paid and any other value shows as unpaid. The same text fills
            // both the header and the detail status line.
            if (reChargeInfo.getPay_status() == 2) {
                statusText = "已付款";
            } else {
                statusText = "未付款";
            }
            holder.paystatus.setText(statusText);
            holder.chongzhitime.setText("充值时间:" + reChargeInfo.getCreate_time());
            holder.chongzhiMoney.setText("充值金额:" + reChargeInfo.getTotal_price());
            holder.chongzhiStatus.setText("充值状态:" + statusText);
            holder.chongzhiOrderno.setText("支付订单:" + reChargeInfo.getPay_sn());
            holder.payamount.setText("支付时间:" + reChargeInfo.getPay_time());
            holder.chongzhiPaytime.setText("支付金额:" + reChargeInfo.getPay_amount());
            // A fresh listener replaces the old one on each bind and captures this call's
            // position, so a recycled row toggles the item it currently shows.
            holder.payContentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReChargeInfo reChargeInfo = orderList.get(position);
                    reChargeInfo.setIsExpand(!reChargeInfo.isExpand());
                    notifyDataSetChanged();
                }
            });
        } else {
            CarryNowInfo carryNowInfo = carryList.get(position);
            if (carryNowInfo.isExpand()) {
                holder.payDetail.setVisibility(View.VISIBLE);
            } else {
                holder.payDetail.setVisibility(View.GONE);
            }
            holder.paytitle.setText("绑定银行卡:" + carryNowInfo.getBankcard());
            String statusText;
            // Status 2 shows as a rejected withdrawal; every other status shows as successful.
            if (carryNowInfo.getStatus() == 2) {
                statusText = "驳回提现";
            } else {
                statusText = "提现成功";
            }
            holder.paystatus.setText(statusText);
            holder.chongzhitime.setText("申请时间:" + carryNowInfo.getCreate_time());
            holder.chongzhiMoney.setText("提现时间:" + carryNowInfo.getUpdate_time());
            holder.chongzhiStatus.setText("提现金额:" + carryNowInfo.getMoney());
            holder.chongzhiOrderno.setText("提现状态:" + statusText);
            // Withdrawal rows hide the two pay lines. Because type never changes, no row of this
            // adapter needs them shown again.
            holder.payamount.setVisibility(View.GONE);
            holder.chongzhiPaytime.setVisibility(View.GONE);
            holder.payContentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarryNowInfo carryNowInfo = carryList.get(position);
                    carryNowInfo.setIsExpand(!carryNowInfo.isExpand());
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    /**
     * Caches one row's views. It is built once per inflated row and kept as that row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.paytitle)
        TextView paytitle;  //标题
        @Bind(R.id.paystatus)
        TextView paystatus; //状态
        @Bind(R.id.pay_content_panel)
        LinearLayout payContentPanel;
        @Bind(R.id.chongzhitime)
        TextView chongzhitime; //充值时间
        @Bind(R.id.chongzhi_money)
        TextView chongzhiMoney; //充值金额
        @Bind(R.id.chongzhi_status)
        TextView chongzhiStatus; //充值状态
        @Bind(R.id.chongzhi_orderno)
        TextView chongzhiOrderno; //支付订单
        @Bind(R.id.chongzhi_paytime)
        TextView chongzhiPaytime; //支付金额
        @Bind(R.id.payamount)
        TextView payamount; //支付时间
        @Bind(R.id.pay_detail)
        LinearLayout payDetail;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
