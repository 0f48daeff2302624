/*
 * Wires a HomeFragment to its views: the list is stored in dataListView, and the attendance,
 * consumption and achievement layouts get debounced click listeners that call toAttend, toConsume
 * and toAchievement.
 */
package com.bravalio.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class HomeFragment$$ViewBinder<T extends com.bravalio.parent.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
    target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
    // These three layouts are looked up only to attach listeners, so they have no fields and
    // unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.attend_layout, "method 'toAttend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAttend();
      }
    });
    view = finder.findRequiredView(source, R.id.consume_layout, "method 'toConsume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toConsume();
      }
    });
    view = finder.findRequiredView(source, R.id.achievement_layout, "method 'toAchievement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toAchievement();
      }
    });
  }

  /**
   * Only the single field is cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.dataListView = null;
  }
}
