/*
 * Connects a MyFragment to its layout. bind stores the user-name TextView in userNameEt. It also
 * routes debounced clicks on the password row to toUpdate and on the exit button to doExit. unbind
 * nulls the stored field.
 */
package com.bravalio.parent.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt'");
    // castView turns the found View into the field's TextView type and quotes the field name if
    // that fails.
    target.userNameEt = finder.castView(view, R.id.user_name_et, "field 'userNameEt'");
    view = finder.findRequiredView(source, R.id.update_pwd_layout, "method 'toUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.toUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.exit_btn, "method 'doExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.doExit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field holds a view reference, so dropping it is all unbinding needs.
    target.userNameEt = null;
  }
}
