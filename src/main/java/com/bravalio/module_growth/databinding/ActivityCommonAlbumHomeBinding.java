/*
 * Exposes nine id'd views of the album home layout as final public fields: back and add controls,
 * a main container, a choose-more row, a main list, a preview list, and class, grade and year
 * labels. inflate creates a new tree from R.layout.activity_common_album_home, and bind wraps an
 * existing one. Every overload without a component passes DataBindingUtil's default component to a
 * component-taking form, which calls ViewDataBinding's inflateInternal or bind with this layout
 * id.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_common_album_home.
 */
public abstract class ActivityCommonAlbumHomeBinding extends ViewDataBinding {
  @NonNull
  public final View headerBackBtn;

  @NonNull
  public final View ivAdd;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View rlChooseMore;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is a separate RecyclerView from rv. Each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvYear;

  /**
   * The nine views arrive in this fixed order from a subclass. Each is stored once in a final
   * field.
   */
  protected ActivityCommonAlbumHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBackBtn,
      View ivAdd,
      LinearLayout mainLayout,
      View rlChooseMore,
      RecyclerView rv,
      RecyclerView rvPreview,
      TextView tvClassName,
      TextView tvGradeName,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackBtn = headerBackBtn;
    this.ivAdd = ivAdd;
    this.mainLayout = mainLayout;
    this.rlChooseMore = rlChooseMore;
    this.rv = rv;
    this.rvPreview = rvPreview;
    this.tvClassName = tvClassName;
    this.tvGradeName = tvGradeName;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityCommonAlbumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with the default component means no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // If attachToParent is true, the tree is added to root. Otherwise root, if not null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonAlbumHomeBinding>inflateInternal(inflater, R.layout.activity_common_album_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonAlbumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it somewhere or set it as content.
    return ViewDataBinding.<ActivityCommonAlbumHomeBinding>inflateInternal(inflater, R.layout.activity_common_album_home, null, false, component);
  }

  public static ActivityCommonAlbumHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAlbumHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // activity_common_album_home.
    return (ActivityCommonAlbumHomeBinding)bind(component, view, R.layout.activity_common_album_home);
  }
}
