/*
 * Binds eight views of the time-range homework list screen into its activity's fields and clears
 * them again. bind looks each id up as a required view and casts it to the field's type. unbind
 * nulls the same eight fields.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class HomeworkStatisticsTimeRangeActivity$$ViewBinder<T extends HomeworkStatisticsTimeRangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each found view until it is cast to the matching field's type.
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, so a layout
    // mismatch shows up when binding.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.title_prefix_text, "field 'titlePrefixText'");
    target.titlePrefixText = finder.castView(view, R.id.title_prefix_text, "field 'titlePrefixText'");
    // These four lookups cover the header texts for the time bucket, the homework count, the
    // subject name and the date range.
    view = finder.findRequiredView(source, R.id.time_range_text, "field 'timeRangeText'");
    target.timeRangeText = finder.castView(view, R.id.time_range_text, "field 'timeRangeText'");
    view = finder.findRequiredView(source, R.id.type_num_text, "field 'typeNumText'");
    target.typeNumText = finder.castView(view, R.id.type_num_text, "field 'typeNumText'");
    view = finder.findRequiredView(source, R.id.subject_name_text, "field 'subjectNameText'");
    target.subjectNameText = finder.castView(view, R.id.subject_name_text, "field 'subjectNameText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the activity no longer references the
    // views.
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.titlePrefixText = null;
    target.timeRangeText = null;
    target.typeNumText = null;
    target.subjectNameText = null;
    target.timeText = null;
  }
}
