package com.bravalio.base_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.base_library.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed holder for the views of R.layout.common_web_nohead.
 */
public abstract class CommonWebNoheadBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWeb;

  protected CommonWebNoheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWeb = contentWeb;
  }

  @NonNull
  public static CommonWebNoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebNoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebNoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CommonWebNoheadBinding>inflateInternal(inflater, R.layout.common_web_nohead, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebNoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWebNoheadBinding>inflateInternal(inflater, R.layout.common_web_nohead, null, false, component);
  }

  public static CommonWebNoheadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebNoheadBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonWebNoheadBinding)bind(component, view, R.layout.common_web_nohead);
  }
}
