/*
 * Holds nine typed views of layout R.layout.activity_dormitory_attend2_home: a Banner, three
 * QMUIRoundButtons, two FrameLayouts, a LinearLayout, a RecyclerView and a SmartRefreshLayout. It
 * also provides static helpers to inflate the layout or bind an existing view. Every helper
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards. The
 * component forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The fields are final and set only by the protected constructor, which
 * ActivityDormitoryAttend2HomeBindingImpl invokes.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.module_home.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Typed holder for the views of R.layout.activity_dormitory_attend2_home.
 */
public abstract class ActivityDormitoryAttend2HomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIRoundButton btnBeforeDay;

  @NonNull
  public final QMUIRoundButton btnNextDay;

  @NonNull
  public final QMUIRoundButton btnSelectTime;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout ltAdContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * btnBeforeDay, btnNextDay and btnSelectTime share a type, as do layoutAd and layoutBanner. The
   * caller's argument order alone decides which view lands in which field.
   */
  protected ActivityDormitoryAttend2HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      QMUIRoundButton btnBeforeDay,
      QMUIRoundButton btnNextDay,
      QMUIRoundButton btnSelectTime,
      FrameLayout layoutAd,
      FrameLayout layoutBanner,
      LinearLayout ltAdContainer,
      RecyclerView rv,
      SmartRefreshLayout smartLayout) {
    // The subclass passes a _localFieldCount of 0, so the base class watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBeforeDay = btnBeforeDay;
    this.btnNextDay = btnNextDay;
    this.btnSelectTime = btnSelectTime;
    this.layoutAd = layoutAd;
    this.layoutBanner = layoutBanner;
    this.ltAdContainer = ltAdContainer;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityDormitoryAttend2HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component; the caller must still attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDormitoryAttend2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDormitoryAttend2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityDormitoryAttend2HomeBinding>inflateInternal(inflater, R.layout.activity_dormitory_attend2_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDormitoryAttend2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDormitoryAttend2HomeBinding>inflateInternal(inflater, R.layout.activity_dormitory_attend2_home, null, false, component);
  }

  public static ActivityDormitoryAttend2HomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDormitoryAttend2HomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDormitoryAttend2HomeBinding)bind(component, view, R.layout.activity_dormitory_attend2_home);
  }
}
