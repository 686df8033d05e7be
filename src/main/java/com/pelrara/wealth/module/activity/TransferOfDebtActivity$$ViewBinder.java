/*
 * Wires the debt-transfer screen's views into a TransferOfDebtActivity. bind looks up each
 * required view in source by its resource id, casts it to the field's declared type and stores it
 * on the target. It also attaches debounced click handlers that send taps on the back area and on
 * the three tab panels to the activity's methods. unbind nulls every field that bind set, so it
 * belongs after bind and before the activity is discarded.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class TransferOfDebtActivity$$ViewBinder<T extends TransferOfDebtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout passed as source lacks this
    // id, so every view listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // The debounced listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap on the back area calls backview only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    // The underline views are stored as plain View with no cast, because the activity only toggles
    // their visibility.
    view = finder.findRequiredView(source, R.id.negrvie_line1, "field 'negrvieLine1'");
    target.negrvieLine1 = view;
    view = finder.findRequiredView(source, R.id.panel1, "field 'panel1' and method 'panle1'");
    target.panel1 = finder.castView(view, R.id.panel1, "field 'panel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.panle1();
      }
    });
    view = finder.findRequiredView(source, R.id.negrvie_line2, "field 'negrvieLine2'");
    target.negrvieLine2 = view;
    view = finder.findRequiredView(source, R.id.panel2, "field 'panel2' and method 'panel2'");
    target.panel2 = finder.castView(view, R.id.panel2, "field 'panel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.panel2();
      }
    });
    view = finder.findRequiredView(source, R.id.negrvie_line3, "field 'negrvieLine3'");
    target.negrvieLine3 = view;
    view = finder.findRequiredView(source, R.id.panel3, "field 'panel3' and method 'panel3'");
    target.panel3 = finder.castView(view, R.id.panel3, "field 'panel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.panel3();
      }
    });
    // noDataPanel is bound without a listener; the activity uses it as the list's empty view.
    view = finder.findRequiredView(source, R.id.xxlistview, "field 'xxlistview'");
    target.xxlistview = finder.castView(view, R.id.xxlistview, "field 'xxlistview'");
    view = finder.findRequiredView(source, R.id.no_data_panel, "field 'noDataPanel'");
    target.noDataPanel = finder.castView(view, R.id.no_data_panel, "field 'noDataPanel'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.negrvieLine1 = null;
    target.panel1 = null;
    target.negrvieLine2 = null;
    target.panel2 = null;
    target.negrvieLine3 = null;
    target.panel3 = null;
    target.xxlistview = null;
    target.noDataPanel = null;
  }
}
