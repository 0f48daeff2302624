/*
 * Defines the typed holder for the album-info screen, with public final fields for its back
 * button, camera image, bottom bar, main frame, RecyclerView and three text views: title,
 * edit-album and batch-manage. Callers either inflate R.layout.activity_album_info with an inflate
 * overload or wrap an existing view with bind. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it, and ViewDataBinding
 * then creates the concrete subclass registered for this layout.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_growth.R;

public abstract class ActivityAlbumInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton headerBackBtn;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBatchManage;

  @NonNull
  public final TextView tvEditAlbum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight views arrive already located and are each assigned once. The concrete subclass
   * decides which found view goes to which parameter. _localFieldCount is zero because nothing
   * observable is tracked.
   */
  protected ActivityAlbumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton headerBackBtn, ImageView ivCamera, LinearLayout llBottomLayout,
      FrameLayout mainLayout, RecyclerView rv, TextView tvBatchManage, TextView tvEditAlbum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackBtn = headerBackBtn;
    this.ivCamera = ivCamera;
    this.llBottomLayout = llBottomLayout;
    this.mainLayout = mainLayout;
    this.rv = rv;
    this.tvBatchManage = tvBatchManage;
    this.tvEditAlbum = tvEditAlbum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree joins root. When it is false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumInfoBinding>inflateInternal(inflater, R.layout.activity_album_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAlbumInfoBinding>inflateInternal(inflater, R.layout.activity_album_info, null, false, component);
  }

  public static ActivityAlbumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.activity_album_info, so the cast holds only for a view inflated
    // from that layout.
    return (ActivityAlbumInfoBinding)bind(component, view, R.layout.activity_album_info);
  }
}
