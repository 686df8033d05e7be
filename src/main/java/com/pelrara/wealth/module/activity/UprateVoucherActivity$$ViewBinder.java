/*
 * Wires the voucher screen's views into an UprateVoucherActivity. bind finds each required view by
 * id, casts it and stores it on the target. Only the back image gets a debounced click handler,
 * which calls onClick. unbind nulls the five fields that bind sets.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class UprateVoucherActivity$$ViewBinder<T extends UprateVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.tv_cashvouchernum, "field 'tvCashvouchernum'");
    target.tvCashvouchernum = finder.castView(view, R.id.tv_cashvouchernum, "field 'tvCashvouchernum'");
    // The layout id xlistview is bound to the field mListView; the description string names the
    // field, and that name is what a missing-view failure reports.
    view = finder.findRequiredView(source, R.id.xlistview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xlistview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.tvCashvouchernum = null;
    target.mListView = null;
  }
}
