/*
 * Declares the abstract holder for the bind-consume-account form: two round buttons, an editable
 * id-number field, and two text views for names. Static factories inflate
 * R.layout.act_bind_consume_account or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_my.R;

public abstract class ActBindConsumeAccountBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSave;

  /**
   * The one editable field in this binding; callers read the entered id number from it.
   */
  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSchName;

  /**
   * Views are passed in alphabetical field order, and tvName and tvSchName share a type, so
   * swapping them would still compile.
   */
  protected ActBindConsumeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, QMUIRoundButton btnSave, AppCompatEditText etIdNumber,
      AppCompatTextView tvName, AppCompatTextView tvSchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etIdNumber = etIdNumber;
    this.tvName = tvName;
    this.tvSchName = tvSchName;
  }

  /**
   * Forwards to the four-argument inflate with the default component.
   */
  @NonNull
  public static ActBindConsumeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBindConsumeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_bind_consume_account and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActBindConsumeAccountBinding>inflateInternal(inflater, R.layout.act_bind_consume_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindConsumeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBindConsumeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false.
    return ViewDataBinding.<ActBindConsumeAccountBinding>inflateInternal(inflater, R.layout.act_bind_consume_account, null, false, component);
  }

  public static ActBindConsumeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindConsumeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from R.layout.act_bind_consume_account.
    return (ActBindConsumeAccountBinding)bind(component, view, R.layout.act_bind_consume_account);
  }
}
