/*
 * Wires an EmailBindActivity to its layout: bind looks up each required view by id in source,
 * casts it into the matching field of target, and attaches debounced click listeners that call
 * backview, sendVerifyCode and modify_button. unbind nulls the ten fields that bind assigned, so
 * the activity stops holding references to the views. bind needs the content view to be set first,
 * because every lookup expects its id to exist in source.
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

public class EmailBindActivity$$ViewBinder<T extends EmailBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field. The text argument names the field or method in that failure
    // message.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // rapid taps on the back area collapse into one backview call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.emailbind, "field 'emailbind'");
    target.emailbind = finder.castView(view, R.id.emailbind, "field 'emailbind'");
    view = finder.findRequiredView(source, R.id.email_bind_et, "field 'email_bind_et'");
    target.email_bind_et = finder.castView(view, R.id.email_bind_et, "field 'email_bind_et'");
    view = finder.findRequiredView(source, R.id.verify_code, "field 'verify_code'");
    target.verify_code = finder.castView(view, R.id.verify_code, "field 'verify_code'");
    // The same view reference is cast into send_verifycode and also given the listener, so the
    // stored field and the clickable view are one object.
    view = finder.findRequiredView(source, R.id.send_verifycode, "field 'send_verifycode' and method 'sendVerifyCode'");
    target.send_verifycode = finder.castView(view, R.id.send_verifycode, "field 'send_verifycode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_emailinfo_panel, "field 'bind_emailinfo_panel'");
    target.bind_emailinfo_panel = finder.castView(view, R.id.bind_emailinfo_panel, "field 'bind_emailinfo_panel'");
    view = finder.findRequiredView(source, R.id.bind_email_panel, "field 'bind_email_panel'");
    target.bind_email_panel = finder.castView(view, R.id.bind_email_panel, "field 'bind_email_panel'");
    // modify_button is bound only to a method, so no field is assigned here and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.modify_button, "method 'modify_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.modify_button();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.emailbind = null;
    target.email_bind_et = null;
    target.verify_code = null;
    target.send_verifycode = null;
    target.bind_emailinfo_panel = null;
    target.bind_email_panel = null;
  }
}
