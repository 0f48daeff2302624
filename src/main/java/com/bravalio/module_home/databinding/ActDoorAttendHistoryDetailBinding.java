/*
 * Abstract typed holder for the door attendance history detail layout, exposing its one
 * RecyclerView. Every inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and defers to the overload that takes one, which inflates
 * or binds R.layout.act_door_attend_history_detail. The concrete class fills rv through the
 * protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.act_door_attend_history_detail.
 */
public abstract class ActDoorAttendHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete class
   * passes 0.
   */
  protected ActDoorAttendHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActDoorAttendHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDoorAttendHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only supplies layout parameters and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDoorAttendHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActDoorAttendHistoryDetailBinding>inflateInternal(inflater, R.layout.act_door_attend_history_detail, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActDoorAttendHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated view is returned detached.
    return ViewDataBinding.<ActDoorAttendHistoryDetailBinding>inflateInternal(inflater, R.layout.act_door_attend_history_detail, null, false, component);
  }

  public static ActDoorAttendHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDoorAttendHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from this layout id.
    return (ActDoorAttendHistoryDetailBinding)bind(component, view, R.layout.act_door_attend_history_detail);
  }
}
