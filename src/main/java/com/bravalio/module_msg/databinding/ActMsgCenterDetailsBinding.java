/*
 * Gives typed access to the list and pull-to-refresh views of the act_msg_center_details layout
 * through the androidx data binding library. Every inflate overload ends in inflateInternal with
 * that layout resource, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * resolves the views and hands them to the protected constructor, which stores them in final
 * fields.
 */
package com.bravalio.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_msg.R;

public abstract class ActMsgCenterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because the layout declares no variables.
   */
  protected ActMsgCenterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActMsgCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMsgCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMsgCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When root is not null it supplies layout params, and with attachToParent true the inflated
    // views are also added to it, as LayoutInflater.inflate does.
    return ViewDataBinding.<ActMsgCenterDetailsBinding>inflateInternal(inflater, R.layout.act_msg_center_details, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActMsgCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMsgCenterDetailsBinding>inflateInternal(inflater, R.layout.act_msg_center_details, null, false, component);
  }

  public static ActMsgCenterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMsgCenterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so view must be the root of an inflated
    // act_msg_center_details layout.
    return (ActMsgCenterDetailsBinding)bind(component, view, R.layout.act_msg_center_details);
  }
}
