/*
 * Holds the views of the activity_update_phone layout as typed final fields: a save button, three
 * text entries, a LinearLayout container and a get-code text view. The inflate overloads resolve
 * to ViewDataBinding.inflateInternal with R.layout.activity_update_phone, and the bind overloads
 * look up or create the binding for an existing view. Each overload without a component argument
 * supplies DataBindingUtil's default. The protected constructor is the only place the fields are
 * set, so a subclass must pass every view.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;

/**
 * Typed holder for the views of R.layout.activity_update_phone.
 */
public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  /**
   * The button the screen hooks its save action to; the binding adds no listener of its own.
   */
  @NonNull
  public final Button activityUpdatePhoneBtnSave;

  /**
   * Entry for the received code; its text is read directly from this reference.
   */
  @NonNull
  public final EditText activityUpdatePhoneEdGetCode;

  /**
   * The new-number entry; no binding expression reads or writes it, so the screen handles any
   * input checks.
   */
  @NonNull
  public final EditText activityUpdatePhoneEdNewPhone;

  /**
   * The old-number entry, separate from the new-number entry so the two values can be read
   * independently.
   */
  @NonNull
  public final EditText activityUpdatePhoneEdOldPhone;

  /**
   * Typed as LinearLayout, so its visibility and children are reachable without a cast.
   */
  @NonNull
  public final LinearLayout activityUpdatePhoneLlSecondParent;

  /**
   * A TextView that the screen uses as the get-code trigger, attaching its own click handling.
   */
  @NonNull
  public final TextView activityUpdatePhoneTvGetCode;

  /**
   * Parameters are in the same order as the fields; a subclass must pass the views in this order
   * or the fields receive the wrong views.
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityUpdatePhoneBtnSave,
      EditText activityUpdatePhoneEdGetCode,
      EditText activityUpdatePhoneEdNewPhone,
      EditText activityUpdatePhoneEdOldPhone,
      LinearLayout activityUpdatePhoneLlSecondParent,
      TextView activityUpdatePhoneTvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUpdatePhoneBtnSave = activityUpdatePhoneBtnSave;
    this.activityUpdatePhoneEdGetCode = activityUpdatePhoneEdGetCode;
    this.activityUpdatePhoneEdNewPhone = activityUpdatePhoneEdNewPhone;
    this.activityUpdatePhoneEdOldPhone = activityUpdatePhoneEdOldPhone;
    this.activityUpdatePhoneLlSecondParent = activityUpdatePhoneLlSecondParent;
    this.activityUpdatePhoneTvGetCode = activityUpdatePhoneTvGetCode;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, the caller adds getRoot() to the container itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A null component is accepted and forwarded unchanged.
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, such as one set by setContentView, or
    // creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_update_phone.
    return (ActivityUpdatePhoneBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
