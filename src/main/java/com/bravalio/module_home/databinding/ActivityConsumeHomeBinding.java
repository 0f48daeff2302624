/*
 * Holds fourteen typed view references for layout R.layout.activity_consume_home, along with the
 * static entry points that create them. Each inflate call ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind call ends in ViewDataBinding.bind. The one-argument and
 * three-argument forms only add DataBindingUtil.getDefaultComponent() as the component. Instances
 * are built by ActivityConsumeHomeBindingImpl, which finds the views and passes them to the
 * protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.base_library.widget.FolderTextView;
import com.melnykov.fab.FloatingActionButton;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_consume_home.
 */
public abstract class ActivityConsumeHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FolderTextView foldText;

  @NonNull
  public final LinearLayout llChooseChildren;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvChildrenClass;

  @NonNull
  public final TextView tvChildrenName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSpending;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Many parameters share a type (two LinearLayouts, eight TextViews). A reordering in the caller
   * would still compile but wire the wrong views into these fields.
   */
  protected ActivityConsumeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab,
      FolderTextView foldText,
      LinearLayout llChooseChildren,
      LinearLayout llChooseDate,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      TextView tvBalance,
      TextView tvChildren,
      TextView tvChildrenClass,
      TextView tvChildrenName,
      TextView tvDate,
      TextView tvSpending,
      TextView tvWeek,
      TextView tvYear) {
    // The base class stores the component and root and sets up observed-field tracking for
    // _localFieldCount fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.foldText = foldText;
    this.llChooseChildren = llChooseChildren;
    this.llChooseDate = llChooseDate;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvBalance = tvBalance;
    this.tvChildren = tvChildren;
    this.tvChildrenClass = tvChildrenClass;
    this.tvChildrenName = tvChildrenName;
    this.tvDate = tvDate;
    this.tvSpending = tvSpending;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityConsumeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, for example before passing the root
    // to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root is used only for layout params. When it is true, the view
    // is also added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The three-argument overload ends here. inflateInternal inflates through DataBindingUtil and
    // casts the binding.
    return ViewDataBinding.<ActivityConsumeHomeBinding>inflateInternal(inflater, R.layout.activity_consume_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument overload. It is equivalent to passing a null parent and
    // attachToParent false.
    return ViewDataBinding.<ActivityConsumeHomeBinding>inflateInternal(inflater, R.layout.activity_consume_home, null, false, component);
  }

  public static ActivityConsumeHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsumeHomeBinding)bind(component, view, R.layout.activity_consume_home);
  }
}
