/*
 * Gives typed, non-null handles to three views of the activity_my_notice layout: a LinearLayout, a
 * FrameLayout and a RecyclerView. Its static factories either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those hand the layout id to ViewDataBinding.
 * ActivityMyNoticeBindingImpl fills the fields once, through the protected constructor, after it
 * has found the views.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;

public abstract class ActivityMyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only a subclass can call this constructor. _localFieldCount is passed on to ViewDataBinding as
   * the number of observed local fields; ActivityMyNoticeBindingImpl passes 0.
   */
  protected ActivityMyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, FrameLayout mainLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.mainLayout = mainLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNoticeBinding>inflateInternal(inflater, R.layout.activity_my_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The root view is inflated without layout params
    // from any parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMyNoticeBinding>inflateInternal(inflater, R.layout.activity_my_notice, null, false, component);
  }

  public static ActivityMyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_notice. The layout id tells the
    // library which binding class to build for that view.
    return (ActivityMyNoticeBinding)bind(component, view, R.layout.activity_my_notice);
  }
}
