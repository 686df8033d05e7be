/*
 * Connects WaitCollectActivity's view fields to its layout and wires up the back click. bind looks
 * up each view by id in source, casts it to the field's type and stores it on target. unbind sets
 * the same eight fields back to null, so the activity must not touch them afterwards.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class WaitCollectActivity$$ViewBinder<T extends WaitCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, so every
    // one of these ids must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // Only the back container gets a listener. The debouncing wrapper drops clicks that follow
    // another too closely, then calls backview on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
    target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
    view = finder.findRequiredView(source, R.id.waitcollect_total, "field 'waitcollect_total'");
    target.waitcollect_total = finder.castView(view, R.id.waitcollect_total, "field 'waitcollect_total'");
    view = finder.findRequiredView(source, R.id.waitcollect_benjin, "field 'waitcollect_benjin'");
    target.waitcollect_benjin = finder.castView(view, R.id.waitcollect_benjin, "field 'waitcollect_benjin'");
    view = finder.findRequiredView(source, R.id.waitcollect_lixi, "field 'waitcollect_lixi'");
    target.waitcollect_lixi = finder.castView(view, R.id.waitcollect_lixi, "field 'waitcollect_lixi'");
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.xlistview = null;
    target.waitcollect_total = null;
    target.waitcollect_benjin = null;
    target.waitcollect_lixi = null;
  }
}
