/*
 * Fills the three text fields and the detail layout of AchievementHistroyAdapter.TotalViewHolder
 * from the source view, casting each to its declared type, and clears all four in unbind. A
 * missing id fails with the quoted field description.
 */
package com.bravalio.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementHistroyAdapter$TotalViewHolder$$ViewBinder<T extends AchievementHistroyAdapter.TotalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exam_total_score_text, "field 'examTotalScoreText'");
    target.examTotalScoreText = finder.castView(view, R.id.exam_total_score_text, "field 'examTotalScoreText'");
    view = finder.findRequiredView(source, R.id.my_score_text, "field 'myScoreText'");
    target.myScoreText = finder.castView(view, R.id.my_score_text, "field 'myScoreText'");
    view = finder.findRequiredView(source, R.id.my_rank_text, "field 'myRankText'");
    target.myRankText = finder.castView(view, R.id.my_rank_text, "field 'myRankText'");
    // Bound as a LinearLayout because the adapter attaches to it the click listener that opens the
    // exam detail screen.
    view = finder.findRequiredView(source, R.id.exam_detail_layout, "field 'examDetailLayout'");
    target.examDetailLayout = finder.castView(view, R.id.exam_detail_layout, "field 'examDetailLayout'");
  }

  @Override public void unbind(T target) {
    target.examTotalScoreText = null;
    target.myScoreText = null;
    target.myRankText = null;
    target.examDetailLayout = null;
  }
}
