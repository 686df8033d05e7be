/*
 * Builds the bottom tab bar cells from a list of maps, each cell showing an icon and a title. Each
 * map must hold a Boolean under "isSelect", image resource ids under "selectedImage" and
 * "imageView", and a title under "imageTitle". The flag picks either the selected image and text
 * colour or the normal ones. A missing "isSelect" entry fails with a NullPointerException when it
 * is unboxed.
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

import com.pelrara.wealth.R;
import com.pelrara.wealth.utils.DensityUtil;

import java.util.List;
import java.util.Map;

/**
 * 底部导航适配器（Adapter）使用ViewCache缓存
 */
public class TableBarAdapter extends BaseAdapter
{
    private Context mContext;// 运行上下文
    private List<Map<String, Object>> listData; // 数据集合
    /**
     * Points at the holder of the most recently bound row; getView reassigns it before any use, so
     * it carries no state between calls.
     */
    private ViewCache viewCache = null;

    /**
     * @param mContext 上下文
     * @param listData 数据集合
     */
    public TableBarAdapter(Context mContext, List<Map<String, Object>> listData)
    {
        this.mContext = mContext;
        this.listData = listData;
    }

    /**
     * 获取列表项的个数
     */
    public int getCount()
    {
        return listData.size();
    }

    /**
     * 获取列表项
     */
    public Object getItem(int position)
    {
        return position;
    }

    public long getItemId(int position)
    {
        return position;
    }

    /**
     * 获取列表
     */
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        Map<String, Object> data = listData.get(position);
        /** 如果缓存convertView为空，则需要创建View */
        if (convertView != null)
        {
            // A reused view brings its holder in its tag, which was set when the view was first
            // inflated.
            this.viewCache = (ViewCache) convertView.getTag();
        }
        else
        {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_tablebar, null);
            this.viewCache = new ViewCache();

            this.viewCache.icon = (ImageView) convertView
                    .findViewById(R.id.imageView);
            this.viewCache.lable = (TextView) convertView
                    .findViewById(R.id.imageTitle);
            this.viewCache.parent = convertView
                    .findViewById(R.id.gridViewItem);
            convertView.setTag(this.viewCache);
        }

        if ((Boolean) data.get("isSelect"))
        {
            viewCache.icon.setImageResource((Integer) data.get("selectedImage"));
            viewCache.lable.setTextColor(mContext.getResources().getColor(R.color.tablebar_text_selected));
        }
        else
        {
            viewCache.icon.setImageResource((Integer) data.get("imageView"));
            viewCache.lable.setTextColor(mContext.getResources().getColor(R.color.dropgray));
        }

        // This cast needs the icon's parent in item_tablebar to be a LinearLayout; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) viewCache.icon.getLayoutParams();
        // Icons are 70% of 32 dp, truncated; if dip2px(32) gives 64 px, the icon is 44 by 44 px.
        para.height = (int) ((DensityUtil.dip2px(32)) * 0.7);
        para.width = (int) ((DensityUtil.dip2px(32)) * 0.7);

        viewCache.icon.setLayoutParams(para);
        // String concatenation shows a missing title as "null" instead of failing.
        viewCache.lable.setText(data.get("imageTitle") + "");
        return convertView;
    }


    /**
     * 列表项视图缓存
     */
    static class ViewCache
    {
        ImageView icon;// 图标
        TextView lable;// 文字
        View parent; //主视图
    }

}
