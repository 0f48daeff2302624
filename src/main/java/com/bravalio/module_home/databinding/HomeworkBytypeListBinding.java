/*
 * Holds typed references to the six id'd views of the homework_bytype_list layout: a title prefix,
 * title and student name text, plus a frame, a linear layout and a list view. It also provides
 * factories that inflate that layout or wrap an existing view of it. The protected constructor
 * assigns each final field once. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the explicit-component versions.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

@SuppressWarnings("deprecation")
public abstract class HomeworkBytypeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView titlePrefixText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout. The three
   * TextViews share one type, so swapping two of them would still compile.
   */
  protected HomeworkBytypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, ListView dataListView, FrameLayout mainLayout,
      TextView studentNameText, TextView titlePrefixText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.mainLayout = mainLayout;
    this.studentNameText = studentNameText;
    this.titlePrefixText = titlePrefixText;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeworkBytypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkBytypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.homework_bytype_list. The root is attached to the container only when
    // attachToRoot is true; otherwise the container only supplies layout params.
    return ViewDataBinding.<HomeworkBytypeListBinding>inflateInternal(inflater, R.layout.homework_bytype_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkBytypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkBytypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<HomeworkBytypeListBinding>inflateInternal(inflater, R.layout.homework_bytype_list, null, false, component);
  }

  public static HomeworkBytypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkBytypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from homework_bytype_list.
    return (HomeworkBytypeListBinding)bind(component, view, R.layout.homework_bytype_list);
  }
}
