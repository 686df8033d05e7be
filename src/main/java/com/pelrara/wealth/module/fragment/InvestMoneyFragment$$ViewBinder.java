/*
 * Connects an InvestMoneyFragment to its inflated layout. bind looks up each required view by id,
 * stores it in the matching field of the target, and attaches listeners that pass text changes and
 * clicks on to the target's methods. unbind clears those fields again. bind must run after the
 * layout exists and before any field is used, and unbind pairs with it when the view is torn down.
 * The close, jianshaotouzijine and zengjia views get listeners but no field, so unbind has nothing
 * of theirs to clear.
 */
package com.pelrara.wealth.module.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class InvestMoneyFragment$$ViewBinder<T extends InvestMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from this description string when the id is
    // absent, so the layout must contain every id looked up below.
    view = finder.findRequiredView(source, R.id.touzijinqian, "field 'touzijinqianEt' and method 'touzijinqian'");
    target.touzijinqianEt = finder.castView(view, R.id.touzijinqian, "field 'touzijinqianEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.touzijinqian();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.inverst_pay_password, "field 'inverst_pay_password'");
    target.inverst_pay_password = finder.castView(view, R.id.inverst_pay_password, "field 'inverst_pay_password'");
    view = finder.findRequiredView(source, R.id.meitianshouyi, "field 'meitianshouyi'");
    target.meitianshouyi = finder.castView(view, R.id.meitianshouyi, "field 'meitianshouyi'");
    view = finder.findRequiredView(source, R.id.yijizongshouiyi, "field 'yijizongshouiyi'");
    target.yijizongshouiyi = finder.castView(view, R.id.yijizongshouiyi, "field 'yijizongshouiyi'");
    view = finder.findRequiredView(source, R.id.ketoujine, "field 'ketoujine'");
    target.ketoujine = finder.castView(view, R.id.ketoujine, "field 'ketoujine'");
    view = finder.findRequiredView(source, R.id.keshiyongyue, "field 'keshiyongyue'");
    target.keshiyongyue = finder.castView(view, R.id.keshiyongyue, "field 'keshiyongyue'");
    view = finder.findRequiredView(source, R.id.button_submit, "field 'button_submit' and method 'button_submit'");
    target.button_submit = finder.castView(view, R.id.button_submit, "field 'button_submit'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // cleared, so a quick double tap on submit sends one request rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.button_submit();
        }
      });
    // The three coupon views share one handler, and onClick tells them apart by the clicked view's
    // id, so the view p0 must be passed through.
    view = finder.findRequiredView(source, R.id.jiaxiquan, "field 'jiaxiquan' and method 'onClick'");
    target.jiaxiquan = finder.castView(view, R.id.jiaxiquan, "field 'jiaxiquan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.licaiquan, "field 'licaiquan' and method 'onClick'");
    target.licaiquan = finder.castView(view, R.id.licaiquan, "field 'licaiquan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xianjinquan, "field 'xianjinquan' and method 'onClick'");
    target.xianjinquan = finder.castView(view, R.id.xianjinquan, "field 'xianjinquan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_password, "field 'mLayout_Password'");
    target.mLayout_Password = finder.castView(view, R.id.layout_password, "field 'mLayout_Password'");
    // These three views are wired to their click methods only and have no field on the target.
    view = finder.findRequiredView(source, R.id.close, "method 'close'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    view = finder.findRequiredView(source, R.id.jianshaotouzijine, "method 'jianshao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jianshao();
        }
      });
    view = finder.findRequiredView(source, R.id.zengjia, "method 'zengjia'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.zengjia();
        }
      });
  }

  /**
   * Nulls every field that bind set, so the target holds no views after teardown. The click and
   * text listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.touzijinqianEt = null;
    target.inverst_pay_password = null;
    target.meitianshouyi = null;
    target.yijizongshouiyi = null;
    target.ketoujine = null;
    target.keshiyongyue = null;
    target.button_submit = null;
    target.jiaxiquan = null;
    target.licaiquan = null;
    target.xianjinquan = null;
    target.mLayout_Password = null;
  }
}
