/*
 * Connects six views of a HomeworkByTypeListActivity to its fields. bind looks up each id as a
 * required view and casts it to the field's type. unbind sets the same six fields back to null, so
 * the activity holds no views afterwards. Each lookup passes a field description, which appears in
 * the error if that id is missing from the layout.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HomeworkByTypeListActivity$$ViewBinder<T extends HomeworkByTypeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    // castView casts to the declared field type, here a ListView, so a layout view of another type
    // fails at bind time rather than later.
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

  @Override public void unbind(T target) {
    // Each field cleared in bind order, matching every assignment made above.
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.titlePrefixText = null;
    target.titleText = null;
    target.studentNameText = null;
  }
}
