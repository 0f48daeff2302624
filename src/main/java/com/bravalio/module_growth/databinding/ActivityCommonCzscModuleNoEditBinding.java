/*
 * Exposes the seven identified views of the activity_common_czsc_module_no_edit layout as public
 * final fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * concrete subclass that the library returns fills the fields once, through the protected
 * constructor.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_common_czsc_module_no_edit.
 */
public abstract class ActivityCommonCzscModuleNoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed only as View, so callers can set click listeners or visibility without a cast but need
   * one for anything more specific.
   */
  @NonNull
  public final View rlChooseClass;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTerm;

  /**
   * Subclasses pass the views by position, and the three trailing TextView parameters share a
   * type, so swapping two of them still compiles but wires the wrong view to tvClassName, tvName
   * or tvTerm.
   */
  protected ActivityCommonCzscModuleNoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      LinearLayout mainLayout,
      View rlChooseClass,
      RecyclerView rv,
      TextView tvClassName,
      TextView tvName,
      TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
    this.rlChooseClass = rlChooseClass;
    this.rv = rv;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityCommonCzscModuleNoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and no parent, so the root comes back detached and
    // the layout params written on the root in XML are not applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonCzscModuleNoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing a parent lets its layout params apply to the root, and attachToParent true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonCzscModuleNoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonCzscModuleNoEditBinding>inflateInternal(inflater, R.layout.activity_common_czsc_module_no_edit, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonCzscModuleNoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonCzscModuleNoEditBinding>inflateInternal(inflater, R.layout.activity_common_czsc_module_no_edit, null, false, component);
  }

  public static ActivityCommonCzscModuleNoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonCzscModuleNoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id through ViewDataBinding.bind, then narrows the
    // general result to this class with a cast.
    return (ActivityCommonCzscModuleNoEditBinding)bind(component, view, R.layout.activity_common_czsc_module_no_edit);
  }
}
