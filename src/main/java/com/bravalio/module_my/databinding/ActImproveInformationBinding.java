/*
 * Gives typed, final access to 22 id-carrying views of the act_improve_information layout: three
 * AppCompatRadioButtons and a RadioGroup, an AppCompatEditText, image and text views, two
 * LinearLayouts and six plain View rows. Inflate overloads create the layout, and bind overloads
 * wrap one that is already inflated. The shorter overloads add DataBindingUtil's default component
 * and forward, so every path reaches inflateInternal or bind with
 * R.layout.act_improve_information.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_my.R;

/**
 * Typed holder for the views of R.layout.act_improve_information.
 */
public abstract class ActImproveInformationBinding extends ViewDataBinding {
  /**
   * cbZhu, cbZou and cbZouHalf are separate AppCompatRadioButton views; the layout, not this
   * class, decides whether they sit inside rgZzd.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton cbZhu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton cbZou;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton cbZouHalf;

  /**
   * The only editable view held by this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etIdCard;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFoodCard;

  @NonNull
  public final LinearLayout llClazz;

  @NonNull
  public final LinearLayout llSyncFace;

  /**
   * getCheckedRadioButtonId on this group returns -1 while nothing in it is checked.
   */
  @NonNull
  public final RadioGroup rgZzd;

  /**
   * rlCardPhoto, rlChild, rlFace, rlIdCard and rlZzd are typed only as View, so listeners and
   * visibility work directly but layout-specific calls need a cast.
   */
  @NonNull
  public final View rlCardPhoto;

  @NonNull
  public final View rlChild;

  @NonNull
  public final View rlFace;

  @NonNull
  public final View rlIdCard;

  @NonNull
  public final View rlZzd;

  @NonNull
  public final TextView tvCardInput;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClazzName;

  /**
   * Also a plain View, so setText needs a cast.
   */
  @NonNull
  public final View tvComfirm;

  @NonNull
  public final TextView tvFaceInput;

  @NonNull
  public final TextView tvIdCardInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSyncFaceInput;

  /**
   * The 22 views arrive in field order, and each is stored once in a final field that never
   * changes afterwards.
   */
  protected ActImproveInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatRadioButton cbZhu,
      androidx.appcompat.widget.AppCompatRadioButton cbZou,
      androidx.appcompat.widget.AppCompatRadioButton cbZouHalf,
      androidx.appcompat.widget.AppCompatEditText etIdCard,
      ImageView ivFace,
      ImageView ivFoodCard,
      LinearLayout llClazz,
      LinearLayout llSyncFace,
      RadioGroup rgZzd,
      View rlCardPhoto,
      View rlChild,
      View rlFace,
      View rlIdCard,
      View rlZzd,
      TextView tvCardInput,
      TextView tvClass,
      TextView tvClazzName,
      View tvComfirm,
      TextView tvFaceInput,
      TextView tvIdCardInput,
      TextView tvName,
      TextView tvSyncFaceInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbZhu = cbZhu;
    this.cbZou = cbZou;
    this.cbZouHalf = cbZouHalf;
    this.etIdCard = etIdCard;
    this.ivFace = ivFace;
    this.ivFoodCard = ivFoodCard;
    this.llClazz = llClazz;
    this.llSyncFace = llSyncFace;
    this.rgZzd = rgZzd;
    this.rlCardPhoto = rlCardPhoto;
    this.rlChild = rlChild;
    this.rlFace = rlFace;
    this.rlIdCard = rlIdCard;
    this.rlZzd = rlZzd;
    this.tvCardInput = tvCardInput;
    this.tvClass = tvClass;
    this.tvClazzName = tvClazzName;
    this.tvComfirm = tvComfirm;
    this.tvFaceInput = tvFaceInput;
    this.tvIdCardInput = tvIdCardInput;
    this.tvName = tvName;
    this.tvSyncFaceInput = tvSyncFaceInput;
  }

  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToParent is true,
    // and returns the binding of its root.
    return ViewDataBinding.<ActImproveInformationBinding>inflateInternal(inflater, R.layout.act_improve_information, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActImproveInformationBinding>inflateInternal(inflater, R.layout.act_improve_information, null, false, component);
  }

  public static ActImproveInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_improve_information, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActImproveInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActImproveInformationBinding)bind(component, view, R.layout.act_improve_information);
  }
}
