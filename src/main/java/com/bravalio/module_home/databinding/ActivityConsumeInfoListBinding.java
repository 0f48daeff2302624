/*
 * Wraps the single RecyclerView of layout R.layout.activity_consume_info_list, with static inflate
 * and bind helpers. Overloads lacking a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the component-taking forms. Those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The protected constructor receives rv from
 * ActivityConsumeInfoListBindingImpl.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.activity_consume_info_list.
 */
public abstract class ActivityConsumeInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * rv comes from slot 1 of the subclass's mapBindings array.
   */
  protected ActivityConsumeInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityConsumeInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; add binding.getRoot() to a container or pass it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsumeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root still supplies layout params but the view is not added to
    // it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumeInfoListBinding>inflateInternal(inflater, R.layout.activity_consume_info_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsumeInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumeInfoListBinding>inflateInternal(inflater, R.layout.activity_consume_info_list, null, false, component);
  }

  public static ActivityConsumeInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumeInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to this type.
    return (ActivityConsumeInfoListBinding)bind(component, view, R.layout.activity_consume_info_list);
  }
}
