/*
 * Gives typed, non-null access to the 35 id'd views of the activity_growth_record_home layout: a
 * RelativeLayout rlChooseChild with a name TextView, a FrameLayout and a LinearLayout container,
 * and a set of RelativeLayout rows with their ImageViews. Callers inflate the layout through the
 * inflate overloads or wrap an already inflated hierarchy through bind. Overloads that take no
 * component pass DataBindingUtil's default component. The protected constructor receives every
 * view in field-name order and stores each in a final field. A concrete subclass is responsible
 * for finding them.
 */
package com.bravalio.module_growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.R;

public abstract class ActivityGrowthRecordHomeBinding extends ViewDataBinding {
  /**
   * A LinearLayout here; the field with the same name in the self-evaluate binding is a
   * FrameLayout, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivGrowRoad;

  @NonNull
  public final ImageView ivHealthy;

  /**
   * Nine of the rl rows have an iv field with the same suffix, such as rlHealthy and ivHealthy;
   * the pairing is by name only, as the class holds no link between them.
   */
  @NonNull
  public final ImageView ivMateMessage;

  @NonNull
  public final ImageView ivOwnReflect;

  @NonNull
  public final ImageView ivParentsMessage;

  /**
   * ivPoint1 to ivPoint9 are nine separate fields, not an array, so code that changes them as a
   * group must name each one.
   */
  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final ImageView ivPoint4;

  @NonNull
  public final ImageView ivPoint5;

  @NonNull
  public final ImageView ivPoint6;

  @NonNull
  public final ImageView ivPoint7;

  @NonNull
  public final ImageView ivPoint8;

  @NonNull
  public final ImageView ivPoint9;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivStudentHonor;

  @NonNull
  public final ImageView ivStudentShow;

  @NonNull
  public final ImageView ivTeacherMessage;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RelativeLayout rlChooseChild;

  /**
   * rlClassAlbum and rlPersonAlbum have no icon field sharing their suffix; in the subclass id
   * table iv1 and iv2 follow them directly.
   */
  @NonNull
  public final RelativeLayout rlClassAlbum;

  @NonNull
  public final RelativeLayout rlGrowRoad;

  @NonNull
  public final RelativeLayout rlHealthy;

  @NonNull
  public final RelativeLayout rlMateMessage;

  @NonNull
  public final RelativeLayout rlOwnReflect;

  @NonNull
  public final RelativeLayout rlParentsMessage;

  @NonNull
  public final RelativeLayout rlPersonAlbum;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlStudentHonor;

  @NonNull
  public final RelativeLayout rlStudentShow;

  @NonNull
  public final RelativeLayout rlTeacherMessage;

  /**
   * The only TextView in this binding.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Takes 35 views, one per field; several neighbouring parameters share a type, so a swapped
   * argument still compiles and the subclass call must match this order exactly.
   */
  protected ActivityGrowthRecordHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataLayout, ImageView iv1, ImageView iv2,
      ImageView ivGrowRoad, ImageView ivHealthy, ImageView ivMateMessage, ImageView ivOwnReflect,
      ImageView ivParentsMessage, ImageView ivPoint1, ImageView ivPoint2, ImageView ivPoint3,
      ImageView ivPoint4, ImageView ivPoint5, ImageView ivPoint6, ImageView ivPoint7,
      ImageView ivPoint8, ImageView ivPoint9, ImageView ivScore, ImageView ivStudentHonor,
      ImageView ivStudentShow, ImageView ivTeacherMessage, FrameLayout mainLayout,
      RelativeLayout rlChooseChild, RelativeLayout rlClassAlbum, RelativeLayout rlGrowRoad,
      RelativeLayout rlHealthy, RelativeLayout rlMateMessage, RelativeLayout rlOwnReflect,
      RelativeLayout rlParentsMessage, RelativeLayout rlPersonAlbum, RelativeLayout rlScore,
      RelativeLayout rlStudentHonor, RelativeLayout rlStudentShow, RelativeLayout rlTeacherMessage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivGrowRoad = ivGrowRoad;
    this.ivHealthy = ivHealthy;
    this.ivMateMessage = ivMateMessage;
    this.ivOwnReflect = ivOwnReflect;
    this.ivParentsMessage = ivParentsMessage;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivPoint5 = ivPoint5;
    this.ivPoint6 = ivPoint6;
    this.ivPoint7 = ivPoint7;
    this.ivPoint8 = ivPoint8;
    this.ivPoint9 = ivPoint9;
    this.ivScore = ivScore;
    this.ivStudentHonor = ivStudentHonor;
    this.ivStudentShow = ivStudentShow;
    this.ivTeacherMessage = ivTeacherMessage;
    this.mainLayout = mainLayout;
    this.rlChooseChild = rlChooseChild;
    this.rlClassAlbum = rlClassAlbum;
    this.rlGrowRoad = rlGrowRoad;
    this.rlHealthy = rlHealthy;
    this.rlMateMessage = rlMateMessage;
    this.rlOwnReflect = rlOwnReflect;
    this.rlParentsMessage = rlParentsMessage;
    this.rlPersonAlbum = rlPersonAlbum;
    this.rlScore = rlScore;
    this.rlStudentHonor = rlStudentHonor;
    this.rlStudentShow = rlStudentShow;
    this.rlTeacherMessage = rlTeacherMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityGrowthRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to a non-null root, as LayoutInflater does; false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityGrowthRecordHomeBinding>inflateInternal(inflater, R.layout.activity_growth_record_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowthRecordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller adds the returned root, for
    // instance through setContentView.
    return ViewDataBinding.<ActivityGrowthRecordHomeBinding>inflateInternal(inflater, R.layout.activity_growth_record_home, null, false, component);
  }

  public static ActivityGrowthRecordHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowthRecordHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a hierarchy already inflated from activity_growth_record_home, passing that layout id
    // to the inherited bind helper and casting the result.
    return (ActivityGrowthRecordHomeBinding)bind(component, view, R.layout.activity_growth_record_home);
  }
}
