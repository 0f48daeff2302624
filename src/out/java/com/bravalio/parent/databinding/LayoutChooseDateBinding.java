/*
 * Binds the choose-date layout's begin time, end time and confirm text views to typed fields. Each
 * inflate overload ends in DataBindingUtil.inflate with the layout_choose_date resource. The bind
 * overloads attach to a view that has already been inflated. Overloads without a component pass
 * DataBindingUtil's default component, and the result is cast to this type.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.parent.R;

/**
 * Holds final references to the three text views so callers reach them directly; each is assigned
 * once, in the constructor.
 */
public abstract class LayoutChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Receives views already located by the concrete subclass; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutChooseDateBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView tvBeginTime, TextView tvConfirm, TextView tvEndTime) {
    super(bindingComponent, root_, localFieldCount);
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (LayoutChooseDateBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_choose_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (LayoutChooseDateBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_choose_date, null, false, bindingComponent);
  }

  public static LayoutChooseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChooseDateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutChooseDateBinding)bind(bindingComponent, view, R.layout.layout_choose_date);
  }
}
