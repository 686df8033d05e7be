/*
 * Supplies a list view with one row per InvertListInfo in the list handed to the constructor. The
 * adapter stores that list by reference, so getCount and getItem read the caller's list directly.
 * getView recycles rows. A new row is inflated from item_transferdebt_info and its ViewHolder is
 * stored in the row's tag. A reused row gets its holder back from the tag. Every call then
 * rewrites the row's widgets from the item at that position.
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
import com.pelrara.wealth.module.bean.InvertListInfo;

import java.math.BigDecimal;
import java.util.List;

public class InvestListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Package-private and shared with the caller. Its size sets getCount, and its indexes are the
     * positions getView receives.
     */
    List<InvertListInfo> mDatas;
    public InvestListAdapter(Context context,List<InvertListInfo> datas){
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

    /**
     * The id is just the position, so it is not stable for an item once the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are only created in this branch, so a recycled row's tag always holds the
        // ViewHolder set below.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transferdebt_info,null,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        InvertListInfo dataInfo = mDatas.get(position);
        holder.transferDebtTitle.setText(dataInfo.getName());
        // deal_status 5 picks the finished-status background and any other value the unfinished
        // one. Both branches set a background, so a recycled row never keeps the previous item's
        // look.
        if(dataInfo.getDeal_status()==5){//借贷状态
            holder.transferDebtPaystatusPanel.setBackgroundResource(R.drawable.bg_transfer_debt_fan_finished_status);
        }else{
            holder.transferDebtPaystatusPanel.setBackgroundResource(R.drawable.bg_transfer_debt_fan_unfinished_status);
        }

        // getHktype must not be null, since equals is called on it. A non-empty value is shown,
        // and an empty string hides the tag.
        if(!(dataInfo.getHktype().equals(""))){
            holder.transferDebt1.setText(dataInfo.getHktype());
            holder.transferDebt1.setVisibility(View.VISIBLE);
        }else{
            holder.transferDebt1.setVisibility(View.GONE);
        }

        // restart 1 shows the second tag with fixed text on a text_red background. Any other value
        // hides it. Visibility is set in both branches so recycled rows stay correct.
        if(dataInfo.getRestart()==1){//续借
            holder.transferDebt2.setVisibility(View.VISIBLE);
            holder.transferDebt2.setText("续借");
            holder.transferDebt2.setBackgroundColor(mContext.getResources().getColor(R.color.text_red));
        }else{
            holder.transferDebt2.setVisibility(View.GONE);
        }
        // These lines run on every call whatever the item, so every row shows all three panels and
        // the same two labels.
        holder.transfer_debt_ll_panel1.setVisibility(View.VISIBLE);
        holder.transfer_debt_ll_panel2.setVisibility(View.VISIBLE);
        holder.transfer_debt_ll_panel3.setVisibility(View.VISIBLE);
        holder.transfer_debt_yearrate_label.setText("年化收益率");
        holder.transfer_debt_endtime_label.setText("借款期限");

        // setScale(2, ROUND_HALF_DOWN) sends exact ties downward. For example, 1234.565 becomes
        // 1234.56 and 1234.566 becomes 1234.57, shown as "￥1234.56" or "￥1234.57".
        // getBorrow_amount must not return null.
        holder.transferDebtAmount.setText("￥"+dataInfo.getBorrow_amount().setScale(2, BigDecimal.ROUND_HALF_DOWN));//借款金额
        // The rate is not rounded. Its string form is appended unchanged, followed by "%".
        holder.transferDebtYearrate.setText(""+dataInfo.getRate()+"%");//年利率
        // repay_time_type 1 uses the month suffix. Any other type uses the day suffix with a
        // leading space. For example, repay_time 3 gives "3个月" for type 1 and "3 天" for type 2.
        if(dataInfo.getRepay_time_type()==1){//借款期限
            holder.transferDebtEndtime.setText(""+dataInfo.getRepay_time()+"个月");
        }else{
            holder.transferDebtEndtime.setText(""+dataInfo.getRepay_time()+" 天");
        }
        holder.transferDebtPaystatusRate.setText(""+dataInfo.getJd()+"%");//借款进度
        return convertView;
    }

    /**
     * Holds the row's views after one lookup, so getView avoids searching the view tree on each
     * reuse.
     */
    static class ViewHolder { //更高效的ListView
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
}
