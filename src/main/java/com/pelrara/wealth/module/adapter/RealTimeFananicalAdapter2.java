/*
 * Draws one bar-chart row for each monthly entry of a RealTimeFinancialInfo. The label comes from
 * month_str and the bar from month_earn at the same index; the bar is coloured and sized by the
 * entry's jd value and labelled with the ￥ amount. Sizes come from setWidthAndHeight, which must
 * run before rows are drawn because both start at 0. When the info or its month count is null, the
 * lists stay null and no rows are reported.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.MonthEarnInfo;
import com.pelrara.wealth.module.bean.RealTimeFinancialInfo;
import com.pelrara.wealth.utils.DensityUtil;

import java.util.List;

/**
 * Same scheme as the yearly adapter, but over month_str and month_earn, with a row height of
 * height/10 and solid colour bars.
 */
public class RealTimeFananicalAdapter2 extends BaseAdapter
{
    private Context mContext;
    /**
     * These labels are read by the same index as month_earn, so this list needs at least as many
     * entries.
     */
    private List<String> month_str;
    private List<MonthEarnInfo> month_earn;
    private RealTimeFinancialInfo realTimeFinancialInfo;
    /**
     * These pixel sizes for rows and bars are written only by setWidthAndHeight.
     */
    private int width = 0;
    private int height = 0;

    public RealTimeFananicalAdapter2(RealTimeFinancialInfo financialInfo, Context con)
    {
        this.realTimeFinancialInfo = financialInfo;
        this.mContext = con;
        if (realTimeFinancialInfo != null && realTimeFinancialInfo.getMonthCount() != null)
        {
            month_str = realTimeFinancialInfo.getMonthCount().getMonth_str();
            month_earn = realTimeFinancialInfo.getMonthCount().getMonth_earn();
        }

    }

    /**
     * Only stores the sizes, so rows already on screen change only after their next rebind, for
     * example through notifyDataSetChanged.
     */
    public void setWidthAndHeight(int width, int height)
    {
        this.height = height;
        this.width = width;
    }

    @Override
    public int getCount()
    {
        // Returns zero while the constructor has left the lists unset, and otherwise the number of
        // month_earn entries.
        return month_str == null ? 0 : month_earn.size();
    }

    @Override
    public Object getItem(int position)
    {
        return month_earn == null ? null : month_earn.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            // The row is inflated with a null parent, and its AbsListView params are set on every
            // bind instead.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_realtime_financial_info, null, false);
            holder = new ViewHolder();
            holder.day_str = (TextView) convertView.findViewById(R.id.day_str);
            holder.day_jd = (TextView) convertView.findViewById(R.id.day_jd);
            holder.day_jd_panel = (LinearLayout) convertView.findViewById(R.id.day_jd_panel);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // A row is a tenth of height, e.g. 500 gives 50 px.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height / 10);
        // Replacing the params on each bind makes recycled rows follow the current height.
        convertView.setLayoutParams(params);

        holder.day_str.setText(month_str.get(position));
        MonthEarnInfo earnInfo = month_earn.get(position);
        String moneyStr = "￥" + earnInfo.getEarn();

        // Colours by jd are: 0 is text_gray, 100 and above bg_green, 80 to 99 text_blue, and any
        // other value, negative ones included, text_red.
        if (earnInfo.getJd() == 0)
        {
            holder.day_jd.setBackgroundColor(mContext.getResources().getColor(R.color.text_gray));
        }
        else
            if (earnInfo.getJd() >= 100)
            {
                holder.day_jd.setBackgroundColor(mContext.getResources().getColor(R.color.bg_green));
            }
            else
                if (earnInfo.getJd() >= 80)
                {
                    holder.day_jd.setBackgroundColor(mContext.getResources().getColor(R.color.text_blue));
                }
                else
                {
                    holder.day_jd.setBackgroundColor(mContext.getResources().getColor(R.color.text_red));
                }

        int barWidth = 0;
        // jd 0 gives a stub of width/20, e.g. 400 gives 20 px. The other bands match the yearly
        // adapter, so 100 falls into 6.2/10 and only values above 100 reach 7/10.
        if (earnInfo.getJd() == 0)
        {
            barWidth = width / 20;
        }
        else
            if (earnInfo.getJd() > 30 && earnInfo.getJd() <= 40)
            {
                // For example, width 400 and jd 35 give 120 px; jd from 1 to 30, or below 0, also
                // gets 3/10 through the last branch.
                barWidth = width * 3 / 10;
            }
            else
                if (earnInfo.getJd() > 40 && earnInfo.getJd() <= 50)
                {
                    barWidth = width * 4 / 10;
                }
                else
                    if (earnInfo.getJd() > 50 && earnInfo.getJd() <= 60)
                    {
                        barWidth = width * 5 / 10;
                    }
                    else
                        if (earnInfo.getJd() > 60 && earnInfo.getJd() <= 70)
                        {
                            // The double product is truncated, so width 400 and jd 65 give 216 px.
                            barWidth = (int) (width * 5.4 / 10);
                        }
                        else
                            if (earnInfo.getJd() > 70 && earnInfo.getJd() <= 80)
                            {
                                barWidth = (int) (width * 5.7 / 10);
                            }
                            else
                                if (earnInfo.getJd() > 80 && earnInfo.getJd() <= 90)
                                {
                                    barWidth = width * 6 / 10;
                                }
                                else
                                    if (earnInfo.getJd() > 90 && earnInfo.getJd() <= 100)
                                    {
                                        barWidth = (int) (width * 6.2 / 10);
                                    }
                                    else
                                        if (earnInfo.getJd() >= 100)
                                        {
                                            barWidth = width * 7 / 10;
                                        }
                                        else
                                        {
                                            barWidth = width * 3 / 10;
                                        }

        // Every bar fills the row's height, and only its width varies.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(barWidth, AbsListView.LayoutParams.MATCH_PARENT);
        holder.day_jd.setLayoutParams(barParams);
        holder.day_jd.setGravity(Gravity.CENTER);

        // The amount is set and then cleared for jd 0, so the grey stub shows no text; swapping
        // these two steps would leave the amount on every stub.
        holder.day_jd.setText(moneyStr);
        if (earnInfo.getJd() == 0)
        {
            holder.day_jd.setText("");
        }

        // Top and bottom padding change by position, while left and right keep the panel's values:
        // the first row has 2 dp only below, the last 2 dp only above, and the others 2 dp on both
        // sides. A single row takes the first-row case.
        if (position == 0)
        {
            holder.day_jd_panel.setPadding(holder.day_jd_panel.getPaddingLeft(), 0,
                                           holder.day_jd_panel.getPaddingRight(), DensityUtil.dip2px(2));
        }
        else
            if (position == month_earn.size() - 1)
            {
                holder.day_jd_panel.setPadding(holder.day_jd_panel.getPaddingLeft(), DensityUtil.dip2px(2),
                                               holder.day_jd_panel.getPaddingRight(), 0);
            }
            else
            {
                holder.day_jd_panel.setPadding(holder.day_jd_panel.getPaddingLeft(), DensityUtil.dip2px(2),
                                               holder.day_jd_panel.getPaddingRight(), DensityUtil.dip2px(2));
            }

        return convertView;
    }

    /**
     * Holds the views of one row, looked up once at inflation and stored in the view's tag.
     */
    static class ViewHolder
    {
        TextView day_jd;
        TextView day_str;
        LinearLayout day_jd_panel;
    }
}
