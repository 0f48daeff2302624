/*
 * Binds the layout act_exams_details to typed references: a round button, a FrameLayout, three
 * LinearLayoutCompat groups, a ConstraintLayout, a RelativeLayout, a list and four text views. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * pass to the overloads that take one, which give the layout id to ViewDataBinding.
 * ActExamsDetailsBindingImpl finds each view and passes them to the protected constructor, which
 * keeps them in public final fields for the life of the binding.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_home.R;

public abstract class ActExamsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnContrast;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final LinearLayoutCompat llTotalScore;

  @NonNull
  public final LinearLayoutCompat llZgzd;

  @NonNull
  public final ConstraintLayout ltAdContainer;

  @NonNull
  public final RelativeLayout ltAdTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive in field declaration order and must all come from the tree rooted at _root.
   * _localFieldCount is 0 from the subclass, so nothing is observed.
   */
  protected ActExamsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnContrast, FrameLayout layoutAd, LinearLayoutCompat llTip,
      LinearLayoutCompat llTotalScore, LinearLayoutCompat llZgzd,
      ConstraintLayout ltAdContainer, RelativeLayout ltAdTop, RecyclerView rv,
      AppCompatTextView tvScore, AppCompatTextView tvTime, AppCompatTextView tvTip,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContrast = btnContrast;
    this.layoutAd = layoutAd;
    this.llTip = llTip;
    this.llTotalScore = llTotalScore;
    this.llZgzd = llZgzd;
    this.ltAdContainer = ltAdContainer;
    this.ltAdTop = ltAdTop;
    this.rv = rv;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActExamsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent installed one, and
    // the views do not need one because no expressions are bound.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActExamsDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent, the root's layout_ attributes are not resolved, so the caller must attach
    // the returned root view.
    return ViewDataBinding.<ActExamsDetailsBinding>inflateInternal(inflater, R.layout.act_exams_details, null, false, component);
  }

  @NonNull
  public static ActExamsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActExamsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root joins parent during inflation; otherwise parent is
    // used only to build the root's LayoutParams.
    return ViewDataBinding.<ActExamsDetailsBinding>inflateInternal(inflater, R.layout.act_exams_details, parent, attachToParent, component);
  }

  public static ActExamsDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from act_exams_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActExamsDetailsBinding bind(@NonNull View view, Object component) {
    // The cast holds because the lookup for act_exams_details builds an ActExamsDetailsBinding
    // subclass.
    return (ActExamsDetailsBinding)bind(component, view, R.layout.act_exams_details);
  }
}
