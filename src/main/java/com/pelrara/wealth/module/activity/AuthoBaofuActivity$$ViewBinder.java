/*
 * Connects an AuthoBaofuActivity's view fields to its layout and clears them again. bind looks up
 * each id in source, casts the view into the matching field and wires the back row's click to
 * backview. unbind nulls the same six fields.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class AuthoBaofuActivity$$ViewBinder<T extends AuthoBaofuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id fails here; the description strings name the field,
   * and the method, in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // The debouncing listener collapses rapid repeated taps, so backview is not run several times
    // for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.webview_authobaofu, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview_authobaofu, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
  }

  /**
   * Only the field references are dropped; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.mWebview = null;
    target.mProgressbar = null;
  }
}
