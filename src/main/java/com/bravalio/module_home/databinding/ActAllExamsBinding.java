/*
 * Exposes the thirteen id-bearing views of act_all_exams as final, non-null fields. These include
 * QMUI round buttons and a round linear layout, a RecyclerView and two LinearLayoutCompat
 * containers. Callers get an instance only through the static inflate and bind methods, which pass
 * R.layout.act_all_exams to the data binding library, and a subclass fills the fields through the
 * protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.bravalio.module_home.R;

public abstract class ActAllExamsBinding extends ViewDataBinding {
  /**
   * Four fields share the QMUIRoundButton type and two share LinearLayoutCompat, so the
   * constructor's parameter order is the only thing tying each field to the right view.
   */
  @NonNull
  public final QMUIRoundButton btnCkcjd;

  @NonNull
  public final QMUIRoundButton btnDbfx;

  @NonNull
  public final QMUIRoundButton btnMore;

  @NonNull
  public final QMUIRoundButton btnXqbg;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llNoService;

  @NonNull
  public final ConstraintLayout ltAdContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUIRoundLinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields to watch;
   * the concrete subclass passes 0.
   */
  protected ActAllExamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCkcjd, QMUIRoundButton btnDbfx, QMUIRoundButton btnMore,
      QMUIRoundButton btnXqbg, FrameLayout layoutAd, LinearLayoutCompat llContent,
      LinearLayoutCompat llNoService, ConstraintLayout ltAdContainer, RecyclerView rv,
      QMUIRoundLinearLayout topLayout, AppCompatTextView tvScore, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCkcjd = btnCkcjd;
    this.btnDbfx = btnDbfx;
    this.btnMore = btnMore;
    this.btnXqbg = btnXqbg;
    this.layoutAd = layoutAd;
    this.llContent = llContent;
    this.llNoService = llNoService;
    this.ltAdContainer = ltAdContainer;
    this.rv = rv;
    this.topLayout = topLayout;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component; passing attachToRoot true adds the inflated tree to
   * root, and a non-null root also supplies layout params.
   */
  @NonNull
  public static ActAllExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through unchanged; inflateInternal inflates act_all_exams and returns
   * the binding object matched to that layout.
   */
  @NonNull
  @Deprecated
  public static ActAllExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAllExamsBinding>inflateInternal(inflater, R.layout.act_all_exams, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the top view has no container layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ActAllExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAllExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAllExamsBinding>inflateInternal(inflater, R.layout.act_all_exams, null, false, component);
  }

  /**
   * For a view inflated elsewhere, such as by setContentView; the cast in the overload below
   * assumes the view came from act_all_exams.
   */
  public static ActAllExamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAllExamsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAllExamsBinding)bind(component, view, R.layout.act_all_exams);
  }
}
