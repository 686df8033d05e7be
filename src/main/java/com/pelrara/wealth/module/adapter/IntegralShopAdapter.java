/*
 * Lists integral-shop items and lets the user exchange points for one. getView fills a row from an
 * IntegralShopInfo. The item's type string picks the icon, type label and unit, and its moneytouse
 * amount picks the remark. Tapping the exchange area opens an ExchangeIntegralDialog, and the
 * dialog's first listener sends an ExchangeIntegralReq through WealthDal. On success it subtracts
 * the spent points from the logged-in user's score and asks the hosting IntegralShopActivity to
 * refresh.
 */
package com.pelrara.wealth.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.IntegralShopActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.IntegralShopInfo;
import com.pelrara.wealth.module.dialog.ExchangeIntegralDialog;
import com.pelrara.wealth.operations.ExchangeIntegralReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.List;

public class IntegralShopAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, building the dialog and request, and, after a successful exchange,
     * cast to IntegralShopActivity. That cast means the adapter must be created with that activity
     * as context.
     */
    public Context mContext;
    private List<IntegralShopInfo> mDatas;

    static class ViewHolder {
        @Bind(R.id.tv_values)
        TextView tvValues;
        @Bind(R.id.tv_unit)
        TextView tvUnit;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.layout_integralimage)
        RelativeLayout layoutIntegralimage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_integralnum)
        TextView tvIntegralnum;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.layout_info)
        LinearLayout layoutInfo;
        @Bind(R.id.layout_exchangeintegral)
        RelativeLayout layoutExchangeintegral;
        @Bind(R.id.layout_values)
        LinearLayout layoutValues;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public IntegralShopAdapter(Context context, List<IntegralShopInfo> datas) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The row is inflated only when there is nothing to recycle. A reused row gets its holder
        // back from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_integralshop_info, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listeners below can capture the exact item this row was
        // bound to.
        final IntegralShopInfo integralShopInfo = mDatas.get(position);

        holder.tvName.setText(integralShopInfo.getName());

        if (integralShopInfo.getType().equals("cash")) {
            // Cash and ticket amounts are cast to int before display, dropping any fraction. The
            // uprate branch appends the raw value, so a fractional rate is kept.
            holder.tvValues.setText((int) integralShopInfo.getValue() + "");
            holder.layoutIntegralimage.setBackgroundResource(R.drawable.ic_xianjinquan);
            holder.tvType.setText("现金券");
            holder.tvUnit.setText("元");
        } else if (integralShopInfo.getType().equals("ticket")) {
            holder.tvValues.setText((int) integralShopInfo.getValue() + "");
            holder.layoutIntegralimage.setBackgroundResource(R.drawable.ic_licaiquan);
            holder.tvType.setText("理财券");
            holder.tvUnit.setText("元");
        } else if (integralShopInfo.getType().equals("uprate")) {
            holder.tvValues.setText(integralShopInfo.getValue() + "");
            holder.layoutIntegralimage.setBackgroundResource(R.drawable.ic_jiaxiquan);
            holder.tvType.setText("加息券");
            holder.tvUnit.setText("%");
        }

        // A moneytouse of zero means any investment amount qualifies. Otherwise the threshold is
        // cast to int, so 100.0 is shown as 100 in the remark.
        if (integralShopInfo.getMoneytouse() == 0) {
            holder.tvRemark.setText("注：投资任意金额可用");
        } else {
            holder.tvRemark.setText("注：投资" + (int) integralShopInfo.getMoneytouse() + "元可用");
        }


        // The required points are also truncated to an int for display, the same value later used
        // to reduce the user's score.
        holder.tvIntegralnum.setText("所需积分：" + (int) integralShopInfo.getConsume());
        holder.layoutExchangeintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built for every tap, carrying this row's item so it can show it
                // and report the chosen quantity.
                final ExchangeIntegralDialog dialog = new ExchangeIntegralDialog(mContext, integralShopInfo);
                dialog.getDialog(dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WealthDal dal = OperatesFactory.create(mContext, WealthDal.class);
                        // The request carries the app token, the user token, the quantity from the
                        // dialog, and the item's type and value, not an item id.
                        ExchangeIntegralReq shopReq = new ExchangeIntegralReq();
                        shopReq.setToken(WealthManager.generateToken());
                        shopReq.setUser_token(WealthManager.generateUserToken());
                        shopReq.setNum(dialog.getNum());
                        shopReq.setType(integralShopInfo.getType());
                        shopReq.setValue(integralShopInfo.getValue());
                        // The listener is wrapped by LoadingResponseListener.ensure together with
                        // the context before being handed to the network call.
                        dal.exchangeIntegral(shopReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                            @Override
                            public void onResponse(ResponseObject<String> response) {
                                if (ResponseObject.isOk(response)) {
                                    ToastUtils.showToast(response.getInfo());
                                    // The stored score string is parsed, reduced by consume ×
                                    // quantity, and stored back as a string. For example, score
                                    // "500" with consume 100 and quantity 2 becomes "300". A
                                    // non-numeric stored score would make parseInt throw.
                                    WealthManager.getInstance().getLoginUser().setScore("" + (Integer.parseInt(WealthManager.getInstance().getLoginUser().getScore()) - (int) integralShopInfo.getConsume() * dialog.getNum().intValue()));
                                    ((IntegralShopActivity) mContext).resetIntegral();
                                } else {
                                    ToastUtils.showToast(response.getInfo());
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                // Network failures only show the Volley error message; the score
                                // is left unchanged.
                                ToastUtils.showToast(error.getMessage());
                            }
                        }, mContext));
                    }
                }, new View.OnClickListener() {
                    // The second listener does nothing here, so choosing it sends no request.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });

        return convertView;
    }
}
