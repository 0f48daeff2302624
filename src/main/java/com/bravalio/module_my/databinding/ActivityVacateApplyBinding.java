/*
 * Holds typed references to the views of the vacate-apply layout and the static entry points that
 * produce them. The inflate variants inflate R.layout.activity_vacate_apply through
 * ViewDataBinding.inflateInternal, and the bind variants wrap a view already inflated from that
 * layout. Each variant without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). ActivityVacateApplyBindingImpl looks up the views by slot
 * and passes them to the protected constructor, which stores each one in a final field.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_my.R;

/**
 * All 37 view fields are final and set once in the constructor, so a reference never changes for
 * the life of the binding.
 */
public abstract class ActivityVacateApplyBinding extends ViewDataBinding {
  /**
   * The seven round buttons are filled from Impl slots 20 to 26, in the same order as their
   * numbers.
   */
  @NonNull
  public final QMUIRoundButton btnTimeZ1;

  @NonNull
  public final QMUIRoundButton btnTimeZ2;

  @NonNull
  public final QMUIRoundButton btnTimeZ3;

  @NonNull
  public final QMUIRoundButton btnTimeZ4;

  @NonNull
  public final QMUIRoundButton btnTimeZ5;

  @NonNull
  public final QMUIRoundButton btnTimeZ6;

  @NonNull
  public final QMUIRoundButton btnTimeZ7;

  /**
   * cb1 to cb5 come from slots 11 to 15. cbQx1 reads slot 5 and cbQx2 reads slot 4, the reverse of
   * their numbering.
   */
  @NonNull
  public final AppCompatCheckBox cb1;

  @NonNull
  public final AppCompatCheckBox cb2;

  @NonNull
  public final AppCompatCheckBox cb3;

  @NonNull
  public final AppCompatCheckBox cb4;

  @NonNull
  public final AppCompatCheckBox cb5;

  @NonNull
  public final AppCompatCheckBox cbQx1;

  @NonNull
  public final AppCompatCheckBox cbQx2;

  @NonNull
  public final AppCompatEditText edReason;

  @NonNull
  public final AppCompatEditText etIll;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout llBjType;

  /**
   * The six RelativeLayout fields are not in slot order: rlApprovalPerson is slot 33 while
   * rlVacatePerson is slot 1.
   */
  @NonNull
  public final RelativeLayout rlApprovalPerson;

  @NonNull
  public final RelativeLayout rlBeginTime;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlIllTime;

  @NonNull
  public final RelativeLayout rlVacatePerson;

  @NonNull
  public final RelativeLayout rlVacateType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIllTime;

  @NonNull
  public final AppCompatTextView tvVacatePerson;

  @NonNull
  public final AppCompatTextView tvVacateType;

  /**
   * These six fields are typed as plain View, so a caller needs a cast to use anything more
   * specific.
   */
  @NonNull
  public final View viewRightArrow1;

  @NonNull
  public final View viewRightArrow2;

  @NonNull
  public final View viewRightArrow3;

  @NonNull
  public final View viewRightArrow4;

  @NonNull
  public final View viewRightArrow5;

  @NonNull
  public final View viewRightArrow6;

  /**
   * Parameters follow field order, alphabetical by name. The Impl's super call must list its casts
   * in exactly this order, or views land in the wrong fields or fail their cast. _localFieldCount
   * is the number of observed fields the base tracks; the Impl passes 0.
   */
  protected ActivityVacateApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnTimeZ1, QMUIRoundButton btnTimeZ2, QMUIRoundButton btnTimeZ3,
      QMUIRoundButton btnTimeZ4, QMUIRoundButton btnTimeZ5, QMUIRoundButton btnTimeZ6,
      QMUIRoundButton btnTimeZ7, AppCompatCheckBox cb1, AppCompatCheckBox cb2,
      AppCompatCheckBox cb3, AppCompatCheckBox cb4, AppCompatCheckBox cb5,
      AppCompatCheckBox cbQx1, AppCompatCheckBox cbQx2, AppCompatEditText edReason,
      AppCompatEditText etIll, AppCompatImageView ivUpload, LinearLayout llBjType,
      RelativeLayout rlApprovalPerson, RelativeLayout rlBeginTime, RelativeLayout rlEndTime,
      RelativeLayout rlIllTime, RelativeLayout rlVacatePerson, RelativeLayout rlVacateType,
      RecyclerView rv, TextView tvBeginTime, TextView tvCommit, TextView tvEndTime,
      TextView tvIllTime, AppCompatTextView tvVacatePerson, AppCompatTextView tvVacateType,
      View viewRightArrow1, View viewRightArrow2, View viewRightArrow3, View viewRightArrow4,
      View viewRightArrow5, View viewRightArrow6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimeZ1 = btnTimeZ1;
    this.btnTimeZ2 = btnTimeZ2;
    this.btnTimeZ3 = btnTimeZ3;
    this.btnTimeZ4 = btnTimeZ4;
    this.btnTimeZ5 = btnTimeZ5;
    this.btnTimeZ6 = btnTimeZ6;
    this.btnTimeZ7 = btnTimeZ7;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cbQx1 = cbQx1;
    this.cbQx2 = cbQx2;
    this.edReason = edReason;
    this.etIll = etIll;
    this.ivUpload = ivUpload;
    this.llBjType = llBjType;
    this.rlApprovalPerson = rlApprovalPerson;
    this.rlBeginTime = rlBeginTime;
    this.rlEndTime = rlEndTime;
    this.rlIllTime = rlIllTime;
    this.rlVacatePerson = rlVacatePerson;
    this.rlVacateType = rlVacateType;
    this.rv = rv;
    this.tvBeginTime = tvBeginTime;
    this.tvCommit = tvCommit;
    this.tvEndTime = tvEndTime;
    this.tvIllTime = tvIllTime;
    this.tvVacatePerson = tvVacatePerson;
    this.tvVacateType = tvVacateType;
    this.viewRightArrow1 = viewRightArrow1;
    this.viewRightArrow2 = viewRightArrow2;
    this.viewRightArrow3 = viewRightArrow3;
    this.viewRightArrow4 = viewRightArrow4;
    this.viewRightArrow5 = viewRightArrow5;
    this.viewRightArrow6 = viewRightArrow6;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params. The default component comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityVacateApplyBinding>inflateInternal(inflater, R.layout.activity_vacate_apply, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, the same as the three-argument inflate with no
    // parent.
    return ViewDataBinding.<ActivityVacateApplyBinding>inflateInternal(inflater, R.layout.activity_vacate_apply, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_vacate_apply. The default component is
   * used.
   */
  public static ActivityVacateApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacateApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create. The cast assumes the view came from
    // this layout.
    return (ActivityVacateApplyBinding)bind(component, view, R.layout.activity_vacate_apply);
  }
}
