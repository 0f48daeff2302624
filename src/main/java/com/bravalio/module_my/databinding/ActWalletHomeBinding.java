/*
 * Exposes the wallet home layout's views as typed final fields: a look-detail round button, a
 * balance text view and a charge round button. Each inflate and bind overload reaches
 * ViewDataBinding with R.layout.act_wallet_home. DataBindingUtil's default component is supplied
 * when the caller passes none. The concrete subclass assigns the fields once through the protected
 * constructor.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;

/**
 * Typed holder for the views of R.layout.act_wallet_home.
 */
public abstract class ActWalletHomeBinding extends ViewDataBinding {
  /**
   * A QMUI round button; the screen attaches click handling to it through this reference.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLookDetail;

  /**
   * A plain TextView; the displayed balance text is set on it directly, since no binding
   * expression updates it.
   */
  @NonNull
  public final TextView tvBalance;

  /**
   * Despite the tv prefix, this is a QMUIRoundButton, not a TextView.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvCharge;

  /**
   * Takes views already found in the inflated tree; the subclass passes 0 for _localFieldCount.
   */
  protected ActWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLookDetail,
      TextView tvBalance,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookDetail = btnLookDetail;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
  }

  @NonNull
  public static ActWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The caller adds getRoot() to the container when attachToParent is false.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A null component is forwarded unchanged.
    return ViewDataBinding.<ActWalletHomeBinding>inflateInternal(inflater, R.layout.act_wallet_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWalletHomeBinding>inflateInternal(inflater, R.layout.act_wallet_home, null, false, component);
  }

  public static ActWalletHomeBinding bind(@NonNull View view) {
    // Reuses the binding already attached to the view, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWalletHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_wallet_home.
    return (ActWalletHomeBinding)bind(component, view, R.layout.act_wallet_home);
  }
}
