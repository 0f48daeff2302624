/*
 * Holds the register screen's invitation-code, name and phone inputs and the get-code TextView as
 * typed fields. It also wraps inflating and binding R.layout.act_register, so callers get an
 * ActRegisterBinding without naming the concrete class.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.parent.R;

/**
 * Typed holder for the views of R.layout.act_register.
 */
public abstract class ActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The argument order must match the slot order that ActRegisterBindingImpl passes: invitation
   * code, name, phone, then the get-code view.
   */
  protected ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvitationCode,
      EditText etName,
      EditText etPhone,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitationCode = etInvitationCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so the new root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Pass attachToParent as false when the caller adds the view itself, as in a fragment's
    // onCreateView, since a view cannot have two parents.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  public static ActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds because the mapper builds
    // ActRegisterBindingImpl for this layout, and a view tagged for another layout throws first.
    return (ActRegisterBinding)bind(component, view, R.layout.act_register);
  }
}
