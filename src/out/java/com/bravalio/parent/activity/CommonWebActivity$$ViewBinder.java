/*
 * Connects the content_web view of a CommonWebActivity to its contentWeb field on bind and sets
 * that field back to null on unbind, so the activity keeps no view reference after unbinding.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CommonWebActivity$$ViewBinder<T extends CommonWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout has no content_web
    // view.
    view = finder.findRequiredView(source, R.id.content_web, "field 'contentWeb'");
    target.contentWeb = finder.castView(view, R.id.content_web, "field 'contentWeb'");
  }

  @Override public void unbind(T target) {
    target.contentWeb = null;
  }
}
