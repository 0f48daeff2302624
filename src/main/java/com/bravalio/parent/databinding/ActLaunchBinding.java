/*
 * Exposes the launch layout's splash FrameLayout and ad ConstraintLayout as typed fields, and
 * offers static ways to inflate the layout or to bind an already inflated view. Every path ends in
 * the ViewDataBinding base, which goes through the module's mapper to build ActLaunchBindingImpl.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.parent.R;

/**
 * Typed holder for the views of R.layout.act_launch.
 */
public abstract class ActLaunchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final ConstraintLayout ltAd;

  /**
   * Both fields are set once here, from the views that ActLaunchBindingImpl finds by id.
   */
  protected ActLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSplash,
      ConstraintLayout ltAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSplash = flSplash;
    this.ltAd = ltAd;
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToParent also adds the new root to it, as
    // with LayoutInflater.
    return ViewDataBinding.<ActLaunchBinding>inflateInternal(inflater, R.layout.act_launch, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLaunchBinding>inflateInternal(inflater, R.layout.act_launch, null, false, component);
  }

  public static ActLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root carrying the layout/act_launch_0 tag. The mapper throws
    // IllegalArgumentException on a different tag and RuntimeException when there is no tag.
    return (ActLaunchBinding)bind(component, view, R.layout.act_launch);
  }
}
