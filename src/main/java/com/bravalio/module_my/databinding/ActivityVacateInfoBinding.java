/*
 * Holds typed references to the views of the vacate-info layout and the static entry points that
 * produce them. The inflate variants inflate R.layout.activity_vacate_info through
 * ViewDataBinding.inflateInternal, and the bind variants wrap a view already inflated from it.
 * Each variant without a component argument uses DataBindingUtil.getDefaultComponent().
 * ActivityVacateInfoBindingImpl passes the looked-up views to the protected constructor, which
 * stores them in final fields.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.bravalio.module_my.R;

public abstract class ActivityVacateInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayoutCompat llFj;

  @NonNull
  public final LinearLayoutCompat llHead;

  /**
   * Written with the full class name, but it is the same RecyclerView type as rvTop.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final AppCompatTextView tvClazzName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final AppCompatTextView tvQx;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSendTime;

  /**
   * Typed as SuperButton, not as a text view class, even though its name begins with tv.
   */
  @NonNull
  public final SuperButton tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Parameters are in alphabetical field order, and the Impl's super call must cast its slots in
   * this same order. _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ActivityVacateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivHead, ImageView ivState, LinearLayoutCompat llFj,
      LinearLayoutCompat llHead, RecyclerView rv, RecyclerView rvTop, AppCompatTextView tvClazzName,
      AppCompatTextView tvName, AppCompatTextView tvParentName, AppCompatTextView tvQx,
      AppCompatTextView tvReason, AppCompatTextView tvSendTime, SuperButton tvSubTitle,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHead = ivHead;
    this.ivState = ivState;
    this.llFj = llFj;
    this.llHead = llHead;
    this.rv = rv;
    this.rvTop = rvTop;
    this.tvClazzName = tvClazzName;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.tvQx = tvQx;
    this.tvReason = tvReason;
    this.tvSendTime = tvSendTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the layout to root when attachToRoot is true. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vacate_info and returns the binding created for it.
    return ViewDataBinding.<ActivityVacateInfoBinding>inflateInternal(inflater, R.layout.activity_vacate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVacateInfoBinding>inflateInternal(inflater, R.layout.activity_vacate_info, null, false, component);
  }

  public static ActivityVacateInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_vacate_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create. The cast assumes the view came from this layout.
    return (ActivityVacateInfoBinding)bind(component, view, R.layout.activity_vacate_info);
  }
}
