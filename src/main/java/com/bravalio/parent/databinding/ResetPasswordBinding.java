/*
 * Abstract typed binding for the reset-password layout. It exposes a QMUIRoundButton save button,
 * a verification-code TextView button and four EditTexts (phone, code, new password, confirmation)
 * as public final fields. The subclass supplies them at construction. Static inflate overloads
 * delegate down to ViewDataBinding.inflateInternal with R.layout.reset_password, and bind
 * overloads wrap an existing view of that layout. Missing component arguments are filled with
 * DataBindingUtil's default component.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Typed holder for the views of R.layout.reset_password.
 */
public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final EditText confirmationEt;

  @NonNull
  public final TextView getVerifyBtn;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText verifyEt;

  /**
   * The parameters follow the subclass's slots 1 to 6: btnSave, confirmationEt, getVerifyBtn,
   * newPasswordEt, phoneEt, verifyEt. The four EditTexts share a type, so reordering them compiles
   * but mislabels the fields.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSave,
      EditText confirmationEt,
      TextView getVerifyBtn,
      EditText newPasswordEt,
      EditText phoneEt,
      EditText verifyEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.confirmationEt = confirmationEt;
    this.getVerifyBtn = getVerifyBtn;
    this.newPasswordEt = newPasswordEt;
    this.phoneEt = phoneEt;
    this.verifyEt = verifyEt;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component form, ending in inflateInternal with a null parent and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Attaches to root only when attachToParent is true; root may be null.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the result is cast to ResetPasswordBinding.
    return (ResetPasswordBinding)bind(component, view, R.layout.reset_password);
  }
}
