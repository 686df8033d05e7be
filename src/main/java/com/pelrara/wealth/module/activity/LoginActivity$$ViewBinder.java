/*
 * Binds LoginActivity's five view fields and its three click handlers to views found by resource
 * id in the given source, and clears those fields on unbind. bind looks up each required view and
 * casts it into the matching field on the target. On the forgot-password, login and register views
 * it also sets a debouncing listener that calls the target's method. unbind is meant to follow
 * bind and nulls only the fields, leaving the listeners on the views.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given description, when the source has no view with this
    // id, so a missing layout id shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.login_username, "field 'loginUsername'");
    target.loginUsername = finder.castView(view, R.id.login_username, "field 'loginUsername'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'loginPassword'");
    target.loginPassword = finder.castView(view, R.id.login_password, "field 'loginPassword'");
    view = finder.findRequiredView(source, R.id.remember_password, "field 'rememberPassword'");
    target.rememberPassword = finder.castView(view, R.id.remember_password, "field 'rememberPassword'");
    view = finder.findRequiredView(source, R.id.login_forgetpassword, "field 'loginForgetpassword' and method 'forgetPwd'");
    target.loginForgetpassword = finder.castView(view, R.id.login_forgetpassword, "field 'loginForgetpassword'");
    // The listener goes on the current value of view, the forgot-password view, before view is
    // reassigned to the login button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.forgetPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.login_action, "field 'loginAction' and method 'loginAction'");
    target.loginAction = finder.castView(view, R.id.login_action, "field 'loginAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.loginAction();
      }
    });
    // The register panel is only looked up to attach its click handler; no field keeps it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.register_panel, "method 'regisyter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.regisyter();
      }
    });
  }

  /**
   * Nulls the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.loginUsername = null;
    target.loginPassword = null;
    target.rememberPassword = null;
    target.loginForgetpassword = null;
    target.loginAction = null;
  }
}
