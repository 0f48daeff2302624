/*
 * Connects ConsumeHomeActivity's views and click handlers to a view tree: each required id is
 * looked up, cast to the field's type and stored on the target. Three views get click listeners
 * that call chooseChildren, chooseDate and toStatisticsHome. unbind clears the eleven view fields,
 * so the target no longer holds the views, but it leaves the listeners on the views.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class ConsumeHomeActivity$$ViewBinder<T extends ConsumeHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all fourteen ids; the quoted description
   * names the field or method in the error raised for a missing id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    // castView returns the found view typed as the field, so a wrong widget type for an id fails
    // here rather than on first use.
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.children_text, "field 'childrenText'");
    target.childrenText = finder.castView(view, R.id.children_text, "field 'childrenText'");
    view = finder.findRequiredView(source, R.id.overage_text, "field 'overageText'");
    target.overageText = finder.castView(view, R.id.overage_text, "field 'overageText'");
    view = finder.findRequiredView(source, R.id.consume_text, "field 'consumeText'");
    target.consumeText = finder.castView(view, R.id.consume_text, "field 'consumeText'");
    view = finder.findRequiredView(source, R.id.children_name_text, "field 'childrenNameText'");
    target.childrenNameText = finder.castView(view, R.id.children_name_text, "field 'childrenNameText'");
    view = finder.findRequiredView(source, R.id.children_class_text, "field 'childrenClassText'");
    target.childrenClassText = finder.castView(view, R.id.children_class_text, "field 'childrenClassText'");
    view = finder.findRequiredView(source, R.id.date_e_text, "field 'dateEText'");
    target.dateEText = finder.castView(view, R.id.date_e_text, "field 'dateEText'");
    view = finder.findRequiredView(source, R.id.date_mmdd_text, "field 'dateMmddText'");
    target.dateMmddText = finder.castView(view, R.id.date_mmdd_text, "field 'dateMmddText'");
    view = finder.findRequiredView(source, R.id.date_yyyy_text, "field 'dateYyyyText'");
    target.dateYyyyText = finder.castView(view, R.id.date_yyyy_text, "field 'dateYyyyText'");
    view = finder.findRequiredView(source, R.id.choose_children_layout, "method 'chooseChildren'");
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so a double tap opens the child picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseChildren();
      }
    });
    // This listener calls chooseDate, which shows the picker only if it was built during init.
    view = finder.findRequiredView(source, R.id.choose_date_layout, "method 'chooseDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseDate();
      }
    });
    // This listener calls toStatisticsHome with whatever stuId the activity holds at that moment.
    view = finder.findRequiredView(source, R.id.statistics_btn, "method 'toStatisticsHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toStatisticsHome();
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners keep their reference to target until the views
   * themselves go away.
   */
  @Override public void unbind(T target) {
    target.mainLayout = null;
    target.mDataListView = null;
    target.dataLayout = null;
    target.childrenText = null;
    target.overageText = null;
    target.consumeText = null;
    target.childrenNameText = null;
    target.childrenClassText = null;
    target.dateEText = null;
    target.dateMmddText = null;
    target.dateYyyyText = null;
  }
}
