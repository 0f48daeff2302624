/*
 * Declares the abstract holder for the appointment home screen's four child views: a children
 * chooser row, a name text, a pull-to-refresh container and a list. The static inflate and bind
 * factories all resolve to inflateInternal or bind with R.layout.act_appointment_home. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActAppointmentHomeBinding extends ViewDataBinding {
  /**
   * RelativeLayout holding the choose-children row; its text sits in tvNameClazz.
   */
  @NonNull
  public final RelativeLayout rlChooseChildren;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final AppCompatTextView tvNameClazz;

  /**
   * View parameters are in alphabetical field order, which the Impl class must follow when passing
   * array slots.
   */
  protected ActAppointmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChooseChildren, RecyclerView rv, SmartRefreshLayout smartLayout,
      AppCompatTextView tvNameClazz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChooseChildren = rlChooseChildren;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvNameClazz = tvNameClazz;
  }

  @NonNull
  public static ActAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_appointment_home and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActAppointmentHomeBinding>inflateInternal(inflater, R.layout.act_appointment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new view is returned detached.
    return ViewDataBinding.<ActAppointmentHomeBinding>inflateInternal(inflater, R.layout.act_appointment_home, null, false, component);
  }

  public static ActAppointmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAppointmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from R.layout.act_appointment_home and
    // casts it.
    return (ActAppointmentHomeBinding)bind(component, view, R.layout.act_appointment_home);
  }
}
