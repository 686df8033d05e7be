/*
 * Fills the nine view fields of a TransferDebtAdapter.ViewHolder from an inflated transfer row and
 * later clears them. The holder's constructor reaches bind through ButterKnife.bind, so every
 * field is set before getView reads it. unbind undoes this by dropping the references.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class TransferDebtAdapter$ViewHolder$$ViewBinder<T extends TransferDebtAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView searches source and fails with a message naming the quoted field
   * if the row layout has no such view. castView then converts the view to the field's declared
   * type: eight TextViews and one LinearLayout. A mismatched widget type fails at this point
   * instead of surfacing later when getView writes to the field. All nine ids must exist in the
   * layout, including those that getView never writes to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel, "field 'transferDebtPaystatusPanel'");
    target.transferDebtPaystatusPanel = finder.castView(view, R.id.transfer_debt_paystatus_panel, "field 'transferDebtPaystatusPanel'");
  }

  /**
   * Nulling all nine fields releases the holder's references to the row's views. Reading a field
   * after this returns null, so bind must run again before the holder is reused.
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
  }
}
