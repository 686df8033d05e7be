/*
 * Fills the eleven fields of InvestRecodeAdapter.ViewHolder from a row's views and nulls them on
 * unbind. bind locates each id with findRequiredView and casts it to the field's type where that
 * type is more specific than View. unbind clears the same eleven fields. The holder's constructor
 * triggers bind through ButterKnife.bind.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class InvestRecodeAdapter$ViewHolder$$ViewBinder<T extends InvestRecodeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups follow a different order from the ViewHolder declarations, which is harmless because
   * each one is independent. Any missing id throws, and the quoted field name appears in the
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    // No castView is needed because view1 and view2 are declared as plain View.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = view;
    // layout_left must be a RelativeLayout, matching the declared field type.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft'");
    target.layoutLeft = finder.castView(view, R.id.layout_left, "field 'layoutLeft'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    // The tv_time view must be a WrapTextView, or castView fails.
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_touzijine, "field 'tvTouzijine'");
    target.tvTouzijine = finder.castView(view, R.id.tv_touzijine, "field 'tvTouzijine'");
    view = finder.findRequiredView(source, R.id.tv_yishoulixi, "field 'tvYishoulixi'");
    target.tvYishoulixi = finder.castView(view, R.id.tv_yishoulixi, "field 'tvYishoulixi'");
    view = finder.findRequiredView(source, R.id.tv_toubiaofangshi, "field 'tvToubiaofangshi'");
    target.tvToubiaofangshi = finder.castView(view, R.id.tv_toubiaofangshi, "field 'tvToubiaofangshi'");
    view = finder.findRequiredView(source, R.id.tv_jiaxiquan, "field 'tvJiaxiquan'");
    target.tvJiaxiquan = finder.castView(view, R.id.tv_jiaxiquan, "field 'tvJiaxiquan'");
    // The view with id relative must be a LinearLayout, since that is the field's declared type.
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
  }

  /**
   * Nulls the same eleven fields bind fills. Keep the two lists in step when adding a field.
   */
  @Override public void unbind(T target) {
    target.view1 = null;
    target.image = null;
    target.view2 = null;
    target.layoutLeft = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvTouzijine = null;
    target.tvYishoulixi = null;
    target.tvToubiaofangshi = null;
    target.tvJiaxiquan = null;
    target.relative = null;
  }
}
