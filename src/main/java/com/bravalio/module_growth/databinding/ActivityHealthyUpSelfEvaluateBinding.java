/*
 * Gives typed, non-null access to four id'd views of the activity_healthy_up_self_evaluate layout:
 * two FrameLayouts, dataLayout and mainLayout, a RecyclerView rv and the TextView tvSave. Callers
 * inflate the layout through inflate or wrap an existing hierarchy through bind. DataBindingUtil's
 * default component is used unless one is given. The protected constructor stores each view in a
 * final field, and a subclass supplies them.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_growth.R;

public abstract class ActivityHealthyUpSelfEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dataLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSave;

  /**
   * dataLayout and mainLayout are both FrameLayouts, so swapping them in a caller still compiles;
   * the caller must keep this order.
   */
  protected ActivityHealthyUpSelfEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dataLayout, FrameLayout mainLayout, RecyclerView rv,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.mainLayout = mainLayout;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityHealthyUpSelfEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyUpSelfEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to a non-null root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityHealthyUpSelfEvaluateBinding>inflateInternal(inflater, R.layout.activity_healthy_up_self_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthyUpSelfEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyUpSelfEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthyUpSelfEvaluateBinding>inflateInternal(inflater, R.layout.activity_healthy_up_self_evaluate, null, false, component);
  }

  public static ActivityHealthyUpSelfEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthyUpSelfEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a hierarchy already inflated from this layout by passing its id to the inherited bind
    // helper and casting the result.
    return (ActivityHealthyUpSelfEvaluateBinding)bind(component, view, R.layout.activity_healthy_up_self_evaluate);
  }
}
