/*
 * Holds typed references to the views of the homework_all_list layout, and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. The protected
 * constructor sets every public field once, and the fields are final, so a subclass must supply
 * every view up front, including the nested tip-layout binding. The short inflate and bind
 * overloads only add DataBindingUtil's default component, then delegate to the overloads that take
 * an explicit component.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

@SuppressWarnings("deprecation")
public abstract class HomeworkAllListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchTitleEt;

  /**
   * Unlike the other fields, this is a binding object from the same package rather than an
   * android.widget view, so it reaches the included layout's views through its own fields.
   */
  @NonNull
  public final CommonServiceTipLayoutBinding tipLayout;

  protected HomeworkAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout, ListView dataListView, FrameLayout mainLayout, TextView searchBtn,
      EditText searchTitleEt, CommonServiceTipLayoutBinding tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.mainLayout = mainLayout;
    this.searchBtn = searchBtn;
    this.searchTitleEt = searchTitleEt;
    this.tipLayout = tipLayout;
  }

  @NonNull
  public static HomeworkAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.homework_all_list. When attachToRoot is true the new tree is added to
    // root; otherwise root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<HomeworkAllListBinding>inflateInternal(inflater, R.layout.homework_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from any container.
    return ViewDataBinding.<HomeworkAllListBinding>inflateInternal(inflater, R.layout.homework_all_list, null, false, component);
  }

  public static HomeworkAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view belongs to the homework_all_list layout id passed alongside
    // it.
    return (HomeworkAllListBinding)bind(component, view, R.layout.homework_all_list);
  }
}
