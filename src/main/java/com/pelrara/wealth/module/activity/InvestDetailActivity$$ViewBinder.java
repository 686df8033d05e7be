/*
 * Binds the investment detail screen's annotated view fields and click handlers to views looked up
 * in a layout source, then clears those fields again. `bind` looks up each view by id, casts it to
 * the field's type and stores it on the target. For five views it also installs a debouncing click
 * listener that calls one of the target's handler methods. `unbind` nulls the same fields and
 * leaves the listeners in place, so it is only meaningful after `bind` has run.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

/**
 * The bound `T extends InvestDetailActivity` lets the binder serve subclasses too; it writes the
 * target's fields directly, so those fields must stay visible to this package.
 */
public class InvestDetailActivity$$ViewBinder<T extends InvestDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each `castView` and `setOnClickListener` acts
        // on the view found just before it; a listener must stay directly after its own lookup.
        View view;
        // `findRequiredView` throws when the id is not found in `source`, using the quoted text in
        // the message, so every id here must exist in the inflated layout or binding stops at the
        // first missing one.
        view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
        // `castView` casts to the field's declared type, so a layout element of another widget
        // type fails here rather than later.
        target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
        // The description names both a field and a method because this view receives a field
        // assignment and a click handler.
        view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
        target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
        // ButterKnife's debouncing listener ignores a second click that arrives before clicks are
        // re-enabled on the main thread, so a quick double tap runs `backview` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backview();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
        target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
        view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        view = finder.findRequiredView(source, R.id.invest_name, "field 'invest_name'");
        target.invest_name = finder.castView(view, R.id.invest_name, "field 'invest_name'");
        view = finder.findRequiredView(source, R.id.invest_lable1, "field 'invest_lable1'");
        target.invest_lable1 = finder.castView(view, R.id.invest_lable1, "field 'invest_lable1'");
        view = finder.findRequiredView(source, R.id.invest_lable2, "field 'invest_lable2'");
        target.invest_lable2 = finder.castView(view, R.id.invest_lable2, "field 'invest_lable2'");
        view = finder.findRequiredView(source, R.id.invest_jiekuanjine, "field 'invest_jiekuanjine'");
        target.invest_jiekuanjine = finder.castView(view, R.id.invest_jiekuanjine, "field 'invest_jiekuanjine'");
        view = finder.findRequiredView(source, R.id.invest_nianhuashouyi, "field 'invest_nianhuashouyi'");
        target.invest_nianhuashouyi = finder.castView(view, R.id.invest_nianhuashouyi, "field 'invest_nianhuashouyi'");
        view = finder.findRequiredView(source, R.id.invest_jiekuanqixian, "field 'invest_jiekuanqixian'");
        target.invest_jiekuanqixian = finder.castView(view, R.id.invest_jiekuanqixian, "field 'invest_jiekuanqixian'");
        view = finder.findRequiredView(source, R.id.invest_jiekuanqixian_label, "field 'invest_jiekuanqixian_label'");
        target.invest_jiekuanqixian_label = finder.castView(view, R.id.invest_jiekuanqixian_label, "field 'invest_jiekuanqixian_label'");
        view = finder.findRequiredView(source, R.id.invest_huankuanfangshi, "field 'invest_huankuanfangshi'");
        target.invest_huankuanfangshi = finder.castView(view, R.id.invest_huankuanfangshi, "field 'invest_huankuanfangshi'");
        view = finder.findRequiredView(source, R.id.invest_jd, "field 'invest_jd'");
        target.invest_jd = finder.castView(view, R.id.invest_jd, "field 'invest_jd'");
        view = finder.findRequiredView(source, R.id.invest_fanxishu, "field 'invest_fanxishu'");
        target.invest_fanxishu = finder.castView(view, R.id.invest_fanxishu, "field 'invest_fanxishu'");
        view = finder.findRequiredView(source, R.id.invest_ketouzijine, "field 'invest_ketouzijine'");
        target.invest_ketouzijine = finder.castView(view, R.id.invest_ketouzijine, "field 'invest_ketouzijine'");
        view = finder.findRequiredView(source, R.id.invest_sheneyijian, "field 'invest_sheneyijian'");
        target.invest_sheneyijian = finder.castView(view, R.id.invest_sheneyijian, "field 'invest_sheneyijian'");
        view = finder.findRequiredView(source, R.id.jiekuanbianhao, "field 'jiekuanbianhao'");
        target.jiekuanbianhao = finder.castView(view, R.id.jiekuanbianhao, "field 'jiekuanbianhao'");
        view = finder.findRequiredView(source, R.id.fabiaoriqi, "field 'fabiaoriqi'");
        target.fabiaoriqi = finder.castView(view, R.id.fabiaoriqi, "field 'fabiaoriqi'");
        view = finder.findRequiredView(source, R.id.jiekuanqixian, "field 'jiekuanqixian'");
        target.jiekuanqixian = finder.castView(view, R.id.jiekuanqixian, "field 'jiekuanqixian'");
        view = finder.findRequiredView(source, R.id.jiekuanqzongji, "field 'jiekuanqzongji'");
        target.jiekuanqzongji = finder.castView(view, R.id.jiekuanqzongji, "field 'jiekuanqzongji'");
        view = finder.findRequiredView(source, R.id.invest_jiekuanjine_lable, "field 'invest_jiekuanjine_lable'");
        target.invest_jiekuanjine_lable = finder.castView(view, R.id.invest_jiekuanjine_lable, "field 'invest_jiekuanjine_lable'");
        view = finder.findRequiredView(source, R.id.invest_huankuanfangshi_label, "field 'invest_huankuanfangshi_label'");
        target.invest_huankuanfangshi_label = finder.castView(view, R.id.invest_huankuanfangshi_label, "field 'invest_huankuanfangshi_label'");
        // This view both fills a field and opens the investment record list when clicked.
        view = finder.findRequiredView(source, R.id.chakantouzijillu, "field 'chakantouzijillu' and method 'gotToInvestRecordList'");
        target.chakantouzijillu = finder.castView(view, R.id.chakantouzijillu, "field 'chakantouzijillu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotToInvestRecordList();
            }
        });
        view = finder.findRequiredView(source, R.id.invest_ketouzijine_label, "field 'invest_ketouzijine_label'");
        target.invest_ketouzijine_label = finder.castView(view, R.id.invest_ketouzijine_label, "field 'invest_ketouzijine_label'");
        view = finder.findRequiredView(source, R.id.shenheyijian_panel, "field 'shenheyijian_panel'");
        target.shenheyijian_panel = finder.castView(view, R.id.shenheyijian_panel, "field 'shenheyijian_panel'");
        view = finder.findRequiredView(source, R.id.zhuanrang_panel, "field 'zhuanrang_panel'");
        target.zhuanrang_panel = finder.castView(view, R.id.zhuanrang_panel, "field 'zhuanrang_panel'");
        view = finder.findRequiredView(source, R.id.photo_panel, "field 'photo_panel'");
        target.photo_panel = finder.castView(view, R.id.photo_panel, "field 'photo_panel'");
        view = finder.findRequiredView(source, R.id.line_panel1, "field 'line_panel1'");
        target.line_panel1 = finder.castView(view, R.id.line_panel1, "field 'line_panel1'");
        view = finder.findRequiredView(source, R.id.line_panel2, "field 'line_panel2'");
        target.line_panel2 = finder.castView(view, R.id.line_panel2, "field 'line_panel2'");
        view = finder.findRequiredView(source, R.id.noscrolllistview, "field 'noscrolllistview'");
        target.noscrolllistview = finder.castView(view, R.id.noscrolllistview, "field 'noscrolllistview'");
        view = finder.findRequiredView(source, R.id.investdetail_panel, "field 'investdetail_panel'");
        target.investdetail_panel = finder.castView(view, R.id.investdetail_panel, "field 'investdetail_panel'");
        // The last three views get only a click handler and no field, so `unbind` has nothing to
        // clear for them and their listeners keep referring to `target`.
        view = finder.findRequiredView(source, R.id.daikuanrenzili_panel, "method 'getCarPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCarPhoto();
            }
        });
        view = finder.findRequiredView(source, R.id.ziyahetong_panel, "method 'getAgreementPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getAgreementPhoto();
            }
        });
        view = finder.findRequiredView(source, R.id.dianjitouzhi, "method 'dianjitouzhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dianjitouzhi();
            }
        });
    }

    /**
     * Nulls each of the 31 fields in the same order `bind` set them; listeners set in `bind` are
     * not removed. The activity reaches this through `ButterKnife.unbind` in `onDestroy`.
     */
    @Override
    public void unbind(T target) {
        target.backImg = null;
        target.backLinearLayout = null;
        target.titleTx = null;
        target.actionBarRightTx = null;
        target.invest_name = null;
        target.invest_lable1 = null;
        target.invest_lable2 = null;
        target.invest_jiekuanjine = null;
        target.invest_nianhuashouyi = null;
        target.invest_jiekuanqixian = null;
        target.invest_jiekuanqixian_label = null;
        target.invest_huankuanfangshi = null;
        target.invest_jd = null;
        target.invest_fanxishu = null;
        target.invest_ketouzijine = null;
        target.invest_sheneyijian = null;
        target.jiekuanbianhao = null;
        target.fabiaoriqi = null;
        target.jiekuanqixian = null;
        target.jiekuanqzongji = null;
        target.invest_jiekuanjine_lable = null;
        target.invest_huankuanfangshi_label = null;
        target.chakantouzijillu = null;
        target.invest_ketouzijine_label = null;
        target.shenheyijian_panel = null;
        target.zhuanrang_panel = null;
        target.photo_panel = null;
        target.line_panel1 = null;
        target.line_panel2 = null;
        target.noscrolllistview = null;
        target.investdetail_panel = null;
    }
}
