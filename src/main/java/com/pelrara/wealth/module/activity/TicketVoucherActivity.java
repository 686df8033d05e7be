/*
 * Shows the vouchers that the caller passes as a JSON array in the outtime extra, with a headline
 * count and a footer of usage rules. onCreate parses the extra into mList and builds the count
 * text. initTitle then creates the adapter over that same list, adds the rules footer and applies
 * colored spans to it. The back image finishes the screen.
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
import com.pelrara.wealth.module.adapter.TicketVoucherAdapter;
import com.pelrara.wealth.module.bean.OuttimeInfo;

import java.util.ArrayList;
import java.util.List;

public class TicketVoucherActivity extends BaseDetailActivity {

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

    private TicketVoucherAdapter mAdapter;
    /**
     * Starts as an empty list so the count and the adapter still work when the extra is missing,
     * empty or "[]"; parsing replaces it with the Gson result.
     */
    private List<OuttimeInfo> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashvoucher);
        ButterKnife.bind(this);

        String outtimeJson = getIntent().getStringExtra("outtime");
        if (!TextUtils.isEmpty(outtimeJson) && !outtimeJson.equals("[]")) {
            mList = new Gson().fromJson(outtimeJson, new TypeToken<List<OuttimeInfo>>() {
            }.getType());
        }

        // The prefix is six characters long, so the number starts at index 6 and covers as many
        // characters as its decimal form: 3 vouchers gives the range [6,7) and 12 gives [6,8).
        SpannableString countText = new SpannableString("您拥有理财券" + mList.size() + "张");
        // The span exists only to recolor the number to #ec4142 without an underline, and its
        // click handler does nothing.
        countText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ec4142"));
                ds.setUnderlineText(false);
            }
        }, 6, String.valueOf(mList.size()).length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the press color that a clickable span would otherwise
        // show.
        tvCashvouchernum.setHighlightColor(Color.TRANSPARENT);
        tvCashvouchernum.setText(countText);
        initTitle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initTitle() {

        titleTx.setText("理财券");

        mAdapter = new TicketVoucherAdapter(this, mList);

        // The footer is added before setAdapter because older Android releases require ListView
        // footers to be added first.
        View view = LayoutInflater.from(this).inflate(R.layout.include_footerview_cashvoucher, null);
        TextView tv_Tips = (TextView) view.findViewById(R.id.tv_tips);
        mListView.addFooterView(view);
        mListView.setAdapter(mAdapter);

        SpannableString rulesText = new SpannableString("理财券说明及使用规则\n1、500元理财券限投资1500元以上使用；\n2、1000元理财券限投资2500元以上使用；\n3、2000元理财券限投资3500元以上使用；\n4、5000元理财券限投资7000元以上使用；\n5、有效时间：2个月(60天),如有疑问，请联系示例平台官方客服。" + "\n注:现金券和理财券不能同时使用,理财券不享受加息券收益加成.");
        // The first span covers [0,10), which is exactly the ten-character heading before the
        // first newline, and draws it in black.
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
        // The last 30 characters are exactly the note after the final newline, so editing this
        // text changes which characters are colored #ec4142.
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
        }, rulesText.length() - 30, rulesText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_Tips.setHighlightColor(Color.TRANSPARENT);
        tv_Tips.setText(rulesText);
    }


    @OnClick(R.id.backImg)
    public void onClick() {
        finish();
    }
}
