/*
 * Fills the eight view fields of an UprateVoucherAdapter.ViewHolder from an inflated voucher row
 * and clears them again. ButterKnife.bind in the holder's constructor calls bind here, so this
 * must run before getView writes to any field. unbind releases the references afterwards.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class UprateVoucherAdapter$ViewHolder$$ViewBinder<T extends UprateVoucherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView locates each id within source and fails with the quoted field name if the
   * view is absent. castView converts the found view to the field's declared type, so a wrong
   * widget type in the layout also fails at this point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_values, "field 'tvValues'");
    target.tvValues = finder.castView(view, R.id.tv_values, "field 'tvValues'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.layout_values, "field 'layoutValues'");
    target.layoutValues = finder.castView(view, R.id.layout_values, "field 'layoutValues'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.layout_integralimage, "field 'layoutIntegralimage'");
    target.layoutIntegralimage = finder.castView(view, R.id.layout_integralimage, "field 'layoutIntegralimage'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
  }

  /**
   * Every field is set to null, so the holder no longer references the row's views; it needs bind
   * again before reuse.
   */
  @Override public void unbind(T target) {
    target.tvValues = null;
    target.tvUnit = null;
    target.layoutValues = null;
    target.tvType = null;
    target.layoutIntegralimage = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.layoutInfo = null;
  }
}
