/*
 * Fills a HomeFragment's view fields from a view tree and wires its submit button, then clears
 * those fields again. bind looks up each view by id, casts it to the field's type and stores it on
 * the target. It also attaches a click listener that forwards button_submit taps to
 * target.submit(). unbind nulls every field that bind set, so the fragment stops holding views
 * once its view is gone.
 */
package com.pelrara.wealth.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ImageCycleView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and uses the description string
    // in its message, so a layout missing any of these ids fails here at bind time rather than
    // later on a null field.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    view = finder.findRequiredView(source, R.id.icv_topView, "field 'mImageCycleView'");
    target.mImageCycleView = finder.castView(view, R.id.icv_topView, "field 'mImageCycleView'");
    view = finder.findRequiredView(source, R.id.home_title, "field 'home_title'");
    target.home_title = finder.castView(view, R.id.home_title, "field 'home_title'");
    view = finder.findRequiredView(source, R.id.home_invest_peoplecount, "field 'home_invest_peoplecount'");
    target.home_invest_peoplecount = finder.castView(view, R.id.home_invest_peoplecount, "field 'home_invest_peoplecount'");
    view = finder.findRequiredView(source, R.id.home_invest_remain_peoplecount, "field 'home_invest_remain_peoplecount'");
    target.home_invest_remain_peoplecount = finder.castView(view, R.id.home_invest_remain_peoplecount, "field 'home_invest_remain_peoplecount'");
    view = finder.findRequiredView(source, R.id.home_invest_yearrate, "field 'home_invest_yearrate'");
    target.home_invest_yearrate = finder.castView(view, R.id.home_invest_yearrate, "field 'home_invest_yearrate'");
    view = finder.findRequiredView(source, R.id.home_invest_remain_date, "field 'home_invest_remain_date'");
    target.home_invest_remain_date = finder.castView(view, R.id.home_invest_remain_date, "field 'home_invest_remain_date'");
    // One lookup serves both the field and the click handler, which is why the description names
    // field 'button_submit' and method 'submit' together.
    view = finder.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'submit'");
    target.button_submit = finder.castView(view, R.id.button_submit, "field 'button_submit'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.jiekuaibili, "field 'jiekuaibili'");
    target.jiekuaibili = finder.castView(view, R.id.jiekuaibili, "field 'jiekuaibili'");
    view = finder.findRequiredView(source, R.id.tv_fanxitype, "field 'tvFanxitype'");
    target.tvFanxitype = finder.castView(view, R.id.tv_fanxitype, "field 'tvFanxitype'");
  }

  /**
   * Nulls all thirteen fields set in bind. The click listener stays on the view, but it only
   * reaches the target through the closure.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.mImageCycleView = null;
    target.home_title = null;
    target.home_invest_peoplecount = null;
    target.home_invest_remain_peoplecount = null;
    target.home_invest_yearrate = null;
    target.home_invest_remain_date = null;
    target.button_submit = null;
    target.jiekuaibili = null;
    target.tvFanxitype = null;
  }
}
