/*
 * Binds six views of the completion-time list screen into its activity's fields and clears them
 * again. bind runs while the activity builds its screen; unbind nulls the same six fields.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class HomeworkStatisticsTimeActivity$$ViewBinder<T extends HomeworkStatisticsTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each findRequiredView result is cast to the
    // type of the matching field.
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a renamed id shows up at bind time rather than as a later null.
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

  @Override
  public void unbind(T target) {
    // Nulling every bound field releases the activity's references to the views; all six assigned
    // in bind are cleared here.
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.titlePrefixText = null;
    target.titleText = null;
    target.studentNameText = null;
  }
}
