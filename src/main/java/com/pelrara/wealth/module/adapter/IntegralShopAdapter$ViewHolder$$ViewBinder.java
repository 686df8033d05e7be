/*
 * Wires the ten views of an integral-shop row into an IntegralShopAdapter.ViewHolder and releases
 * them again. bind looks up each id in the source through the ButterKnife Finder, casts the view
 * to the field's declared type and stores it on the target. unbind nulls the same ten fields, so
 * the holder stops referencing the row's views.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class IntegralShopAdapter$ViewHolder$$ViewBinder<T extends com.pelrara.wealth.module.adapter.IntegralShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. Each id must exist in the row layout, or findRequiredView throws
   * and the fields after it are left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_values, "field 'tvValues'");
    target.tvValues = finder.castView(view, R.id.tv_values, "field 'tvValues'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.layout_integralimage, "field 'layoutIntegralimage'");
    target.layoutIntegralimage = finder.castView(view, R.id.layout_integralimage, "field 'layoutIntegralimage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_integralnum, "field 'tvIntegralnum'");
    target.tvIntegralnum = finder.castView(view, R.id.tv_integralnum, "field 'tvIntegralnum'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
    view = finder.findRequiredView(source, R.id.layout_exchangeintegral, "field 'layoutExchangeintegral'");
    target.layoutExchangeintegral = finder.castView(view, R.id.layout_exchangeintegral, "field 'layoutExchangeintegral'");
    view = finder.findRequiredView(source, R.id.layout_values, "field 'layoutValues'");
    target.layoutValues = finder.castView(view, R.id.layout_values, "field 'layoutValues'");
  }

  /**
   * Must clear exactly the fields that bind sets, so a field added to the holder needs a line in
   * both methods.
   */
  @Override public void unbind(T target) {
    target.tvValues = null;
    target.tvUnit = null;
    target.tvType = null;
    target.layoutIntegralimage = null;
    target.tvName = null;
    target.tvIntegralnum = null;
    target.tvRemark = null;
    target.layoutInfo = null;
    target.layoutExchangeintegral = null;
    target.layoutValues = null;
  }
}
