/*
 * Exposes the two lists and the save view of the batch grow-road evaluation layout as final public
 * fields. inflate builds a new tree from R.layout.activity_batch_grow_road_evaluate, and bind
 * wraps an existing tree. The overloads without a component substitute DataBindingUtil's default
 * component and fall through to the component-taking forms. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id. rv and rvStudent are distinct RecyclerViews, so
 * adapters must be set on each separately.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_batch_grow_road_evaluate.
 */
public abstract class ActivityBatchGrowRoadEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final View tvSave;

  /**
   * The views are handed in by a subclass in the order rv, rvStudent, tvSave. Swapping the two
   * RecyclerView arguments would compile but bind each list to the other's view.
   */
  protected ActivityBatchGrowRoadEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      RecyclerView rvStudent,
      View tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvStudent = rvStudent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBatchGrowRoadEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes the default component on, which means no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchGrowRoadEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true, the new tree is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchGrowRoadEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchGrowRoadEvaluateBinding>inflateInternal(inflater, R.layout.activity_batch_grow_road_evaluate, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatchGrowRoadEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityBatchGrowRoadEvaluateBinding>inflateInternal(inflater, R.layout.activity_batch_grow_road_evaluate, null, false, component);
  }

  public static ActivityBatchGrowRoadEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchGrowRoadEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // activity_batch_grow_road_evaluate.
    return (ActivityBatchGrowRoadEvaluateBinding)bind(component, view, R.layout.activity_batch_grow_road_evaluate);
  }
}
