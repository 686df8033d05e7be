/*
 * Supplies an AdapterView with one row per HelpInfo, where tapping a question shows or hides its
 * answer. getView inflates or reuses a row and fills in the question and the formatted answer. It
 * then sets the answer's visibility and arrow icon from the item's show-detail flag. The title's
 * click handler flips that flag on the shared list item and calls notifyDataSetChanged, so the
 * list redraws and getView applies the new state.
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
import com.pelrara.wealth.module.bean.HelpInfo;

import java.util.List;

public class HelpAdapter extends BaseAdapter {
    private List<HelpInfo> mDatas;

    static class ViewHolder {
        @Bind(R.id.help_titlte)
        TextView helpTitlte;
        @Bind(R.id.help_nagitive)
        ImageView helpNagitive;
        @Bind(R.id.help_panel)
        LinearLayout helpPanel;
        @Bind(R.id.help_detail)
        TextView helpDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private Context mContext;


    /**
     * The caller's list is held by reference, so the show-detail flags toggled here are set on the
     * caller's own HelpInfo objects.
     */
    public HelpAdapter(Context context, List<HelpInfo> datas) {
        mDatas = datas;
        mContext = context;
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
        final ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored as the tag. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_helpcenter_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HelpInfo helpInfo = mDatas.get(position);
        holder.helpTitlte.setText(helpInfo.getQuestions());
        // The answer is passed through the helper_center_str format string instead of being shown
        // raw.
        holder.helpDetail.setText(String.format(mContext.getResources().getString(R.string.helper_center_str), helpInfo.getAnswers()));

        // Both branches set visibility and icon, because a recycled row still carries the state of
        // the item it showed before.
        if (helpInfo.isShowDetail()) {
            holder.helpDetail.setVisibility(View.VISIBLE);
            holder.helpNagitive.setImageResource(R.drawable.orient_up);
        } else {
            holder.helpDetail.setVisibility(View.GONE);
            holder.helpNagitive.setImageResource(R.drawable.orient_down);
        }

        // A new listener replaces the recycled row's old one on every bind, so a tap always
        // toggles the item at the current position.
        holder.helpTitlte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpInfo helpInfo = mDatas.get(position);
                helpInfo.setIsShowDetail(!helpInfo.isShowDetail());
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
}
