/*
 * Exposes twenty-seven views of the fragment_my layout as typed final fields. Most are plain View
 * rows the fragment treats as click targets; the others are text views for names, phone numbers,
 * counts and version text, plus LinearLayout groups. The inflate overloads pass
 * R.layout.fragment_my to ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view. DataBindingUtil's default component is used when none is given. All fields are set once in
 * the protected constructor.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;

/**
 * Typed holder for the views of R.layout.fragment_my.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setOnClickListener and setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View exitBtn;

  /**
   * A TextView, so its title text can be set directly.
   */
  @NonNull
  public final TextView headerTitle;

  /**
   * A LinearLayout group; hiding it hides every row inside it together.
   */
  @NonNull
  public final LinearLayout helpLayout;

  /**
   * A plain View, so it supports clicks and visibility but no text.
   */
  @NonNull
  public final View ivCompanyTel;

  @NonNull
  public final View ivCustomerServiceTel;

  /**
   * Typed as LinearLayout rather than View, which gives access to its children without a cast.
   */
  @NonNull
  public final LinearLayout llOnlineServer;

  /**
   * A plain View row; the fragment attaches its click handling here.
   */
  @NonNull
  public final View myFragmentLlUpdatePhone;

  @NonNull
  public final View myFragmentRlHandBook;

  /**
   * Fields from here through rlWeekDxyy are all typed as plain View, suited to click listeners and
   * visibility only.
   */
  @NonNull
  public final View rlAboutUs;

  @NonNull
  public final View rlCheckUpdate;

  @NonNull
  public final View rlCsTel;

  @NonNull
  public final View rlFace;

  @NonNull
  public final View rlImproveInformation;

  /**
   * A plain View row, separate from tvIssueNum, which holds the text.
   */
  @NonNull
  public final View rlIssue;

  @NonNull
  public final View rlQqNum;

  @NonNull
  public final View rlStuMessage;

  @NonNull
  public final View rlVacate;

  @NonNull
  public final View rlVip;

  @NonNull
  public final View rlVisit;

  @NonNull
  public final View rlWallet;

  @NonNull
  public final View rlWeekDxyy;

  /**
   * A TextView, so its phone-number text can be set directly, unlike the View-typed ivCompanyTel.
   */
  @NonNull
  public final TextView tvCompanyTel;

  /**
   * Text for the customer-service number; the View-typed ivCustomerServiceTel carries no text.
   */
  @NonNull
  public final TextView tvCustomerServiceTel;

  /**
   * A TextView whose text the fragment sets directly, since no binding expression updates it.
   */
  @NonNull
  public final TextView tvIssueNum;

  /**
   * A LinearLayout group whose visibility can be toggled as a unit.
   */
  @NonNull
  public final LinearLayout updatePwdLayout;

  /**
   * Despite the Et suffix, this is a TextView, not an EditText, so it cannot be edited.
   */
  @NonNull
  public final TextView userNameEt;

  /**
   * A TextView for the version text; the fragment sets it directly.
   */
  @NonNull
  public final TextView versionText;

  /**
   * The twenty-seven view parameters follow the field order; a subclass must pass them in this
   * exact order, because two adjacent parameters of the same type could be swapped without any
   * compile error.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View exitBtn,
      TextView headerTitle,
      LinearLayout helpLayout,
      View ivCompanyTel,
      View ivCustomerServiceTel,
      LinearLayout llOnlineServer,
      View myFragmentLlUpdatePhone,
      View myFragmentRlHandBook,
      View rlAboutUs,
      View rlCheckUpdate,
      View rlCsTel,
      View rlFace,
      View rlImproveInformation,
      View rlIssue,
      View rlQqNum,
      View rlStuMessage,
      View rlVacate,
      View rlVip,
      View rlVisit,
      View rlWallet,
      View rlWeekDxyy,
      TextView tvCompanyTel,
      TextView tvCustomerServiceTel,
      TextView tvIssueNum,
      LinearLayout updatePwdLayout,
      TextView userNameEt,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.headerTitle = headerTitle;
    this.helpLayout = helpLayout;
    this.ivCompanyTel = ivCompanyTel;
    this.ivCustomerServiceTel = ivCustomerServiceTel;
    this.llOnlineServer = llOnlineServer;
    this.myFragmentLlUpdatePhone = myFragmentLlUpdatePhone;
    this.myFragmentRlHandBook = myFragmentRlHandBook;
    this.rlAboutUs = rlAboutUs;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlCsTel = rlCsTel;
    this.rlFace = rlFace;
    this.rlImproveInformation = rlImproveInformation;
    this.rlIssue = rlIssue;
    this.rlQqNum = rlQqNum;
    this.rlStuMessage = rlStuMessage;
    this.rlVacate = rlVacate;
    this.rlVip = rlVip;
    this.rlVisit = rlVisit;
    this.rlWallet = rlWallet;
    this.rlWeekDxyy = rlWeekDxyy;
    this.tvCompanyTel = tvCompanyTel;
    this.tvCustomerServiceTel = tvCustomerServiceTel;
    this.tvIssueNum = tvIssueNum;
    this.updatePwdLayout = updatePwdLayout;
    this.userNameEt = userNameEt;
    this.versionText = versionText;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; a fragment's onCreateView normally uses the three-argument form so
    // the container's layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Pass attachToParent false from onCreateView, because the fragment adds the returned root to
    // the container itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A null component is accepted and forwarded unchanged.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one for a view from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
