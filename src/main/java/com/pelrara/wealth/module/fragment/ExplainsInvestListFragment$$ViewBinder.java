/*
 * Binds the fragment's list view and empty-data panel for Butter Knife. bind finds each view by id
 * in the source, failing if one is absent, casts it and stores it in the target's field, and
 * unbind nulls both fields.
 */
package com.pelrara.wealth.module.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;

public class ExplainsInvestListFragment$$ViewBinder<T extends ExplainsInvestListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
    target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
    view = finder.findRequiredView(source, R.id.no_data_panel, "field 'noDataPanel'");
    target.noDataPanel = finder.castView(view, R.id.no_data_panel, "field 'noDataPanel'");
  }

  /**
   * Clears both references that bind set, so the fragment no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.xlistview = null;
    target.noDataPanel = null;
  }
}
