/*
 * Declares the abstract holder for the appointment detail screen's views, one public final field
 * per view. It adds static factories that either inflate R.layout.act_appointment_detail or wrap a
 * view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, which does the work.
 * ActAppointmentDetailBindingImpl fills the fields through the protected constructor.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final AppCompatImageView ivContentIcon;

  @NonNull
  public final QMUIRoundLinearLayout llCancel;

  /**
   * Holds the layout's root; the Impl class passes bindings[0] here, not a child view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final QMUIRoundRelativeLayout rlContent;

  @NonNull
  public final QMUIRoundRelativeLayout rlSign;

  /**
   * SmartRefreshLayout from the SmartRefresh library, the pull-to-refresh container in this
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvCancelTip;

  @NonNull
  public final AppCompatTextView tvContentReply;

  @NonNull
  public final AppCompatTextView tvContentTime;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSignOutRuleTime;

  @NonNull
  public final AppCompatTextView tvSignRecord;

  @NonNull
  public final AppCompatTextView tvSignRuleTime;

  @NonNull
  public final AppCompatTextView tvSignState;

  @NonNull
  public final AppCompatTextView tvSignTip;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Typed as QMUIRoundButton, not a text view, so text calls must go through the button API
   * despite the tv prefix.
   */
  @NonNull
  public final QMUIRoundButton tvTime1;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. Callers must pass
   * views in exactly this order, because many share the AppCompatTextView type and a swap would
   * still compile.
   */
  protected ActAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, LinearLayout dataLayout, AppCompatImageView ivContentIcon,
      QMUIRoundLinearLayout llCancel, LinearLayout mainLayout, QMUIRoundRelativeLayout rlContent,
      QMUIRoundRelativeLayout rlSign, SmartRefreshLayout smartLayout,
      AppCompatTextView tvApplyTime, AppCompatTextView tvAppointmentTime,
      AppCompatTextView tvCancelTip, AppCompatTextView tvContentReply,
      AppCompatTextView tvContentTime, AppCompatTextView tvContentTitle,
      AppCompatTextView tvPerson, AppCompatTextView tvReason, AppCompatTextView tvSignOutRuleTime,
      AppCompatTextView tvSignRecord, AppCompatTextView tvSignRuleTime,
      AppCompatTextView tvSignState, AppCompatTextView tvSignTip, AppCompatTextView tvStatus,
      QMUIRoundButton tvTime1) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dataLayout = dataLayout;
    this.ivContentIcon = ivContentIcon;
    this.llCancel = llCancel;
    this.mainLayout = mainLayout;
    this.rlContent = rlContent;
    this.rlSign = rlSign;
    this.smartLayout = smartLayout;
    this.tvApplyTime = tvApplyTime;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCancelTip = tvCancelTip;
    this.tvContentReply = tvContentReply;
    this.tvContentTime = tvContentTime;
    this.tvContentTitle = tvContentTitle;
    this.tvPerson = tvPerson;
    this.tvReason = tvReason;
    this.tvSignOutRuleTime = tvSignOutRuleTime;
    this.tvSignRecord = tvSignRecord;
    this.tvSignRuleTime = tvSignRuleTime;
    this.tvSignState = tvSignState;
    this.tvSignTip = tvSignTip;
    this.tvStatus = tvStatus;
    this.tvTime1 = tvTime1;
  }

  /**
   * Inflates under an optional parent with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ActAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_appointment_detail through data binding and returns
    // its binding cast to this type.
    return ViewDataBinding.<ActAppointmentDetailBinding>inflateInternal(inflater, R.layout.act_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: it inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return ViewDataBinding.<ActAppointmentDetailBinding>inflateInternal(inflater, R.layout.act_appointment_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAppointmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, since it is looked up by
    // R.layout.act_appointment_detail.
    return (ActAppointmentDetailBinding)bind(component, view, R.layout.act_appointment_detail);
  }
}
