/*
 * Exposes the begin-time, end-time and confirm TextViews of the choose-date layout as final
 * fields, set once in the constructor, and offers static factories that inflate that layout or
 * attach to a view tree already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart hands the
 * layout resource to ViewDataBinding, which builds the concrete binding.
 */
package com.bravalio.base_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.base_library.R;

public abstract class LayoutChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Called by the concrete subclass with the views it located; the local field count is the number
   * of observable fields the binding tracks, passed on unchanged.
   */
  protected LayoutChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeginTime, TextView tvConfirm, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeginTime = tvBeginTime;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<LayoutChooseDateBinding>inflateInternal(inflater, R.layout.layout_choose_date, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters applied.
    return ViewDataBinding.<LayoutChooseDateBinding>inflateInternal(inflater, R.layout.layout_choose_date, null, false, component);
  }

  public static LayoutChooseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to layout_choose_date, so the view passed in should be the root of a
    // tree inflated from that layout.
    return (LayoutChooseDateBinding)bind(component, view, R.layout.layout_choose_date);
  }
}
