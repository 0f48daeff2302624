/*
 * Fills the four view fields of AchievementHistroyAdapter.SubjectViewHolder from the source view
 * and clears them again in unbind. Each id is required, so a layout missing any of them fails with
 * the quoted field description.
 */
package com.bravalio.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementHistroyAdapter$SubjectViewHolder$$ViewBinder<T extends AchievementHistroyAdapter.SubjectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subject_title_text, "field 'subjectTitleText'");
    target.subjectTitleText = finder.castView(view, R.id.subject_title_text, "field 'subjectTitleText'");
    view = finder.findRequiredView(source, R.id.my_score_text, "field 'myScoreText'");
    target.myScoreText = finder.castView(view, R.id.my_score_text, "field 'myScoreText'");
    view = finder.findRequiredView(source, R.id.subject_line, "field 'subjectLine'");
    // subjectLine is declared as a plain View, so the found view is assigned without a cast; the
    // adapter only sets its background color.
    target.subjectLine = view;
    view = finder.findRequiredView(source, R.id.my_rank_text, "field 'myRankText'");
    target.myRankText = finder.castView(view, R.id.my_rank_text, "field 'myRankText'");
  }

  @Override public void unbind(T target) {
    target.subjectTitleText = null;
    target.myScoreText = null;
    target.subjectLine = null;
    target.myRankText = null;
  }
}
