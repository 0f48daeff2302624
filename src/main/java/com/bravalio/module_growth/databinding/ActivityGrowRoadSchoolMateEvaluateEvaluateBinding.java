/*
 * Holds the five identified views of activity_grow_road_school_mate_evaluate_evaluate and offers
 * inflate and bind factories for that layout. The shorter overloads pick up DataBindingUtil's
 * default component and forward to the overloads that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the concrete
 * subclass returned by the library fills the fields through the protected constructor.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_grow_road_school_mate_evaluate_evaluate.
 */
public abstract class ActivityGrowRoadSchoolMateEvaluateEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvSave is typed as View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View tvSave;

  /**
   * dataLayout and mainLayout share a type and are assigned by position, so a subclass must pass
   * them in this order.
   */
  protected ActivityGrowRoadSchoolMateEvaluateEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout,
      ImageView ivClick,
      LinearLayout mainLayout,
      RecyclerView rv,
      View tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.ivClick = ivClick;
    this.mainLayout = mainLayout;
    this.rv = rv;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityGrowRoadSchoolMateEvaluateEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGrowRoadSchoolMateEvaluateEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing a parent applies its layout params to the root. attachToParent true also adds the
    // root to that parent, while false leaves adding it to the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGrowRoadSchoolMateEvaluateEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowRoadSchoolMateEvaluateEvaluateBinding>inflateInternal(inflater, R.layout.activity_grow_road_school_mate_evaluate_evaluate, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGrowRoadSchoolMateEvaluateEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowRoadSchoolMateEvaluateEvaluateBinding>inflateInternal(inflater, R.layout.activity_grow_road_school_mate_evaluate_evaluate, null, false, component);
  }

  public static ActivityGrowRoadSchoolMateEvaluateEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowRoadSchoolMateEvaluateEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast then narrows the
    // general result to this class.
    return (ActivityGrowRoadSchoolMateEvaluateEvaluateBinding)bind(component, view, R.layout.activity_grow_road_school_mate_evaluate_evaluate);
  }
}
