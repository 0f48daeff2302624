/*
 * Binds the views of ModuleApplyActivity's layout to its fields, wires the submit button's click
 * to the activity's onViewClicked handler, and clears those fields again on unbind.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class ModuleApplyActivity$$ViewBinder<T extends com.bravalio.parent.activity.ModuleApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed or removed view is reported when binding runs rather than as a later null field.
    view = finder.findRequiredView(source, R.id.content_web, "field 'contentWeb'");
    target.contentWeb = finder.castView(view, R.id.content_web, "field 'contentWeb'");
    view = finder.findRequiredView(source, R.id.module_image, "field 'moduleImage'");
    target.moduleImage = finder.castView(view, R.id.module_image, "field 'moduleImage'");
    view = finder.findRequiredView(source, R.id.module_text, "field 'moduleText'");
    target.moduleText = finder.castView(view, R.id.module_text, "field 'moduleText'");
    view = finder.findRequiredView(source, R.id.children_text, "field 'childrenText'");
    target.childrenText = finder.castView(view, R.id.children_text, "field 'childrenText'");
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not send two
    // apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.applyed_tip_text, "field 'applyedTipText'");
    target.applyedTipText = finder.castView(view, R.id.applyed_tip_text, "field 'applyedTipText'");
  }

  /**
   * Nulls every view field that bind set, so the activity keeps no view references after it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.contentWeb = null;
    target.moduleImage = null;
    target.moduleText = null;
    target.childrenText = null;
    target.submitBtn = null;
    target.applyedTipText = null;
  }
}
