/*
 * Binds a SignCalandarAdapter.ViewHolder: ButterKnife.bind on the holder runs bind, which requires
 * date_tv in the row and casts it into the field, and unbind clears that field.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class SignCalandarAdapter$ViewHolder$$ViewBinder<T extends SignCalandarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'");
    target.date_tv = finder.castView(view, R.id.date_tv, "field 'date_tv'");
  }

  @Override public void unbind(T target) {
    target.date_tv = null;
  }
}
