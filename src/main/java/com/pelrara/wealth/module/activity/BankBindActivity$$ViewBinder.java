/*
 * Connects BankBindActivity's fields to views in its layout. bind finds each id in source through
 * the finder, casts it to the field's type and attaches the back row's click handler. unbind
 * resets all ten fields to null. Each lookup is required, so a layout lacking any of these ids
 * fails at bind time.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class BankBindActivity$$ViewBinder<T extends BankBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // This view backs both a field and the backview click, so its description names both for the
    // error message.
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
    view = finder.findRequiredView(source, R.id.layout_card, "field 'mLayout_Card'");
    target.mLayout_Card = finder.castView(view, R.id.layout_card, "field 'mLayout_Card'");
    // These five text views receive the card data written by BankBindActivity.initTitle.
    view = finder.findRequiredView(source, R.id.bankcardname, "field 'tvBankCardName'");
    target.tvBankCardName = finder.castView(view, R.id.bankcardname, "field 'tvBankCardName'");
    view = finder.findRequiredView(source, R.id.bankcardnumber, "field 'tvBankCardNumber'");
    target.tvBankCardNumber = finder.castView(view, R.id.bankcardnumber, "field 'tvBankCardNumber'");
    view = finder.findRequiredView(source, R.id.isIdentify, "field 'tvIsIdentify'");
    target.tvIsIdentify = finder.castView(view, R.id.isIdentify, "field 'tvIsIdentify'");
    view = finder.findRequiredView(source, R.id.issafeCard, "field 'tvIsSafeCard'");
    target.tvIsSafeCard = finder.castView(view, R.id.issafeCard, "field 'tvIsSafeCard'");
    view = finder.findRequiredView(source, R.id.bindtime, "field 'tvBindTime'");
    target.tvBindTime = finder.castView(view, R.id.bindtime, "field 'tvBindTime'");
  }

  /**
   * Reached through ButterKnife.unbind in BankBindActivity.onDestroy; it clears the field
   * references only.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.mLayout_Card = null;
    target.tvBankCardName = null;
    target.tvBankCardNumber = null;
    target.tvIsIdentify = null;
    target.tvIsSafeCard = null;
    target.tvBindTime = null;
  }
}
