/*
 * Declares the abstract holder for a screen with a pull-to-refresh container around a list, plus
 * static factories for R.layout.act_appointment_my. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated versions, which call
 * inflateInternal or bind.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActAppointmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected ActAppointmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartLayout) {
    // Passes component, root and field count to ViewDataBinding before storing the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActAppointmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAppointmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_appointment_my and returns its binding cast to this type.
    return ViewDataBinding.<ActAppointmentMyBinding>inflateInternal(inflater, R.layout.act_appointment_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActAppointmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAppointmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return ViewDataBinding.<ActAppointmentMyBinding>inflateInternal(inflater, R.layout.act_appointment_my, null, false, component);
  }

  public static ActAppointmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAppointmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of R.layout.act_appointment_my.
    return (ActAppointmentMyBinding)bind(component, view, R.layout.act_appointment_my);
  }
}
