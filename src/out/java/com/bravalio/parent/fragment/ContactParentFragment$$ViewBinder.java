/*
 * Binds the required data_list_view in source to the ContactParentFragment's mListView field,
 * failing if the id is absent; unbind sets that field back to null.
 */
package com.bravalio.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bravalio.parent.R;

public class ContactParentFragment$$ViewBinder<T extends com.bravalio.parent.fragment.ContactParentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.data_list_view, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
