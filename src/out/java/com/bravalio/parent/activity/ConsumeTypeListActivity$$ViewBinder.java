/*
 * Connects ConsumeTypeListActivity's three view fields to their views. bind looks up each id in
 * the source, fails with the quoted field description when the id is absent, and casts the view to
 * the field's type. unbind clears the same three fields.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class ConsumeTypeListActivity$$ViewBinder<T extends ConsumeTypeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
  }

  /**
   * Clearing the references lets the views be released once the activity no longer uses them.
   */
  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
  }
}
