/*
 * Binds HomeActivity's homeTab field to the home_tab view, failing through the finder when that id
 * is absent, and nulls the field on unbind.
 */
package com.bravalio.parent;

import android.view.View;

import butterknife.ButterKnife;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_tab, "field 'homeTab'");
    target.homeTab = finder.castView(view, R.id.home_tab, "field 'homeTab'");
  }

  @Override
  public void unbind(T target) {
    target.homeTab = null;
  }
}
