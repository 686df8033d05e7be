/*
 * Binds ColorMenuFragment's seven annotated view fields through ButterKnife. bind looks up each id
 * in the source view and casts the result into the matching field, and unbind sets the same fields
 * back to null. The fragment's calls to ButterKnife.bind and ButterKnife.unbind drive these two
 * methods.
 */
package com.pelrara.wealth.module.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelrara.wealth.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorMenuFragment$$ViewBinder<T extends ColorMenuFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when an id is absent, so the layout
    // must contain all seven views; the quoted text serves only to label that error.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
    // The list field uses the platform id android.R.id.list, which is the id that ListFragment
    // also looks for.
    view = finder.findRequiredView(source, android.R.id.list, "field 'list'");
    target.list = finder.castView(view, android.R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.loginaction, "field 'loginaction'");
    target.loginaction = finder.castView(view, R.id.loginaction, "field 'loginaction'");
    view = finder.findRequiredView(source, R.id.single_info_phone, "field 'singleInfoPhone'");
    target.singleInfoPhone = finder.castView(view, R.id.single_info_phone, "field 'singleInfoPhone'");
    view = finder.findRequiredView(source, R.id.single_info_availivemoney, "field 'singleInfoAvailivemoney'");
    target.singleInfoAvailivemoney = finder.castView(view, R.id.single_info_availivemoney, "field 'singleInfoAvailivemoney'");
    view = finder.findRequiredView(source, R.id.single_info_panel, "field 'singleInfoPanel'");
    target.singleInfoPanel = finder.castView(view, R.id.single_info_panel, "field 'singleInfoPanel'");
    view = finder.findRequiredView(source, R.id.header_panel, "field 'headerPanel'");
    target.headerPanel = finder.castView(view, R.id.header_panel, "field 'headerPanel'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops references to the destroyed view hierarchy; the fragment must not
    // touch them after unbind.
    target.profileImage = null;
    target.list = null;
    target.loginaction = null;
    target.singleInfoPhone = null;
    target.singleInfoAvailivemoney = null;
    target.singleInfoPanel = null;
    target.headerPanel = null;
  }
}
