/*
 * Holds the save button, the name and description edit fields, and the cancel text of the
 * album-creation layout. It also provides factories that inflate R.layout.activity_add_album or
 * bind an existing view of it. It is built on android.databinding with support-library
 * annotations, so it works with that library's DataBindingUtil and component types rather than the
 * androidx ones. Short overloads supply the default component and delegate to the full forms.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalio.parent.R;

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
   * Parameter order is not slot order: the subclass passes slots 4, 3, 2 and 1 for save,
   * description, name and cancel.
   */
  protected ActivityAddAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , Button activityAddAlbumBtnSave, EditText activityAddAlbumEdAlbumDescription
      , EditText activityAddAlbumEdAlbumName, TextView activityAddAlbumTvCancel) {
    super(bindingComponent, root, localFieldCount);
    this.activityAddAlbumBtnSave = activityAddAlbumBtnSave;
    this.activityAddAlbumEdAlbumDescription = activityAddAlbumEdAlbumDescription;
    this.activityAddAlbumEdAlbumName = activityAddAlbumEdAlbumName;
    this.activityAddAlbumTvCancel = activityAddAlbumTvCancel;
  }
  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters apply only when a component
    // is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The attachToRoot flag controls whether the inflated tree is added to root or only uses its
    // layout parameters.
    return (ActivityAddAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_album, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller owns attaching the returned root.
    return (ActivityAddAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_album, null, false, component);
  }
  public static ActivityAddAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_add_album; the layout id picks the matching
    // binding class.
    return (ActivityAddAlbumBinding)bind(component, view, R.layout.activity_add_album);
  }
}
