/*
 * Gives typed, non-null access to the eight id'd views of the activity_growth_preview layout: two
 * LinearLayout containers llData and llNoData, an end-time RelativeLayout with its text, a
 * HackyViewPager with a page TextView, tvAbc, and a SuperButton. Instances come from the inflate
 * overloads or from bind on an existing hierarchy. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass finds the views and passes them to the
 * protected constructor.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.bravalio.base_library.widget.HackyViewPager;
import com.bravalio.module_growth.R;

public abstract class ActivityGrowthPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final TextView tvAbc;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Typed as SuperButton rather than TextView despite the tv prefix, so callers get that widget's
   * own API.
   */
  @NonNull
  public final SuperButton tvGoBuy;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Parameters are in field-name order; llData and llNoData share a type, so swapping them in a
   * caller would still compile.
   */
  protected ActivityGrowthPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, LinearLayout llNoData, RelativeLayout rlEndTime, TextView tvAbc,
      TextView tvEndTime, SuperButton tvGoBuy, TextView tvPage, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llNoData = llNoData;
    this.rlEndTime = rlEndTime;
    this.tvAbc = tvAbc;
    this.tvEndTime = tvEndTime;
    this.tvGoBuy = tvGoBuy;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGrowthPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to a non-null root; false uses root only to
    // build layout parameters.
    return ViewDataBinding.<ActivityGrowthPreviewBinding>inflateInternal(inflater, R.layout.activity_growth_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowthPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowthPreviewBinding>inflateInternal(inflater, R.layout.activity_growth_preview, null, false, component);
  }

  public static ActivityGrowthPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowthPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from activity_growth_preview, passing that layout id to the
    // inherited bind helper and casting the result.
    return (ActivityGrowthPreviewBinding)bind(component, view, R.layout.activity_growth_preview);
  }
}
