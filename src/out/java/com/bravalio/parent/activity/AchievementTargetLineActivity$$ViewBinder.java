/*
 * Fills the view fields of AchievementTargetLineActivity from a view hierarchy and clears them
 * again. bind finds each view in source by its layout id, casts it to the field's type and stores
 * it on the target. unbind sets the same nine fields back to null. The quoted "field '...'"
 * strings are only used to name the field when a lookup or cast fails.
 */
package com.bravalio.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementTargetLineActivity$$ViewBinder<T extends com.bravalio.parent.activity.AchievementTargetLineActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout without one of these ids makes bind throw
     * instead of leaving a null field. The activity can therefore use these fields without null
     * checks once binding is done.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
        // castView checks the found view against the field type and reports a mismatch using the
        // same description string.
        target.headerBackBtn = (ImageButton) finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = (TextView) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        view = (View) finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
        target.headerRightLayout = (LinearLayout) finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
        view = (View) finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
        target.dataListView = (RecyclerView) finder.castView(view, R.id.data_list_view, "field 'dataListView'");
        view = (View) finder.findRequiredView(source, R.id.exam_total_score_text, "field 'examTotalScoreText'");
        target.examTotalScoreText = (TextView) finder.castView(view, R.id.exam_total_score_text, "field 'examTotalScoreText'");
        view = (View) finder.findRequiredView(source, R.id.my_total_score_text, "field 'myTotalScoreText'");
        target.myTotalScoreText = (TextView) finder.castView(view, R.id.my_total_score_text, "field 'myTotalScoreText'");
        view = (View) finder.findRequiredView(source, R.id.target1_score_text, "field 'target1ScoreText'");
        target.target1ScoreText = (TextView) finder.castView(view, R.id.target1_score_text, "field 'target1ScoreText'");
        view = (View) finder.findRequiredView(source, R.id.target2_text, "field 'target2Text'");
        target.target2Text = (TextView) finder.castView(view, R.id.target2_text, "field 'target2Text'");
    }

    /**
     * Clears exactly the fields bind assigned. A field added to one method must be added to the
     * other, or it will stay unset or keep its view reference.
     */
    public void unbind(T target) {
        target.headerBackBtn = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.headerRightLayout = null;
        target.dataListView = null;
        target.examTotalScoreText = null;
        target.myTotalScoreText = null;
        target.target1ScoreText = null;
        target.target2Text = null;
    }
}
