/*
 * Gives typed access to the eleven identified views of the activity_grow_road layout and provides
 * the static entry points that create this access. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_grow_road, and the bind overloads end in
 * ViewDataBinding.bind with the same id. The library returns a concrete subclass, which fills the
 * fields once through the protected constructor; because they are final, they never change after
 * that.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_grow_road.
 */
public abstract class ActivityGrowRoadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View rlChooseClass;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClassName;

  /**
   * tvEvaluateSchoolmate, tvParentEvaluate and tvSelfEvaluate are held as plain View, so only View
   * methods such as click listeners and visibility are available on them without a cast.
   */
  @NonNull
  public final View tvEvaluateSchoolmate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View tvParentEvaluate;

  @NonNull
  public final View tvSelfEvaluate;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTerm;

  /**
   * Parameters are positional, and several share a type: two LinearLayouts, four Views and four
   * TextViews. A subclass that swaps two of the same type still compiles but points the fields at
   * the wrong views.
   */
  protected ActivityGrowRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEvaluate,
      LinearLayout mainLayout,
      View rlChooseClass,
      RecyclerView rv,
      TextView tvClassName,
      View tvEvaluateSchoolmate,
      TextView tvName,
      View tvParentEvaluate,
      View tvSelfEvaluate,
      TextView tvStar,
      TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEvaluate = llEvaluate;
    this.mainLayout = mainLayout;
    this.rlChooseClass = rlChooseClass;
    this.rv = rv;
    this.tvClassName = tvClassName;
    this.tvEvaluateSchoolmate = tvEvaluateSchoolmate;
    this.tvName = tvName;
    this.tvParentEvaluate = tvParentEvaluate;
    this.tvSelfEvaluate = tvSelfEvaluate;
    this.tvStar = tvStar;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityGrowRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGrowRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGrowRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrowRoadBinding>inflateInternal(inflater, R.layout.activity_grow_road, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGrowRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, and its XML layout params
    // are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityGrowRoadBinding>inflateInternal(inflater, R.layout.activity_grow_road, null, false, component);
  }

  public static ActivityGrowRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowRoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrowRoadBinding)bind(component, view, R.layout.activity_grow_road);
  }
}
