/*
 * Connects AchievementHonorRollActivity's annotated fields and click methods to its layout. bind
 * looks up each required id in source, casts it into the matching field, then adds click listeners
 * to total_rb, subject_rb and choose_exam_layout that call showTotal, showSubject and toChooseExam
 * on the target. unbind nulls the eleven view fields, and the listeners stay on their views.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class AchievementHonorRollActivity$$ViewBinder<T extends com.bravalio.parent.activity.AchievementHonorRollActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn before it is cast into its field or given a
    // listener.
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is missing from
    // the layout, so every id listed here must exist in achievement_honor_roll.
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
    target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
    target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
    view = finder.findRequiredView(source, R.id.exam_text, "field 'examText'");
    target.examText = finder.castView(view, R.id.exam_text, "field 'examText'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
    target.tabGroup = finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    view = finder.findRequiredView(source, R.id.total_data_list_view, "field 'totalDataListView'");
    target.totalDataListView = finder.castView(view, R.id.total_data_list_view, "field 'totalDataListView'");
    view = finder.findRequiredView(source, R.id.total_score_rank_layout, "field 'totalScoreRankLayout'");
    target.totalScoreRankLayout = finder.castView(view, R.id.total_score_rank_layout, "field 'totalScoreRankLayout'");
    view = finder.findRequiredView(source, R.id.subject_data_list_view, "field 'subjectDataListView'");
    target.subjectDataListView = finder.castView(view, R.id.subject_data_list_view, "field 'subjectDataListView'");
    view = finder.findRequiredView(source, R.id.subject_score_rank_layout, "field 'subjectScoreRankLayout'");
    target.subjectScoreRankLayout = finder.castView(view, R.id.subject_score_rank_layout, "field 'subjectScoreRankLayout'");
    view = finder.findRequiredView(source, R.id.my_stu_name_text, "field 'myStuNameText'");
    target.myStuNameText = finder.castView(view, R.id.my_stu_name_text, "field 'myStuNameText'");
    // The three click ids are only looked up to attach listeners; none of them is stored in a
    // field.
    view = finder.findRequiredView(source, R.id.total_rb, "method 'showTotal'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.showTotal();
      }
    });
    view = finder.findRequiredView(source, R.id.subject_rb, "method 'showSubject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.showSubject();
      }
    });
    // Debouncing matters most here, because each click of choose_exam_layout starts a new chooser
    // activity for a result.
    view = finder.findRequiredView(source, R.id.choose_exam_layout, "method 'toChooseExam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.toChooseExam();
      }
    });
  }

  /**
   * Nulls the same eleven fields that bind set, so the activity no longer refers to those views;
   * the click listeners set in bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.headerBackBtn = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.headerRightLayout = null;
    target.examText = null;
    target.tabGroup = null;
    target.totalDataListView = null;
    target.totalScoreRankLayout = null;
    target.subjectDataListView = null;
    target.subjectScoreRankLayout = null;
    target.myStuNameText = null;
  }
}
