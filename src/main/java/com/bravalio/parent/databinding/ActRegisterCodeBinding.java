/*
 * Typed view holder for the register-code screen: a CheckBox, the PhoneCode input from
 * base_library, and four TextViews for the agreement, confirm, get-code and message texts. Static
 * helpers inflate R.layout.act_register_code or bind an already inflated root.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.base_library.widget.PhoneCode;
import com.bravalio.parent.R;

/**
 * Typed holder for the views of R.layout.act_register_code.
 */
public abstract class ActRegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMsg;

  /**
   * The six views come in a fixed order that the concrete subclass must follow. Four of the
   * parameters are TextViews, so a swap would still compile but would mix up the fields.
   */
  protected ActRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      PhoneCode phoneCode,
      TextView tvAgreement,
      TextView tvConfirm,
      TextView tvGetCode,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.phoneCode = phoneCode;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the result still has to be added to a view tree or
    // set as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Goes through ViewDataBinding.inflateInternal, which inflates the layout and returns the
    // binding for its root.
    return ViewDataBinding.<ActRegisterCodeBinding>inflateInternal(inflater, R.layout.act_register_code, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRegisterCodeBinding>inflateInternal(inflater, R.layout.act_register_code, null, false, component);
  }

  public static ActRegisterCodeBinding bind(@NonNull View view) {
    // Uses the default component, and the given view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ActRegisterCodeBindingImpl for
    // R.layout.act_register_code; a wrong tag throws before the cast is reached.
    return (ActRegisterCodeBinding)bind(component, view, R.layout.act_register_code);
  }
}
