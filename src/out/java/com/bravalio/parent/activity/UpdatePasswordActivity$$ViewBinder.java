/*
 * Wires the change-password screen's three text fields and save button into an
 * UpdatePasswordActivity. It attaches a debounced listener to the save button that calls toSave,
 * and unbind clears those four fields.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when the id is missing from source, and the quoted text names the field in
    // the error.
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.new_password_et, "field 'newPasswordEt'");
    target.newPasswordEt = finder.castView(view, R.id.new_password_et, "field 'newPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirmation_et, "field 'confirmationEt'");
    target.confirmationEt = finder.castView(view, R.id.confirmation_et, "field 'confirmationEt'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'toSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // Quick repeated clicks on save reach toSave once, through the debouncing base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  /**
   * Nulling the fields leaves the activity holding no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.passwordEt = null;
    target.newPasswordEt = null;
    target.confirmationEt = null;
    target.btnSave = null;
  }
}
