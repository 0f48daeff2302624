/*
 * Gives typed access to the act_reissue_card layout: a submit button, an image, two containers and
 * six text views. inflate builds the view tree and this binding together, while bind wraps a view
 * already inflated from the layout. Either way, a concrete subclass finds each view and stores it
 * through the protected constructor. The fields are final and non-null, so code can use them
 * directly once it has the binding.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.bravalio.module_home.R;

public abstract class ActReissueCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final LinearLayoutCompat ly1;

  @NonNull
  public final QMUIRoundLinearLayout ly2;

  @NonNull
  public final AppCompatTextView tvCardCount;

  @NonNull
  public final AppCompatTextView tvCardNum;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTk;

  /**
   * Each argument goes into the field of the same name. Subclasses must keep this order, because
   * views of the same type, such as the six text views, would otherwise be swapped with no error.
   */
  protected ActReissueCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCommit, AppCompatImageView iv1, LinearLayoutCompat ly1,
      QMUIRoundLinearLayout ly2, AppCompatTextView tvCardCount, AppCompatTextView tvCardNum,
      AppCompatTextView tvClassName, AppCompatTextView tvName, AppCompatTextView tvTip,
      AppCompatTextView tvTk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.iv1 = iv1;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.tvCardCount = tvCardCount;
    this.tvCardNum = tvCardNum;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTk = tvTk;
  }

  @NonNull
  public static ActReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a custom binding component. The non-deprecated overload passes the default one
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActReissueCardBinding>inflateInternal(inflater, R.layout.act_reissue_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActReissueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the other deprecated overload but with no parent, so the root is neither attached
   * nor given parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActReissueCardBinding>inflateInternal(inflater, R.layout.act_reissue_card, null, false, component);
  }

  /**
   * The layout id used in the deprecated overload decides which binding the view gets, so the view
   * must come from act_reissue_card.
   */
  public static ActReissueCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReissueCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActReissueCardBinding)bind(component, view, R.layout.act_reissue_card);
  }
}
