/*
 * Binds a NewsCenterAdapter.ViewHolder to its row. ButterKnife.bind on the holder runs bind, which
 * finds each of the four views by id and casts it into its field, and unbind clears those fields
 * again.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class NewsCenterAdapter$ViewHolder$$ViewBinder<T extends NewsCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row, and the quoted field name labels
    // that error.
    view = finder.findRequiredView(source, R.id.news_titlte, "field 'news_titlte'");
    target.news_titlte = finder.castView(view, R.id.news_titlte, "field 'news_titlte'");
    view = finder.findRequiredView(source, R.id.news_nagitive, "field 'news_nagitive'");
    target.news_nagitive = finder.castView(view, R.id.news_nagitive, "field 'news_nagitive'");
    view = finder.findRequiredView(source, R.id.news_panel, "field 'news_panel'");
    target.news_panel = finder.castView(view, R.id.news_panel, "field 'news_panel'");
    view = finder.findRequiredView(source, R.id.news_detail, "field 'news_detail'");
    target.news_detail = finder.castView(view, R.id.news_detail, "field 'news_detail'");
  }

  /**
   * Clearing the fields lets the holder outlive the row without keeping its views alive.
   */
  @Override public void unbind(T target) {
    target.news_titlte = null;
    target.news_nagitive = null;
    target.news_panel = null;
    target.news_detail = null;
  }
}
