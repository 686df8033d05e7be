/*
 * Binds the fragment's views and tab click handlers from an inflated layout into an
 * InvertFragment, then drops those references again. bind looks up each id under source, casts the
 * view to the field's type and assigns it. The three tab views also get click listeners that call
 * the fragment's methods of the same names. unbind nulls the same nine fields, so its field list
 * must stay in step with bind.
 */
package com.pelrara.wealth.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;

public class InvertFragment$$ViewBinder<T extends InvertFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so every id bound here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
    target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
    view = finder.findRequiredView(source, R.id.no_data_panel, "field 'noDataPanel'");
    target.noDataPanel = finder.castView(view, R.id.no_data_panel, "field 'noDataPanel'");
    view = finder.findRequiredView(source, R.id.tap_recommarnd, "field 'tap_recommarnd' and method 'tap_recommarnd'");
    target.tap_recommarnd = finder.castView(view, R.id.tap_recommarnd, "field 'tap_recommarnd'");
    // The listener goes on the view that was just found. DebouncingOnClickListener lets one press
    // through and drops immediate repeats, so a quick double tap does not switch and reload the
    // tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tap_recommarnd();
      }
    });
    view = finder.findRequiredView(source, R.id.tap_invest_list, "field 'tap_invest_list' and method 'tap_invest_list'");
    target.tap_invest_list = finder.castView(view, R.id.tap_invest_list, "field 'tap_invest_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tap_invest_list();
      }
    });
    view = finder.findRequiredView(source, R.id.tap_delivertransfer_list, "field 'tap_delivertransfer_list' and method 'tap_delivertransfer_list'");
    target.tap_delivertransfer_list = finder.castView(view, R.id.tap_delivertransfer_list, "field 'tap_delivertransfer_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tap_delivertransfer_list();
      }
    });
  }

  /**
   * Clears only the view fields, so the fragment keeps no view references after its view is
   * destroyed. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.xlistview = null;
    target.noDataPanel = null;
    target.tap_recommarnd = null;
    target.tap_invest_list = null;
    target.tap_delivertransfer_list = null;
  }
}
