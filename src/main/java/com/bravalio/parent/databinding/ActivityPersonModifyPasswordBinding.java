/*
 * Abstract typed binding for the password-change layout. It exposes a save Button and three
 * EditTexts as public final fields, which the constructor fills from the views the subclass maps.
 * The static inflate overloads funnel into ViewDataBinding.inflateInternal with this layout's id.
 * The bind overloads wrap an existing view. The forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.parent.R;

/**
 * Typed holder for the views of R.layout.activity_person_modify_password.
 */
public abstract class ActivityPersonModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText confirmationEt;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText passwordEt;

  /**
   * The parameters follow the subclass's slots 1 to 4: btnSave, confirmationEt, newPasswordEt,
   * passwordEt. The three EditTexts share a type, so swapping two arguments would compile yet mix
   * up the fields.
   */
  protected ActivityPersonModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      EditText confirmationEt,
      EditText newPasswordEt,
      EditText passwordEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.confirmationEt = confirmationEt;
    this.newPasswordEt = newPasswordEt;
    this.passwordEt = passwordEt;
  }

  @NonNull
  public static ActivityPersonModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates into root and attaches only when attachToParent is true; root may be null.
    return ViewDataBinding.<ActivityPersonModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_person_modify_password, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_person_modify_password, null, false, component);
  }

  public static ActivityPersonModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the result is cast to this type.
    return (ActivityPersonModifyPasswordBinding)bind(component, view, R.layout.activity_person_modify_password);
  }
}
