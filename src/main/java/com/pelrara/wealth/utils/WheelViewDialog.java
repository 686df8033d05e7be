/*
 * Shows a two-wheel picker anchored to the bottom of the screen over one list of strings, for
 * choosing an ordered pair of indices. The constructor fills both wheels from the same data and
 * sets their starting items. The change listeners keep the first wheel's index at or below the
 * second's. Type 0 tracks the pair in position1/position2; any other type uses
 * position3/position4. Confirm posts a string event on the default EventBus, and the selected
 * indices are available through the getters.
 */
package com.pelrara.wealth.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.mywheelview.ArrayWheelAdapter;
import com.pelrara.wealth.mywheelview.OnWheelChangedListener;
import com.pelrara.wealth.mywheelview.OnWheelScrollListener;
import com.pelrara.wealth.mywheelview.WheelView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class WheelViewDialog extends Dialog implements View.OnClickListener {
    /**
     * The WheelView mViewProvince
     */
    private WheelView mViewProvince;
    /**
     * The WheelView mViewCity
     */
    private WheelView mViewCity;
   private TextView comfirmView,cancelView;
    //选择器数据源
    private ArrayList<String> datasource;

    //当前位置
private int position1 = 0;
    private int position2 = 0;
    /**
     * These start at 3 and 4 and are overwritten in the constructor only when type is not 0.
     */
    private int position3 = 3;
    private int position4 = 4;
    //类型0 为带时间的,1仅为时间
    private int type = 0;
    /**
     * The given start indices go to position1/position2 when type is 0 and to position3/position4
     * otherwise; the other pair keeps its field defaults.
     */
    public WheelViewDialog(ArrayList<String> datasources, Context mContext,int position1,int position2,int type) {
        super(mContext, R.style.ActionSheetDialogStyle);
        this.mContext = mContext;
        datasource = datasources;
        this.type = type;

        // 填充对话框的布局
        setContentView(R.layout.whellview);
        // 获取Dialog布局文件,根据需要对该布局文件中的控件进行初始化
        Window window = this.getWindow();

        // 设置显示大小
        window.setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        // 设置显示位置
         window.setGravity(Gravity.BOTTOM);

        // 设置点击外围消散
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // new WheelView mViewProvince
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        // Seven rows are visible at once, and scrolling stops at the first and last entries
        // instead of wrapping.
        mViewProvince.setVisibleItems(7);
        mViewProvince.setCyclic(false);
        if (type==0) {
            this.position1 = position1;
            this.position2 = position2;
            // toArray with an 18-slot array returns 18 entries when the list is shorter, the extra
            // ones null; a longer list gets an exactly sized array.
            mViewProvince.setAdapter(new ArrayWheelAdapter<String>(datasource.toArray(new String[18])));
            mViewProvince.setCurrentItem(position1);
            mViewCity = (WheelView) findViewById(R.id.id_city);
            mViewCity.setVisibleItems(7);
            mViewCity.setCyclic(false);
            mViewCity.setAdapter(new ArrayWheelAdapter<String>(datasource.toArray(new String[18])));
            mViewCity.setCurrentItem(position2);
        } else {
            position3 = position1;
            position4 =position2;
            // Same setup as type 0, but with 14 slots, so a list shorter than 14 is padded with
            // nulls up to 14 entries.
            mViewProvince.setAdapter(new ArrayWheelAdapter<String>(datasource.toArray(new String[14])));
            mViewProvince.setCurrentItem(position1);
            mViewCity = (WheelView) findViewById(R.id.id_city);
            mViewCity.setVisibleItems(7);
            mViewCity.setCyclic(false);
            mViewCity.setAdapter(new ArrayWheelAdapter<String>(datasource.toArray(new String[14])));
            mViewCity.setCurrentItem(position2);

        }
        comfirmView = (TextView) findViewById(R.id.select_ok);
        cancelView = (TextView) findViewById(R.id.select_cancel);

        // Runs after both wheels are found, because each change listener reads and moves both of
        // them.
        setUpViews();
    }

    private void setUpViews() {
        comfirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        mViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Clamps the first index to the second. With position2 = 5, scrolling the first
                // wheel to 8 sets position1 to 5, and the wheel is set back to 5.
                if (type ==0) {
                    position1 = newValue;

                    if (position1 > position2) {
                        position1 = position2;
                    }
                    mViewProvince.setCurrentItem(position1);
                    mViewCity.setCurrentItem(position2);
                } else {
                    position3 = newValue;

                    if (position3 > position4) {
                        position3 = position4;
                    }
                    mViewProvince.setCurrentItem(position3);
                    mViewCity.setCurrentItem(position4);
                }

            }
        });

        // 滚动到省份的listener
        mViewProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        });

        mViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (type ==0) {
                    position2 = newValue;
                    // Moving the second wheel below the first pulls the first down with it. With
                    // position1 = 6, scrolling the second wheel to 2 makes both 2.
                    if (position2 < position1) {
                        position1 = position2;
                        mViewProvince.setCurrentItem(position1);
                    }
                    mViewCity.setCurrentItem(position2);
                } else {
                    position4 = newValue;
                    if (position4 < position3) {
                        position3 = position4;
                        mViewProvince.setCurrentItem(position3);
                    }
                    mViewCity.setCurrentItem(position4);
                }

            }
        });

        // 滚动到城市的listener
        mViewCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        });
    }


 private Context mContext;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts "update" for type 0 and "updateTime" otherwise, and leaves the dialog showing.
            // Only cancel, the back key or a touch outside closes it.
            case R.id.select_ok:
                if (type==0) {
                    EventBus.getDefault().post("update");
                }else{
                    EventBus.getDefault().post("updateTime");
                }


                break;
            case R.id.select_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * Returns the int fields boxed as Integer. Positions 1 and 2 hold the selection for type 0;
     * positions 3 and 4 hold it for any other type.
     */
    public Integer getPosition1() {
        return position1;
    }
    public Integer getPosition2() {
        return position2;
    }
    public Integer getPosition3() {
        return position3;
    }
    public Integer getPosition4() {
        return position4;
    }

}
