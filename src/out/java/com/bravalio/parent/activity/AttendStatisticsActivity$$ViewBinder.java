/*
 * Connects the attendance statistics screen's layout to the activity's fields and click handlers.
 * bind looks up each view by resource id in source through the Finder, casts it to the field's
 * declared type and stores it on the target. Where a handler is declared, it attaches a debouncing
 * click listener that forwards the click to a target method. Nineteen views become fields, and
 * five more are looked up only to get listeners. unbind later clears the nineteen field references
 * but leaves the listeners on the views.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class AttendStatisticsActivity$$ViewBinder<T extends AttendStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for each lookup, so each listener block must be attached before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'");
    target.horizontalScrollView1 = finder.castView(view, R.id.horizontalScrollView1, "field 'horizontalScrollView1'");
    view = finder.findRequiredView(source, R.id.count_layout, "field 'countLayout'");
    target.countLayout = finder.castView(view, R.id.count_layout, "field 'countLayout'");
    view = finder.findRequiredView(source, R.id.chart_layout, "field 'chartLayout'");
    target.chartLayout = finder.castView(view, R.id.chart_layout, "field 'chartLayout'");
    // custom_rb is both stored and given a listener, so its description names the field and the
    // method that would fail if the view were missing.
    view = finder.findRequiredView(source, R.id.custom_rb, "field 'customRb' and method 'onRadioButtonClicked'");
    target.customRb = finder.castView(view, R.id.custom_rb, "field 'customRb'");
    // A DebouncingOnClickListener drops a click that arrives before clicking is re-enabled on the
    // next main-thread pass, so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // castParam checks that the clicked view is a RadioButton before passing it on. The
        // indices name parameter 0 of doClick and of onRadioButtonClicked in the error it throws
        // on a mismatch.
        target.onRadioButtonClicked(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    // The start-date label opens its picker through toDate, and the end-date label below does the
    // same through toTime. Both labels are also kept as fields so the activity can write the
    // picked dates into them.
    view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
    target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toDate();
      }
    });
    view = finder.findRequiredView(source, R.id.endDate_text, "field 'endDateText' and method 'toTime'");
    target.endDateText = finder.castView(view, R.id.endDate_text, "field 'endDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toTime();
      }
    });
    view = finder.findRequiredView(source, R.id.children_text, "field 'childrenText'");
    target.childrenText = finder.castView(view, R.id.children_text, "field 'childrenText'");
    // The search button feeds customSearch, which reads the two date labels at click time.
    view = finder.findRequiredView(source, R.id.custom_search_btn, "field 'customSearchBtn' and method 'customSearch'");
    target.customSearchBtn = finder.castView(view, R.id.custom_search_btn, "field 'customSearchBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.customSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
    target.tabGroup = finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    // All nine counter labels forward to the same target.onClick. It tells them apart by the id of
    // the view it receives, so the clicked view itself is passed, not a stored field.
    view = finder.findRequiredView(source, R.id.morning_late_text, "field 'morningLateText' and method 'onClick'");
    target.morningLateText = finder.castView(view, R.id.morning_late_text, "field 'morningLateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.morning_leaveEarly_text, "field 'morningLeaveEarlyText' and method 'onClick'");
    target.morningLeaveEarlyText = finder.castView(view, R.id.morning_leaveEarly_text, "field 'morningLeaveEarlyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.morning_noClock_text, "field 'morningNoClockText' and method 'onClick'");
    target.morningNoClockText = finder.castView(view, R.id.morning_noClock_text, "field 'morningNoClockText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.afternoon_late_text, "field 'afternoonLateText' and method 'onClick'");
    target.afternoonLateText = finder.castView(view, R.id.afternoon_late_text, "field 'afternoonLateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.afternoon_leaveEarly_text, "field 'afternoonLeaveEarlyText' and method 'onClick'");
    target.afternoonLeaveEarlyText = finder.castView(view, R.id.afternoon_leaveEarly_text, "field 'afternoonLeaveEarlyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.afternoon_noClock_text, "field 'afternoonNoClockText' and method 'onClick'");
    target.afternoonNoClockText = finder.castView(view, R.id.afternoon_noClock_text, "field 'afternoonNoClockText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.night_late_text, "field 'nightLateText' and method 'onClick'");
    target.nightLateText = finder.castView(view, R.id.night_late_text, "field 'nightLateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.night_leaveEarly_text, "field 'nightLeaveEarlyText' and method 'onClick'");
    target.nightLeaveEarlyText = finder.castView(view, R.id.night_leaveEarly_text, "field 'nightLeaveEarlyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.night_noClock_text, "field 'nightNoClockText' and method 'onClick'");
    target.nightNoClockText = finder.castView(view, R.id.night_noClock_text, "field 'nightNoClockText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The next five views get no field. They are looked up only to attach a listener, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.choose_children_layout, "method 'chooseChildren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseChildren();
      }
    });
    // type_rb and chart_rb switch between the count layout and the chart layout.
    view = finder.findRequiredView(source, R.id.type_rb, "method 'showCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showCount();
      }
    });
    view = finder.findRequiredView(source, R.id.chart_rb, "method 'showChart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showChart();
      }
    });
    // week_rb and month_rb share onRadioButtonClicked with custom_rb, and that method branches on
    // the button's id.
    view = finder.findRequiredView(source, R.id.week_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.month_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(view, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
  }

  /**
   * Only the field references are nulled here. The click listeners set in bind stay on the views
   * and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.horizontalScrollView1 = null;
    target.countLayout = null;
    target.chartLayout = null;
    target.customRb = null;
    target.beginDateText = null;
    target.endDateText = null;
    target.childrenText = null;
    target.customSearchBtn = null;
    target.customLayout = null;
    target.tabGroup = null;
    target.morningLateText = null;
    target.morningLeaveEarlyText = null;
    target.morningNoClockText = null;
    target.afternoonLateText = null;
    target.afternoonLeaveEarlyText = null;
    target.afternoonNoClockText = null;
    target.nightLateText = null;
    target.nightLeaveEarlyText = null;
    target.nightNoClockText = null;
  }
}
