/*
 * Connects the annotated view fields of CapitalFlowActivity to the views in its inflated layout,
 * and routes three click events to its methods. bind looks up each view by id with
 * findRequiredView, casts it to the field's type with castView and stores it on the target. For
 * the back row and the two tab labels it also attaches a DebouncingOnClickListener that calls
 * backview, chongzhilistTap or tixianlistTap. unbind sets every field that bind assigned back to
 * null. bind must run after the content view is set, because a required view that is missing makes
 * the finder throw and report the description string.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.NoScrollListView;

public class CapitalFlowActivity$$ViewBinder<T extends CapitalFlowActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the activity itself when bound through ButterKnife.bind(this), so every id is
     * looked up in its current content view.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, so each setOnClickListener call must directly
        // follow the lookup of the view it belongs to.
        View view;
        view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
        // The description names both the field and the handler, so a failed lookup reports every
        // binding that depends on this id.
        view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
        target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
        // The debouncing listener ignores repeat taps that arrive before the current click has
        // been handled, which keeps a double tap from calling finish twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.backview();
              }
            });
        view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
        target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
        view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        view = finder.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit'");
        target.buttonSubmit = finder.castView(view, R.id.button_submit, "field 'buttonSubmit'");
        view = finder.findRequiredView(source, R.id.allchongzhimoney, "field 'allchongzhimoney'");
        target.allchongzhimoney = finder.castView(view, R.id.allchongzhimoney, "field 'allchongzhimoney'");
        view = finder.findRequiredView(source, R.id.alltixianmoney, "field 'alltixianmoney'");
        target.alltixianmoney = finder.castView(view, R.id.alltixianmoney, "field 'alltixianmoney'");
        view = finder.findRequiredView(source, R.id.availmoney, "field 'availmoney'");
        target.availmoney = finder.castView(view, R.id.availmoney, "field 'availmoney'");
        view = finder.findRequiredView(source, R.id.lockmoney, "field 'lockmoney'");
        target.lockmoney = finder.castView(view, R.id.lockmoney, "field 'lockmoney'");
        // This is the first tab label; a tap makes the activity show the list in adapter mode 1.
        view = finder.findRequiredView(source, R.id.chongzhilist, "field 'chongzhilist' and method 'chongzhilistTap'");
        target.chongzhilist = finder.castView(view, R.id.chongzhilist, "field 'chongzhilist'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.chongzhilistTap();
              }
            });
        // This is the second tab label; a tap switches the list to adapter mode 2.
        view = finder.findRequiredView(source, R.id.tixianlist, "field 'tixianlist' and method 'tixianlistTap'");
        target.tixianlist = finder.castView(view, R.id.tixianlist, "field 'tixianlist'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.tixianlistTap();
              }
            });
        // The list is bound as a field only and gets no click listener here.
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
      }

      /**
       * The references are cleared so the target holds no views after its layout is gone; the
       * listeners stay on the views themselves.
       */
      @Override public void unbind(
        T target
      ) {
        target.backImg = null;
        target.backLinearLayout = null;
        target.titleTx = null;
        target.actionBarRightTx = null;
        target.buttonSubmit = null;
        target.allchongzhimoney = null;
        target.alltixianmoney = null;
        target.availmoney = null;
        target.lockmoney = null;
        target.chongzhilist = null;
        target.tixianlist = null;
        target.listview = null;
      }
    }
