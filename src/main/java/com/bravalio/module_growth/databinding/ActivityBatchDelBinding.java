/*
 * Exposes the three id'd views of the batch-delete layout as final public fields. Static factories
 * produce an instance: inflate builds a new view tree from R.layout.activity_batch_del, and bind
 * wraps a tree that already exists. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the component-taking variants. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id.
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
 * Typed holder for the views of R.layout.activity_batch_del.
 */
public abstract class ActivityBatchDelBinding extends ViewDataBinding {
  @NonNull
  public final View headerBackBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View tvDel;

  /**
   * Subclasses pass in the views they located. Each field is assigned once here and cannot change
   * afterward.
   */
  protected ActivityBatchDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBackBtn,
      RecyclerView rv,
      View tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackBtn = headerBackBtn;
    this.rv = rv;
    this.tvDel = tvDel;
  }

  @NonNull
  public static ActivityBatchDelBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, the same as passing null and false to
    // the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true, the new tree is added to root. Otherwise root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchDelBinding>inflateInternal(inflater, R.layout.activity_batch_del, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatchDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchDelBinding>inflateInternal(inflater, R.layout.activity_batch_del, null, false, component);
  }

  public static ActivityBatchDelBinding bind(@NonNull View view) {
    // This delegates with the default component, so it behaves like the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // activity_batch_del.
    return (ActivityBatchDelBinding)bind(component, view, R.layout.activity_batch_del);
  }
}
