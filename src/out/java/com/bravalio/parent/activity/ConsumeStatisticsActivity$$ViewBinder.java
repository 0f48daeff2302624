/*
 * Binds ConsumeStatisticsActivity's tab strip and pager by id; either missing id raises an error
 * naming the field. unbind clears both fields and leaves the views themselves untouched.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class ConsumeStatisticsActivity$$ViewBinder<T extends ConsumeStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tl4'");
    target.tl4 = finder.castView(view, R.id.tab_layout, "field 'tl4'");
    view = finder.findRequiredView(source, R.id.container_vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.container_vp, "field 'vp'");
  }

  @Override public void unbind(T target) {
    target.tl4 = null;
    target.vp = null;
  }
}
