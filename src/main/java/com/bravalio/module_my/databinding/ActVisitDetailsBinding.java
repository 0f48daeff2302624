/*
 * Declares typed handles for fourteen views of the act_visit_details layout, among them a
 * SmartRefreshLayout, several layouts, an ImageView and many TextViews. It also provides the
 * static entry points that create the binding. The protected constructor only stores the views it
 * is given; the library's concrete subclass looks them up and calls it. Inflation runs through
 * ViewDataBinding.inflateInternal with R.layout.act_visit_details, and wrapping an existing view
 * runs through ViewDataBinding.bind. The shorter overloads of each pair forward to the longer one,
 * using DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActVisitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout mainLayout;

  @NonNull
  public final RelativeLayout rlSerialNumber;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Fourteen views of four types arrive in one fixed order: dataLayout, ivStatus, llBottom,
   * mainLayout, the two RelativeLayouts, then the eight TextViews. A caller that mixes up two
   * TextViews gets no error, only swapped fields.
   */
  protected ActVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, ImageView ivStatus, LinearLayout llBottom,
      SmartRefreshLayout mainLayout, RelativeLayout rlSerialNumber, RelativeLayout rlTop,
      TextView tvIdNumber, TextView tvPerson, TextView tvPhone, TextView tvReason,
      TextView tvSerialNumber, TextView tvStatus, TextView tvTime, TextView tvVisitTime) {
    // The parent stores the root and the local field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.mainLayout = mainLayout;
    this.rlSerialNumber = rlSerialNumber;
    this.rlTop = rlTop;
    this.tvIdNumber = tvIdNumber;
    this.tvPerson = tvPerson;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVisitTime = tvVisitTime;
  }

  @NonNull
  public static ActVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null unless one
    // was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVisitDetailsBinding>inflateInternal(inflater, R.layout.act_visit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVisitDetailsBinding>inflateInternal(inflater, R.layout.act_visit_details, null, false, component);
  }

  public static ActVisitDetailsBinding bind(@NonNull View view) {
    // Both bind overloads end in the same cast, which assumes the view came from
    // act_visit_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed along unchanged, and the returned binding is cast to this type.
    return (ActVisitDetailsBinding)bind(component, view, R.layout.act_visit_details);
  }
}
