/*
 * Wires fourteen views of a transfer-debt row into an InvestDeliverlAdapter.ViewHolder and
 * releases them again. bind finds each id in the source through the ButterKnife Finder, casts it
 * to the field's declared type and assigns it to the target holder. unbind nulls every field bind
 * set, so a holder kept after its row is discarded no longer points at those views.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class InvestDeliverlAdapter$ViewHolder$$ViewBinder<T extends com.pelrara.wealth.module.adapter.InvestDeliverlAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per newly inflated row, from the ViewHolder constructor through ButterKnife.bind.
   * Recycled rows reuse the fields already set here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the holder field and appears in the exception findRequiredView
    // throws when the id is missing from the row layout.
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
    // The three pay-status views cover the progress percentage, the status name and the panel
    // whose background shows the status.
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_rate, "field 'transferDebtPaystatusRate'");
    target.transferDebtPaystatusRate = finder.castView(view, R.id.transfer_debt_paystatus_rate, "field 'transferDebtPaystatusRate'");
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_name, "field 'transferDebtPaystatusName'");
    target.transferDebtPaystatusName = finder.castView(view, R.id.transfer_debt_paystatus_name, "field 'transferDebtPaystatusName'");
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel, "field 'transferDebtPaystatusPanel'");
    target.transferDebtPaystatusPanel = finder.castView(view, R.id.transfer_debt_paystatus_panel, "field 'transferDebtPaystatusPanel'");
    // The panel and label fields use underscore names as declared on the holder. Each description
    // string repeats the field name exactly, so renaming a field means changing its string too.
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel1, "field 'transfer_debt_ll_panel1'");
    target.transfer_debt_ll_panel1 = finder.castView(view, R.id.transfer_debt_ll_panel1, "field 'transfer_debt_ll_panel1'");
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel2, "field 'transfer_debt_ll_panel2'");
    target.transfer_debt_ll_panel2 = finder.castView(view, R.id.transfer_debt_ll_panel2, "field 'transfer_debt_ll_panel2'");
    view = finder.findRequiredView(source, R.id.transfer_debt_ll_panel3, "field 'transfer_debt_ll_panel3'");
    target.transfer_debt_ll_panel3 = finder.castView(view, R.id.transfer_debt_ll_panel3, "field 'transfer_debt_ll_panel3'");
    view = finder.findRequiredView(source, R.id.transfer_debt_yearrate_label, "field 'transfer_debt_yearrate_label'");
    target.transfer_debt_yearrate_label = finder.castView(view, R.id.transfer_debt_yearrate_label, "field 'transfer_debt_yearrate_label'");
    view = finder.findRequiredView(source, R.id.transfer_debt_endtime_label, "field 'transfer_debt_endtime_label'");
    target.transfer_debt_endtime_label = finder.castView(view, R.id.transfer_debt_endtime_label, "field 'transfer_debt_endtime_label'");
  }

  /**
   * Clears all fourteen fields assigned in bind. The two methods must list the same fields, or a
   * view reference is left behind or a missing field fails to compile.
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
    target.transferDebtPaystatusPanel = null;
    target.transfer_debt_ll_panel1 = null;
    target.transfer_debt_ll_panel2 = null;
    target.transfer_debt_ll_panel3 = null;
    target.transfer_debt_yearrate_label = null;
    target.transfer_debt_endtime_label = null;
  }
}
