/*
 * Gives typed, final access to six views of the module_apply layout, among them a WebView and an
 * ImageView. Inflate overloads create the layout, and bind overloads wrap a layout that is already
 * inflated. The shorter overloads add DataBindingUtil's default component and forward, so every
 * path reaches inflateInternal or bind with R.layout.module_apply.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.module_apply.
 */
public abstract class ModuleApplyBinding extends ViewDataBinding {
  /**
   * Declared only as View, like submitBtn, so anything beyond the View API needs a cast at the
   * call site.
   */
  @NonNull
  public final View applyedTipText;

  @NonNull
  public final TextView childrenText;

  @NonNull
  public final WebView contentWeb;

  @NonNull
  public final ImageView moduleImage;

  @NonNull
  public final TextView moduleText;

  @NonNull
  public final View submitBtn;

  /**
   * Arguments arrive in the order the fields are declared, and each is assigned once.
   */
  protected ModuleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View applyedTipText,
      TextView childrenText,
      WebView contentWeb,
      ImageView moduleImage,
      TextView moduleText,
      View submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyedTipText = applyedTipText;
    this.childrenText = childrenText;
    this.contentWeb = contentWeb;
    this.moduleImage = moduleImage;
    this.moduleText = moduleText;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ModuleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.module_apply under root, attaching only if attachToParent
    // is true, and returns the binding of its root.
    return ViewDataBinding.<ModuleApplyBinding>inflateInternal(inflater, R.layout.module_apply, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleApplyBinding>inflateInternal(inflater, R.layout.module_apply, null, false, component);
  }

  public static ModuleApplyBinding bind(@NonNull View view) {
    // Uses the default component to wrap a module_apply view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleApplyBinding)bind(component, view, R.layout.module_apply);
  }
}
