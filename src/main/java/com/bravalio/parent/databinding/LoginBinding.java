/*
 * Abstract typed binding for the login layout. It exposes ten views as public final fields: the
 * agreement text and checkbox, the login button, the name and password fields with their enclosing
 * layouts, the register and reset-password text buttons, and a version label. The constructor
 * stores each view exactly as the subclass passes it. The static inflate overloads delegate
 * through to ViewDataBinding.inflateInternal with R.layout.login. The bind overloads wrap a view
 * already inflated from that layout. The forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.parent.R;

/**
 * Typed holder for the views of R.layout.login.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView resetPwdBtn;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView versionText;

  /**
   * The arguments follow the subclass's slots 1 to 10, sorted by view id. Several pairs share a
   * type (passwordEt and userNameEt, the two LinearLayouts, the TextViews), so a misordered call
   * would still compile but bind the wrong view to a field.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText,
      CheckBox ckAgreement,
      Button loginBtn,
      EditText passwordEt,
      LinearLayout passwordLayout,
      TextView registerBtn,
      TextView resetPwdBtn,
      EditText userNameEt,
      LinearLayout userNameLayout,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.ckAgreement = ckAgreement;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.registerBtn = registerBtn;
    this.resetPwdBtn = resetPwdBtn;
    this.userNameEt = userNameEt;
    this.userNameLayout = userNameLayout;
    this.versionText = versionText;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attachToParent false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Attaches the new tree to root only when attachToParent is true; root may be null.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing login layout view; the result is cast to LoginBinding.
    return (LoginBinding)bind(component, view, R.layout.login);
  }
}
