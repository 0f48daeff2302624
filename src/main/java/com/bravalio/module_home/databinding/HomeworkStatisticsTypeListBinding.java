/*
 * Exposes the views of R.layout.homework_statistics_type_list as thirteen final fields, and offers
 * static factories that inflate that layout or bind an existing tree. Besides the data list and
 * title prefix, the views form two parallel groups, done* and grade*. Each group has a layout,
 * subject name, time range and number text, and doneIv appears only in the done group. The
 * non-deprecated factories add DataBindingUtil's default component and delegate to deprecated
 * overloads that pass the layout id to the library. HomeworkStatisticsTypeListBindingImpl fills
 * the fields through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.homework_statistics_type_list.
 */
public abstract class HomeworkStatisticsTypeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  /**
   * A ListView, not a RecyclerView, so it is fed through a ListAdapter.
   */
  @NonNull
  public final ListView dataListView;

  /**
   * doneIv has no counterpart in the grade group.
   */
  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView doneNumText;

  @NonNull
  public final TextView doneSubjectNameText;

  @NonNull
  public final TextView doneTimeRangeText;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView gradeNumText;

  @NonNull
  public final TextView gradeSubjectNameText;

  @NonNull
  public final TextView gradeTimeRangeText;

  /**
   * A LinearLayout here, whereas HomeworkStatisticsTimeRangeListBindingImpl casts its main_layout
   * to FrameLayout, so the two cannot be handled through one shared type.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titlePrefixText;

  /**
   * The parameter order matches slots 1 to 13 in HomeworkStatisticsTypeListBindingImpl.
   */
  protected HomeworkStatisticsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLayout,
      ListView dataListView,
      ImageView doneIv,
      LinearLayout doneLayout,
      TextView doneNumText,
      TextView doneSubjectNameText,
      TextView doneTimeRangeText,
      LinearLayout gradeLayout,
      TextView gradeNumText,
      TextView gradeSubjectNameText,
      TextView gradeTimeRangeText,
      LinearLayout mainLayout,
      TextView titlePrefixText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.doneIv = doneIv;
    this.doneLayout = doneLayout;
    this.doneNumText = doneNumText;
    this.doneSubjectNameText = doneSubjectNameText;
    this.doneTimeRangeText = doneTimeRangeText;
    this.gradeLayout = gradeLayout;
    this.gradeNumText = gradeNumText;
    this.gradeSubjectNameText = gradeSubjectNameText;
    this.gradeTimeRangeText = gradeTimeRangeText;
    this.mainLayout = mainLayout;
    this.titlePrefixText = titlePrefixText;
  }

  @NonNull
  public static HomeworkStatisticsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToParent false, so getRoot() comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkStatisticsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeworkStatisticsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The inflater receives root and attachToParent unchanged.
    return ViewDataBinding.<HomeworkStatisticsTypeListBinding>inflateInternal(inflater, R.layout.homework_statistics_type_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeworkStatisticsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkStatisticsTypeListBinding>inflateInternal(inflater, R.layout.homework_statistics_type_list, null, false, component);
  }

  public static HomeworkStatisticsTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkStatisticsTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so view must be the root of a homework_statistics_type_list tree.
    return (HomeworkStatisticsTypeListBinding)bind(component, view, R.layout.homework_statistics_type_list);
  }
}
