/*
 * Connects the investment record list screen's views to its fields and releases them. bind finds
 * six required views by id, casts each one and stores it on the target. It also makes the back row
 * call backview through a debounced click listener. unbind nulls those six fields, so it pairs
 * with bind.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class InvestRecordListActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.InvestRecordListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // A double tap calls backview only once, because repeat clicks are dropped until the first is
    // handled.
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
    // The quoted field name mImage_NoData differs in form from the id image_nodata; it appears
    // only in the error text when the view is missing.
    view = finder.findRequiredView(source, R.id.image_nodata, "field 'mImage_NoData'");
    target.mImage_NoData = finder.castView(view, R.id.image_nodata, "field 'mImage_NoData'");
    view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
    target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
  }

  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.mImage_NoData = null;
    target.xlistview = null;
  }
}
