/*
 * ButterKnife binder for UpdatePhoneActivity. bind looks up six views in the source, casts them
 * into the activity's fields and routes clicks on the get-code text and the save button to
 * onViewClicked; unbind clears the fields. ButterKnife.bind(this) in the activity's onCreate runs
 * bind, so the fields stay null until that call.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing view fails the bind, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.activity_update_phone_ed_old_phone, "field 'mEdOldPhone'");
    target.mEdOldPhone = finder.castView(view, R.id.activity_update_phone_ed_old_phone, "field 'mEdOldPhone'");
    view = finder.findRequiredView(source, R.id.activity_update_phone_ed_get_code, "field 'mEdGetCode'");
    target.mEdGetCode = finder.castView(view, R.id.activity_update_phone_ed_get_code, "field 'mEdGetCode'");
    view = finder.findRequiredView(source, R.id.activity_update_phone_tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = finder.castView(view, R.id.activity_update_phone_tv_get_code, "field 'mTvGetCode'");
    // The listener is set on the view just found, before view is reused for the next lookup. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_update_phone_ed_new_phone, "field 'mEdNewPhone'");
    target.mEdNewPhone = finder.castView(view, R.id.activity_update_phone_ed_new_phone, "field 'mEdNewPhone'");
    view = finder.findRequiredView(source, R.id.activity_update_phone_btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = finder.castView(view, R.id.activity_update_phone_btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_update_phone_ll_second_parent, "field 'mLlSecondParent'");
    target.mLlSecondParent = finder.castView(view, R.id.activity_update_phone_ll_second_parent, "field 'mLlSecondParent'");
  }

  @Override public void unbind(T target) {
    // Drops the view references so the activity no longer holds the old layout; the click
    // listeners are not removed.
    target.mEdOldPhone = null;
    target.mEdGetCode = null;
    target.mTvGetCode = null;
    target.mEdNewPhone = null;
    target.mBtnSave = null;
    target.mLlSecondParent = null;
  }
}
