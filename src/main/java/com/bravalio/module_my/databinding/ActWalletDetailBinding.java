/*
 * Holds the two views of the act_wallet_detail layout as typed final fields: a QMUI sticky section
 * list and a SmartRefreshLayout wrapping refresh and load gestures. The static inflate and bind
 * overloads delegate to ViewDataBinding with the R.layout.act_wallet_detail id. When no component
 * is given, they pass DataBindingUtil's default component. The subclass fills both fields through
 * the protected constructor.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.act_wallet_detail.
 */
public abstract class ActWalletDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers attach adapters and listeners to this reference.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout sectionLayout;

  /**
   * The refresh container found by id smart_layout; refresh and load callbacks are registered on
   * it by the screen using this binding.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Views arrive already located in the inflated tree; the subclass passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected ActWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout sectionLayout,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, the caller must add getRoot() to the container itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A null component is accepted and forwarded as is to inflateInternal.
    return ViewDataBinding.<ActWalletDetailBinding>inflateInternal(inflater, R.layout.act_wallet_detail, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWalletDetailBinding>inflateInternal(inflater, R.layout.act_wallet_detail, null, false, component);
  }

  public static ActWalletDetailBinding bind(@NonNull View view) {
    // Returns the binding already attached to a view from this layout, or creates one for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_wallet_detail.
    return (ActWalletDetailBinding)bind(component, view, R.layout.act_wallet_detail);
  }
}
