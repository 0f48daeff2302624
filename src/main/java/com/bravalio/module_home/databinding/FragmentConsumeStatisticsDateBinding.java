/*
 * Gives typed access to the views of fragment_consume_statistics_date: a RadioGroup with day, week
 * and month RadioButtons, a divider View, a SmartRefreshLayout, a RecyclerView, and a nested date
 * chooser. The nested chooser is held as its own DateChooseLayoutBinding, so its buttons are
 * reached through dataChooseLayout, as in dataChooseLayout.rbToday. Static inflate and bind pass
 * the layout id to ViewDataBinding, and a subclass supplies the resolved views to the protected
 * constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class FragmentConsumeStatisticsDateBinding extends ViewDataBinding {
  /**
   * Holds a binding rather than a view; the chooser's root view is available through its getRoot.
   */
  @NonNull
  public final DateChooseLayoutBinding dataChooseLayout;

  @NonNull
  public final RadioButton dayStatisticRb;

  @NonNull
  public final RadioButton monthStatisticRb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RadioButton weekStatisticRb;

  /**
   * Eight values arrive in alphabetical field order. The three RadioButtons share a type, so a
   * wrong order would compile but mix up day, week and month.
   */
  protected FragmentConsumeStatisticsDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateChooseLayoutBinding dataChooseLayout, RadioButton dayStatisticRb,
      RadioButton monthStatisticRb, SmartRefreshLayout refreshLayout, RecyclerView rv,
      RadioGroup tabGroup, View viewLine, RadioButton weekStatisticRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataChooseLayout = dataChooseLayout;
    this.dayStatisticRb = dayStatisticRb;
    this.monthStatisticRb = monthStatisticRb;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tabGroup = tabGroup;
    this.viewLine = viewLine;
    this.weekStatisticRb = weekStatisticRb;
  }

  @NonNull
  public static FragmentConsumeStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumeStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentConsumeStatisticsDateBinding>inflateInternal(inflater, R.layout.fragment_consume_statistics_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumeStatisticsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumeStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top element's layout_ attributes stay unresolved until the view is
    // placed.
    return ViewDataBinding.<FragmentConsumeStatisticsDateBinding>inflateInternal(inflater, R.layout.fragment_consume_statistics_date, null, false, component);
  }

  public static FragmentConsumeStatisticsDateBinding bind(@NonNull View view) {
    // Looks up the binding for an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumeStatisticsDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_consume_statistics_date, since the base
    // lookup uses that layout id.
    return (FragmentConsumeStatisticsDateBinding)bind(component, view, R.layout.fragment_consume_statistics_date);
  }
}
