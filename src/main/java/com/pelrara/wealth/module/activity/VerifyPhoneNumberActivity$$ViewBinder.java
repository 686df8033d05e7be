/*
 * Wires VerifyPhoneNumberActivity to its layout through ButterKnife: bind fills eight view fields
 * by id and attaches click handlers to the back area, the verify-code button and the next button,
 * and unbind sets the eight fields back to null.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class VerifyPhoneNumberActivity$$ViewBinder<T extends VerifyPhoneNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // This view is both a field and a click target, so one lookup assigns backLinearLayout and
    // also installs the listener that calls backview.
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // reaches backview only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // A missing id fails here, and the quoted description names both the field and the method.
    view = finder.findRequiredView(source, R.id.verifycodebutton, "field 'verifycodebutton' and method 'sendVerifyCode'");
    target.verifycodebutton = finder.castView(view, R.id.verifycodebutton, "field 'verifycodebutton'");
    // The listener calls sendVerifyCode, which starts the countdown before it sends the request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    // Clicks on action_next run nextRegister, which checks both inputs before it sends any
    // request.
    view = finder.findRequiredView(source, R.id.action_next, "field 'actionNext' and method 'nextRegister'");
    target.actionNext = finder.castView(view, R.id.action_next, "field 'actionNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nextRegister();
      }
    });
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.forgetpwdPhone = null;
    target.forgetpwdVerify = null;
    target.verifycodebutton = null;
    target.actionNext = null;
  }
}
