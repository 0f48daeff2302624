/*
 * Exposes the image carousel and round button of the act_score_example layout as typed fields
 * through the androidx data binding library. The inflate overloads either create the layout fresh,
 * optionally under a parent, or call inflateInternal directly with the layout resource. The bind
 * overloads wrap an existing view. Calls that omit a component fall back to
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views already
 * resolved by the subclass and keeps them in final fields.
 */
package com.bravalio.module_msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_msg.R;
import com.youth.banner.Banner;

public abstract class ActScoreExampleBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Round button, set once in the constructor; it is the view with id btn_go_buy.
   */
  @NonNull
  public final QMUIRoundButton btnGoBuy;

  protected ActScoreExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, QMUIRoundButton btnGoBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnGoBuy = btnGoBuy;
  }

  @NonNull
  public static ActScoreExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no parent layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActScoreExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActScoreExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the inflated views are added to root; otherwise root, if present,
    // only provides layout params.
    return ViewDataBinding.<ActScoreExampleBinding>inflateInternal(inflater, R.layout.act_score_example, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActScoreExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActScoreExampleBinding>inflateInternal(inflater, R.layout.act_score_example, null, false, component);
  }

  public static ActScoreExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActScoreExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, so view has to be the root of an inflated
    // act_score_example layout.
    return (ActScoreExampleBinding)bind(component, view, R.layout.act_score_example);
  }
}
