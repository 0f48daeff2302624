/*
 * Wires the reset-password screen's views into a ResetPasswordActivity. bind looks up each
 * required view by id in source and casts it into the target's field. It also attaches debounced
 * click listeners that call toSave and onViewClicked. unbind later clears every field that bind
 * set.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.verify_et, "field 'verifyEt'");
    target.verifyEt = finder.castView(view, R.id.verify_et, "field 'verifyEt'");
    view = finder.findRequiredView(source, R.id.new_password_et, "field 'newPasswordEt'");
    target.newPasswordEt = finder.castView(view, R.id.new_password_et, "field 'newPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirmation_et, "field 'confirmationEt'");
    target.confirmationEt = finder.castView(view, R.id.confirmation_et, "field 'confirmationEt'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'toSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // The listener goes on the same view just cast into btnSave, and its debouncing base drops a
    // click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSave();
      }
    });
    view = finder.findRequiredView(source, R.id.get_verify_btn, "field 'getVerifyBtn' and method 'onViewClicked'");
    target.getVerifyBtn = finder.castView(view, R.id.get_verify_btn, "field 'getVerifyBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the six view fields so the target keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.phoneEt = null;
    target.verifyEt = null;
    target.newPasswordEt = null;
    target.confirmationEt = null;
    target.btnSave = null;
    target.getVerifyBtn = null;
  }
}
