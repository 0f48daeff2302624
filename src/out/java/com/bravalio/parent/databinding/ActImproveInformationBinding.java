/*
 * Holds typed references to the views of the act_improve_information layout: the radio buttons
 * cbZhu, cbZou and cbZouHalf, the radio group rgZzd, an ID-card edit field, two image views,
 * several container layouts and text views including tvComfirm. A concrete subclass finds these
 * views and hands them all to the protected constructor in one call. The static inflate and bind
 * overloads resolve to DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.act_improve_information and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

public abstract class ActImproveInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton cbZhu;

  @NonNull
  public final AppCompatRadioButton cbZou;

  @NonNull
  public final AppCompatRadioButton cbZouHalf;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFoodCard;

  @NonNull
  public final RadioGroup rgZzd;

  @NonNull
  public final LinearLayout rlCardPhoto;

  @NonNull
  public final RelativeLayout rlChild;

  @NonNull
  public final LinearLayout rlFace;

  @NonNull
  public final LinearLayout rlIdCard;

  @NonNull
  public final LinearLayout rlZzd;

  @NonNull
  public final TextView tvCardInput;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final AppCompatTextView tvComfirm;

  @NonNull
  public final TextView tvFaceInput;

  @NonNull
  public final TextView tvIdCardInput;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the field names alphabetically, not layout order. A subclass must pass each
   * view in the matching position. The five TextView parameters and the four LinearLayout
   * parameters share types, so a wrong order would still compile and bind fields to the wrong
   * views.
   */
  protected ActImproveInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton cbZhu, AppCompatRadioButton cbZou, AppCompatRadioButton cbZouHalf,
      AppCompatEditText etIdCard, ImageView ivFace, ImageView ivFoodCard, RadioGroup rgZzd,
      LinearLayout rlCardPhoto, RelativeLayout rlChild, LinearLayout rlFace, LinearLayout rlIdCard,
      LinearLayout rlZzd, TextView tvCardInput, TextView tvClass, AppCompatTextView tvComfirm,
      TextView tvFaceInput, TextView tvIdCardInput, TextView tvName) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbZhu = cbZhu;
    this.cbZou = cbZou;
    this.cbZouHalf = cbZouHalf;
    this.etIdCard = etIdCard;
    this.ivFace = ivFace;
    this.ivFoodCard = ivFoodCard;
    this.rgZzd = rgZzd;
    this.rlCardPhoto = rlCardPhoto;
    this.rlChild = rlChild;
    this.rlFace = rlFace;
    this.rlIdCard = rlIdCard;
    this.rlZzd = rlZzd;
    this.tvCardInput = tvCardInput;
    this.tvClass = tvClass;
    this.tvComfirm = tvComfirm;
    this.tvFaceInput = tvFaceInput;
    this.tvIdCardInput = tvIdCardInput;
    this.tvName = tvName;
  }

  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout and returns the binding DataBindingUtil built for its root. When
    // attachToRoot is true, the inflated tree is added to root before the method returns.
    return (ActImproveInformationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_improve_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent with no attachment, so the caller is responsible for placing the returned
    // root view.
    return (ActImproveInformationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_improve_information, null, false, bindingComponent);
  }

  public static ActImproveInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActImproveInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for a view that was already inflated from act_improve_information, for
    // example by setContentView, rather than inflating it again.
    return (ActImproveInformationBinding)bind(bindingComponent, view, R.layout.act_improve_information);
  }
}
