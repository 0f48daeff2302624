/*
 * Exposes the ViewPager and CommonTabLayout of layout R.layout.activity_consume_statistics_home,
 * along with static factories to inflate that layout or bind an existing view of it.
 * Component-free overloads add DataBindingUtil.getDefaultComponent() and delegate. The component
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ActivityConsumeStatisticsHomeBindingImpl fills both fields through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Typed holder for the views of R.layout.activity_consume_statistics_home.
 */
public abstract class ActivityConsumeStatisticsHomeBinding extends ViewDataBinding {
  /**
   * This class only holds the two views; any syncing of page and tab selection is left to callers.
   */
  @NonNull
  public final ViewPager containerVp;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * containerVp and tabLayout come from slots 1 and 2 of the subclass's binding array.
   */
  protected ActivityConsumeStatisticsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager containerVp,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVp = containerVp;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityConsumeStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumeStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root gives the inflated view its layout params; attachToParent true also adds the view to
    // root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumeStatisticsHomeBinding>inflateInternal(inflater, R.layout.activity_consume_statistics_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumeStatisticsHomeBinding>inflateInternal(inflater, R.layout.activity_consume_statistics_home, null, false, component);
  }

  public static ActivityConsumeStatisticsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumeStatisticsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (ActivityConsumeStatisticsHomeBinding)bind(component, view, R.layout.activity_consume_statistics_home);
  }
}
