/*
 * Abstract typed holder for the attendance abnormality detail layout, exposing eleven views: six
 * text views, two linear layouts, a ListView and two image views. The protected constructor stores
 * each view in a final field in parameter order, which the concrete class must match slot by slot.
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and
 * defer to the overloads that take one, which use R.layout.activity_attend_abnormal_detail.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.activity_attend_abnormal_detail.
 */
public abstract class ActivityAttendAbnormalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendTypeText;

  @NonNull
  public final TextView beginTimeDateText;

  @NonNull
  public final TextView beginTimeYearText;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * A ListView rather than a RecyclerView, so its rows come from a ListAdapter.
   */
  @NonNull
  public final ListView dataListView;

  @NonNull
  public final TextView endTimeDateText;

  @NonNull
  public final TextView endTimeYearText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final ImageView typeImage;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the concrete class passes
   * bindings[1] through bindings[11] in that same sequence.
   */
  protected ActivityAttendAbnormalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendTypeText,
      TextView beginTimeDateText,
      TextView beginTimeYearText,
      LinearLayout dataLayout,
      ListView dataListView,
      TextView endTimeDateText,
      TextView endTimeYearText,
      LinearLayout mainLayout,
      TextView numberText,
      ImageView timeImage,
      ImageView typeImage) {
    // _localFieldCount, 0 from the concrete class, sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendTypeText = attendTypeText;
    this.beginTimeDateText = beginTimeDateText;
    this.beginTimeYearText = beginTimeYearText;
    this.dataLayout = dataLayout;
    this.dataListView = dataListView;
    this.endTimeDateText = endTimeDateText;
    this.endTimeYearText = endTimeYearText;
    this.mainLayout = mainLayout;
    this.numberText = numberText;
    this.timeImage = timeImage;
    this.typeImage = typeImage;
  }

  @NonNull
  public static ActivityAttendAbnormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendAbnormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent false keeps the result detached; root only provides layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendAbnormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendAbnormalDetailBinding>inflateInternal(inflater, R.layout.activity_attend_abnormal_detail, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendAbnormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached.
    return ViewDataBinding.<ActivityAttendAbnormalDetailBinding>inflateInternal(inflater, R.layout.activity_attend_abnormal_detail, null, false, component);
  }

  public static ActivityAttendAbnormalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendAbnormalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_attend_abnormal_detail.
    return (ActivityAttendAbnormalDetailBinding)bind(component, view, R.layout.activity_attend_abnormal_detail);
  }
}
