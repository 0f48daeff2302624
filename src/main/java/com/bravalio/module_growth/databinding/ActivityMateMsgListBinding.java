/*
 * Gives typed access to the two identified views of activity_mate_msg_list, the LinearLayout
 * mainLayout and the RecyclerView rv, and offers the factories that create it. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * each with R.layout.activity_mate_msg_list. The library returns a subclass that fills both fields
 * through the protected constructor.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_growth.R;

/**
 * Typed holder for the views of R.layout.activity_mate_msg_list.
 */
public abstract class ActivityMateMsgListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rv;

  protected ActivityMateMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMateMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMateMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMateMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivityMateMsgListBinding>inflateInternal(inflater, R.layout.activity_mate_msg_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMateMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMateMsgListBinding>inflateInternal(inflater, R.layout.activity_mate_msg_list, null, false, component);
  }

  public static ActivityMateMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMateMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout, and the cast narrows the
    // library's general result.
    return (ActivityMateMsgListBinding)bind(component, view, R.layout.activity_mate_msg_list);
  }
}
