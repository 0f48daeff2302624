/*
 * Holds typed references to the views of R.layout.activity_photo_view and offers two ways to get
 * them: the inflate overloads build a new view tree from that layout, while bind wraps a tree that
 * already exists. The lighter overloads fill in DataBindingUtil's default component and pass down
 * to the deprecated overloads, and those call ViewDataBinding, which picks the concrete subclass
 * for the layout id. The fields are final, so they are set once by the constructor and stay fixed
 * for the binding's life.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.bravalio.base_library.widget.HackyViewPager;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_photo_view.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final View tvBack;

  @NonNull
  public final View tvEdit;

  @NonNull
  public final TextView tvIndex;

  /**
   * The subclass passes in the views it located in the tree. The first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HackyViewPager pager,
      View tvBack,
      View tvEdit,
      TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tvBack = tvBack;
    this.tvEdit = tvEdit;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the component overload below, so the tree is
    // inflated detached: root is null and attachToParent is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Following LayoutInflater, a non-null root with attachToParent true adds the new tree to
    // root. With attachToParent false, root only supplies the layout parameters.
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding made for this layout id, so the view should
    // be the root of an activity_photo_view tree.
    return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
  }
}
