/*
 * Binds the views of AchievementHistoryActivity and wires their click handlers. bind looks up each
 * required view by id, stores it in the matching field, and for six of the views also sets a
 * debouncing click listener. The three radio buttons share onRadioButtonClicked and pass the
 * clicked view as a RadioButton. The two date fields open the date pickers, and the search button
 * runs the custom query. unbind nulls the fields.
 */
package com.bravalio.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

/**
 * ButterKnife's binding for AchievementHistoryActivity. It needs the listed fields and the methods
 * onRadioButtonClicked, toDate, toTime and customSearch to be accessible on the target.
 */
public class AchievementHistoryActivity$$ViewBinder<T extends AchievementHistoryActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each iteration overwrites view. Every listener is attached right after its own lookup,
        // so it lands on the intended view.
        View view;
        view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
        target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
        view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
        target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
        target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
        // When a view both fills a field and gets a click method, the description names both. It
        // appears in the exception when the id is missing.
        view = finder.findRequiredView(source, R.id.week_rb, "field 'weekRb' and method 'onRadioButtonClicked'");
        target.weekRb = finder.castView(view, R.id.week_rb, "field 'weekRb'");
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous click
        // has finished dispatching, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to RadioButton for the handler's first
                // parameter. The method name and the two zero indexes are used only to build its
                // error message if the cast fails.
                target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onRadioButtonClicked'");
        target.monthRb = finder.castView(view, R.id.month_rb, "field 'monthRb'");
        // monthRb gets a new listener instance that calls the same handler. The handler then tells
        // the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.custom_rb, "field 'customRb' and method 'onRadioButtonClicked'");
        target.customRb = finder.castView(view, R.id.custom_rb, "field 'customRb'");
        // customRb goes through the same shared handler, which toggles the custom date panel
        // instead of loading data.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        // Tapping the begin date text calls toDate, which opens the first date picker.
        view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
        target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toDate();
            }
        });
        // Tapping the end date text calls toTime, which opens the second picker.
        view = finder.findRequiredView(source, R.id.endDate_text, "field 'endDateText' and method 'toTime'");
        target.endDateText = finder.castView(view, R.id.endDate_text, "field 'endDateText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTime();
            }
        });
        // The search button calls customSearch, which reads both date texts and requests data.
        view = finder.findRequiredView(source, R.id.custom_search_btn, "field 'customSearchBtn' and method 'customSearch'");
        target.customSearchBtn = finder.castView(view, R.id.custom_search_btn, "field 'customSearchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customSearch();
            }
        });
        // customLayout is only stored and gets no listener; the radio handler shows and hides it.
        view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
        target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    }

    /**
     * Nulls the twelve fields bound above. The click listeners stay attached to the views, which
     * still hold references to the target.
     */
    @Override
    public void unbind(T target) {
        target.dataListView = null;
        target.headerBackBtn = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.headerRightLayout = null;
        target.weekRb = null;
        target.monthRb = null;
        target.customRb = null;
        target.beginDateText = null;
        target.endDateText = null;
        target.customSearchBtn = null;
        target.customLayout = null;
    }
}
