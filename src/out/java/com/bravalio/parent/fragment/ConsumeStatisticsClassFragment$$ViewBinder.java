/*
 * Wires the statistics fragment's views and click handlers from its layout, in the ButterKnife
 * binder style. bind looks up each required view in the given source, casts it into the matching
 * fragment field, and attaches debounced listeners that call the fragment's handlers. The three
 * period radio buttons share a single handler and pass themselves in as the argument. unbind
 * clears only the fields; the listeners stay on the views.
 */
package com.bravalio.parent.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class ConsumeStatisticsClassFragment$$ViewBinder<T extends com.bravalio.parent.fragment.ConsumeStatisticsClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every id listed here must exist.
    view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
    target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
    // DebouncingOnClickListener drops clicks that arrive too close to one already being handled,
    // which avoids opening the date picker twice.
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
    view = finder.findRequiredView(source, R.id.overage_text, "field 'overageText'");
    target.overageText = finder.castView(view, R.id.overage_text, "field 'overageText'");
    view = finder.findRequiredView(source, R.id.consume_text, "field 'consumeText'");
    target.consumeText = finder.castView(view, R.id.consume_text, "field 'consumeText'");
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
    target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    // The week, month and custom buttons are only given listeners and are not stored in fields.
    view = finder.findRequiredView(source, R.id.week_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // castParam casts the clicked view to RadioButton so the shared handler can read its id
          // and checked state.
          target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.month_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.custom_rb, "method 'onRadioButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
        }
      });
    // The search button is given a listener only and applies the typed custom range.
    view = finder.findRequiredView(source, R.id.custom_search_btn, "method 'customSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.customSearch();
        }
      });
  }

  /**
   * Nulling these fields is what lets the fragment's network callback detect, through consumeText,
   * that the view is gone.
   */
  @Override
  public void unbind(T target) {
    target.beginDateText = null;
    target.endDateText = null;
    target.overageText = null;
    target.consumeText = null;
    target.mDataListView = null;
    target.customLayout = null;
  }
}
