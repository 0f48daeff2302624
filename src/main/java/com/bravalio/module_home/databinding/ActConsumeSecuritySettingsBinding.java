/*
 * Gives typed access to four views of the act_consume_security_settings layout: a SwitchCompat, an
 * AppCompatEditText, an AppCompatTextView and a QMUIRoundButton. It provides static factories that
 * inflate this layout or wrap an existing view tree. All factories end in the ViewDataBinding base
 * class with the fixed layout id. The resulting concrete binding locates the four views and passes
 * them to the protected constructor. The fields are final and the binding holds no variables, so
 * the switch and text field are read or changed through these view references directly.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_home.R;

public abstract class ActConsumeSecuritySettingsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final AppCompatEditText etPsd;

  @NonNull
  public final SwitchCompat scPsd;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Arguments come in alphabetical field order (btnConfirm, etPsd, scPsd, tvTip), which differs
   * from the order in which the concrete binding numbers them.
   */
  protected ActConsumeSecuritySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnConfirm, AppCompatEditText etPsd,
      SwitchCompat scPsd, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPsd = etPsd;
    this.scPsd = scPsd;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActConsumeSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or only gets its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsumeSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory produces a binding for
    // act_consume_security_settings.
    return ViewDataBinding.<ActConsumeSecuritySettingsBinding>inflateInternal(inflater, R.layout.act_consume_security_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActConsumeSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsumeSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mirror the parentless one-argument overload.
    return ViewDataBinding.<ActConsumeSecuritySettingsBinding>inflateInternal(inflater, R.layout.act_consume_security_settings, null, false, component);
  }

  @NonNull
  public static ActConsumeSecuritySettingsBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and manually call
   *     {@link androidx.databinding.ViewDataBinding#executePendingBindings()}.
   */
  @Deprecated
  @NonNull
  public static ActConsumeSecuritySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base class returns for this layout id.
    return (ActConsumeSecuritySettingsBinding)bind(component, view, R.layout.act_consume_security_settings);
  }
}
