/*
 * Binds the views of AchievementDetailActivity's layout to that activity's fields, and clears them
 * again. bind looks up each view by its id in the given source and casts it to the field's type.
 * unbind sets every one of those fields back to null. The fields it assigns must exist, with the
 * same names and compatible types, in AchievementDetailActivity.
 */
package com.bravalio.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

/**
 * ButterKnife's binding for AchievementDetailActivity; the class name ends in $$ViewBinder.
 */
public class AchievementDetailActivity$$ViewBinder<T extends AchievementDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for each lookup, and then its value is stored in the
        // typed field.
        View view;
        // findRequiredView fails with an exception that quotes the description string when no view
        // has this id. That makes every one of these fourteen views mandatory in the layout.
        view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
        // castView checks that the found view fits the field's declared type, here ImageButton,
        // and fails with the same description if it does not.
        target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
        target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
        // The RecyclerView bound here is given its layout manager and adapter later, in the
        // activity's init and showView.
        view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
        target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
        // The remaining nine lookups are all TextViews, which showView fills from the server
        // response.
        view = finder.findRequiredView(source, R.id.target1_score_text, "field 'target1ScoreText'");
        target.target1ScoreText = finder.castView(view, R.id.target1_score_text, "field 'target1ScoreText'");
        view = finder.findRequiredView(source, R.id.target2_text, "field 'target2Text'");
        target.target2Text = finder.castView(view, R.id.target2_text, "field 'target2Text'");
        view = finder.findRequiredView(source, R.id.average_class_score_text, "field 'averageClassScoreText'");
        target.averageClassScoreText = finder.castView(view, R.id.average_class_score_text, "field 'averageClassScoreText'");
        view = finder.findRequiredView(source, R.id.exam_total_score_text, "field 'examTotalScoreText'");
        target.examTotalScoreText = finder.castView(view, R.id.exam_total_score_text, "field 'examTotalScoreText'");
        view = finder.findRequiredView(source, R.id.my_total_score_text, "field 'myTotalScoreText'");
        target.myTotalScoreText = finder.castView(view, R.id.my_total_score_text, "field 'myTotalScoreText'");
        view = finder.findRequiredView(source, R.id.exam_grade_num_text, "field 'examGradeNumText'");
        target.examGradeNumText = finder.castView(view, R.id.exam_grade_num_text, "field 'examGradeNumText'");
        view = finder.findRequiredView(source, R.id.my_grade_rank_text, "field 'myGradeRankText'");
        target.myGradeRankText = finder.castView(view, R.id.my_grade_rank_text, "field 'myGradeRankText'");
        view = finder.findRequiredView(source, R.id.exam_class_num_text, "field 'examClassNumText'");
        target.examClassNumText = finder.castView(view, R.id.exam_class_num_text, "field 'examClassNumText'");
        view = finder.findRequiredView(source, R.id.my_class_rank_text, "field 'myClassRankText'");
        target.myClassRankText = finder.castView(view, R.id.my_class_rank_text, "field 'myClassRankText'");
    }

    /**
     * Drops the references so the target no longer holds views after unbinding. The views
     * themselves are left untouched, and no listeners were set on them.
     */
    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order in which bind assigned them; the order does not
        // matter here.
        target.headerBackBtn = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.headerRightLayout = null;
        target.dataListView = null;
        target.target1ScoreText = null;
        target.target2Text = null;
        target.averageClassScoreText = null;
        target.examTotalScoreText = null;
        target.myTotalScoreText = null;
        target.examGradeNumText = null;
        target.myGradeRankText = null;
        target.examClassNumText = null;
        target.myClassRankText = null;
    }
}
