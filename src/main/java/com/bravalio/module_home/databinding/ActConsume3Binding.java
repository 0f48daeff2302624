/*
 * Exposes the views of the act_consume3 layout as typed, non-null, final fields. It also provides
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each factory ends in the ViewDataBinding base class with the fixed layout id, and the
 * base class builds the concrete binding. That binding locates every view and hands them all to
 * the protected constructor, which stores each one once. The binding carries no data variables;
 * every field is a view reference into one tree. The deprecated overloads that take a component do
 * the actual work, and the others only fill in the default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;
import com.youth.banner.Banner;

public abstract class ActConsume3Binding extends ViewDataBinding {
  /**
   * A Banner widget from the youth banner library; like every field here, it is final and set
   * exactly once, by the constructor.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIRoundButton btnBk;

  @NonNull
  public final QMUIRoundButton btnGoCharge;

  @NonNull
  public final QMUIRoundButton btnLoadMore;

  @NonNull
  public final QMUIRoundButton btnReportLoss;

  @NonNull
  public final QMUIRoundButton btnWalletManager;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayoutCompat llSettings;

  @NonNull
  public final LinearLayoutCompat llTip1;

  @NonNull
  public final LinearLayoutCompat llTip2;

  @NonNull
  public final LinearLayoutCompat llTip3;

  @NonNull
  public final LinearLayoutCompat lt1;

  @NonNull
  public final ConstraintLayout ltAdContainer;

  /**
   * Typed as SmartRefreshLayout, so callers reach its refresh and load-more API directly without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvWalletKy;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCardState;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvStuName;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A subclass must pass each
   * view in exactly this position. Several parameters share a type (five QMUIRoundButtons, eight
   * LinearLayoutCompats, four RecyclerViews and five AppCompatTextViews), so a swapped argument
   * would still compile but bind a field to the wrong view.
   */
  protected ActConsume3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, QMUIRoundButton btnBk, QMUIRoundButton btnGoCharge,
      QMUIRoundButton btnLoadMore, QMUIRoundButton btnReportLoss,
      QMUIRoundButton btnWalletManager, FrameLayout layout2, FrameLayout layoutAd,
      LinearLayoutCompat llBottom, LinearLayoutCompat llCenter, LinearLayoutCompat llMore,
      LinearLayoutCompat llSettings, LinearLayoutCompat llTip1, LinearLayoutCompat llTip2,
      LinearLayoutCompat llTip3, LinearLayoutCompat lt1, ConstraintLayout ltAdContainer,
      SmartRefreshLayout refreshLayout, RecyclerView rvBottom, RecyclerView rvCenter,
      RecyclerView rvTop, RecyclerView rvWalletKy, AppCompatTextView tvBalance,
      AppCompatTextView tvCardState, AppCompatTextView tvClass, AppCompatTextView tvStuName,
      AppCompatTextView tvTip2) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBk = btnBk;
    this.btnGoCharge = btnGoCharge;
    this.btnLoadMore = btnLoadMore;
    this.btnReportLoss = btnReportLoss;
    this.btnWalletManager = btnWalletManager;
    this.layout2 = layout2;
    this.layoutAd = layoutAd;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llMore = llMore;
    this.llSettings = llSettings;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.lt1 = lt1;
    this.ltAdContainer = ltAdContainer;
    this.refreshLayout = refreshLayout;
    this.rvBottom = rvBottom;
    this.rvCenter = rvCenter;
    this.rvTop = rvTop;
    this.rvWalletKy = rvWalletKy;
    this.tvBalance = tvBalance;
    this.tvCardState = tvCardState;
    this.tvClass = tvClass;
    this.tvStuName = tvStuName;
    this.tvTip2 = tvTip2;
  }

  /**
   * Inflates under the given parent with the process-wide default component. As with
   * LayoutInflater, attachToRoot true adds the tree to root, while false only uses root for layout
   * params.
   */
  @NonNull
  public static ActConsume3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsume3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here; the layout id is fixed, so the returned object always
    // describes act_consume3.
    return ViewDataBinding.<ActConsume3Binding>inflateInternal(inflater, R.layout.act_consume3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout attributes are not resolved against any
   * container, and the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActConsume3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsume3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the one-argument inflate parentless.
    return ViewDataBinding.<ActConsume3Binding>inflateInternal(inflater, R.layout.act_consume3, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one set as an activity's content view; the view
   * must be the root of act_consume3.
   */
  @NonNull
  public static ActConsume3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsume3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id; the cast narrows it
    // to this type.
    return (ActConsume3Binding)bind(component, view, R.layout.act_consume3);
  }
}
