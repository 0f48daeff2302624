/*
 * Exposes the views of the date_choose_layout resource as typed final fields: one RadioGroup and
 * four RadioButtons. Callers get an instance through the static inflate or bind methods, which
 * pass the layout id to the AndroidX ViewDataBinding helpers. A concrete subclass finds the views
 * and hands them to the protected constructor, which stores each one exactly once.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class DateChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgDate;

  /**
   * The views arrive in alphabetical field order. A subclass must pass them in exactly this order;
   * swapping two RadioButtons would still compile but would wire each field to the wrong view.
   */
  protected DateChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCustom, RadioButton rbMonth, RadioButton rbToday, RadioButton rbWeek,
      RadioGroup rgDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCustom = rbCustom;
    this.rbMonth = rbMonth;
    this.rbToday = rbToday;
    this.rbWeek = rbWeek;
    this.rgDate = rgDate;
  }

  @NonNull
  public static DateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil so the caller does not have
    // to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters. If it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<DateChooseLayoutBinding>inflateInternal(inflater, R.layout.date_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // its XML layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<DateChooseLayoutBinding>inflateInternal(inflater, R.layout.date_choose_layout, null, false, component);
  }

  public static DateChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from date_choose_layout, because the base bind looks
    // the binding up by that layout id.
    return (DateChooseLayoutBinding)bind(component, view, R.layout.date_choose_layout);
  }
}
