/*
 * Declares typed handles for the vacate screen's back button, title, subtitle button, refresh
 * container and list, plus the static factories that produce a binding. The inflate overloads
 * build the view tree from R.layout.activity_action_vacate. The bind overloads attach to a view
 * that was already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil's default component and delegate, so each path ends in the same layout-id call.
 */
package com.bravalio.module_my.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActivityActionVacateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SuperButton tvSubTitle;
  @NonNull
  public final TextView tvTitle;

  /**
   * localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already resolved and are stored once in final fields.
   */
  protected ActivityActionVacateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageButton ibBack, SmartRefreshLayout refreshLayout, RecyclerView rv, SuperButton tvSubTitle
      , TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ibBack = ibBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static ActivityActionVacateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityActionVacateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityActionVacateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_action_vacate, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityActionVacateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityActionVacateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with no attach means the new root view gets no parent layout parameters.
    return (ActivityActionVacateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_action_vacate, null, false, component);
  }
  public static ActivityActionVacateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityActionVacateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the base choose the binding class that matches the view.
    return (ActivityActionVacateBinding)bind(component, view, R.layout.activity_action_vacate);
  }
}
