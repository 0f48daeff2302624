/*
 * Declares typed references to the three views of common_service_tip_layout, a root LinearLayout
 * and two TextViews, plus factories that inflate or bind that layout. Every factory passes
 * R.layout.common_service_tip_layout through ViewDataBinding. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class CommonServiceTipLayoutBinding extends ViewDataBinding {

    /**
     * This is the layout's root view, not a child; CommonServiceTipLayoutBindingImpl fills it from
     * slot 0.
     */
    public final android.widget.LinearLayout llMainLayout;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTime;
    /**
     * CommonServiceTipLayoutBindingImpl passes the three views in this order, so reordering
     * parameters without changing its casts would put views in the wrong fields.
     */
    protected CommonServiceTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMainLayout
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMainLayout = llMainLayout;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot true, the inflated root is added to root; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static CommonServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonServiceTipLayoutBinding>inflateInternal(inflater, R.layout.common_service_tip_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static CommonServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonServiceTipLayoutBinding>inflateInternal(inflater, R.layout.common_service_tip_layout, null, false, component);
    }
    /**
     * The view must be the root of common_service_tip_layout, since that layout id selects the
     * binding built around it.
     */
    public static CommonServiceTipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonServiceTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonServiceTipLayoutBinding)bind(component, view, R.layout.common_service_tip_layout);
    }
}
