/*
 * Looks up each view that the recommend-list row holder needs inside the given source, casts it to
 * that field's type, and stores it on the holder. It also clears the same fields again when
 * unbinding. bind and unbind work on the same 24 fields. A field added to or removed from the
 * holder has to be changed in both methods, or unbind will leave a stale view reference behind.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

/**
 * The bound type T must be InvestRecommendListAdapter.ViewHolder or a subclass of it. The
 * assignments reach its fields directly, so those fields cannot be private.
 */
public class InvestRecommendListAdapter$ViewHolder$$ViewBinder<T extends InvestRecommendListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes a lookup-then-cast pair in a fixed order. If any id is missing from the
   * inflated row, findRequiredView fails and binding stops at that field. The quoted "field '...'"
   * text only names the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView infers its target type from the field being assigned. For example,
    // transferDebtTitle is a TextView, so a different widget under transfer_debt_title fails here
    // instead of later inside getView.
    view = finder.findRequiredView(source, R.id.transfer_debt_title, "field 'transferDebtTitle'");
    target.transferDebtTitle = finder.castView(view, R.id.transfer_debt_title, "field 'transferDebtTitle'");
    view = finder.findRequiredView(source, R.id.transfer_debt1, "field 'transferDebt1'");
    target.transferDebt1 = finder.castView(view, R.id.transfer_debt1, "field 'transferDebt1'");
    view = finder.findRequiredView(source, R.id.transfer_debt2, "field 'transferDebt2'");
    target.transferDebt2 = finder.castView(view, R.id.transfer_debt2, "field 'transferDebt2'");
    view = finder.findRequiredView(source, R.id.transfer_debt_amount, "field 'transferDebtAmount'");
    target.transferDebtAmount = finder.castView(view, R.id.transfer_debt_amount, "field 'transferDebtAmount'");
    view = finder.findRequiredView(source, R.id.transfer_debt_endtime, "field 'transferDebtEndtime'");
    target.transferDebtEndtime = finder.castView(view, R.id.transfer_debt_endtime, "field 'transferDebtEndtime'");
    view = finder.findRequiredView(source, R.id.transfer_debt_yearrate, "field 'transferDebtYearrate'");
    target.transferDebtYearrate = finder.castView(view, R.id.transfer_debt_yearrate, "field 'transferDebtYearrate'");
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_rate, "field 'transferDebtPaystatusRate'");
    target.transferDebtPaystatusRate = finder.castView(view, R.id.transfer_debt_paystatus_rate, "field 'transferDebtPaystatusRate'");
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_name, "field 'transferDebtPaystatusName'");
    target.transferDebtPaystatusName = finder.castView(view, R.id.transfer_debt_paystatus_name, "field 'transferDebtPaystatusName'");
    view = finder.findRequiredView(source, R.id.transfer_debt_amount_label, "field 'transfer_debt_amount_label'");
    target.transfer_debt_amount_label = finder.castView(view, R.id.transfer_debt_amount_label, "field 'transfer_debt_amount_label'");
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel1, "field 'transfer_debt_ll_panel1'");
    target.transfer_debt_ll_panel1 = finder.castView(view, R.id.transfer_debt_ll_panel1, "field 'transfer_debt_ll_panel1'");
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel2, "field 'transfer_debt_ll_panel2'");
    target.transfer_debt_ll_panel2 = finder.castView(view, R.id.transfer_debt_ll_panel2, "field 'transfer_debt_ll_panel2'");
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel3, "field 'transfer_debt_ll_panel3'");
    target.transfer_debt_ll_panel3 = finder.castView(view, R.id.transfer_debt_ll_panel3, "field 'transfer_debt_ll_panel3'");
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel4, "field 'transfer_debt_ll_panel4'");
    target.transfer_debt_ll_panel4 = finder.castView(view, R.id.transfer_debt_ll_panel4, "field 'transfer_debt_ll_panel4'");
    view = finder.findRequiredView(source, R.id.transfer_debt_yearrate_label, "field 'transfer_debt_yearrate_label'");
    target.transfer_debt_yearrate_label = finder.castView(view, R.id.transfer_debt_yearrate_label, "field 'transfer_debt_yearrate_label'");
    view = finder.findRequiredView(source, R.id.transfer_debt_endtime_label, "field 'transfer_debt_endtime_label'");
    target.transfer_debt_endtime_label = finder.castView(view, R.id.transfer_debt_endtime_label, "field 'transfer_debt_endtime_label'");
    view = finder.findRequiredView(source, R.id.ll_transfer_debt_paystatus_panel1, "field 'll_transfer_debt_paystatus_panel1'");
    target.ll_transfer_debt_paystatus_panel1 = finder.castView(view, R.id.ll_transfer_debt_paystatus_panel1, "field 'll_transfer_debt_paystatus_panel1'");
    view = finder.findRequiredView(source, R.id.ll_transfer_debt_paystatus_panel2, "field 'll_transfer_debt_paystatus_panel2'");
    target.ll_transfer_debt_paystatus_panel2 = finder.castView(view, R.id.ll_transfer_debt_paystatus_panel2, "field 'll_transfer_debt_paystatus_panel2'");
    // The field name and the id differ here: transferDebtPaystatusPanel comes from
    // transfer_debt_paystatus_panel1. The holder's @Bind annotation uses this same pairing, so a
    // rename must keep the two in step.
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel1, "field 'transferDebtPaystatusPanel'");
    target.transferDebtPaystatusPanel = finder.castView(view, R.id.transfer_debt_paystatus_panel1, "field 'transferDebtPaystatusPanel'");
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel2, "field 'transferDebtPaystatusPanel2'");
    target.transferDebtPaystatusPanel2 = finder.castView(view, R.id.transfer_debt_paystatus_panel2, "field 'transferDebtPaystatusPanel2'");
    // specila_iamge is cast to an ImageView. The names are spelled this way in both the id and the
    // field, so they must stay spelled alike.
    view = finder.findRequiredView(source, R.id.specila_iamge, "field 'specila_iamge'");
    target.specila_iamge = finder.castView(view, R.id.specila_iamge, "field 'specila_iamge'");
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_name1, "field 'transfer_debt_paystatus_name1'");
    target.transfer_debt_paystatus_name1 = finder.castView(view, R.id.transfer_debt_paystatus_name1, "field 'transfer_debt_paystatus_name1'");
    view = finder.findRequiredView(source, R.id.tv_kaibiaotime1, "field 'tvKaibiaotime1'");
    target.tvKaibiaotime1 = finder.castView(view, R.id.tv_kaibiaotime1, "field 'tvKaibiaotime1'");
    view = finder.findRequiredView(source, R.id.tv_kaibiaotime2, "field 'tvKaibiaotime2'");
    target.tvKaibiaotime2 = finder.castView(view, R.id.tv_kaibiaotime2, "field 'tvKaibiaotime2'");
    view = finder.findRequiredView(source, R.id.tv_fanxitype, "field 'tvFanxitype'");
    target.tvFanxitype = finder.castView(view, R.id.tv_fanxitype, "field 'tvFanxitype'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer keeps those views reachable after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.transferDebtTitle = null;
    target.transferDebt1 = null;
    target.transferDebt2 = null;
    target.transferDebtAmount = null;
    target.transferDebtEndtime = null;
    target.transferDebtYearrate = null;
    target.transferDebtPaystatusRate = null;
    target.transferDebtPaystatusName = null;
    target.transfer_debt_amount_label = null;
    target.transfer_debt_ll_panel1 = null;
    target.transfer_debt_ll_panel2 = null;
    target.transfer_debt_ll_panel3 = null;
    target.transfer_debt_ll_panel4 = null;
    target.transfer_debt_yearrate_label = null;
    target.transfer_debt_endtime_label = null;
    target.ll_transfer_debt_paystatus_panel1 = null;
    target.ll_transfer_debt_paystatus_panel2 = null;
    target.transferDebtPaystatusPanel = null;
    target.transferDebtPaystatusPanel2 = null;
    target.specila_iamge = null;
    target.transfer_debt_paystatus_name1 = null;
    target.tvKaibiaotime1 = null;
    target.tvKaibiaotime2 = null;
    target.tvFanxitype = null;
  }
}
