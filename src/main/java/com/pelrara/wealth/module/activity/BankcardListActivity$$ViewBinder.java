/*
 * Wires the bank card screen's views and click handlers into a BankcardListActivity, once its
 * layout has been set. bind looks up each view in source by its resource id, casts it to the
 * field's declared type and stores it on the target. For five of the views it also attaches a
 * click listener that forwards to one of the activity's methods. unbind clears the same thirteen
 * fields so the activity no longer holds the views.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import com.pelrara.wealth.R;

public class BankcardListActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.BankcardListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The order of lookups does not matter, but every id must exist in source; findRequiredView
     * fails with the quoted field description when a view is absent, so renaming a layout id or
     * field must be matched here.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view, then castView converts it to the target field's type, for
        // example to ImageView for backImg; a view of the wrong type fails at this step rather
        // than later.
        view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
        // The same view both fills a field and gets a click handler, so the description names both
        // the field and the method to identify it in an error.
        view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
        target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
        // ButterKnife's debouncing listener drops a click that follows another too closely, so one
        // tap calls backview once; doClick runs on the thread delivering the click.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.backview();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
        target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
        view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
        target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
        view = finder.findRequiredView(source, R.id.layout_nocard, "field 'mLayout_NoCard'");
        target.mLayout_NoCard = finder.castView(view, R.id.layout_nocard, "field 'mLayout_NoCard'");
        // The bank, province and city text views act as buttons: their clicks open the matching
        // popup menu or start a city list request in the activity.
        view = finder.findRequiredView(source, R.id.tv_selectedbank, "field 'tvSelectedBank' and method 'getBankNameList'");
        target.tvSelectedBank = finder.castView(view, R.id.tv_selectedbank, "field 'tvSelectedBank'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.getBankNameList();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_selectedprovince, "field 'tvSelectedProvince' and method 'getProvinceList'");
        target.tvSelectedProvince = finder.castView(view, R.id.tv_selectedprovince, "field 'tvSelectedProvince'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.getProvinceList();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_selectedcity, "field 'tvSelectedCity' and method 'getCityList'");
        target.tvSelectedCity = finder.castView(view, R.id.tv_selectedcity, "field 'tvSelectedCity'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.getCityList();
            }
        });
        view = finder.findRequiredView(source, R.id.et_bankcardnumber, "field 'etBankcardnumber'");
        target.etBankcardnumber = finder.castView(view, R.id.et_bankcardnumber, "field 'etBankcardnumber'");
        // The send-code view is both a button and the countdown label that startTimer later
        // disables and relabels.
        view = finder.findRequiredView(source, R.id.tv_sendverifycode, "field 'sendverifyvodeTx' and method 'sendVerifyCode'");
        target.sendverifyvodeTx = finder.castView(view, R.id.tv_sendverifycode, "field 'sendverifyvodeTx'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.sendVerifyCode();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_verifycode, "field 'verifyvodeEt'");
        target.verifyvodeEt = finder.castView(view, R.id.tv_verifycode, "field 'verifyvodeEt'");
        // The submit view is a TextView used as a button; its click calls bindBank, which posts
        // the entered verification code.
        view = finder.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'bindBank'");
        target.button_submit = finder.castView(view, R.id.button_submit, "field 'button_submit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.bindBank();
            }
        });
    }

    /**
     * Only the fields are nulled; the click listeners set in bind stay attached to the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.backImg = null;
        target.backLinearLayout = null;
        target.titleTx = null;
        target.actionBarRightTx = null;
        target.xlistview = null;
        target.mLayout_NoCard = null;
        target.tvSelectedBank = null;
        target.tvSelectedProvince = null;
        target.tvSelectedCity = null;
        target.etBankcardnumber = null;
        target.sendverifyvodeTx = null;
        target.verifyvodeEt = null;
        target.button_submit = null;
    }
}
