/*
 * Gives typed handles to the views of layout activity_vacate_info: an ImageButton, two ImageViews,
 * a LinearLayout, a RecyclerView, eight TextViews, and tvSubTitle, which is typed as SuperButton.
 * The static inflate and bind methods hand off to DataBindingUtil, which builds a concrete
 * subclass whose constructor fills all fourteen final fields through the protected constructor
 * below. The class declares no bindable variables of its own.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bravalio.parent.R;

/**
 *
 * 请假-详情
 */

public abstract class ActivityVacateInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvClazzName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvParentName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvSendTime;
    /**
     * Unlike the other labels, this field is a SuperButton, so callers can use that type's methods
     * on it without a cast.
     */
    @NonNull
    public final SuperButton tvSubTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * View parameters come in alphabetical field order, ibBack first and tvType last; the subclass
     * must cast each layout slot to the type and position given here.
     */
    protected ActivityVacateInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        ImageButton ibBack, ImageView ivHead, ImageView ivState, LinearLayout llHead,
                                        RecyclerView rv, TextView tvClazzName, TextView tvName, TextView tvParentName,
                                        TextView tvReason, TextView tvSendTime, SuperButton tvSubTitle, TextView tvTime,
                                        TextView tvTitle, TextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.ibBack = ibBack;
        this.ivHead = ivHead;
        this.ivState = ivState;
        this.llHead = llHead;
        this.rv = rv;
        this.tvClazzName = tvClazzName;
        this.tvName = tvName;
        this.tvParentName = tvParentName;
        this.tvReason = tvReason;
        this.tvSendTime = tvSendTime;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated views join root and the binding is built from
        // them.
        return DataBindingUtil.<ActivityVacateInfoBinding>inflate(inflater, R.layout.activity_vacate_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVacateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the layout's root are not applied as
        // LayoutParams here, and the caller attaches the returned root.
        return DataBindingUtil.<ActivityVacateInfoBinding>inflate(inflater, R.layout.activity_vacate_info, null, false, bindingComponent);
    }

    public static ActivityVacateInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVacateInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of an activity_vacate_info layout; that layout id decides which binding
        // type is built for the cast.
        return (ActivityVacateInfoBinding) bind(bindingComponent, view, R.layout.activity_vacate_info);
    }
}
