/*
 * Wires the fourteen view fields of InvestListAdapter.ViewHolder to the views with matching
 * resource ids in a row, and clears them again. bind finds each id in source with
 * findRequiredView, then castView converts the found view to the field's declared type. unbind
 * sets every one of those fields back to null so the holder stops referencing the row's views. The
 * holder's constructor reaches bind through ButterKnife.bind, so all fields are filled before
 * getView first reads them.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

/**
 * The bound type T may be ViewHolder or any subclass, so one binder serves every holder that
 * extends it.
 */
public class InvestListAdapter$ViewHolder$$ViewBinder<T extends InvestListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent, so their order has no effect. findRequiredView throws if the id is
   * absent from source. The quoted field description only feeds that error message and the one
   * castView raises on a type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused to carry each found view from lookup to cast.
    View view;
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
    // The paystatus panel is cast to LinearLayout, so the layout must declare a LinearLayout, or a
    // subclass of it, under that id.
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel, "field 'transferDebtPaystatusPanel'");
    target.transferDebtPaystatusPanel = finder.castView(view, R.id.transfer_debt_paystatus_panel, "field 'transferDebtPaystatusPanel'");
    // From here on the field names repeat the id names with underscores. The description strings
    // use them too, so an error names the right field.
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
   * Clears exactly the fourteen fields that bind fills. A field added to bind must also be nulled
   * here, or the holder keeps a reference to its view.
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
