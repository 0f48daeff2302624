/*
 * Exposes the views of R.layout.fragment_consume_statistics_type as final fields, and offers
 * static factories that either inflate that layout or attach to a view tree that already holds it.
 * Each non-deprecated factory fills in DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal or to
 * bind. FragmentConsumeStatisticsTypeBindingImpl supplies the view references through the
 * protected constructor.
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
import com.bravalio.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_consume_statistics_type. dataChooseLayout is the
 * binding of the included date_choose_layout.
 */
public abstract class FragmentConsumeStatisticsTypeBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View, so the chooser's own views are reached through its
   * fields. The Impl invalidates and executes it together with this binding.
   */
  @NonNull
  public final DateChooseLayoutBinding dataChooseLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewLine;

  /**
   * Each field is assigned once here, from the slots the subclass takes out of its mapped bindings
   * array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentConsumeStatisticsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateChooseLayoutBinding dataChooseLayout,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataChooseLayout = dataChooseLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentConsumeStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with root null and attachToParent false. Container
    // layout params are therefore not applied, and the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumeStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent go through to the inflater, so with attachToParent true the new tree
    // is already a child of root when this returns.
    return ViewDataBinding.<FragmentConsumeStatisticsTypeBinding>inflateInternal(inflater, R.layout.fragment_consume_statistics_type, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumeStatisticsTypeBinding>inflateInternal(inflater, R.layout.fragment_consume_statistics_type, null, false, component);
  }

  public static FragmentConsumeStatisticsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumeStatisticsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is created, so view must be the root of a
    // fragment_consume_statistics_type tree.
    return (FragmentConsumeStatisticsTypeBinding)bind(component, view, R.layout.fragment_consume_statistics_type);
  }
}
