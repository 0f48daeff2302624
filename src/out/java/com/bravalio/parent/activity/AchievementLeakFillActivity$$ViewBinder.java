/*
 * Connects AchievementLeakFillActivity's eight annotated view fields to its layout: bind finds
 * each required id in source and casts it to the field's type, and unbind sets the same eight
 * fields back to null. This screen has no click bindings.
 */
package com.bravalio.parent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementLeakFillActivity$$ViewBinder<T extends com.bravalio.parent.activity.AchievementLeakFillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if its id is missing, so all eight
    // ids must be present in the layout.
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
    target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
    target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
    // castView returns the type of the field it is assigned to, which is how the view becomes the
    // RecyclerView that init gives a grid layout manager.
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'dataListView'");
    target.dataListView = finder.castView(view, R.id.data_list_view, "field 'dataListView'");
    view = finder.findRequiredView(source, R.id.average_class_score_text, "field 'averageClassScoreText'");
    target.averageClassScoreText = finder.castView(view, R.id.average_class_score_text, "field 'averageClassScoreText'");
    view = finder.findRequiredView(source, R.id.exam_total_score_text, "field 'examTotalScoreText'");
    target.examTotalScoreText = finder.castView(view, R.id.exam_total_score_text, "field 'examTotalScoreText'");
    view = finder.findRequiredView(source, R.id.my_total_score_text, "field 'myTotalScoreText'");
    target.myTotalScoreText = finder.castView(view, R.id.my_total_score_text, "field 'myTotalScoreText'");
  }

  /**
   * Nulls every field that bind set and nothing else, since no listeners were added.
   */
  @Override
  public void unbind(T target) {
    target.headerBackBtn = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.headerRightLayout = null;
    target.dataListView = null;
    target.averageClassScoreText = null;
    target.examTotalScoreText = null;
    target.myTotalScoreText = null;
  }
}
