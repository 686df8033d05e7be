/*
 * Binds ManagedAuthenticationActivity's eleven view fields and its two click handlers to views
 * found by resource id in the given source. The fields cover the header (back icon, back area,
 * title, right-hand text), label and input pairs for real name and ID number, a tip, a panel and
 * the commit button. The back area and the commit button also get debouncing listeners that call
 * backview and bind_bankcard. unbind nulls all eleven fields; the listeners stay on their views.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;

public class ManagedAuthenticationActivity$$ViewBinder<T extends ManagedAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // Attached to the back area, which is the view held at this point, not to backImg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backview();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    // Each TextView label and ClearEditText input is bound separately, which lets the activity
    // hide the labels while the inputs stay on screen.
    view = finder.findRequiredView(source, R.id.tv_realname, "field 'mRealname'");
    target.mRealname = finder.castView(view, R.id.tv_realname, "field 'mRealname'");
    view = finder.findRequiredView(source, R.id.bind_realname, "field 'realname'");
    target.realname = finder.castView(view, R.id.bind_realname, "field 'realname'");
    view = finder.findRequiredView(source, R.id.tv_idcardnumber, "field 'mIdcardnumber'");
    target.mIdcardnumber = finder.castView(view, R.id.tv_idcardnumber, "field 'mIdcardnumber'");
    view = finder.findRequiredView(source, R.id.bind_idcardnumber, "field 'identiycardnumber'");
    target.identiycardnumber = finder.castView(view, R.id.bind_idcardnumber, "field 'identiycardnumber'");
    view = finder.findRequiredView(source, R.id.tv_hadidentify_tip, "field 'mHadidentify'");
    target.mHadidentify = finder.castView(view, R.id.tv_hadidentify_tip, "field 'mHadidentify'");
    // The panel is only stored in a field; it gets no listener here.
    view = finder.findRequiredView(source, R.id.bind_bankcard_panel, "field 'bind_bankcard_panel'");
    target.bind_bankcard_panel = finder.castView(view, R.id.bind_bankcard_panel, "field 'bind_bankcard_panel'");
    // The field name and the method name differ from the resource id, so the description quotes
    // both.
    view = finder.findRequiredView(source, R.id.bind_bankcard, "field 'mBtn_Commit' and method 'bind_bankcard'");
    target.mBtn_Commit = finder.castView(view, R.id.bind_bankcard, "field 'mBtn_Commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.bind_bankcard();
      }
    });
  }

  /**
   * Nulls every field bind assigned, including the two that also carry listeners.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.mRealname = null;
    target.realname = null;
    target.mIdcardnumber = null;
    target.identiycardnumber = null;
    target.mHadidentify = null;
    target.bind_bankcard_panel = null;
    target.mBtn_Commit = null;
  }
}
