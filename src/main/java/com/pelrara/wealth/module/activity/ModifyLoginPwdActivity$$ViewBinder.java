/*
 * Wires the login-password screen's views to its activity. bind finds each view by id in the given
 * source, casts it to the field's type and stores it on the target. It also attaches click
 * handlers to the back area and the submit button. unbind clears the same eight fields, so the
 * target must not use them after the screen is torn down.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class ModifyLoginPwdActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.ModifyLoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so that layout must hold every id bound here.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // quick double tap leads to a single backview call.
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
    view = finder.findRequiredView(source, R.id.modify_button, "field 'modify_button' and method 'modify_button'");
    target.modify_button = finder.castView(view, R.id.modify_button, "field 'modify_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify_button();
      }
    });
    view = finder.findRequiredView(source, R.id.old_pwd, "field 'old_pwd'");
    target.old_pwd = finder.castView(view, R.id.old_pwd, "field 'old_pwd'");
    view = finder.findRequiredView(source, R.id.new_pwd, "field 'new_pwd'");
    target.new_pwd = finder.castView(view, R.id.new_pwd, "field 'new_pwd'");
    view = finder.findRequiredView(source, R.id.comfrim_pwd, "field 'comfrim_pwd'");
    target.comfrim_pwd = finder.castView(view, R.id.comfrim_pwd, "field 'comfrim_pwd'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views.
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.modify_button = null;
    target.old_pwd = null;
    target.new_pwd = null;
    target.comfrim_pwd = null;
  }
}
