/*
 * Abstract typed access to the five views of the act_loading layout; the concrete subclass looks
 * them up and passes them in. The static inflate and bind helpers create the concrete binding
 * through ViewDataBinding, with or without an explicit binding component. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.bravalio.base_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.base_library.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Typed holder for the views of R.layout.act_loading.
 */
public abstract class ActLoadingBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar bar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final QMUIProgressBar qpb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount is the number of observable fields the binding watches. ActLoadingBindingImpl
   * passes 0, since this layout has no variables.
   */
  protected ActLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar bar,
      ImageView ivLoading,
      QMUIProgressBar qpb,
      TextView tvContent,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivLoading = ivLoading;
    this.qpb = qpb;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates act_loading with the given parent and attach flag, and the data-binding mapper
    // supplies the concrete binding.
    return ViewDataBinding.<ActLoadingBinding>inflateInternal(inflater, R.layout.act_loading, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActLoadingBinding>inflateInternal(inflater, R.layout.act_loading, null, false, component);
  }

  public static ActLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_loading, looking up the concrete binding by that
    // layout id.
    return (ActLoadingBinding)bind(component, view, R.layout.act_loading);
  }
}
