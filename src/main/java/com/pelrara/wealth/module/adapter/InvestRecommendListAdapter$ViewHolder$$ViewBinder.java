package com.pelrara.wealth.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

/**
 * Fills every bound field of the recommend-list ViewHolder from a row view. ButterKnife.bind(this,
 * view) in the holder's constructor runs it and finds it by the holder's class name plus
 * "$$ViewBinder", so renaming or moving the holder class means renaming this class too.
 */
public class InvestRecommendListAdapter$ViewHolder$$ViewBinder<T extends InvestRecommendListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row, and the finder resolves each id inside it. The order of the pairs
   * below only decides which missing id is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and castView throws if the widget is
    // a different type. The layout and the field types must therefore agree.
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_title, "field 'transferDebtTitle'");
    target.transferDebtTitle = (TextView) finder.castView(view, R.id.transfer_debt_title, "field 'transferDebtTitle'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt1, "field 'transferDebt1'");
    target.transferDebt1 = (TextView) finder.castView(view, R.id.transfer_debt1, "field 'transferDebt1'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt2, "field 'transferDebt2'");
    target.transferDebt2 = (TextView) finder.castView(view, R.id.transfer_debt2, "field 'transferDebt2'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_amount, "field 'transferDebtAmount'");
    target.transferDebtAmount = (TextView) finder.castView(view, R.id.transfer_debt_amount, "field 'transferDebtAmount'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_endtime, "field 'transferDebtEndtime'");
    target.transferDebtEndtime = (TextView) finder.castView(view, R.id.transfer_debt_endtime, "field 'transferDebtEndtime'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_yearrate, "field 'transferDebtYearrate'");
    target.transferDebtYearrate = (TextView) finder.castView(view, R.id.transfer_debt_yearrate, "field 'transferDebtYearrate'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_paystatus_rate, "field 'transferDebtPaystatusRate'");
    target.transferDebtPaystatusRate = (TextView) finder.castView(view, R.id.transfer_debt_paystatus_rate, "field 'transferDebtPaystatusRate'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_paystatus_name, "field 'transferDebtPaystatusName'");
    target.transferDebtPaystatusName = (TextView) finder.castView(view, R.id.transfer_debt_paystatus_name, "field 'transferDebtPaystatusName'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_amount_label, "field 'transfer_debt_amount_label'");
    target.transfer_debt_amount_label = (TextView) finder.castView(view, R.id.transfer_debt_amount_label, "field 'transfer_debt_amount_label'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_ll_panel1, "field 'transfer_debt_ll_panel1'");
    target.transfer_debt_ll_panel1 = (LinearLayout) finder.castView(view, R.id.transfer_debt_ll_panel1, "field 'transfer_debt_ll_panel1'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_ll_panel2, "field 'transfer_debt_ll_panel2'");
    target.transfer_debt_ll_panel2 = (LinearLayout) finder.castView(view, R.id.transfer_debt_ll_panel2, "field 'transfer_debt_ll_panel2'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_ll_panel3, "field 'transfer_debt_ll_panel3'");
    target.transfer_debt_ll_panel3 = (LinearLayout) finder.castView(view, R.id.transfer_debt_ll_panel3, "field 'transfer_debt_ll_panel3'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_ll_panel4, "field 'transfer_debt_ll_panel4'");
    target.transfer_debt_ll_panel4 = (LinearLayout) finder.castView(view, R.id.transfer_debt_ll_panel4, "field 'transfer_debt_ll_panel4'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_yearrate_label, "field 'transfer_debt_yearrate_label'");
    target.transfer_debt_yearrate_label = (TextView) finder.castView(view, R.id.transfer_debt_yearrate_label, "field 'transfer_debt_yearrate_label'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_endtime_label, "field 'transfer_debt_endtime_label'");
    target.transfer_debt_endtime_label = (TextView) finder.castView(view, R.id.transfer_debt_endtime_label, "field 'transfer_debt_endtime_label'");
    view = (View) finder.findRequiredView(source, R.id.ll_transfer_debt_paystatus_panel1, "field 'll_transfer_debt_paystatus_panel1'");
    target.ll_transfer_debt_paystatus_panel1 = (LinearLayout) finder.castView(view, R.id.ll_transfer_debt_paystatus_panel1, "field 'll_transfer_debt_paystatus_panel1'");
    view = (View) finder.findRequiredView(source, R.id.ll_transfer_debt_paystatus_panel2, "field 'll_transfer_debt_paystatus_panel2'");
    target.ll_transfer_debt_paystatus_panel2 = (LinearLayout) finder.castView(view, R.id.ll_transfer_debt_paystatus_panel2, "field 'll_transfer_debt_paystatus_panel2'");
    // The id transfer_debt_paystatus_panel1 feeds the field transferDebtPaystatusPanel and must be
    // a RelativeLayout. The other panel ids here are LinearLayouts.
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel1, "field 'transferDebtPaystatusPanel'");
    target.transferDebtPaystatusPanel = (RelativeLayout) finder.castView(view, R.id.transfer_debt_paystatus_panel1, "field 'transferDebtPaystatusPanel'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_paystatus_panel2, "field 'transferDebtPaystatusPanel2'");
    target.transferDebtPaystatusPanel2 = (LinearLayout) finder.castView(view, R.id.transfer_debt_paystatus_panel2, "field 'transferDebtPaystatusPanel2'");
    // The id and the field both use the spelling specila_iamge. Renaming one without the other
    // breaks the lookup.
    view = (View) finder.findRequiredView(source, R.id.specila_iamge, "field 'specila_iamge'");
    target.specila_iamge = (ImageView) finder.castView(view, R.id.specila_iamge, "field 'specila_iamge'");
    view = (View) finder.findRequiredView(source, R.id.transfer_debt_paystatus_name1, "field 'transfer_debt_paystatus_name1'");
    target.transfer_debt_paystatus_name1 = (TextView) finder.castView(view, R.id.transfer_debt_paystatus_name1, "field 'transfer_debt_paystatus_name1'");
    view = (View) finder.findRequiredView(source, R.id.tv_kaibiaotime1, "field 'tvKaibiaotime1'");
    target.tvKaibiaotime1 = (TextView) finder.castView(view, R.id.tv_kaibiaotime1, "field 'tvKaibiaotime1'");
    view = (View) finder.findRequiredView(source, R.id.tv_kaibiaotime2, "field 'tvKaibiaotime2'");
    target.tvKaibiaotime2 = (TextView) finder.castView(view, R.id.tv_kaibiaotime2, "field 'tvKaibiaotime2'");
    view = (View) finder.findRequiredView(source, R.id.tv_fanxitype, "field 'tvFanxitype'");
    target.tvFanxitype = (TextView) finder.castView(view, R.id.tv_fanxitype, "field 'tvFanxitype'");
  }

  /**
   * Clears every field set in bind so the holder no longer references the row's views. Any field
   * added to bind needs a matching line here.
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
