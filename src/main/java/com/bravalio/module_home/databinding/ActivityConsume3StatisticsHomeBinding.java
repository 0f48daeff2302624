/*
 * Abstract typed holder for the consumption statistics home layout, exposing a ViewPager and a
 * SlidingTabLayout. The protected constructor stores both. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to those with one, which inflate or bind
 * R.layout.activity_consume3_statistics_home.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.flyco.tablayout.SlidingTabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Typed holder for the views of R.layout.activity_consume3_statistics_home.
 */
public abstract class ActivityConsume3StatisticsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager containerVp;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Parameters follow alphabetical field order; the concrete class passes bindings[1] as
   * containerVp and bindings[2] as tabLayout.
   */
  protected ActivityConsume3StatisticsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager containerVp,
      SlidingTabLayout tabLayout) {
    // _localFieldCount is 0 from the concrete class: no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVp = containerVp;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityConsume3StatisticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsume3StatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent false keeps the result detached; root only supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsume3StatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsume3StatisticsHomeBinding>inflateInternal(inflater, R.layout.activity_consume3_statistics_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsume3StatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached.
    return ViewDataBinding.<ActivityConsume3StatisticsHomeBinding>inflateInternal(inflater, R.layout.activity_consume3_statistics_home, null, false, component);
  }

  public static ActivityConsume3StatisticsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsume3StatisticsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_consume3_statistics_home.
    return (ActivityConsume3StatisticsHomeBinding)bind(component, view, R.layout.activity_consume3_statistics_home);
  }
}
