/*
 * Finds the five text views of an investment-record row by id, casts each one, and stores it on
 * the holder. unbind clears those same five fields. A missing id makes findRequiredView fail
 * during bind.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class InvestRecordListAdapter$ViewHolder$$ViewBinder<T extends InvestRecordListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview1, "field 'textview1'");
    target.textview1 = finder.castView(view, R.id.textview1, "field 'textview1'");
    view = finder.findRequiredView(source, R.id.textview2, "field 'textview2'");
    target.textview2 = finder.castView(view, R.id.textview2, "field 'textview2'");
    view = finder.findRequiredView(source, R.id.textview3, "field 'textview3'");
    target.textview3 = finder.castView(view, R.id.textview3, "field 'textview3'");
    view = finder.findRequiredView(source, R.id.textview4, "field 'textview4'");
    target.textview4 = finder.castView(view, R.id.textview4, "field 'textview4'");
    view = finder.findRequiredView(source, R.id.textview5, "field 'textview5'");
    target.textview5 = finder.castView(view, R.id.textview5, "field 'textview5'");
  }

  @Override public void unbind(T target) {
    target.textview1 = null;
    target.textview2 = null;
    target.textview3 = null;
    target.textview4 = null;
    target.textview5 = null;
  }
}
