/*
 * Binds the tv_text view of a list row into the holder's tvText field and clears it on unbind. The
 * row layout must contain tv_text, or the lookup fails.
 */
package com.pelrara.wealth.module.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class InvestMoneyFragment$MyAdapter$ViewHolder$$ViewBinder<T extends InvestMoneyFragment.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    target.tvText = null;
  }
}
