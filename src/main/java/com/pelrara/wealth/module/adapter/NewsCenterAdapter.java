/*
 * Shows member messages as expandable rows, each with a title, an arrow and a detail text that is
 * visible only while the item's showDetail flag is set. A tap flips that flag on the shared item
 * and redraws the list, so getView rebuilds every row from the flags. When an UpdateStatus
 * listener is set, the tap also marks the item read and reports it through the listener. The list
 * passed in is kept by reference and must not be null, since getCount calls size on it.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.MemberMsgInfo;

import java.util.List;

public class NewsCenterAdapter extends BaseAdapter
{
    private List<MemberMsgInfo> mDatas;
    private Context mContext;

    public NewsCenterAdapter(Context mcContext, List<MemberMsgInfo> datas)
    {
        this.mDatas = datas;
        this.mContext = mcContext;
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
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newscenter_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        final MemberMsgInfo msgInfo = mDatas.get(position);
        holder.news_titlte.setText(msgInfo.getTitle());
        // The content is the argument to the helper_center_str format string.
        holder.news_detail.setText(String.format(mContext.getResources().getString(R.string.helper_center_str), msgInfo.getContent()));

        // Both branches run on each bind, so a recycled view never keeps the arrow or visibility
        // of an earlier row; orient_up marks an open row and orient_down a closed one.
        if (msgInfo.isShowDetail())
        {
            holder.news_detail.setVisibility(View.VISIBLE);
            holder.news_nagitive.setImageResource(R.drawable.orient_up);
        }
        else
        {
            holder.news_detail.setVisibility(View.GONE);
            holder.news_nagitive.setImageResource(R.drawable.orient_down);
        }

        // A new listener is set on each bind, and when tapped it reads the item at the captured
        // position.
        holder.news_panel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MemberMsgInfo info = mDatas.get(position);
                // The item is marked read and its m_id reported only when a listener is set, and
                // this happens on every tap, including one that collapses the row.
                if (listener != null)
                {
                    info.setIs_read(1);
                    listener.updatenews(info.getM_id());
                }
                info.setShowDetail(!info.isShowDetail());
                // The redraw makes getView apply the flipped flag.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder
    {
        @Bind(R.id.news_titlte)
        TextView news_titlte;
        @Bind(R.id.news_nagitive)
        ImageView news_nagitive;
        @Bind(R.id.news_panel)
        LinearLayout news_panel;
        @Bind(R.id.news_detail)
        TextView news_detail;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    private UpdateStatus listener;

    public interface UpdateStatus
    {
        void updatenews(int id);
    }

    public void setUpdateStatusListener(UpdateStatus l)
    {
        this.listener = l;
    }
}
