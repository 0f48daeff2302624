/*
 * Exposes the two identified views of the act_consume3_info_list layout, a SmartRefreshLayout and
 * a RecyclerView, as final fields. It offers static inflate and bind factories for that layout.
 * Every factory funnels into the ViewDataBinding base class with the fixed layout id, which builds
 * the concrete binding. That binding's constructor passes the two views to the protected
 * constructor here. The deprecated overloads with a component argument do the work, and the others
 * supply the default component.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class ActConsume3InfoListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameter order is refreshLayout then rv; this constructor is the only place the fields are
   * set, so a subclass must keep that order.
   */
  protected ActConsume3InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActConsume3InfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsume3InfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActConsume3InfoListBinding>inflateInternal(inflater, R.layout.act_consume3_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActConsume3InfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller must still add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsume3InfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mirror the one-argument overload.
    return ViewDataBinding.<ActConsume3InfoListBinding>inflateInternal(inflater, R.layout.act_consume3_info_list, null, false, component);
  }

  @NonNull
  public static ActConsume3InfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsume3InfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type; the view passed in must be the root of
    // act_consume3_info_list.
    return (ActConsume3InfoListBinding)bind(component, view, R.layout.act_consume3_info_list);
  }
}
