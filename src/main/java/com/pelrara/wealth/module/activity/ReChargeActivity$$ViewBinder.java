/*
 * Connects ReChargeActivity to its layout. bind looks up six required views by id, casts each one
 * to its field's type and stores it on the target. It attaches debounced click listeners that call
 * backview for the back container and recharge_button for the button of the same name. unbind
 * nulls the six fields again.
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

public class ReChargeActivity$$ViewBinder<T extends ReChargeActivity> implements ButterKnife.ViewBinder<T> {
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
    // The field and the handler method share the name recharge_button. The assignment below sets
    // the field, while target.recharge_button() inside the listener calls the method.
    view = finder.findRequiredView(source, R.id.recharge_button, "field 'recharge_button' and method 'recharge_button'");
    target.recharge_button = finder.castView(view, R.id.recharge_button, "field 'recharge_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recharge_button();
      }
    });
    // chongzhiamount is cast to the project's ClearEditText, so the view with this id must be of
    // that type or castView fails.
    view = finder.findRequiredView(source, R.id.chongzhiamount, "field 'chongzhiamount'");
    target.chongzhiamount = finder.castView(view, R.id.chongzhiamount, "field 'chongzhiamount'");
  }

  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.recharge_button = null;
    target.chongzhiamount = null;
  }
}
