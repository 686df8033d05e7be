/*
 * Connects the shop activity's views to its fields and releases them. bind looks up six views by
 * id in the source, casts each to its field's type and stores it on the target. It also gives the
 * back row a click listener that calls the target's onClick. unbind nulls the same six fields, so
 * it pairs with bind, and any field read after it is null.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class IntegralShopActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.IntegralShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, rather than returning null, when the id is absent from the layout;
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'onClick'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // The debouncing listener drops a second click until the first has been handled, so a double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.tv_integralnum, "field 'tvIntegralnum'");
    target.tvIntegralnum = finder.castView(view, R.id.tv_integralnum, "field 'tvIntegralnum'");
    view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
    target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
    view = finder.findRequiredView(source, R.id.no_data_panel, "field 'noDataPanel'");
    target.noDataPanel = finder.castView(view, R.id.no_data_panel, "field 'noDataPanel'");
  }

  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.tvIntegralnum = null;
    target.xlistview = null;
    target.noDataPanel = null;
  }
}
