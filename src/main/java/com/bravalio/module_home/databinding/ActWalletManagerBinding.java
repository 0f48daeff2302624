/*
 * Gives typed access to the act_wallet_manager layout: a refresh container, a balance text, two
 * pairs of wallet texts, a text input, a confirm button and tip texts. Callers get a binding from
 * inflate, which builds the tree and the binding together, or from bind on a view already inflated
 * from that layout. They then use the final fields directly. A concrete subclass finds the views
 * once and passes them through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class ActWalletManagerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvNameWallet1;

  @NonNull
  public final AppCompatTextView tvNameWallet2;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTopTip;

  @NonNull
  public final AppCompatTextView tvWallet1;

  @NonNull
  public final AppCompatTextView tvWallet2;

  /**
   * Stores each view without checks. The subclass must pass them in exactly this order, because
   * seven arguments share the AppCompatTextView type and a swap would still compile.
   */
  protected ActWalletManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnConfirm, AppCompatEditText et, SmartRefreshLayout smartLayout,
      AppCompatTextView tvBalance, AppCompatTextView tvNameWallet1,
      AppCompatTextView tvNameWallet2, AppCompatTextView tvTip, AppCompatTextView tvTopTip,
      AppCompatTextView tvWallet1, AppCompatTextView tvWallet2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.et = et;
    this.smartLayout = smartLayout;
    this.tvBalance = tvBalance;
    this.tvNameWallet1 = tvNameWallet1;
    this.tvNameWallet2 = tvNameWallet2;
    this.tvTip = tvTip;
    this.tvTopTip = tvTopTip;
    this.tvWallet1 = tvWallet1;
    this.tvWallet2 = tvWallet2;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new tree is added to
   * root or only takes root's layout parameters.
   */
  @NonNull
  public static ActWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWalletManagerBinding>inflateInternal(inflater, R.layout.act_wallet_manager, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, for callers that add the root view themselves later.
   */
  @NonNull
  public static ActWalletManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWalletManagerBinding>inflateInternal(inflater, R.layout.act_wallet_manager, null, false, component);
  }

  /**
   * The view must have been inflated from act_wallet_manager, because that layout id selects the
   * binding.
   */
  public static ActWalletManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWalletManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWalletManagerBinding)bind(component, view, R.layout.act_wallet_manager);
  }
}
