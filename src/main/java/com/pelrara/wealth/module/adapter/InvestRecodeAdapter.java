/*
 * Shows one row per MyLoadInfo from the caller's list, using the same recycling scheme as a holder
 * stored in each row's tag. getView inflates item_investmoney only for new rows. Each call then
 * writes a yyyy-MM-dd date, two amounts rounded to two places, a label chosen by is_auto and a
 * rate text taken from uprate.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.WrapTextView;
import com.pelrara.wealth.module.bean.MyLoadInfo;
import com.pelrara.wealth.utils.DateTimeUtil;

import java.math.BigDecimal;
import java.util.List;

public class InvestRecodeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference. Its size and indexes drive getCount, getItem and getView.
     */
    private List<MyLoadInfo> mDatas;
    public InvestRecodeAdapter(Context context, List<MyLoadInfo> datas){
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
        // Uses the position as the id, so ids follow the list order rather than the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_investmoney,null,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        MyLoadInfo info = mDatas.get(position);
        // DateTimeUtil turns create_time into text using the yyyy-MM-dd pattern.
        holder.tvTime.setText(DateTimeUtil.formatDateTime(info.getCreate_time(),"yyyy-MM-dd"));
        holder.tvTitle.setText(info.getDeal_name());
        // ROUND_HALF_DOWN sends ties downward. For example, 100.005 becomes "100.00" and 100.006
        // becomes "100.01". The leading "" turns the BigDecimal into its string. getMoney and
        // getLixi must not be null.
        holder.tvTouzijine.setText(""+info.getMoney().setScale(2, BigDecimal.ROUND_HALF_DOWN));
        holder.tvYishoulixi.setText(""+info.getLixi().setScale(2, BigDecimal.ROUND_HALF_DOWN));
        // is_auto 0 selects the 手动投标 text, and every other value selects 自动投标.
        if (info.getIs_auto()==0){
            holder.tvToubiaofangshi.setText("手动投标");
        }else{
            holder.tvToubiaofangshi.setText("自动投标");
        }
        // The check is an exact string match against "0.00", so "0" or "0.0" would show as "0%". A
        // value such as "1.50" shows as "1.50%". getUprate must not be null.
        if(info.getUprate().equals("0.00")){
            holder.tvJiaxiquan.setText("无");
        }else{
            holder.tvJiaxiquan.setText(info.getUprate()+"%");
        }
        return convertView;
    }


    /**
     * Caches the row's views after one lookup so that reused rows skip the search.
     */
    static class ViewHolder { //更高效的ListView
        @Bind(R.id.layout_left)
        RelativeLayout layoutLeft;
        @Bind(R.id.tv_time)
        WrapTextView tvTime;
        @Bind(R.id.view_1)
        View view1;
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.view_2)
        View view2;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_touzijine)
        TextView tvTouzijine;
        @Bind(R.id.tv_yishoulixi)
        TextView tvYishoulixi;
        @Bind(R.id.tv_toubiaofangshi)
        TextView tvToubiaofangshi;
        @Bind(R.id.tv_jiaxiquan)
        TextView tvJiaxiquan;
        @Bind(R.id.relative)
        LinearLayout relative;

        /**
         * Binding happens here, so all fields are set before getView uses the holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
