/*
 * Fills the one TextView of AchievementDetailNormalAdapter.ScoreViewHolder from the required
 * content id in the source, failing with the quoted field description when it is missing. unbind
 * sets the field back to null.
 */
package com.bravalio.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementDetailNormalAdapter$ScoreViewHolder$$ViewBinder<T extends AchievementDetailNormalAdapter.ScoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
  }

  @Override public void unbind(T target) {
    target.contentText = null;
  }
}
