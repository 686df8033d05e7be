/*
 * Draws one bar-chart row for each yearly earnings entry in a RealTimeFinancialInfo. The label
 * comes from year_str and the bar from year_earn at the same index; the entry's jd value sets the
 * bar's colour and width, and the bar text is the earning prefixed with ￥. Row and bar sizes come
 * from the width and height passed to setWidthAndHeight, so that call must come before rows are
 * drawn; until then both are 0 and every row is 0 px high. When the info or its year count is
 * null, the lists stay null and the adapter reports no rows.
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

public class RealTimeFananicalAdapter1 extends BaseAdapter
{
    private Context mContext;
    /**
     * These labels are read by the same index as year_earn, so this list must hold at least as
     * many entries.
     */
    private List<String> year_str;
    private List<MonthEarnInfo> year_earn;
    private RealTimeFinancialInfo realTimeFinancialInfo;
    /**
     * Width and height are pixel sizes that scale rows and bars, and only setWidthAndHeight sets
     * them.
     */
    private int width = 0;
    private int height = 0;

    public RealTimeFananicalAdapter1(RealTimeFinancialInfo financialInfo, Context con)
    {
        this.realTimeFinancialInfo = financialInfo;
        this.mContext = con;
        if (realTimeFinancialInfo != null && realTimeFinancialInfo.getYearCount() != null)
        {
            year_str = realTimeFinancialInfo.getYearCount().getYear_str();
            year_earn = realTimeFinancialInfo.getYearCount().getYear_earn();
        }

    }

    /**
     * Stores the sizes without calling notifyDataSetChanged, so rows already drawn keep their old
     * sizes until they are rebound.
     */
    public void setWidthAndHeight(int width, int height)
    {
        this.height = height;
        this.width = width;
    }

    @Override
    public int getCount()
    {
        // The row count follows year_earn and is zero when the constructor found no year data.
        return year_earn == null ? 0 : year_earn.size();
    }

    @Override
    public Object getItem(int position)
    {
        return year_earn == null ? null : year_earn.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_realtime_mouth_financial_info, null, false);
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

        // A row is a twelfth of height, e.g. 600 gives 50 px. Integer division drops any
        // remainder.
        int rowHeight = height / 12;

        // The row's layout params are replaced on every bind, so a recycled row takes the current
        // height.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, rowHeight);
        convertView.setLayoutParams(params);

        holder.day_str.setText(year_str.get(position));
        MonthEarnInfo earnInfo = year_earn.get(position);
        String moneyStr = "￥" + earnInfo.getEarn();

        // The colour bands are: jd 0 takes the empty red circle, 100 and above green, 80 to 99
        // blue, and any other value, negative ones included, the filled red shape.
        if (earnInfo.getJd() == 0)
        {
            holder.day_jd.setBackgroundResource(R.drawable.bg_troke_red_empty_cirlcex);
        }
        else
            if (earnInfo.getJd() >= 100)
            {
                holder.day_jd.setBackgroundResource(R.drawable.bg_troke_green_corcn_cirlcex);
            }
            else
                if (earnInfo.getJd() >= 80)
                {
                    holder.day_jd.setBackgroundResource(R.drawable.bg_troke_blue_corcn_cirlcex);
                }
                else
                {
                    holder.day_jd.setBackgroundResource(R.drawable.bg_troke_red_corcn_cirlcex);
                }

        // Bar width is a fraction of width chosen by jd band. With width 400, jd 45 gives 160
        // and jd 65 gives (int)(400*5.4/10) = 216. jd exactly 100 lands in the 6.2/10 band, so
        // only values above 100 reach 7/10. jd from 1 to 30, or negative, falls to the final 3/10.
        int barWidth = 0;
        int barHeight = 0;
        if (earnInfo.getJd() == 0)
        {
            // For jd 0 the bar is a square inset 7 dp from each edge of the row; a 50 px row with
            // dip2px(7) at 14 px gives a 22 by 22 bar.
            barWidth = rowHeight - DensityUtil.dip2px(7) * 2;
            barHeight = barWidth;
        }
        else
            if (earnInfo.getJd() > 30 && earnInfo.getJd() <= 40)
            {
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

        // Every bar except the jd 0 square fills the row's height.
        if (earnInfo.getJd() != 0)
        {
            barHeight = AbsListView.LayoutParams.MATCH_PARENT;
            holder.day_jd.setText("");
        }
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(barWidth, barHeight);
        holder.day_jd.setLayoutParams(barParams);
        holder.day_jd.setGravity(Gravity.CENTER);

        // The amount is set after the params, so every row shows it, including the jd 0 square.
        holder.day_jd.setText(moneyStr);


        // Bars start at the left and are centred vertically in the panel.
        holder.day_jd_panel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Padding keeps the panel's left and right values and sets only top and bottom: the first
        // row gets none, the last gets 2 dp on top only, and rows in between get 2 dp on both.
        // When there is only one row, the first-row case applies.
        if (position == 0)
        {
            holder.day_jd_panel.setPadding(holder.day_jd_panel.getPaddingLeft(), 0,
                                           holder.day_jd_panel.getPaddingRight(), 0);
        }
        else
            if (position == year_earn.size() - 1)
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
     * Holds the row's views, which are found once at inflation and kept in the view's tag for
     * reuse.
     */
    static class ViewHolder
    {
        TextView day_jd;
        TextView day_str;
        LinearLayout day_jd_panel;
    }
}
