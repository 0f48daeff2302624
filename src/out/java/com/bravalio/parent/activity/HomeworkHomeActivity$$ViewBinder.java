/*
 * Connects a HomeworkHomeActivity to its layout. bind looks up each required view in source
 * through the Finder and casts it into the matching activity field. It also attaches click
 * listeners to the header button and the search button that call toAdd and doSearch. unbind clears
 * the stored field references again. bind must run before the activity touches any bound field,
 * since each one stays null until then.
 */
package com.bravalio.parent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;

public class HomeworkHomeActivity$$ViewBinder<T extends com.bravalio.parent.activity.HomeworkHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView is expected to fail for an id that is not in the layout rather than
        // hand back null, and the quoted text names the field or method in that failure message.
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");

        view = finder.findRequiredView(source, R.id.data_list_view, "field 'mDataListView'");
        target.mDataListView = finder.castView(view, R.id.data_list_view, "field 'mDataListView'");

        view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
        target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");

        view = finder.findRequiredView(source, R.id.search_title_et, "field 'searchTitleEt'");
        target.searchTitleEt = finder.castView(view, R.id.search_title_et, "field 'searchTitleEt'");

        view = finder.findRequiredView(source, R.id.tip_layout, "field 'tipLayout'");
        target.tipLayout = finder.castView(view, R.id.tip_layout, "field 'tipLayout'");

        view = finder.findRequiredView(source, R.id.tv_name, "field 'myStuNameText'");
        target.myStuNameText = finder.castView(view, R.id.tv_name, "field 'myStuNameText'");

        view = finder.findRequiredView(source, R.id.tv_time, "field 'serviceTimeText'");
        target.serviceTimeText = finder.castView(view, R.id.tv_time, "field 'serviceTimeText'");

        view = finder.findRequiredView(source, R.id.header_right_btn, "method 'toAdd'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so rapid repeated taps call toAdd only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View clicked) {
            target.toAdd();
          }
        });

        view = finder.findRequiredView(source, R.id.search_btn, "method 'doSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View clicked) {
            target.doSearch();
          }
        });
      }

  @Override
  public void unbind(T target) {
        // Releases the seven bound view fields so the target stops holding those views; the header
        // and search buttons were never stored in fields, so they have nothing to clear here.
        target.mainLayout = null;
        target.mDataListView = null;
        target.dataLayout = null;
        target.searchTitleEt = null;
        target.tipLayout = null;
        target.myStuNameText = null;
        target.serviceTimeText = null;
      }
}
