/*
 * Holds typed references to eight views of the act_visit_submit layout: three edit texts, two
 * radio buttons, a RelativeLayout and two text views. It also offers static factories that create
 * the binding from that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.act_visit_submit, and each bind overload reaches ViewDataBinding.bind with the same id.
 * The library creates the concrete binding, which passes the views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

public abstract class ActVisitSubmitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatEditText etPerson;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RadioButton rbVisitStudent;

  @NonNull
  public final RadioButton rbVisitTeacher;

  @NonNull
  public final RelativeLayout rlTimeSelect;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * The three AppCompatEditText parameters share a type, as do the two RadioButtons and the two
   * TextViews. The compiler cannot catch swapped arguments within a group, so each argument must
   * follow the parameter order.
   */
  protected ActVisitSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etIdNumber, AppCompatEditText etPerson, AppCompatEditText etPhone,
      RadioButton rbVisitStudent, RadioButton rbVisitTeacher, RelativeLayout rlTimeSelect,
      TextView tvSubmit, TextView tvVisitTime) {
    // The parent keeps the root and the local field count. The fields below then hold the views,
    // and none of them is reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.etPerson = etPerson;
    this.etPhone = etPhone;
    this.rbVisitStudent = rbVisitStudent;
    this.rbVisitTeacher = rbVisitTeacher;
    this.rlTimeSelect = rlTimeSelect;
    this.tvSubmit = tvSubmit;
    this.tvVisitTime = tvVisitTime;
  }

  @NonNull
  public static ActVisitSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent provides layout params, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVisitSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVisitSubmitBinding>inflateInternal(inflater, R.layout.act_visit_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActVisitSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVisitSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller owns placing the returned root into a container.
    return ViewDataBinding.<ActVisitSubmitBinding>inflateInternal(inflater, R.layout.act_visit_submit, null, false, component);
  }

  public static ActVisitSubmitBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVisitSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an act_visit_submit tree.
    return (ActVisitSubmitBinding)bind(component, view, R.layout.act_visit_submit);
  }
}
