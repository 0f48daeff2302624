/*
 * Holds the cancel and save text views of the add-honor layout, along with factories that either
 * inflate R.layout.activity_add_student_honor or bind to a view already built from it. The shorter
 * overloads fill in DataBindingUtil's default component and delegate. As a result, every path
 * reaches DataBindingUtil or the base bind with the same layout id, and the concrete subclass
 * supplies the two views to the protected constructor.
 */
package com.bravalio.parent.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.parent.R;

public abstract class ActivityAddStudentHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvSave;

  protected ActivityAddStudentHonorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView tvCancel, TextView tvSave) {
    // The views arrive already resolved; final fields keep each handle fixed for the lifetime of
    // the binding.
    super(bindingComponent, root, localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }
  @NonNull
  public static ActivityAddStudentHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this call behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddStudentHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by its
    // parameters.
    return (ActivityAddStudentHonorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_student_honor, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAddStudentHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddStudentHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivityAddStudentHonorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_student_honor, null, false, component);
  }
  public static ActivityAddStudentHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddStudentHonorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This binds to an existing view; the layout id tells the base which binding class to build.
    return (ActivityAddStudentHonorBinding)bind(component, view, R.layout.activity_add_student_honor);
  }
}
