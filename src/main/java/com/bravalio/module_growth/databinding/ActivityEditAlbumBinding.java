package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_edit_album.
 */
public abstract class ActivityEditAlbumBinding extends ViewDataBinding {
  @NonNull
  public final View btnDelete;

  @NonNull
  public final EditText edAlbumDescription;

  @NonNull
  public final TextView edAlbumName;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View rlCover;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvSave;

  protected ActivityEditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDelete,
      EditText edAlbumDescription,
      TextView edAlbumName,
      ImageView ivCover,
      View rlCover,
      View tvCancel,
      View tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.edAlbumDescription = edAlbumDescription;
    this.edAlbumName = edAlbumName;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAlbumBinding>inflateInternal(inflater, R.layout.activity_edit_album, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAlbumBinding>inflateInternal(inflater, R.layout.activity_edit_album, null, false, component);
  }

  public static ActivityEditAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAlbumBinding)bind(component, view, R.layout.activity_edit_album);
  }
}
