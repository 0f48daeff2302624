/*
 * Abstract typed holder for R.layout.act_open_wechat_notice, exposing its one Button. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it, which call inflateInternal or bind with this layout id. The concrete class sets
 * btnOpenWechat through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalio.module_home.R;

/**
 * Typed holder for the views of R.layout.act_open_wechat_notice.
 */
public abstract class ActOpenWechatNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenWechat;

  /**
   * _localFieldCount goes to the base class as the number of observable fields; the concrete class
   * passes 0.
   */
  protected ActOpenWechatNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenWechat = btnOpenWechat;
  }

  @NonNull
  public static ActOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent false leaves the result detached, with root used only for layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActOpenWechatNoticeBinding>inflateInternal(inflater, R.layout.act_open_wechat_notice, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActOpenWechatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActOpenWechatNoticeBinding>inflateInternal(inflater, R.layout.act_open_wechat_notice, null, false, component);
  }

  public static ActOpenWechatNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOpenWechatNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from act_open_wechat_notice, or the cast cannot succeed.
    return (ActOpenWechatNoticeBinding)bind(component, view, R.layout.act_open_wechat_notice);
  }
}
