/*
 * Binds the layout act_exams_choose_contrast, whose only view with an id is a RecyclerView kept in
 * rv. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and pass to the overloads that take one, which give the layout id to ViewDataBinding.
 * ActExamsChooseContrastBindingImpl finds the list and passes it to the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;

public abstract class ActExamsChooseContrastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActExamsChooseContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActExamsChooseContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActExamsChooseContrastBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the caller adds the root
    // to a container itself.
    return ViewDataBinding.<ActExamsChooseContrastBinding>inflateInternal(inflater, R.layout.act_exams_choose_contrast, null, false, component);
  }

  @NonNull
  public static ActExamsChooseContrastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActExamsChooseContrastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // If attachToParent is false, parent is used only to build LayoutParams for the root.
    return ViewDataBinding.<ActExamsChooseContrastBinding>inflateInternal(inflater, R.layout.act_exams_choose_contrast, parent, attachToParent, component);
  }

  public static ActExamsChooseContrastBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from act_exams_choose_contrast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActExamsChooseContrastBinding bind(@NonNull View view, Object component) {
    return (ActExamsChooseContrastBinding)bind(component, view, R.layout.act_exams_choose_contrast);
  }
}
