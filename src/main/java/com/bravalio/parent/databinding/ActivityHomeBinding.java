/*
 * Abstract typed binding for the home layout. It exposes the layout's ViewPager2 and
 * BottomNavigationView as public final fields, set once in the constructor. Instances come from
 * the static inflate and bind overloads. The shorter overloads add DataBindingUtil's default
 * component and delegate down to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The subclass pulls both views out of the inflated tree and passes them in.
 */
package com.bravalio.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.bravalio.parent.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed holder for the views of R.layout.activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array:
   * content from slot 1, navigation from slot 2.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 content,
      BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.navigation = navigation;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Call chain: inflate(inflater) goes to inflate(inflater, default component), which calls
    // inflateInternal with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Attaches to root only when attachToParent is true; root may be null.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated home layout view; the result is cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
