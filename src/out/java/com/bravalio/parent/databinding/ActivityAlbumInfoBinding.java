/*
 * Exposes typed handles for the album detail screen: the back button, camera image, bottom bar,
 * main frame, photo list, and the batch-manage, edit-album and title texts. The inflate factories
 * build the tree from R.layout.activity_album_info, and the bind factories wrap a view already
 * built from that layout. Short overloads pass DataBindingUtil's default component and delegate.
 * It uses android.databinding and the support-library RecyclerView, so the handles match that
 * library set.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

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

  protected ActivityAlbumInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageButton headerBackBtn, ImageView ivCamera, LinearLayout llBottomLayout
      , FrameLayout mainLayout, RecyclerView rv, TextView tvBatchManage, TextView tvEditAlbum
      , TextView tvTitle) {
    // Eight views arrive already resolved; final fields keep each handle fixed, and
    // localFieldCount goes to the base for observed-field tracking.
    super(bindingComponent, root, localFieldCount);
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
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards the default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root contributes only layout parameters to the inflated tree.
    return (ActivityAlbumInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_album_info, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return (ActivityAlbumInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_album_info, null, false, component);
  }
  public static ActivityAlbumInfoBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAlbumInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base which binding class to create for an existing view.
    return (ActivityAlbumInfoBinding)bind(component, view, R.layout.activity_album_info);
  }
}
