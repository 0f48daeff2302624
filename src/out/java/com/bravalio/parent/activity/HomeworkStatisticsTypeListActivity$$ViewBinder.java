/*
 * Connects the activity's view fields to the views in its layout, and releases them again. bind
 * looks up each view by resource id in source through the Finder, casts it to the field's declared
 * widget type and stores it on the target. unbind sets the same seventeen fields back to null.
 * bind can only succeed once the layout holding every one of these ids is in place, because each
 * lookup is a required one.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

/**
 * T is bounded by the activity class, so the binder can assign that class's package-visible fields
 * directly.
 */
public class HomeworkStatisticsTypeListActivity$$ViewBinder<T extends HomeworkStatisticsTypeListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup and then its cast, in field order; the first id that cannot be found stops
   * the whole bind with an exception.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from the lookup to the
    // cast that follows it.
    View view;
    // The quoted field description is used only in the error message if the id is missing from
    // source.
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
    // castView checks the view against the field's type, so a layout that uses a different widget
    // for this id fails here and names the field.
    target.headerBackBtn = (ImageButton) finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = (TextView) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
    target.headerRightLayout = (LinearLayout) finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
    view = finder.findRequiredView(source, R.id.done_iv, "field 'doneIv'");
    target.doneIv = (ImageView) finder.castView(view, R.id.done_iv, "field 'doneIv'");
    view = finder.findRequiredView(source, R.id.done_num_text, "field 'doneNumText'");
    target.doneNumText = (TextView) finder.castView(view, R.id.done_num_text, "field 'doneNumText'");
    view = finder.findRequiredView(source, R.id.done_subject_name_text, "field 'doneSubjectNameText'");
    target.doneSubjectNameText = (TextView) finder.castView(view, R.id.done_subject_name_text, "field 'doneSubjectNameText'");
    view = finder.findRequiredView(source, R.id.done_time_range_text, "field 'doneTimeRangeText'");
    target.doneTimeRangeText = (TextView) finder.castView(view, R.id.done_time_range_text, "field 'doneTimeRangeText'");
    view = finder.findRequiredView(source, R.id.done_layout, "field 'doneLayout'");
    target.doneLayout = (LinearLayout) finder.castView(view, R.id.done_layout, "field 'doneLayout'");
    view = finder.findRequiredView(source, R.id.title_prefix_text, "field 'titlePrefixText'");
    target.titlePrefixText = (TextView) finder.castView(view, R.id.title_prefix_text, "field 'titlePrefixText'");
    view = finder.findRequiredView(source, R.id.grade_num_text, "field 'gradeNumText'");
    target.gradeNumText = (TextView) finder.castView(view, R.id.grade_num_text, "field 'gradeNumText'");
    view = finder.findRequiredView(source, R.id.grade_subject_name_text, "field 'gradeSubjectNameText'");
    target.gradeSubjectNameText = (TextView) finder.castView(view, R.id.grade_subject_name_text, "field 'gradeSubjectNameText'");
    view = finder.findRequiredView(source, R.id.grade_time_range_text, "field 'gradeTimeRangeText'");
    target.gradeTimeRangeText = (TextView) finder.castView(view, R.id.grade_time_range_text, "field 'gradeTimeRangeText'");
    view = finder.findRequiredView(source, R.id.grade_layout, "field 'gradeLayout'");
    target.gradeLayout = (LinearLayout) finder.castView(view, R.id.grade_layout, "field 'gradeLayout'");
    // The list view is the only bound widget that gets an adapter; its field name differs from the
    // id, and the description names the field.
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = (ListView) finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = (LinearLayout) finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    // mainLayout is cast to FrameLayout, so the layout's root for this id has to be a FrameLayout
    // or the bind fails.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = (FrameLayout) finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  /**
   * Drops every reference set by bind so the target no longer holds the views; reading a field
   * after this gives null.
   */
  @Override
  public void unbind(T target) {
    // Cleared in the same order they were bound, one line per bound field.
    target.headerBackBtn = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.headerRightLayout = null;
    target.doneIv = null;
    target.doneNumText = null;
    target.doneSubjectNameText = null;
    target.doneTimeRangeText = null;
    target.doneLayout = null;
    target.titlePrefixText = null;
    target.gradeNumText = null;
    target.gradeSubjectNameText = null;
    target.gradeTimeRangeText = null;
    target.gradeLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.mainLayout = null;
  }
}
