/*
 * Binds the single text field of AchievementDetailAdapter.ScoreViewHolder. bind finds the required
 * content view in the source and casts it to TextView, failing with the field description if the
 * view is absent. unbind clears the field.
 */
package com.bravalio.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class AchievementDetailAdapter$ScoreViewHolder$$ViewBinder<T extends AchievementDetailAdapter.ScoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
  }

  @Override public void unbind(T target) {
    target.contentText = null;
  }
}
