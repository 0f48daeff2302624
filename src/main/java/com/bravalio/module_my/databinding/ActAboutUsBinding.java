/*
 * Holds typed references to the views of the act_about_us layout, so callers reach them as fields
 * instead of looking them up by id. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_about_us, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * hands them to the constructor, which stores them once in final fields.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

/**
 * 关于我们
 */
public abstract class ActAboutUsBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor and, being final, points at the
     * same view for the life of the binding.
     */
    @NonNull
    public final RelativeLayout rlCheckUpdate;

    @NonNull
    public final RelativeLayout rlJbts;

    @NonNull
    public final RelativeLayout rlYszc;

    @NonNull
    public final AppCompatTextView tvBeiAnWeb;

    @NonNull
    public final AppCompatTextView tvVersion;

    @NonNull
    public final AppCompatTextView versionText;

    protected ActAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCheckUpdate, RelativeLayout rlJbts, RelativeLayout rlYszc, AppCompatTextView tvBeiAnWeb, AppCompatTextView tvVersion, AppCompatTextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCheckUpdate = rlCheckUpdate;
        this.rlJbts = rlJbts;
        this.rlYszc = rlYszc;
        this.tvBeiAnWeb = tvBeiAnWeb;
        this.tvVersion = tvVersion;
        this.versionText = versionText;
    }

    /**
     * root supplies the parent for layout parameters, and attachToRoot decides whether the
     * inflated view is also added to it as a child.
     */
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater,
                R.layout.act_about_us, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy or set it as the content view.
     */
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater,
                R.layout.act_about_us, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_about_us instead of inflating a new one.
     */
    public static ActAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAboutUsBinding) bind(component, view, R.layout.act_about_us);
    }
}
