/*
 * Connects RegisterActivity to its layout. bind looks up eight required views by id, casts each
 * one to its field's type and stores it on the target. It attaches debounced listeners so that the
 * back container calls backview and the register button calls regisyter. unbind nulls all eight
 * fields so the activity no longer references its views after teardown.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws with its quoted description when the id is missing, so one absent
   * view stops the whole bind. Fields assigned before that failure stay set, because assignment
   * follows the order of the lookups below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    // The three input fields use the project's ClearEditText type, and the views with these ids
    // must be of that type for castView to succeed.
    view = finder.findRequiredView(source, R.id.regiseter_newpwd, "field 'regiseterNewpwd'");
    target.regiseterNewpwd = finder.castView(view, R.id.regiseter_newpwd, "field 'regiseterNewpwd'");
    view = finder.findRequiredView(source, R.id.regiseter_confirmpwd, "field 'regiseterConfirmpwd'");
    target.regiseterConfirmpwd = finder.castView(view, R.id.regiseter_confirmpwd, "field 'regiseterConfirmpwd'");
    view = finder.findRequiredView(source, R.id.regiseter_recommandman, "field 'regiseterRecommandman'");
    target.regiseterRecommandman = finder.castView(view, R.id.regiseter_recommandman, "field 'regiseterRecommandman'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'regisyter'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    // DebouncingOnClickListener lets one click through, then ignores clicks on any debounced view
    // until a task it posts re-enables them. Repeated taps in that window therefore do not call
    // regisyter again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.regisyter();
      }
    });
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.regiseterNewpwd = null;
    target.regiseterConfirmpwd = null;
    target.regiseterRecommandman = null;
    target.register = null;
  }
}
