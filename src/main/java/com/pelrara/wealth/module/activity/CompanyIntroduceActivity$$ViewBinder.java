/*
 * Connects the annotated fields of CompanyIntroduceActivity to the views in its layout, and routes
 * taps on the back row to backview. bind finds each of the four required views by id, casts it to
 * the field's type and stores it. Only backLinearLayout gets a DebouncingOnClickListener, which
 * ignores repeat taps that arrive before the current one has been handled. The web view is not
 * bound here; the activity looks it up itself. unbind sets the four fields back to null.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrara.wealth.R;

public class CompanyIntroduceActivity$$ViewBinder<T extends CompanyIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
        // The handler sits on the whole back row, so a tap anywhere in it, including on the image,
        // calls backview.
        view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
        target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.backview();
              }
            });
        view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
        target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
        view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
        target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
      }

      /**
       * Called from the activity's onDestroy before the superclass teardown.
       */
      @Override public void unbind(
        T target
      ) {
        target.backImg = null;
        target.backLinearLayout = null;
        target.titleTx = null;
        target.actionBarRightTx = null;
      }
    }
