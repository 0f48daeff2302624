/*
 * Exposes six views of the act_take_picture layout (an image, a RelativeLayout and four text
 * views) and static factories that create the binding through the data binding library. The
 * inflate overloads call inflateInternal with that layout id, either with a parent and attach flag
 * or with a null parent and no attach. The bind overloads wrap an existing tree. The overloads
 * that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

public abstract class ActTakePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlChild;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Only the concrete binding calls this constructor, passing views already found in the tree. The
   * fields are final, so they keep these views for the binding's lifetime.
   */
  protected ActTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout rlChild, TextView tvBtn, TextView tvClass,
      TextView tvConfirmBtn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlChild = rlChild;
    this.tvBtn = tvBtn;
    this.tvClass = tvClass;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvName = tvName;
  }

  @NonNull
  public static ActTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, the parent is used only for layout params, and the caller
    // must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTakePictureBinding>inflateInternal(inflater, R.layout.act_take_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false always go together here, so the result is a detached tree.
    return ViewDataBinding.<ActTakePictureBinding>inflateInternal(inflater, R.layout.act_take_picture, null, false, component);
  }

  public static ActTakePictureBinding bind(@NonNull View view) {
    // The cast below assumes the view is the root of an act_take_picture tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTakePictureBinding)bind(component, view, R.layout.act_take_picture);
  }
}
