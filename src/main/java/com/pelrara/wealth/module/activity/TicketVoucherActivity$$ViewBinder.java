/*
 * Binds TicketVoucherActivity's five annotated fields to their views and makes the back image call
 * the activity's onClick, in ButterKnife's ViewBinder form. The back row is bound only as a field,
 * and the click listener sits on the image. unbind clears all five fields, after which they must
 * not be used.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class TicketVoucherActivity$$ViewBinder<T extends com.pelrara.wealth.module.activity.TicketVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws here with this description in the message, so the layout must contain
    // every id bound below.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // The debouncing listener ignores a second tap that lands before the first one has been
    // handled, so finish is not requested twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.tv_cashvouchernum, "field 'tvCashvouchernum'");
    target.tvCashvouchernum = finder.castView(view, R.id.tv_cashvouchernum, "field 'tvCashvouchernum'");
    view = finder.findRequiredView(source, R.id.xlistview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xlistview, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.tvCashvouchernum = null;
    target.mListView = null;
  }
}
