/*
 * Exposes the views of R.layout.fragment_home2 as eleven final fields, among them a
 * com.youth.banner Banner, a SmartRefreshLayout and a RecyclerView. It also offers static
 * factories that inflate the layout or bind an existing tree. inflate(inflater), inflate(inflater,
 * root, attachToParent) and bind(view) fill in DataBindingUtil's default component. They then
 * delegate to deprecated overloads, which pass R.layout.fragment_home2 to
 * ViewDataBinding.inflateInternal or bind. FragmentHome2BindingImpl fills the fields through the
 * protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalio.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Typed holder for the views of R.layout.fragment_home2.
 */
public abstract class FragmentHome2Binding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get View methods such as click listeners and visibility
   * without a cast.
   */
  @NonNull
  public final View changeChildrenBtn;

  /**
   * A Banner rather than a plain View, unlike the field of the same id in FragmentHomeBinding.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout ltAdContainer;

  @NonNull
  public final LinearLayout lyTopTip;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView schNameText;

  @NonNull
  public final TextView tvMarquee;

  /**
   * The parameter order matches slots 1 to 11 in FragmentHome2BindingImpl, so adding a view means
   * changing both the parameter list and the slot table.
   */
  protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeChildrenBtn,
      Banner homeBanner,
      ImageView ivHead,
      FrameLayout layoutAd,
      LinearLayout ltAdContainer,
      LinearLayout lyTopTip,
      TextView nameText,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      TextView schNameText,
      TextView tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeChildrenBtn = changeChildrenBtn;
    this.homeBanner = homeBanner;
    this.ivHead = ivHead;
    this.layoutAd = layoutAd;
    this.ltAdContainer = ltAdContainer;
    this.lyTopTip = lyTopTip;
    this.nameText = nameText;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.schNameText = schNameText;
    this.tvMarquee = tvMarquee;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToParent false, so the returned getRoot() is detached and
    // carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing a non-null root with attachToParent false still applies root's layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home2, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home2, null, false, component);
  }

  public static FragmentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for
    // R.layout.fragment_home2, so view must be that layout's root.
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home2);
  }
}
