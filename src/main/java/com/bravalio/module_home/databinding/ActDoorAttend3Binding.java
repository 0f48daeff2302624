/*
 * Exposes twelve views of the act_door_attend3 layout as final, non-null fields. It supplies
 * static factories that either inflate that layout or bind an existing view tree. Every factory
 * passes the fixed layout id to the ViewDataBinding base class, which builds the concrete binding.
 * That binding finds the views and hands them to the protected constructor in its parameter order.
 * The fields mix library widgets (a youth Banner, QMUI round buttons, QMUI linear layouts and a
 * SmartRefreshLayout) with standard containers and one RecyclerView, so callers get correctly
 * typed references without casts.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;
import com.youth.banner.Banner;

public abstract class ActDoorAttend3Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIRoundButton btnBeforeDay;

  /**
   * Its type is QMUILinearLayout, not a button class, so it must not be cast to QMUIRoundButton;
   * the same holds for btnStatistics.
   */
  @NonNull
  public final QMUILinearLayout btnHistory;

  @NonNull
  public final QMUIRoundButton btnNextDay;

  @NonNull
  public final QMUIRoundButton btnSelectTime;

  @NonNull
  public final QMUILinearLayout btnStatistics;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout ltAdContainer;

  @NonNull
  public final RelativeLayout ltAdTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as SmartRefreshLayout, so its refresh API is reachable without casting.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Parameters follow alphabetical field order. Three QMUIRoundButtons, two QMUILinearLayouts and
   * two ConstraintLayouts sit among them, so swapping same-typed arguments would compile but point
   * fields at the wrong views.
   */
  protected ActDoorAttend3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, QMUIRoundButton btnBeforeDay, QMUILinearLayout btnHistory,
      QMUIRoundButton btnNextDay, QMUIRoundButton btnSelectTime, QMUILinearLayout btnStatistics,
      FrameLayout layoutAd, ConstraintLayout layoutBanner, ConstraintLayout ltAdContainer,
      RelativeLayout ltAdTop, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBeforeDay = btnBeforeDay;
    this.btnHistory = btnHistory;
    this.btnNextDay = btnNextDay;
    this.btnSelectTime = btnSelectTime;
    this.btnStatistics = btnStatistics;
    this.layoutAd = layoutAd;
    this.layoutBanner = layoutBanner;
    this.ltAdContainer = ltAdContainer;
    this.ltAdTop = ltAdTop;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActDoorAttend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the tree to root, while false
    // only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActDoorAttend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so all factories yield a binding for act_door_attend3.
    return ViewDataBinding.<ActDoorAttend3Binding>inflateInternal(inflater, R.layout.act_door_attend3, root, attachToRoot, component);
  }

  @NonNull
  public static ActDoorAttend3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActDoorAttend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDoorAttend3Binding>inflateInternal(inflater, R.layout.act_door_attend3, null, false, component);
  }

  @NonNull
  public static ActDoorAttend3Binding bind(@NonNull View view) {
    // For a view already inflated from act_door_attend3, such as an activity's content view; the
    // view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActDoorAttend3Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result for this layout id to this type.
    return (ActDoorAttend3Binding)bind(component, view, R.layout.act_door_attend3);
  }
}
