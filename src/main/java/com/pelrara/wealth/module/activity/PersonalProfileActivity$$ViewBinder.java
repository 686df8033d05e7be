/*
 * Connects a PersonalProfileActivity's layout to its fields and click handlers. bind looks up each
 * view id in source through the finder, casts it into the matching field on target, and for six of
 * those views attaches a click listener that calls the handler of the same name on target. unbind
 * sets the same fourteen fields back to null, so bind must run before the fields are used and
 * unbind only after it.
 */
package com.pelrara.wealth.module.activity;

import android.view.View;

import com.pelrara.wealth.R;

/**
 * Typed on T so that any subclass of PersonalProfileActivity can be bound with the same lookups.
 */
public class PersonalProfileActivity$$ViewBinder<T extends PersonalProfileActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come right after its
    // own findRequiredView and before the next lookup replaces the view.
    View view;
    // The text argument names the member in the error that findRequiredView raises. An id that is
    // missing from the layout makes bind fail rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    // This view is both stored in a field and wired to a handler, which the description text
    // records.
    view = finder.findRequiredView(source, R.id.backLinearLayout, "field 'backLinearLayout' and method 'backview'");
    target.backLinearLayout = finder.castView(view, R.id.backLinearLayout, "field 'backLinearLayout'");
      // DebouncingOnClickListener ignores clicks that come right after one it has already handled.
      // A quick double tap therefore calls backview only once.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backview();
        }
      });
    view = finder.findRequiredView(source, R.id.title_tx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.title_tx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    target.actionBarRightTx = finder.castView(view, R.id.action_bar_right_tx, "field 'actionBarRightTx'");
    // The head image fills profileImage and also opens the photo source popup through
    // profile_image.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'profile_image'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.profile_image();
        }
      });
    view = finder.findRequiredView(source, R.id.login_username, "field 'loginUsername'");
    target.loginUsername = finder.castView(view, R.id.login_username, "field 'loginUsername'");
    // Sex, birthday and education are picked through dialogs opened by their handlers rather than
    // typed in, so each of them gets a listener.
    view = finder.findRequiredView(source, R.id.personal_sex, "field 'personalSex' and method 'personal_sex'");
    target.personalSex = finder.castView(view, R.id.personal_sex, "field 'personalSex'");
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.personal_sex();
        }
      });
    view = finder.findRequiredView(source, R.id.personal_email, "field 'personalEmail'");
    target.personalEmail = finder.castView(view, R.id.personal_email, "field 'personalEmail'");
    view = finder.findRequiredView(source, R.id.personal_birthday, "field 'personalBirthday' and method 'personal_birthday'");
    target.personalBirthday = finder.castView(view, R.id.personal_birthday, "field 'personalBirthday'");
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.personal_birthday();
        }
      });
    view = finder.findRequiredView(source, R.id.personal_xueli, "field 'personalXueli' and method 'personal_xueli'");
    target.personalXueli = finder.castView(view, R.id.personal_xueli, "field 'personalXueli'");
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.personal_xueli();
        }
      });
    view = finder.findRequiredView(source, R.id.personal_work, "field 'personalWork'");
    target.personalWork = finder.castView(view, R.id.personal_work, "field 'personalWork'");
    view = finder.findRequiredView(source, R.id.personal_salary, "field 'personalSalary'");
    target.personalSalary = finder.castView(view, R.id.personal_salary, "field 'personalSalary'");
    view = finder.findRequiredView(source, R.id.personal_address, "field 'personalAddress'");
    target.personalAddress = finder.castView(view, R.id.personal_address, "field 'personalAddress'");
    // The submit view is bound as a TextView. Its handler either switches on edit mode or sends
    // the form.
    view = finder.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'button_submit'");
    target.buttonSubmit = finder.castView(view, R.id.button_submit, "field 'buttonSubmit'");
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.button_submit();
        }
      });
  }

  /**
   * Clears the fourteen field references in the order that bind set them. The listeners attached
   * in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.backLinearLayout = null;
    target.titleTx = null;
    target.actionBarRightTx = null;
    target.profileImage = null;
    target.loginUsername = null;
    target.personalSex = null;
    target.personalEmail = null;
    target.personalBirthday = null;
    target.personalXueli = null;
    target.personalWork = null;
    target.personalSalary = null;
    target.personalAddress = null;
    target.buttonSubmit = null;
  }
}
