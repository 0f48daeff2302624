/*
 * Connects a ConsumeStatisticsDateFragment to its inflated views: bind finds each id in source,
 * stores the list, the custom-range layout and the two date labels in the target's fields, and
 * attaches click listeners that forward to target methods. Three buttons share
 * onRadioButtonClicked and three others share onRadioButtonClicked2, so those methods tell the
 * buttons apart by id. unbind clears only the four fields.
 */
package com.bravalio.parent.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class ConsumeStatisticsDateFragment$$ViewBinder<T extends com.bravalio.parent.fragment.ConsumeStatisticsDateFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners capture them. Every lookup is
   * required, so a layout lacking any listed id fails here rather than at the first click, and the
   * quoted description appears in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    // One view serves as both a field and a click source: it is cast and stored, then the same
    // reference gets the listener that opens the begin-date picker.
    view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
    target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toDate();
      }
    });
    view = finder.findRequiredView(source, R.id.endDate_text, "field 'endDateText' and method 'toTime'");
    target.endDateText = finder.castView(view, R.id.endDate_text, "field 'endDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toTime();
      }
    });
    view = finder.findRequiredView(source, R.id.day_statistic_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton for the handler's first parameter. The
        // strings name the listener, the handler and the argument positions for the error raised
        // if the cast fails.
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.week_statistic_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.month_statistic_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    // The week, month and custom buttons go to a second handler, separate from the three statistic
    // buttons above.
    view = finder.findRequiredView(source, R.id.week_rb, "method 'onRadioButtonClicked2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRadioButtonClicked2(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked2", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.month_rb, "method 'onRadioButtonClicked2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRadioButtonClicked2(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked2", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.custom_rb, "method 'onRadioButtonClicked2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRadioButtonClicked2(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked2", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.custom_search_btn, "method 'customSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.customSearch();
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay attached to the views, and so do their
   * references to target.
   */
  @Override public void unbind(T target) {
    target.mDataListView = null;
    target.customLayout = null;
    target.beginDateText = null;
    target.endDateText = null;
  }
}
