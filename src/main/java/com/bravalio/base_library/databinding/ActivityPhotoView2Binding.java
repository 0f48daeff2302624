/*
 * Abstract typed access to the two views of activity_photo_view2: the PhotoView and a back
 * TextView, which the concrete binding passes to the constructor. The static inflate and bind
 * helpers create the binding through ViewDataBinding and the data-binding mapper. They use
 * DataBindingUtil's default component unless one is given.
 */
package com.bravalio.base_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.base_library.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Typed holder for the views of R.layout.activity_photo_view2.
 */
public abstract class ActivityPhotoView2Binding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvBack;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected ActivityPhotoView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityPhotoView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root only supplies layout params, unless attachToParent is true, in which case the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoView2Binding>inflateInternal(inflater, R.layout.activity_photo_view2, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoView2Binding>inflateInternal(inflater, R.layout.activity_photo_view2, null, false, component);
  }

  public static ActivityPhotoView2Binding bind(@NonNull View view) {
    // Binds a view already inflated from activity_photo_view2 rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoView2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoView2Binding)bind(component, view, R.layout.activity_photo_view2);
  }
}
