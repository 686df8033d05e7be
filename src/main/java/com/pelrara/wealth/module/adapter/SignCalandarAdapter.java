/*
 * Fills a calendar grid with one cell per DaySignStatus, showing the day number styled by its
 * status. Each bind resets the cell's text colour and background before applying the current
 * status, so a recycled cell carries no earlier style over. setMinWidth sets a square minimum cell
 * size and redraws the grid. The data list is kept by reference and must not be null.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.DaySignStatus;

import java.util.List;

public class SignCalandarAdapter extends BaseAdapter
{

    private Context mContext;
    private List<DaySignStatus> mDatas;
    /**
     * Sets the minimum width and height in px for each cell; 0 leaves the layout's own size.
     */
    private int minWidth = 0;

    public SignCalandarAdapter(Context context, List<DaySignStatus> datas)
    {
        this.mContext = context;
        this.mDatas = datas;

    }

    /**
     * Redraws at once so that cells already on screen take the new size.
     */
    public void setMinWidth(int minWidth)
    {
        this.minWidth = minWidth;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_usersign_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The value is used for both sides so cells stay square; for example, 120 gives at least
        // 120 by 120 px. When minWidth is 0, a recycled cell keeps whatever minimum it had.
        if (minWidth != 0)
        {
            holder.date_tv.setMinimumWidth(minWidth);
            holder.date_tv.setMinimumHeight(minWidth);
        }

        DaySignStatus daySignStatus = mDatas.get(position);
        // Appending "" passes text, so setText never reads the day as a resource id.
        holder.date_tv.setText(daySignStatus.getDay() + "");
        // A recycled cell first loses the colour and background of its last day.
        holder.date_tv.setTextColor(mContext.getResources().getColor(R.color.text_black));
        holder.date_tv.setBackgroundResource(0);
        // Status 0 and 1 pick the unsigned or signed shape. 2 greys the background, 3 replaces the
        // number with "今天", and 5 greys the text. Any other value shows the plain day number.
        if (daySignStatus.getStatus() == 0)
        {
            holder.date_tv.setBackgroundResource(R.drawable.bg_unsign_shape);
        }
        else
            if (daySignStatus.getStatus() == 1)
            {
                holder.date_tv.setBackgroundResource(R.drawable.bg_sign_shape);
            }
            else
                if (daySignStatus.getStatus() == 2)
                { // 不能签到的日期置灰色
                    // Status 2 sets a colour rather than a drawable, and the reset above clears it
                    // on rebinding.
                    holder.date_tv.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_sign_disabled));
                }
                else
                    if (daySignStatus.getStatus() == 3)
                    { // 今天显示“今天”
                        holder.date_tv.setText("今天");
                    }
                    else
                        if (daySignStatus.getStatus() == 5)
                        {
                            holder.date_tv.setTextColor(mContext.getResources().getColor(R.color.text_gray_sign_disabled));
                        }
        return convertView;
    }

    /**
     * Holds the cell's TextView, which ButterKnife.bind fills in the constructor and which is kept
     * in the view's tag.
     */
    static class ViewHolder
    {
        @Bind(R.id.date_tv)
        TextView date_tv;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
