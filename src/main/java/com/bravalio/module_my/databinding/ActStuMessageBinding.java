/*
 * Holds typed references to nine views of the act_stu_message layout, plus static factories that
 * inflate that layout or wrap an existing tree through the Android data binding library. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.act_stu_message. The library then builds the concrete subclass, which fills the final
 * fields through the protected constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so a caller only chooses between inflating new views and
 * binding views that already exist.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_my.R;

public abstract class ActStuMessageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSend;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final QMUIRadiusImageView2 icHead;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final LinearLayoutCompat lyNoMsg;

  @NonNull
  public final LinearLayoutCompat lyTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The views arrive already resolved and are stored as given, with no lookup here. Each argument
   * must be the view of matching type from this layout, in parameter order. For example, passing
   * the two LinearLayoutCompat views in swapped order would silently swap lyNoMsg and lyTop.
   */
  protected ActStuMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSend, AppCompatEditText et, QMUIRadiusImageView2 icHead,
      RelativeLayout lyBottom, LinearLayoutCompat lyNoMsg, LinearLayoutCompat lyTop,
      RecyclerView rv, SmartRefreshLayout smartLayout, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.et = et;
    this.icHead = icHead;
    this.lyBottom = lyBottom;
    this.lyNoMsg = lyNoMsg;
    this.lyTop = lyTop;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActStuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the new root. With attachToRoot set to true, the
    // inflated tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActStuMessageBinding>inflateInternal(inflater, R.layout.act_stu_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActStuMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_ attributes on the XML root
    // have no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActStuMessageBinding>inflateInternal(inflater, R.layout.act_stu_message, null, false, component);
  }

  public static ActStuMessageBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated. The cast in the overload below assumes that
    // tree came from act_stu_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStuMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged and may be null when no default component has been
    // set.
    return (ActStuMessageBinding)bind(component, view, R.layout.act_stu_message);
  }
}
