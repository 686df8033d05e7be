/*
 * Wires TakeCashActivity's annotated fields to the views of its inflated layout and attaches its
 * two click handlers, following ButterKnife's ViewBinder contract. bind looks up each id in source
 * through finder, casts the view to the field's type and stores it on the target. unbind later
 * clears those same nine fields. ButterKnife.bind and ButterKnife.unbind in the activity drive the
 * two calls, so bind must run after setContentView.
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

public class TakeCashActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.TakeCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and right after a lookup it is also the view that gets
    // any click listener for that id.
    View view;
    // findRequiredView throws when the id is absent from the layout and puts this description
    // string into the error message, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // Tapping the back row calls backview, and the debouncing wrapper drops a repeated click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.takecash_button, "field 'takecash_button' and method 'takecash'");
    target.takecash_button = finder.castView(view, R.id.takecash_button, "field 'takecash_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.takecash();
      }
    });
    view = finder.findRequiredView(source, R.id.bankname, "field 'mBankName'");
    target.mBankName = finder.castView(view, R.id.bankname, "field 'mBankName'");
    view = finder.findRequiredView(source, R.id.bankcardnumber, "field 'mBankCardnumber'");
    target.mBankCardnumber = finder.castView(view, R.id.bankcardnumber, "field 'mBankCardnumber'");
    view = finder.findRequiredView(source, R.id.takecash_amount, "field 'takecash_amount'");
    target.takecash_amount = finder.castView(view, R.id.takecash_amount, "field 'takecash_amount'");
    view = finder.findRequiredView(source, R.id.takecash_paypwd, "field 'takecash_paypwd'");
    target.takecash_paypwd = finder.castView(view, R.id.takecash_paypwd, "field 'takecash_paypwd'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // their views.
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.takecash_button = null;
    target.mBankName = null;
    target.mBankCardnumber = null;
    target.takecash_amount = null;
    target.takecash_paypwd = null;
  }
}
