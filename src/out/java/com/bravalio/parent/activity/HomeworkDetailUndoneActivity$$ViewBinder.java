/*
 * Attaches the undone-homework detail screen's views to the activity's fields and wires three
 * click handlers, then clears those fields again on unbind. bind looks up each view by resource id
 * in the source through the Finder, casts it to the field's type and stores it on the target. The
 * submit button's listener calls the no-argument onViewClicked, while the two radio buttons'
 * listeners pass the clicked view to onViewClicked(View). unbind nulls the same sixteen fields and
 * leaves the listeners in place, and bind must run before any of those fields are read.
 */
package com.bravalio.parent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravalio.parent.R;
import com.bravalio.parent.widget.MyGridView;

public class HomeworkDetailUndoneActivity$$ViewBinder<T extends HomeworkDetailUndoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, and each pair of lines finds the view and then
    // casts it into its field.
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.header_back_btn, "field 'headerBackBtn'");
    target.headerBackBtn = finder.castView(view, R.id.header_back_btn, "field 'headerBackBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.header_right_layout, "field 'headerRightLayout'");
    target.headerRightLayout = finder.castView(view, R.id.header_right_layout, "field 'headerRightLayout'");
    view = finder.findRequiredView(source, R.id.content_et, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.content_et, "field 'contentEt'");
    view = finder.findRequiredView(source, R.id.time_et, "field 'timeEt'");
    target.timeEt = finder.castView(view, R.id.time_et, "field 'timeEt'");
    view = finder.findRequiredView(source, R.id.title_prefix_text, "field 'titlePrefixText'");
    target.titlePrefixText = finder.castView(view, R.id.title_prefix_text, "field 'titlePrefixText'");
    view = finder.findRequiredView(source, R.id.sender_name_text, "field 'senderNameText'");
    target.senderNameText = finder.castView(view, R.id.sender_name_text, "field 'senderNameText'");
    view = finder.findRequiredView(source, R.id.student_name_text, "field 'studentNameText'");
    target.studentNameText = finder.castView(view, R.id.student_name_text, "field 'studentNameText'");
    view = finder.findRequiredView(source, R.id.homework_images_layout, "field 'homeworkImagesLayout'");
    target.homeworkImagesLayout = finder.castView(view, R.id.homework_images_layout, "field 'homeworkImagesLayout'");
    view = finder.findRequiredView(source, R.id.hasFile_layout, "field 'hasFileLayout'");
    target.hasFileLayout = finder.castView(view, R.id.hasFile_layout, "field 'hasFileLayout'");
    // The submit button is both stored and given a listener, so its description names both the
    // field and the handler.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // being handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_image_gv, "field 'chooseImageGv'");
    target.chooseImageGv = finder.castView(view, R.id.choose_image_gv, "field 'chooseImageGv'");
    // The yes and no radio buttons get no field and are looked up only to attach listeners, yet
    // they are still required, so binding fails if either is missing.
    view = finder.findRequiredView(source, R.id.yes_rb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_rb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.timeText = null;
    target.contentText = null;
    target.headerBackBtn = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.headerRightLayout = null;
    target.contentEt = null;
    target.timeEt = null;
    target.titlePrefixText = null;
    target.senderNameText = null;
    target.studentNameText = null;
    target.homeworkImagesLayout = null;
    target.hasFileLayout = null;
    target.submitBtn = null;
    target.chooseImageGv = null;
  }
}
