/*
 * Exposes the views of R.layout.fragment_home as seven final fields, and offers static factories
 * that inflate that layout or bind an existing tree. Each non-deprecated overload adds
 * DataBindingUtil's default component before delegating. FragmentHomeBindingImpl fills the fields
 * through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View changeChildrenBtn;

  @NonNull
  public final TextView gradeNameClassNameText;

  /**
   * Declared as plain View, whereas FragmentHome2Binding types the same id as a Banner, so any
   * banner API needs a cast here.
   */
  @NonNull
  public final View homeBanner;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also a plain View here, while fragment_home2 exposes rv as a RecyclerView.
   */
  @NonNull
  public final View rv;

  @NonNull
  public final TextView schNameText;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeChildrenBtn,
      TextView gradeNameClassNameText,
      View homeBanner,
      TextView nameText,
      SmartRefreshLayout refreshLayout,
      View rv,
      TextView schNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeChildrenBtn = changeChildrenBtn;
    this.gradeNameClassNameText = gradeNameClassNameText;
    this.homeBanner = homeBanner;
    this.nameText = nameText;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.schNameText = schNameText;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Root null and attachToParent false: the returned getRoot() is detached, and the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the tree is already a child of root on return.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so view must be the root of an inflated fragment_home tree.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
