/*
 * Abstract typed holder for the student attendance history list layout. Besides plain views it
 * exposes dataChooseLayout, the binding of an included date_choose_layout, so callers reach the
 * include's views through it. The protected constructor stores the seven references. inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and defer to those
 * with one, each using R.layout.activity_attend_student_history_list.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.activity_attend_student_history_list.
 */
public abstract class ActivityAttendStudentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView childrenText;

  @NonNull
  public final LinearLayout chooseChildrenLayout;

  /**
   * A nested binding rather than a view; the concrete class counts it as local field 0 and rebinds
   * it along with this binding.
   */
  @NonNull
  public final DateChooseLayoutBinding dataChooseLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order is alphabetical by field name, while the concrete class fetches the values
   * from slots 3, 2, 1, 6, 7, 5 and 4.
   */
  protected ActivityAttendStudentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childrenText,
      LinearLayout chooseChildrenLayout,
      DateChooseLayoutBinding dataChooseLayout,
      LinearLayout dataLayout,
      ListView dataListView,
      LinearLayout mainLayout,
      View viewLine) {
    // The concrete class passes 1 here, for its one observed field, the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenText = childrenText;
    this.chooseChildrenLayout = chooseChildrenLayout;
    this.dataChooseLayout = dataChooseLayout;
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.mainLayout = mainLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityAttendStudentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendStudentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent false: the result stays detached and root only supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendStudentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendStudentHistoryListBinding>inflateInternal(inflater, R.layout.activity_attend_student_history_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendStudentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<ActivityAttendStudentHistoryListBinding>inflateInternal(inflater, R.layout.activity_attend_student_history_list, null, false, component);
  }

  public static ActivityAttendStudentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendStudentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_attend_student_history_list.
    return (ActivityAttendStudentHistoryListBinding)bind(component, view, R.layout.activity_attend_student_history_list);
  }
}
