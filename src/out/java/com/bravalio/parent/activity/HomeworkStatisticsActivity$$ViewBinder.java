/*
 * Connects HomeworkStatisticsActivity to its inflated layout. bind looks up each view by id,
 * stores six of them in the target's fields and attaches click listeners that call the target's
 * handlers; unbind clears those fields again. findRequiredView throws if an id is absent, so the
 * layout must contain every listed view. The three radio buttons and the search button are not
 * stored in fields; they only get listeners. The description strings appear only in error
 * messages.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class HomeworkStatisticsActivity$$ViewBinder<T extends HomeworkStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view variable is reused for every lookup, so each listener must be attached before the
   * next findRequiredView overwrites it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
    target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap opens the begin-date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    view = finder.findRequiredView(source, R.id.endDate_text, "field 'endDateText' and method 'toTime'");
    target.endDateText = finder.castView(view, R.id.endDate_text, "field 'endDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTime();
      }
    });
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    // All three radio buttons share onRadioButtonClicked, and castParam casts the clicked view to
    // RadioButton so the handler can read its id and checked state.
    view = finder.findRequiredView(source, R.id.now_month_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.before_month_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.custom_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.custom_search_btn, "method 'customSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customSearch();
      }
    });
  }

  /**
   * Only the six stored fields are cleared; the listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.beginDateText = null;
    target.endDateText = null;
    target.customLayout = null;
  }
}
