/*
 * Connects an AchievementComparisonActivity to its layout. bind finds each of the five required
 * views by id and stores it in the matching activity field. unbind sets those fields back to null.
 * No click listeners are attached, so the header's right button has no action through this class.
 * findRequiredView fails with the quoted field name when an id is missing from the layout.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementComparisonActivity$$ViewBinder<T extends AchievementComparisonActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
        target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
        target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
        view = finder.findRequiredView(source, R.id.subject_data_list_view, "field 'subjectDataListView'");
        target.subjectDataListView = finder.castView(view, R.id.subject_data_list_view, "field 'subjectDataListView'");
    }

    /**
     * Clears the same five fields that bind set.
     */
    @Override public void unbind(T target) {
        target.headerBackBtn = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.headerRightLayout = null;
        target.subjectDataListView = null;
    }
}
