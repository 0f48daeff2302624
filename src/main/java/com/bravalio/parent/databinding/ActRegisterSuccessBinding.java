/*
 * Abstract typed binding for the registration-success layout, which exposes no views as fields.
 * Callers create or attach it through the static inflate and bind overloads. The short overloads
 * fill in DataBindingUtil's default component and delegate to the long ones, which pass this
 * layout's fixed id to ViewDataBinding.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.parent.R;

/**
 * Typed holder for the views of R.layout.act_register_success.
 */
public abstract class ActRegisterSuccessBinding extends ViewDataBinding {
  protected ActRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument form, so the resulting root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates into root and attaches to it only when attachToParent is true. root may be null.
    return ViewDataBinding.<ActRegisterSuccessBinding>inflateInternal(inflater, R.layout.act_register_success, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActRegisterSuccessBinding>inflateInternal(inflater, R.layout.act_register_success, null, false, component);
  }

  public static ActRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The result is
    // cast to this type.
    return (ActRegisterSuccessBinding)bind(component, view, R.layout.act_register_success);
  }
}
