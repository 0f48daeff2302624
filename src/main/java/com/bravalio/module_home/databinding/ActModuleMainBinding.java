/*
 * Exposes the act_module_main layout, whose only mapped view is a ViewPager, as a typed binding.
 * Instances come from inflate, which builds the layout and the binding together, or from bind,
 * which wraps an existing view from that layout. In both cases the concrete subclass supplies the
 * pager once, through the constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravalio.module_home.R;

public abstract class ActModuleMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager content;

  /**
   * Stores the pager found in the inflated tree. The field is final, so it cannot be replaced
   * later.
   */
  protected ActModuleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActModuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActModuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActModuleMainBinding>inflateInternal(inflater, R.layout.act_module_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActModuleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActModuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActModuleMainBinding>inflateInternal(inflater, R.layout.act_module_main, null, false, component);
  }

  /**
   * Passes the layout id along so the library can match the view to this layout's binding. The
   * view must therefore come from act_module_main.
   */
  public static ActModuleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActModuleMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActModuleMainBinding)bind(component, view, R.layout.act_module_main);
  }
}
