/*
 * Gives typed, non-null handles to the eleven id-bearing views of the act_action_consume2_detail
 * layout, so callers do not need findViewById. Every static factory ends in the data binding
 * library's inflateInternal or bind with that one layout id. Overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references
 * through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class ActActionConsume2DetailBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so a binding keeps pointing at the views
   * of the tree it was made for; inflating again yields a new binding.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout ltAdContainer;

  @NonNull
  public final RelativeLayout ltAdTop;

  @NonNull
  public final RelativeLayout rlCostTime;

  @NonNull
  public final RelativeLayout rlDebitTime;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDebitTime;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvXf;

  /**
   * The subclass passes views by position, so swapping two parameters of the same type, such as
   * the AppCompatTextView ones, would still compile but wire views to the wrong fields.
   */
  protected ActActionConsume2DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd, ConstraintLayout ltAdContainer, RelativeLayout ltAdTop,
      RelativeLayout rlCostTime, RelativeLayout rlDebitTime, AppCompatTextView tvBalance,
      AppCompatTextView tvDebitTime, AppCompatTextView tvPosition, AppCompatTextView tvTime,
      AppCompatTextView tvType, AppCompatTextView tvXf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
    this.ltAdContainer = ltAdContainer;
    this.ltAdTop = ltAdTop;
    this.rlCostTime = rlCostTime;
    this.rlDebitTime = rlDebitTime;
    this.tvBalance = tvBalance;
    this.tvDebitTime = tvDebitTime;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvXf = tvXf;
  }

  /**
   * With a non-null root, the root's layout params are applied to the new top view; the tree is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActActionConsume2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActionConsume2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActActionConsume2DetailBinding>inflateInternal(inflater, R.layout.act_action_consume2_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the top view gets no layout params until
   * it is added to a container.
   */
  @NonNull
  public static ActActionConsume2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActionConsume2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActActionConsume2DetailBinding>inflateInternal(inflater, R.layout.act_action_consume2_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below relies on that view coming from
   * act_action_consume2_detail.
   */
  public static ActActionConsume2DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActionConsume2DetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActActionConsume2DetailBinding)bind(component, view, R.layout.act_action_consume2_detail);
  }
}
