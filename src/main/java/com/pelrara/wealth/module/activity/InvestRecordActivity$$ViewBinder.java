/*
 * Connects the investment record activity's views to its fields and releases them. bind finds
 * fourteen required views by id in the source, casts those whose fields need a specific type and
 * stores each one on the target. Five of the views also get debounced click listeners, which call
 * the target's backview, panle1, panel2, panel3 and panel4. unbind nulls all fourteen fields
 * again, so it pairs with bind.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class InvestRecordActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.InvestRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, so every field is non-null once
    // bind returns; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // Debouncing drops a repeat click until the first has been handled, so a double tap calls
    // backview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    // Each tab row is bound the same way: its field is set, then a listener routes clicks to the
    // matching tab method, which reloads the record list.
    view = finder.findRequiredView(source, R.id.panel1, "field 'panel1' and method 'panle1'");
    target.panel1 = finder.castView(view, R.id.panel1, "field 'panel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panle1();
      }
    });
    view = finder.findRequiredView(source, R.id.panel2, "field 'panel2' and method 'panel2'");
    target.panel2 = finder.castView(view, R.id.panel2, "field 'panel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panel2();
      }
    });
    view = finder.findRequiredView(source, R.id.panel3, "field 'panel3' and method 'panel3'");
    target.panel3 = finder.castView(view, R.id.panel3, "field 'panel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panel3();
      }
    });
    view = finder.findRequiredView(source, R.id.panel4, "field 'panel4' and method 'panel4'");
    target.panel4 = finder.castView(view, R.id.panel4, "field 'panel4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panel4();
      }
    });
    // The four underline views are stored without castView because their fields are declared as
    // plain View.
    view = finder.findRequiredView(source, R.id.negrvie_line1, "field 'negrvieLine1'");
    target.negrvieLine1 = view;
    view = finder.findRequiredView(source, R.id.negrvie_line2, "field 'negrvieLine2'");
    target.negrvieLine2 = view;
    view = finder.findRequiredView(source, R.id.negrvie_line3, "field 'negrvieLine3'");
    target.negrvieLine3 = view;
    view = finder.findRequiredView(source, R.id.negrvie_line4, "field 'negrvieLine4'");
    target.negrvieLine4 = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.no_data_panel, "field 'noDataPanel'");
    target.noDataPanel = finder.castView(view, R.id.no_data_panel, "field 'noDataPanel'");
  }

  /**
   * Drops the target's references to the views; reading any of these fields after this yields
   * null.
   */
  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.panel1 = null;
    target.panel2 = null;
    target.panel3 = null;
    target.panel4 = null;
    target.negrvieLine1 = null;
    target.negrvieLine2 = null;
    target.negrvieLine3 = null;
    target.negrvieLine4 = null;
    target.listview = null;
    target.noDataPanel = null;
  }
}
