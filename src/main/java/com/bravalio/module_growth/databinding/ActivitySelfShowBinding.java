/*
 * Holds typed references to the views of R.layout.activity_self_show: a checkbox, text views, an
 * image view, two LinearLayout containers, plain View widgets and three RecyclerViews. It builds
 * them either by inflating that layout or by binding a tree that already exists. The
 * three-argument inflate and the one-argument bind add DataBindingUtil's default component and
 * pass down to the deprecated overloads, which take the component as Object. Those overloads call
 * ViewDataBinding, which chooses the concrete subclass for the layout id. Callers read the final
 * fields directly, since the class has no setters.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_self_show.
 */
public abstract class ActivitySelfShowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View ivAddHobby;

  @NonNull
  public final View ivAddSpecial;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View rlChooseClass;

  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTerm;

  /**
   * The order of the view parameters must match the order in which the subclass passes its casts.
   * Several parameters share a type (three RecyclerViews, three TextViews, three plain Views), so
   * a swap would still compile but would store the wrong view in a field.
   */
  protected ActivitySelfShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEdit,
      LinearLayout dataLayout,
      ImageView ivIcon,
      View ivAddHobby,
      View ivAddSpecial,
      LinearLayout mainLayout,
      View rlChooseClass,
      RecyclerView rvHobby,
      RecyclerView rvPic,
      RecyclerView rvSpecial,
      TextView tvClassName,
      TextView tvName,
      TextView tvTerm) {
    // The first three arguments go unchanged to ViewDataBinding. Only the views after them are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEdit = cbEdit;
    this.dataLayout = dataLayout;
    this.ivIcon = ivIcon;
    this.ivAddHobby = ivAddHobby;
    this.ivAddSpecial = ivAddSpecial;
    this.mainLayout = mainLayout;
    this.rlChooseClass = rlChooseClass;
    this.rvHobby = rvHobby;
    this.rvPic = rvPic;
    this.rvSpecial = rvSpecial;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivitySelfShowBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, which inflates with no parent and attachToParent
    // false. The caller must then place the returned root in a hierarchy, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Per LayoutInflater, attachToParent only has an effect when root is non-null. With a null
    // root, the layout parameters of the root element are not resolved against any parent.
    return ViewDataBinding.<ActivitySelfShowBinding>inflateInternal(inflater, R.layout.activity_self_show, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call as the overload above, with root fixed to null and attachToParent
    // fixed to false.
    return ViewDataBinding.<ActivitySelfShowBinding>inflateInternal(inflater, R.layout.activity_self_show, null, false, component);
  }

  public static ActivitySelfShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_self_show tree, so the library hands
    // back this layout's binding.
    return (ActivitySelfShowBinding)bind(component, view, R.layout.activity_self_show);
  }
}
