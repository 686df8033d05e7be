/*
 * Lists the cash vouchers passed in through the intent and shows their count and the rules for
 * using them. onCreate parses the "outtime" extra, a JSON array, into OuttimeInfo objects with
 * Gson, and leaves mList empty when the extra is missing, empty or "[]". The count line colours
 * only the digits of the number. initTitle then builds the adapter over mList, adds a footer that
 * holds the rules text, and colours that text's heading and its last line. The back image closes
 * the screen.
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
import com.pelrara.wealth.module.adapter.CashVoucherAdapter;
import com.pelrara.wealth.module.bean.OuttimeInfo;

import java.util.ArrayList;
import java.util.List;

public class CashVoucherActivity extends BaseDetailActivity {
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.tv_cashvouchernum)
    TextView tvCashvouchernum;
    @Bind(R.id.xlistview)
    ListView mListView;
    /**
     * Starts as an empty list so that size() and the adapter still work when no vouchers are
     * passed in.
     */
    private List<OuttimeInfo> mList = new ArrayList<>();
    private CashVoucherAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashvoucher);
        ButterKnife.bind(this);
        String outtime = getIntent().getStringExtra("outtime");
        if (!TextUtils.isEmpty(outtime) && !outtime.equals("[]")) {
            // A successful parse replaces the default list with the parsed one.
            mList = new Gson().fromJson(outtime, new TypeToken<List<OuttimeInfo>>() {
            }.getType());
        }
        SpannableString countText = new SpannableString("您拥有现金券" + mList.size() + "张");
        // The span covers only the digits after the six-character prefix; with 12 vouchers the
        // number "12" has length 2, so the range is 6 to 8.
        countText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The span exists only for its colour: onClick does nothing, and the underline of
                // the link style is turned off.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ec4142"));
                ds.setUnderlineText(false);
            }

        }, 6, String.valueOf(mList.size()).length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight color means a press on the span shows no background.
        tvCashvouchernum.setHighlightColor(Color.TRANSPARENT);
        tvCashvouchernum.setText(countText);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields once the activity is being destroyed.
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initTitle() {
        titleTx.setText("现金券");
        // The adapter is given mList itself, so it shows the vouchers parsed in onCreate.
        mAdapter = new CashVoucherAdapter(this, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.include_footerview_cashvoucher, null);
        TextView tv_Tips = (TextView) view.findViewById(R.id.tv_tips);
        // The footer is added before setAdapter, because ListView before Android 4.4 rejects
        // addFooterView after an adapter has been set.
        mListView.addFooterView(view);
        mListView.setAdapter(mAdapter);

        SpannableString rulesText = new SpannableString("现金券说明及使用规则\n" +
                "1、5元现金券限投资2000元以上使用；\n" +
                "2、10元现金券限投资4000元以上使用；\n" +
                "3、20元现金券限投资6000元以上使用；\n" +
                "4、50元现金券限投资15000元以上使用；\n" +
                "5、100元现金券限投资30000元以上使用；\n" +
                "6、有效时间：2个月(60天),如有疑问，请联系蓝鲸平台官方客服。\n" +
                "注:现金券和理财券不能同时使用.");

        // Range 0 to 10 covers exactly the ten-character heading before the first newline and
        // paints it black.
        rulesText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }

        }, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The last 16 characters are exactly the closing note line, which is painted red; editing
        // that line means changing the 16.
        rulesText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ec4142"));
                ds.setUnderlineText(false);
            }

        }, rulesText.length() - 16, rulesText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight means a press on either span shows no background.
        tv_Tips.setHighlightColor(Color.TRANSPARENT);
        tv_Tips.setText(rulesText);
    }

    @OnClick(R.id.backImg)
    public void onClick() {

        // Tapping the back image only closes this screen.
        finish();

    }
}
