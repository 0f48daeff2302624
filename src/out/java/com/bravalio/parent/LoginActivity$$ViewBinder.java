/*
 * Connects LoginActivity's five view fields to their ids and hooks three of them to its methods.
 * Focus changes on the user-name and password fields pass the new focused state to userNameInput
 * and passwordInput. Login-button clicks call doLogin through a debouncing listener.
 */
package com.bravalio.parent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string, naming the field and method, when the
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt' and method 'userNameInput'");
    target.userNameEt = finder.castView(view, R.id.user_name_et, "field 'userNameEt'");
    // The listener is attached before view is reassigned to the next lookup. p1 is true when the
    // field gains focus and false when it loses it.
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(
            android.view.View p0,
            boolean p1
          ) {
            target.userNameInput(p1);
          }
      }
    );
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt' and method 'passwordInput'");
    target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(
            android.view.View p0,
            boolean p1
          ) {
            target.passwordInput(p1);
          }
      }
    );
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'doLogin'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts after the first
    // click has run, so quick double taps call doLogin once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doLogin();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.user_name_layout, "field 'userNameLayout'");
    target.userNameLayout = finder.castView(view, R.id.user_name_layout, "field 'userNameLayout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.password_layout, "field 'passwordLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The listeners stay attached to the views.
    target.userNameEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
    target.userNameLayout = null;
    target.passwordLayout = null;
  }
}
