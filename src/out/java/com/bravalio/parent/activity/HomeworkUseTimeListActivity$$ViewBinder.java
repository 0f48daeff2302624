/*
 * Connects an activity's six view fields to their views and clears them again. bind looks up each
 * view by its resource id in the source and casts it to the field's type; unbind sets the same six
 * fields to null so the views are not kept alive by the activity.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class HomeworkUseTimeListActivity$$ViewBinder<T extends HomeworkUseTimeListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description if an id is missing from the layout,
   * so binding stops at the first missing view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.title_prefix_text, "field 'titlePrefixText'");
    target.titlePrefixText = finder.castView(view, R.id.title_prefix_text, "field 'titlePrefixText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.student_name_text, "field 'studentNameText'");
    target.studentNameText = finder.castView(view, R.id.student_name_text, "field 'studentNameText'");
  }

  /**
   * This must clear exactly the fields bind sets; a field added to bind but not here would keep
   * its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.titlePrefixText = null;
    target.titleText = null;
    target.studentNameText = null;
  }
}
