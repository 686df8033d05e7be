/*
 * Connects ForgetPwdActivity's annotated fields to views in its layout and sends three clicks to
 * its methods. bind looks up each view by id, casts it to the field's type and stores it on the
 * target. For the back bar, the verification-code button and the submit button, it also installs a
 * click listener that calls backview, sendVerifyCode or forgetPwd. unbind undoes only the field
 * half, setting each bound field to null.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetPwdActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field (and method) if source lacks
    // this id, so a layout missing any of these views fails here at bind time rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap on the back bar runs backview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View view) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.forgetpwd_phone, "field 'forgetpwdPhone'");
    target.forgetpwdPhone = finder.castView(view, R.id.forgetpwd_phone, "field 'forgetpwdPhone'");
    view = finder.findRequiredView(source, R.id.forgetpwd_verify, "field 'forgetpwdVerify'");
    target.forgetpwdVerify = finder.castView(view, R.id.forgetpwd_verify, "field 'forgetpwdVerify'");
    // The local view is reused for each lookup, so each listener attaches to the view found just
    // before it; here that is the code button.
    view = finder.findRequiredView(source, R.id.verifycodebutton, "field 'verifycodebutton' and method 'sendVerifyCode'");
    target.verifycodebutton = finder.castView(view, R.id.verifycodebutton, "field 'verifycodebutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View view) {
        target.sendVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.forgetpwd_newpwd, "field 'forgetpwdNewpwd'");
    target.forgetpwdNewpwd = finder.castView(view, R.id.forgetpwd_newpwd, "field 'forgetpwdNewpwd'");
    view = finder.findRequiredView(source, R.id.forgetpwd_confirmpwd, "field 'forgetpwdConfirmpwd'");
    target.forgetpwdConfirmpwd = finder.castView(view, R.id.forgetpwd_confirmpwd, "field 'forgetpwdConfirmpwd'");
    view = finder.findRequiredView(source, R.id.login_action, "field 'loginAction' and method 'forgetPwd'");
    target.loginAction = finder.castView(view, R.id.login_action, "field 'loginAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View view) {
        target.forgetPwd();
      }
    });
  }

  /**
   * Listeners added in bind are not removed here; only the ten field references are dropped.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.forgetpwdPhone = null;
    target.forgetpwdVerify = null;
    target.verifycodebutton = null;
    target.forgetpwdNewpwd = null;
    target.forgetpwdConfirmpwd = null;
    target.loginAction = null;
  }
}
