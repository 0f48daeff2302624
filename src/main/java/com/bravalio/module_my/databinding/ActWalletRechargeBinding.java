/*
 * Exposes the recharge layout's views as typed final fields: an amount entry field, a balance text
 * view and a charge round button. The static factories all resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.act_wallet_recharge. They substitute DataBindingUtil's
 * default component when the caller gives none. The concrete subclass sets each field once through
 * the protected constructor.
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
 * Typed holder for the views of R.layout.act_wallet_recharge.
 */
public abstract class ActWalletRechargeBinding extends ViewDataBinding {
  /**
   * The amount field; its text is read directly from this reference, since no binding expression
   * writes it back.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etRecharge;

  /**
   * Set directly by the screen; nothing in the binding updates it.
   */
  @NonNull
  public final TextView tvBalance;

  /**
   * Despite the tv prefix, this is a QMUIRoundButton.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvCharge;

  /**
   * Receives located views; the subclass passes 0 for _localFieldCount since no fields are
   * observed.
   */
  protected ActWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etRecharge,
      TextView tvBalance,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecharge = etRecharge;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
  }

  @NonNull
  public static ActWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, the caller must add getRoot() itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Accepts a null component and forwards it unchanged.
    return ViewDataBinding.<ActWalletRechargeBinding>inflateInternal(inflater, R.layout.act_wallet_recharge, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWalletRechargeBinding>inflateInternal(inflater, R.layout.act_wallet_recharge, null, false, component);
  }

  public static ActWalletRechargeBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_wallet_recharge.
    return (ActWalletRechargeBinding)bind(component, view, R.layout.act_wallet_recharge);
  }
}
