/*
 * Copies view references from an inflated help row into a HelpAdapter.ViewHolder, and clears them
 * again. bind looks up each of the four ids through the ButterKnife Finder and casts the view into
 * the matching holder field. unbind sets the same four fields back to null.
 */
package com.pelrara.wealth.module.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

public class HelpAdapter$ViewHolder$$ViewBinder<T extends com.pelrara.wealth.module.adapter.HelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required: if the row layout lacks one, findRequiredView throws instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.help_titlte, "field 'helpTitlte'");
    target.helpTitlte = finder.castView(view, R.id.help_titlte, "field 'helpTitlte'");
    view = finder.findRequiredView(source, R.id.help_nagitive, "field 'helpNagitive'");
    target.helpNagitive = finder.castView(view, R.id.help_nagitive, "field 'helpNagitive'");
    view = finder.findRequiredView(source, R.id.help_panel, "field 'helpPanel'");
    target.helpPanel = finder.castView(view, R.id.help_panel, "field 'helpPanel'");
    view = finder.findRequiredView(source, R.id.help_detail, "field 'helpDetail'");
    target.helpDetail = finder.castView(view, R.id.help_detail, "field 'helpDetail'");
  }

  @Override public void unbind(T target) {
    target.helpTitlte = null;
    target.helpNagitive = null;
    target.helpPanel = null;
    target.helpDetail = null;
  }
}
