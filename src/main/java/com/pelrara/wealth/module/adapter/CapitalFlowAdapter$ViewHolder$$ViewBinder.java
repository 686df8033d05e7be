/*
 * Connects the ten view fields of CapitalFlowAdapter.ViewHolder to the views inside one inflated
 * row. bind finds each view by id under source, casts it and assigns it to the holder; unbind
 * nulls the same ten fields. No listeners are set here, because the adapter attaches the row's
 * click handler itself on every bind.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class CapitalFlowAdapter$ViewHolder$$ViewBinder<T extends CapitalFlowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing, so
    // item_capatilflow_info must contain all ten ids.
    view = finder.findRequiredView(source, R.id.paytitle, "field 'paytitle'");
    target.paytitle = finder.castView(view, R.id.paytitle, "field 'paytitle'");
    view = finder.findRequiredView(source, R.id.paystatus, "field 'paystatus'");
    target.paystatus = finder.castView(view, R.id.paystatus, "field 'paystatus'");
    // payContentPanel is the tap target the adapter uses to toggle the row. payDetail, bound last,
    // is the section that toggle shows or hides.
    view = finder.findRequiredView(source, R.id.pay_content_panel, "field 'payContentPanel'");
    target.payContentPanel = finder.castView(view, R.id.pay_content_panel, "field 'payContentPanel'");
    view = finder.findRequiredView(source, R.id.chongzhitime, "field 'chongzhitime'");
    target.chongzhitime = finder.castView(view, R.id.chongzhitime, "field 'chongzhitime'");
    view = finder.findRequiredView(source, R.id.chongzhi_money, "field 'chongzhiMoney'");
    target.chongzhiMoney = finder.castView(view, R.id.chongzhi_money, "field 'chongzhiMoney'");
    view = finder.findRequiredView(source, R.id.chongzhi_status, "field 'chongzhiStatus'");
    target.chongzhiStatus = finder.castView(view, R.id.chongzhi_status, "field 'chongzhiStatus'");
    view = finder.findRequiredView(source, R.id.chongzhi_orderno, "field 'chongzhiOrderno'");
    target.chongzhiOrderno = finder.castView(view, R.id.chongzhi_orderno, "field 'chongzhiOrderno'");
    view = finder.findRequiredView(source, R.id.chongzhi_paytime, "field 'chongzhiPaytime'");
    target.chongzhiPaytime = finder.castView(view, R.id.chongzhi_paytime, "field 'chongzhiPaytime'");
    view = finder.findRequiredView(source, R.id.payamount, "field 'payamount'");
    target.payamount = finder.castView(view, R.id.payamount, "field 'payamount'");
    view = finder.findRequiredView(source, R.id.pay_detail, "field 'payDetail'");
    target.payDetail = finder.castView(view, R.id.pay_detail, "field 'payDetail'");
  }

  /**
   * After unbind the holder's fields are null, so it cannot be used to show data until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.paytitle = null;
    target.paystatus = null;
    target.payContentPanel = null;
    target.chongzhitime = null;
    target.chongzhiMoney = null;
    target.chongzhiStatus = null;
    target.chongzhiOrderno = null;
    target.chongzhiPaytime = null;
    target.payamount = null;
    target.payDetail = null;
  }
}
