/*
 * Connects FriendPromotionActivity's six annotated fields to views in its layout. bind finds each
 * view by id, casts it to the field's type and assigns it, and gives the back bar a click listener
 * that calls backview. unbind sets the same six fields back to null, and the activity calls it
 * from onDestroy.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

// Generated code from Butter Knife. Do not modify!
public class FriendPromotionActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.FriendPromotionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks this id, so
    // every view bound here must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // The debouncing listener ignores a second click until the main thread has handled the first,
    // so a quick double tap finishes the activity only once.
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
    view = finder.findRequiredView(source, R.id.promotion_people_count, "field 'promotionPeopleCount'");
    target.promotionPeopleCount = finder.castView(view, R.id.promotion_people_count, "field 'promotionPeopleCount'");
    view = finder.findRequiredView(source, R.id.promotion_money_count, "field 'promotionMoneyCount'");
    target.promotionMoneyCount = finder.castView(view, R.id.promotion_money_count, "field 'promotionMoneyCount'");
  }

  /**
   * Only the six field references are cleared; the click listener set in bind stays on the back
   * bar's view.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.promotionPeopleCount = null;
    target.promotionMoneyCount = null;
  }
}
