/*
 * Wires an AttendHistoryActivity to its layout. bind looks up each required view in the source and
 * stores seven of them in the target's fields. It also attaches debouncing click listeners that
 * forward taps to the target's handler methods, and unbind clears the same seven fields. bind has
 * to run once the layout is in place, because findRequiredView fails when an id is missing. The
 * three radio-button ids share one handler, and each click casts the clicked view to RadioButton
 * before passing it on.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class AttendHistoryActivity$$ViewBinder<T extends com.bravalio.parent.activity.AttendHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both purposes here: the view is stored in mBeginDateText and also gets the
    // listener that calls toDate.
    view = finder.findRequiredView(source, R.id.beginDate_text, "field 'mBeginDateText' and method 'toDate'");
    target.mBeginDateText = finder.castView(view, R.id.beginDate_text, "field 'mBeginDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    view = finder.findRequiredView(source, R.id.endDate_text, "field 'mEndDateText' and method 'toTime'");
    target.mEndDateText = finder.castView(view, R.id.endDate_text, "field 'mEndDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTime();
      }
    });
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.children_text, "field 'childrenText'");
    target.childrenText = finder.castView(view, R.id.children_text, "field 'childrenText'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    // The chooser, search and radio-button ids are looked up only to attach listeners. No field
    // keeps them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.choose_children_layout, "method 'chooseChildren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseChildren();
      }
    });
    view = finder.findRequiredView(source, R.id.custom_search_btn, "method 'customSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.week_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a RadioButton so the handler can read its checked
        // state and id. The string arguments only name the call for the error message if the cast
        // fails.
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.month_rb, "method 'onRadioButtonClicked'");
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
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are set to null here; the listeners attached in bind stay on their
    // views.
    target.mBeginDateText = null;
    target.mEndDateText = null;
    target.mainLayout = null;
    target.mDataListView = null;
    target.childrenText = null;
    target.dataLayout = null;
    target.customLayout = null;
  }
}
