package com.bravalio.base_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.base_library.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed holder for the views of R.layout.common_web.
 */
public abstract class CommonWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWeb;

  @NonNull
  public final ProgressBar cpb;

  protected CommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentWeb,
      ProgressBar cpb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWeb = contentWeb;
    this.cpb = cpb;
  }

  @NonNull
  public static CommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommonWebBinding>inflateInternal(inflater, R.layout.common_web, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWebBinding>inflateInternal(inflater, R.layout.common_web, null, false, component);
  }

  public static CommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonWebBinding)bind(component, view, R.layout.common_web);
  }
}
