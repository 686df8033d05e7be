/*
 * Binds MineFragment's four action-bar fields to views found in the source, and clears them again.
 * bind looks up each id as a required view and casts it to the field's type. The quoted string is
 * the field description ButterKnife puts in its error if the lookup or cast fails. unbind nulls
 * the same four fields.
 */
package com.pelrara.wealth.module.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found and then cast, so a missing id or a wrong view type fails here rather
     * than later in the fragment.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout'");
        target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
        view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
        target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
        view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    }

    @Override public void unbind(T target) {
        target.backImg = null;
        target.backLinearLayout = null;
        target.titleTx = null;
        target.actionBarRightTx = null;
    }
}
