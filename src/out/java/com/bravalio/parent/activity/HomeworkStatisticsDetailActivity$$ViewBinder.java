/*
 * Connects HomeworkStatisticsDetailActivity to its layout. bind stores six views in the target's
 * fields and attaches debounced click listeners, and unbind clears the fields. findRequiredView
 * throws if any listed id is missing from the layout.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class HomeworkStatisticsDetailActivity$$ViewBinder<T extends HomeworkStatisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Because the view variable is reused, each listener is attached right after its own lookup.
    view = finder.findRequiredView(source, R.id.title_prefix_text, "field 'titlePrefixText'");
    target.titlePrefixText = finder.castView(view, R.id.title_prefix_text, "field 'titlePrefixText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.student_name_text, "field 'studentNameText'");
    target.studentNameText = finder.castView(view, R.id.student_name_text, "field 'studentNameText'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.undone_text, "field 'undoneText'");
    target.undoneText = finder.castView(view, R.id.undone_text, "field 'undoneText'");
    view = finder.findRequiredView(source, R.id.done_text, "field 'doneText'");
    target.doneText = finder.castView(view, R.id.done_text, "field 'doneText'");
    // The done and undone layouts are clickable containers that are not stored in fields; each one
    // calls its own handler with no argument.
    view = finder.findRequiredView(source, R.id.undone_layout, "method 'toTypeListUndone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTypeListUndone();
      }
    });
    view = finder.findRequiredView(source, R.id.done_layout, "method 'toTypeListDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTypeListDone();
      }
    });
    // Both buttons call onViewClicked with the clicked view, and that method picks the action by
    // the view's id.
    view = finder.findRequiredView(source, R.id.user_time_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_statistics_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six stored fields; the listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.titlePrefixText = null;
    target.titleText = null;
    target.studentNameText = null;
    target.mDataListView = null;
    target.undoneText = null;
    target.doneText = null;
  }
}
