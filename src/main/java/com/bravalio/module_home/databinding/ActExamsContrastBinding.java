/*
 * Binds the layout act_exams_contrast to typed references: two round buttons, two image views, a
 * RelativeLayout, a list and five text views. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and pass to the overloads that take one, which give
 * the layout id to ViewDataBinding. ActExamsContrastBindingImpl finds each view and passes them to
 * the protected constructor, which keeps them in public final fields.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_home.R;

public abstract class ActExamsContrastBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCurrent;

  @NonNull
  public final QMUIRoundButton btnDb;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIc;

  @NonNull
  public final RelativeLayout rlDb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvScoreGrew;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  @NonNull
  public final AppCompatTextView tvTotalScore2;

  /**
   * The views are passed in the order of the field declarations, which is not the order they hold
   * in the layout. _localFieldCount is 0 from the subclass, as the layout observes nothing.
   */
  protected ActExamsContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCurrent, QMUIRoundButton btnDb, AppCompatImageView ivArrow,
      AppCompatImageView ivIc, RelativeLayout rlDb, RecyclerView rv,
      AppCompatTextView tvScoreGrew, AppCompatTextView tvTitle, AppCompatTextView tvTitle2,
      AppCompatTextView tvTotalScore, AppCompatTextView tvTotalScore2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrent = btnCurrent;
    this.btnDb = btnDb;
    this.ivArrow = ivArrow;
    this.ivIc = ivIc;
    this.rlDb = rlDb;
    this.rv = rv;
    this.tvScoreGrew = tvScoreGrew;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScore2 = tvTotalScore2;
  }

  @NonNull
  public static ActExamsContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActExamsContrastBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the root's layout_ attributes are not applied
    // to any container, so the caller attaches the root itself.
    return ViewDataBinding.<ActExamsContrastBinding>inflateInternal(inflater, R.layout.act_exams_contrast, null, false, component);
  }

  @NonNull
  public static ActExamsContrastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActExamsContrastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the root is added to parent during inflation; otherwise parent
    // only shapes the root's LayoutParams.
    return ViewDataBinding.<ActExamsContrastBinding>inflateInternal(inflater, R.layout.act_exams_contrast, parent, attachToParent, component);
  }

  public static ActExamsContrastBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from act_exams_contrast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActExamsContrastBinding bind(@NonNull View view, Object component) {
    // The cast holds because the lookup for act_exams_contrast builds an ActExamsContrastBinding
    // subclass.
    return (ActExamsContrastBinding)bind(component, view, R.layout.act_exams_contrast);
  }
}
