/*
 * Holds typed references to the 15 id'd views of the homework_detail_undone layout. Besides text
 * views and linear layouts, these include two EditTexts, a RadioGroup, two RadioButtons and a grid
 * view class from the base library. It provides factories that inflate that layout or attach to an
 * existing view of it. The protected constructor assigns each final field exactly once. The
 * component-free inflate and bind overloads forward DataBindingUtil's default component to the
 * explicit-component versions.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.base_library.widget.MyGridView;
import com.bravalio.module_home.R;

@SuppressWarnings("deprecation")
public abstract class HomeworkDetailUndoneBinding extends ViewDataBinding {
  /**
   * This is the one field typed with a class from com.bravalio.base_library.widget rather than
   * android.widget.
   */
  @NonNull
  public final MyGridView chooseImageGv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout hasFileLayout;

  @NonNull
  public final LinearLayout homeworkImagesLayout;

  /**
   * This field and yesRb are RadioButtons; whether they belong to rgBtns depends on the layout
   * file.
   */
  @NonNull
  public final RadioButton noRb;

  @NonNull
  public final RadioGroup rgBtns;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText timeEt;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titlePrefixText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton yesRb;

  /**
   * The 15 parameters follow the fields' alphabetical order, from chooseImageGv to yesRb. Several
   * TextViews and both EditTexts share a type, so swapping two of them would compile and would
   * bind the wrong widgets.
   */
  protected HomeworkDetailUndoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView chooseImageGv, EditText contentEt, TextView contentText,
      LinearLayout hasFileLayout, LinearLayout homeworkImagesLayout, RadioButton noRb,
      RadioGroup rgBtns, TextView senderNameText, TextView studentNameText, TextView submitBtn,
      EditText timeEt, TextView timeText, TextView titlePrefixText, TextView titleText,
      RadioButton yesRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseImageGv = chooseImageGv;
    this.contentEt = contentEt;
    this.contentText = contentText;
    this.hasFileLayout = hasFileLayout;
    this.homeworkImagesLayout = homeworkImagesLayout;
    this.noRb = noRb;
    this.rgBtns = rgBtns;
    this.senderNameText = senderNameText;
    this.studentNameText = studentNameText;
    this.submitBtn = submitBtn;
    this.timeEt = timeEt;
    this.timeText = timeText;
    this.titlePrefixText = titlePrefixText;
    this.titleText = titleText;
    this.yesRb = yesRb;
  }

  @NonNull
  public static HomeworkDetailUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkDetailUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.homework_detail_undone. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<HomeworkDetailUndoneBinding>inflateInternal(inflater, R.layout.homework_detail_undone, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkDetailUndoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkDetailUndoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree.
    return ViewDataBinding.<HomeworkDetailUndoneBinding>inflateInternal(inflater, R.layout.homework_detail_undone, null, false, component);
  }

  public static HomeworkDetailUndoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkDetailUndoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from the homework_detail_undone layout.
    return (HomeworkDetailUndoneBinding)bind(component, view, R.layout.homework_detail_undone);
  }
}
