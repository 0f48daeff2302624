/*
 * Exposes the four identified views of activity_mate_msg_edit (an EditText, a RecyclerView and two
 * plain Views) and the static factories that inflate or bind that layout. Every inflate call ends
 * in ViewDataBinding.inflateInternal and every bind call in ViewDataBinding.bind, both with
 * R.layout.activity_mate_msg_edit. The concrete subclass they produce fills the fields once.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_mate_msg_edit.
 */
public abstract class ActivityMateMsgEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMsg;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvCancel and tvSave are plain Views, so callers get View methods such as click listeners
   * without a cast.
   */
  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvSave;

  /**
   * tvCancel and tvSave share a type and are assigned by position, so swapping them in a subclass
   * compiles but exchanges the two fields.
   */
  protected ActivityMateMsgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMsg,
      RecyclerView rv,
      View tvCancel,
      View tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMsg = edMsg;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMateMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMateMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMateMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMateMsgEditBinding>inflateInternal(inflater, R.layout.activity_mate_msg_edit, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMateMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and built with whatever component
    // was passed in.
    return ViewDataBinding.<ActivityMateMsgEditBinding>inflateInternal(inflater, R.layout.activity_mate_msg_edit, null, false, component);
  }

  public static ActivityMateMsgEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMateMsgEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMateMsgEditBinding)bind(component, view, R.layout.activity_mate_msg_edit);
  }
}
