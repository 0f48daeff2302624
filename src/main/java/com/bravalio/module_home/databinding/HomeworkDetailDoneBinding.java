/*
 * Holds typed references to the 19 id'd views of the homework_detail_done layout, and provides
 * factories to inflate that layout or attach to an existing instance of it. Going by field names,
 * the text views and linear layouts fall into three groups: the homework itself, a parent section
 * and a teacher section. Each group has its own text, time, file and image-container fields. The
 * protected constructor fills every final field once. The component-free inflate and bind
 * overloads forward DataBindingUtil's default component to the explicit-component versions.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

@SuppressWarnings("deprecation")
public abstract class HomeworkDetailDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView doneStatusText;

  /**
   * This field, parentHasFileLayout and teacherHasFileLayout are LinearLayouts, so callers fill or
   * show them directly; nothing in this class populates them.
   */
  @NonNull
  public final LinearLayout hasFileLayout;

  @NonNull
  public final TextView homeworkGradeText;

  /**
   * This field, parentImagesLayout and teacherImagesLayout are plain containers for callers to add
   * child views to.
   */
  @NonNull
  public final LinearLayout homeworkImagesLayout;

  @NonNull
  public final LinearLayout parentHasFileLayout;

  @NonNull
  public final LinearLayout parentImagesLayout;

  @NonNull
  public final TextView parentText;

  @NonNull
  public final TextView parentTimeText;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final LinearLayout teacherHasFileLayout;

  @NonNull
  public final LinearLayout teacherImagesLayout;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView teacherTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titlePrefixText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useTimeText;

  /**
   * The 19 parameters come in the fields' alphabetical order, from contentText to useTimeText. All
   * are TextView or LinearLayout, so passing two views of the same type in swapped order would
   * still compile and would bind the wrong widgets.
   */
  protected HomeworkDetailDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView doneStatusText, LinearLayout hasFileLayout,
      TextView homeworkGradeText, LinearLayout homeworkImagesLayout,
      LinearLayout parentHasFileLayout, LinearLayout parentImagesLayout, TextView parentText,
      TextView parentTimeText, TextView senderNameText, TextView studentNameText,
      LinearLayout teacherHasFileLayout, LinearLayout teacherImagesLayout, TextView teacherText,
      TextView teacherTimeText, TextView timeText, TextView titlePrefixText, TextView titleText,
      TextView useTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.doneStatusText = doneStatusText;
    this.hasFileLayout = hasFileLayout;
    this.homeworkGradeText = homeworkGradeText;
    this.homeworkImagesLayout = homeworkImagesLayout;
    this.parentHasFileLayout = parentHasFileLayout;
    this.parentImagesLayout = parentImagesLayout;
    this.parentText = parentText;
    this.parentTimeText = parentTimeText;
    this.senderNameText = senderNameText;
    this.studentNameText = studentNameText;
    this.teacherHasFileLayout = teacherHasFileLayout;
    this.teacherImagesLayout = teacherImagesLayout;
    this.teacherText = teacherText;
    this.teacherTimeText = teacherTimeText;
    this.timeText = timeText;
    this.titlePrefixText = titlePrefixText;
    this.titleText = titleText;
    this.useTimeText = useTimeText;
  }

  @NonNull
  public static HomeworkDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.homework_detail_done. attachToRoot decides whether the new tree is added
    // to root or only sized by it.
    return ViewDataBinding.<HomeworkDetailDoneBinding>inflateInternal(inflater, R.layout.homework_detail_done, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkDetailDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkDetailDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<HomeworkDetailDoneBinding>inflateInternal(inflater, R.layout.homework_detail_done, null, false, component);
  }

  public static HomeworkDetailDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkDetailDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from the homework_detail_done layout.
    return (HomeworkDetailDoneBinding)bind(component, view, R.layout.homework_detail_done);
  }
}
