/*
 * Connects a MsgFragment to its layout: bind finds the header's right button in source and sends
 * its debounced clicks to toSendMsg, while unbind clears nothing because no field is stored.
 */
package com.bravalio.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails if the button is missing from source, and the quoted text names the method
    // that needed it.
    view = finder.findRequiredView(source, R.id.header_right_btn, "method 'toSendMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.toSendMsg();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
