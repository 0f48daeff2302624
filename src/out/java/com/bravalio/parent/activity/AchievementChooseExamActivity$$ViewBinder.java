/*
 * Connects an AchievementChooseExamActivity to its layout. bind looks up each required view by id,
 * stores it in the matching activity field and, for the clickable views, attaches listeners that
 * call the activity's handlers. The three radio buttons share one handler, which receives the
 * clicked view cast to RadioButton. unbind sets every field back to null, so the activity no
 * longer refers to the views.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class AchievementChooseExamActivity$$ViewBinder<T extends AchievementChooseExamActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is missing,
        // so every id listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
        target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        // The header's right button is both a field and the trigger for doSave, which returns the
        // chosen exam.
        view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn' and method 'doSave'");
        target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled, so rapid taps do not call doSave twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.doSave();
            }
        });
        view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
        target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
        // The week, month and custom buttons each get their own listener, but all three call
        // onRadioButtonClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.week_rb, "field 'weekRb' and method 'onRadioButtonClicked'");
        target.weekRb = finder.castView(view, R.id.week_rb, "field 'weekRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // castParam casts the clicked view to RadioButton; the names passed in only appear
                // in its error message if the cast fails.
                target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.month_rb, "field 'monthRb' and method 'onRadioButtonClicked'");
        target.monthRb = finder.castView(view, R.id.month_rb, "field 'monthRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.custom_rb, "field 'customRb' and method 'onRadioButtonClicked'");
        target.customRb = finder.castView(view, R.id.custom_rb, "field 'customRb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        // Tapping the begin-date text opens the first date picker through toDate.
        view = finder.findRequiredView(source, R.id.beginDate_text, "field 'beginDateText' and method 'toDate'");
        target.beginDateText = finder.castView(view, R.id.beginDate_text, "field 'beginDateText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.toDate();
            }
        });
        // Tapping the end-date text opens the second date picker through toTime.
        view = finder.findRequiredView(source, R.id.endDate_text, "field 'endDateText' and method 'toTime'");
        target.endDateText = finder.castView(view, R.id.endDate_text, "field 'endDateText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.toTime();
            }
        });
        // The search button sends a request for the range now shown in the two date texts.
        view = finder.findRequiredView(source, R.id.custom_search_btn, "field 'customSearchBtn' and method 'customSearch'");
        target.customSearchBtn = finder.castView(view, R.id.custom_search_btn, "field 'customSearchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.customSearch();
            }
        });
        // customLayout and dataListView are only stored; the activity shows or hides the layout
        // and attaches its own row listener to the list.
        view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout'");
        target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
        view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
        target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
    }

    /**
     * Clears all twelve fields that bind set.
     */
    @Override public void unbind(T target) {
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
        target.dataListView = null;
    }
}
