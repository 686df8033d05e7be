/*
 * Connects AutoBidActivity's fields and click handlers to the views of its inflated layout. bind
 * looks up each id through the Finder on the given source and stores the view in the matching
 * field on the target. For clickable ids it also attaches a debounced listener that calls the
 * activity's handler method. unbind later sets the same fields back to null and leaves the
 * listeners on the views. The field and method names used here must stay in step with
 * AutoBidActivity, whose bound fields have no access modifier and so are reachable only from this
 * package.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

/**
 * Generic over T so the same binder also serves any subclass of AutoBidActivity.
 */
public class AutoBidActivity$$ViewBinder<T extends AutoBidActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below keep it and call its methods after bind
   * returns. The layout must contain every id named here, including the four that carry only a
   * click handler, or the lookup for that id fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // its own lookup, before view is reassigned.
    View view;
    // The quoted description is used only in the error raised when the id is missing from the
    // layout; it has no effect when the view is found.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    // castView returns the view as the field's declared type; a layout element of another type
    // fails here, and the same description names the binding in that error.
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, 
        "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // DebouncingOnClickListener shares one enabled flag across all such listeners. After one
    // debounced click, any other debounced click before the next main-thread pass is dropped, so a
    // fast double tap runs backview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    // switch_ordering is bound as a field only; its click listener is set later in the activity's
    // initListeners.
    view = finder.findRequiredView(source, R.id.switch_ordering, "field 'switch_ordering'");
    target.switch_ordering = finder.castView(view, R.id.switch_ordering, "field 'switch_ordering'");
    view = finder.findRequiredView(source, R.id.bid_paidui, "field 'bid_paidui'");
    target.bid_paidui = finder.castView(view, R.id.bid_paidui, "field 'bid_paidui'");
    view = finder.findRequiredView(source, R.id.bid_amount, "field 'bid_amount'");
    target.bid_amount = finder.castView(view, R.id.bid_amount, "field 'bid_amount'");
    view = finder.findRequiredView(source, R.id.keyongyue, "field 'keyongyue'");
    target.keyongyue = finder.castView(view, R.id.keyongyue, "field 'keyongyue'");
    view = finder.findRequiredView(source, R.id.invest_allamount_tv, "field 'invest_allamount_tv'");
    target.invest_allamount_tv = finder.castView(view, R.id.invest_allamount_tv, "field 'invest_allamount_tv'");
    view = finder.findRequiredView(source, R.id.invest_peramount_panel, "field 'invest_peramount_panel'");
    target.invest_peramount_panel = finder.castView(view, R.id.invest_peramount_panel, "field 'invest_peramount_panel'");
    view = finder.findRequiredView(source, R.id.invest_allamount_checkbox, "field 'invest_allamount_checkbox'");
    target.invest_allamount_checkbox = finder.castView(view, R.id.invest_allamount_checkbox, "field 'invest_allamount_checkbox'");
    // The field and the handler share the name invest_custom_checkbox; the listener calls the
    // method of that name.
    view = finder.findRequiredView(source, R.id.invest_custom_checkbox, "field 'invest_custom_checkbox' and method 'invest_custom_checkbox'");
    target.invest_custom_checkbox = finder.castView(view, R.id.invest_custom_checkbox, "field 'invest_custom_checkbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invest_custom_checkbox();
      }
    });
    // ed_cutom_amount is only stored here; its text watcher is added by the activity.
    view = finder.findRequiredView(source, R.id.ed_cutom_amount, "field 'ed_cutom_amount'");
    target.ed_cutom_amount = finder.castView(view, R.id.ed_cutom_amount, "field 'ed_cutom_amount'");
    // The same field-plus-handler pattern applies here: a tap on the panel opens the rate picker
    // through lixifanwei_panel().
    view = finder.findRequiredView(source, R.id.lixifanwei_panel, "field 'lixifanwei_panel' and method 'lixifanwei_panel'");
    target.lixifanwei_panel = finder.castView(view, R.id.lixifanwei_panel, "field 'lixifanwei_panel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lixifanwei_panel();
      }
    });
    view = finder.findRequiredView(source, R.id.lixifanwei, "field 'lixifanwei'");
    target.lixifanwei = finder.castView(view, R.id.lixifanwei, "field 'lixifanwei'");
    view = finder.findRequiredView(source, R.id.remain_amount, "field 'remain_amount'");
    target.remain_amount = finder.castView(view, R.id.remain_amount, "field 'remain_amount'");
    // A tap on this panel opens the term picker through jiekuanqixian_panel().
    view = finder.findRequiredView(source, R.id.jiekuanqixian_panel, "field 'jiekuanqixian_panel' and method 'jiekuanqixian_panel'");
    target.jiekuanqixian_panel = finder.castView(view, R.id.jiekuanqixian_panel, "field 'jiekuanqixian_panel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jiekuanqixian_panel();
      }
    });
    view = finder.findRequiredView(source, R.id.jiekuanqixian, "field 'jiekuanqixian'");
    target.jiekuanqixian = finder.castView(view, R.id.jiekuanqixian, "field 'jiekuanqixian'");
    // The all-amount option is selected by tapping this panel, not invest_allamount_checkbox
    // itself, which is bound above as a field only.
    view = finder.findRequiredView(source, R.id.invest_allamount_checkbox_panel, "field 'invest_allamount_checkbox_panel' and method 'invest_allamount_checkbox_panel'");
    target.invest_allamount_checkbox_panel = finder.castView(view, R.id.invest_allamount_checkbox_panel, "field 'invest_allamount_checkbox_panel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invest_allamount_checkbox_panel();
      }
    });
    // From here on, the ids carry only a handler and are not kept in any field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.invest_peramount_panel_show, "method 'invest_peramount_panel_show'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invest_peramount_panel_show();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_opentg, "method 'openTg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openTg();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_closetg, "method 'closeTg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeTg();
      }
    });
    // recharge_button runs setautoset, which validates the form and submits it.
    view = finder.findRequiredView(source, R.id.recharge_button, "method 'setautoset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setautoset();
      }
    });
  }

  /**
   * Nulls exactly the nineteen fields set in bind; views bound only for clicks are not touched,
   * and no listener is removed.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.switch_ordering = null;
    target.bid_paidui = null;
    target.bid_amount = null;
    target.keyongyue = null;
    target.invest_allamount_tv = null;
    target.invest_peramount_panel = null;
    target.invest_allamount_checkbox = null;
    target.invest_custom_checkbox = null;
    target.ed_cutom_amount = null;
    target.lixifanwei_panel = null;
    target.lixifanwei = null;
    target.remain_amount = null;
    target.jiekuanqixian_panel = null;
    target.jiekuanqixian = null;
    target.invest_allamount_checkbox_panel = null;
  }
}
