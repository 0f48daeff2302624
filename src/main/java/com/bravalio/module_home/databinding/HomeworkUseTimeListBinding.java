/*
 * Gives typed, final access to the six id-carrying views of the homework_use_time_list layout. The
 * inflate overloads build the layout, and the bind overloads wrap a view already built from it.
 * Each shorter overload supplies DataBindingUtil's default component and forwards, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.homework_use_time_list.
 */
public abstract class HomeworkUseTimeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView titlePrefixText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view once in a final field, so the references stay fixed for the binding's life;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected HomeworkUseTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout,
      ListView dataListView,
      LinearLayout mainLayout,
      TextView studentNameText,
      TextView titlePrefixText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.mainLayout = mainLayout;
    this.studentNameText = studentNameText;
    this.titlePrefixText = titlePrefixText;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeworkUseTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the new root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkUseTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeworkUseTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here: the layout is inflated under root, attached only when
    // attachToParent is true, and the binding for its root view is returned.
    return ViewDataBinding.<HomeworkUseTimeListBinding>inflateInternal(inflater, R.layout.homework_use_time_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeworkUseTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkUseTimeListBinding>inflateInternal(inflater, R.layout.homework_use_time_list, null, false, component);
  }

  public static HomeworkUseTimeListBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkUseTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeworkUseTimeListBinding)bind(component, view, R.layout.homework_use_time_list);
  }
}
