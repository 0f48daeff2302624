/*
 * Defines the typed holder for the add-album screen, whose four public final fields hold the save
 * button, the name and description inputs and the cancel label from R.layout.activity_add_album.
 * An instance comes either from inflating that layout with an inflate overload or from wrapping an
 * existing view with bind. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. ViewDataBinding then builds the concrete
 * subclass for this layout id.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.R;

public abstract class ActivityAddAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button activityAddAlbumBtnSave;

  @NonNull
  public final EditText activityAddAlbumEdAlbumDescription;

  @NonNull
  public final EditText activityAddAlbumEdAlbumName;

  @NonNull
  public final TextView activityAddAlbumTvCancel;

  /**
   * Each field is set exactly once here from views that were already found in the tree, so the
   * fields can be final and non-null. A _localFieldCount of zero means no observable fields are
   * tracked.
   */
  protected ActivityAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityAddAlbumBtnSave, EditText activityAddAlbumEdAlbumDescription,
      EditText activityAddAlbumEdAlbumName, TextView activityAddAlbumTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddAlbumBtnSave = activityAddAlbumBtnSave;
    this.activityAddAlbumEdAlbumDescription = activityAddAlbumEdAlbumDescription;
    this.activityAddAlbumEdAlbumName = activityAddAlbumEdAlbumName;
    this.activityAddAlbumTvCancel = activityAddAlbumTvCancel;
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAlbumBinding>inflateInternal(inflater, R.layout.activity_add_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddAlbumBinding>inflateInternal(inflater, R.layout.activity_add_album, null, false, component);
  }

  public static ActivityAddAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_add_album, so the view passed in must come from
    // that layout for the cast to hold.
    return (ActivityAddAlbumBinding)bind(component, view, R.layout.activity_add_album);
  }
}
