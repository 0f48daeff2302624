/*
 * Gives typed access to the header text, refresh layout and list of the fragment_msg2 layout
 * through the androidx data binding library. The inflate overloads inflate fragment_msg2 via
 * inflateInternal, with or without a parent. The bind overloads attach to a view that already
 * exists. Each overload without a component argument uses DataBindingUtil.getDefaultComponent().
 * The protected constructor takes the three views already resolved by the subclass and keeps them
 * in final fields.
 */
package com.bravalio.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_msg.R;

public abstract class FragmentMsg2Binding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refresh container that holds the list in the layout hierarchy, matching the slot order used by
   * the Impl.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The parameter order headerTitle, rv, smartLayout is fixed; the Impl passes array slots 1, 3
   * and 2 in this order.
   */
  protected FragmentMsg2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A non-null root lends layout params, and attachToParent true also adds the inflated views to
    // it.
    return ViewDataBinding.<FragmentMsg2Binding>inflateInternal(inflater, R.layout.fragment_msg2, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsg2Binding>inflateInternal(inflater, R.layout.fragment_msg2, null, false, component);
  }

  public static FragmentMsg2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsg2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding lookup uses the layout id, so view must be the root of an inflated fragment_msg2
    // layout.
    return (FragmentMsg2Binding)bind(component, view, R.layout.fragment_msg2);
  }
}
