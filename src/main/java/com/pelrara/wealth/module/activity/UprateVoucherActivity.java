/*
 * Displays the vouchers passed in as JSON under the intent extra "outtime". onCreate parses them
 * into mList and shows a count line with the number coloured #ec4142. initTitle then builds the
 * adapter over that same list and adds a footer listing the usage rules. Both the count text and
 * the adapter read mList, so parsing must finish before either is built. Tapping the back image
 * finishes the activity.
 */
package com.pelrara.wealth.module.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrara.wealth.R;
import com.pelrara.wealth.module.adapter.UprateVoucherAdapter;
import com.pelrara.wealth.module.bean.OuttimeInfo;

import java.util.ArrayList;
import java.util.List;

public class UprateVoucherActivity extends BaseDetailActivity {
    @Bind(R.id.backImg)
    ImageView backImg;                      //返回图标
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;          //返回上一级
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.tv_cashvouchernum)
    TextView tvCashvouchernum;
    @Bind(R.id.xlistview)
    ListView mListView;

    /**
     * Starts out empty, so a missing extra or "[]" gives a count of zero instead of a null list;
     * successful parsing replaces it with a new list.
     */
    private List<OuttimeInfo> mList = new ArrayList<OuttimeInfo>();                             //数据处理
    private UprateVoucherAdapter mAdapter;                   //适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cashvoucher);
        ButterKnife.bind(this);
        String outtimeJson = getIntent().getStringExtra("outtime");
        // Empty text or "[]" keeps the preset empty list; any other text goes to Gson, which
        // throws on malformed JSON.
        if (!TextUtils.isEmpty(outtimeJson) && !outtimeJson.equals("[]")) {
            mList = new Gson().fromJson(outtimeJson, new TypeToken<List<OuttimeInfo>>() {
            }.getType());
        }
        SpannableString msp = new SpannableString("您拥有加息券" + mList.size() + "张");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ec4142"));
                ds.setUnderlineText(false);
            }
        };
        // The span starts at 6, the length of the prefix before the count, and covers the count's
        // digits. With 12 vouchers the text is 您拥有加息券12张 and the span covers offsets 6 to 8.
        msp.setSpan(clickableSpan, 6, 6 + String.valueOf(mList.size()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight colour hides the press highlight that a clickable span would
        // otherwise draw.
        tvCashvouchernum.setHighlightColor(Color.TRANSPARENT);
        tvCashvouchernum.setText(msp);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initTitle() {
        titleTx.setText("加息券");
        mAdapter = new UprateVoucherAdapter(this, mList);
        // The footer is inflated with a null parent, so the layout parameters of its root are not
        // resolved against the list.
        View footerView = LayoutInflater.from(this).inflate(R.layout.include_footerview_cashvoucher, null);
        TextView tv_Tips = (TextView) footerView.findViewById(R.id.tv_tips);
        // The footer is added before setAdapter, because older platform versions reject
        // addFooterView after an adapter is set.
        mListView.addFooterView(footerView);
        mListView.setAdapter(mAdapter);
        SpannableString rulesText = new SpannableString("加息券说明及使用规则\n" +
                "1、有效时间：0.5%加息券有效期3个月，1%加息券有效期2个月，2%加息券有效期1个月；\n" +
                "2、加息券持有数量无上限；\n" +
                "3、所有标的(除债权转让标外)均可使用加息券，单次投标限用一张；\n" +
                "4、加息券仅适用于手动投标，债权转让标不能使用加息券；\n" +
                "5、APP使用加息券功能正在开发中。如有疑问，请联系示例理财官方客服。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);//无下划线;
            }
        };
        // Offsets 0 to 10 cover the ten-character heading before the first newline, which the span
        // draws in #000000 with no underline. The rule lines after the newline keep the view's
        // default style.
        rulesText.setSpan(clickableSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_Tips.setHighlightColor(Color.TRANSPARENT);
        tv_Tips.setText(rulesText);
    }

    @OnClick(R.id.backImg)
    public void onClick() {
        this.finish();
    }
}
