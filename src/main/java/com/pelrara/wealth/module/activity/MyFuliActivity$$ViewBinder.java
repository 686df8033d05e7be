/*
 * Connects the views of the welfare page layout to the fields of a MyFuliActivity and routes its
 * clicks back to that activity. The bind method looks up each view by id in the given source and
 * casts it to the field's type. It sends taps on the three voucher rows to onClick(View) and taps
 * on the back area to onClick(). Bind must run after the layout is in place. Unbind clears every
 * field it set.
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

public class MyFuliActivity$$ViewBinder<T extends MyFuliActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, with the quoted description, if the id is missing from the
   * source. Each castView call checks that the found view fits the field's type, so a layout
   * mismatch fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_xianjinquan, "field 'tvXianjinquan'");
    target.tvXianjinquan = finder.castView(view, R.id.tv_xianjinquan, "field 'tvXianjinquan'");
    view = finder.findRequiredView(source, R.id.num_xianjinquan, "field 'numXianjinquan'");
    target.numXianjinquan = finder.castView(view, R.id.num_xianjinquan, "field 'numXianjinquan'");
    view = finder.findRequiredView(source, R.id.layout_xianjinquan, "field 'layoutXianjinquan' and method 'onClick'");
    target.layoutXianjinquan = finder.castView(view, R.id.layout_xianjinquan, "field 'layoutXianjinquan'");
    // DebouncingOnClickListener ignores rapid repeat taps. The tapped view is passed on, so the
    // activity can switch on its id to pick which voucher list to open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_licaiquan, "field 'tvLicaiquan'");
    target.tvLicaiquan = finder.castView(view, R.id.tv_licaiquan, "field 'tvLicaiquan'");
    view = finder.findRequiredView(source, R.id.num_licaiquan, "field 'numLicaiquan'");
    target.numLicaiquan = finder.castView(view, R.id.num_licaiquan, "field 'numLicaiquan'");
    view = finder.findRequiredView(source, R.id.layout_licaiquan, "field 'layoutLicaiquan' and method 'onClick'");
    target.layoutLicaiquan = finder.castView(view, R.id.layout_licaiquan, "field 'layoutLicaiquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiaxiquan, "field 'tvJiaxiquan'");
    target.tvJiaxiquan = finder.castView(view, R.id.tv_jiaxiquan, "field 'tvJiaxiquan'");
    view = finder.findRequiredView(source, R.id.num_jiaxiquan, "field 'numJiaxiquan'");
    target.numJiaxiquan = finder.castView(view, R.id.num_jiaxiquan, "field 'numJiaxiquan'");
    view = finder.findRequiredView(source, R.id.layout_jiaxiquan, "field 'layoutJiaxiquan' and method 'onClick'");
    target.layoutJiaxiquan = finder.castView(view, R.id.layout_jiaxiquan, "field 'layoutJiaxiquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The back icon is only bound. The clickable region is the enclosing backLinearLayout below.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'onClick'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
    // This listener calls the no-argument onClick overload, which finishes the activity, rather
    // than the view-based one used by the voucher rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
  }

  /**
   * Nulls each field bind assigned, so the activity keeps no references to its views once it is
   * unbound in onDestroy.
   */
  @Override public void unbind(T target) {
    target.tvXianjinquan = null;
    target.numXianjinquan = null;
    target.layoutXianjinquan = null;
    target.tvLicaiquan = null;
    target.numLicaiquan = null;
    target.layoutLicaiquan = null;
    target.tvJiaxiquan = null;
    target.numJiaxiquan = null;
    target.layoutJiaxiquan = null;
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
  }
}
