/*
 * Holds typed references to the views of the activity_door_attend_home layout: date, name and
 * child-choice views, a FolderTextView, statistics and history labels, a SmartRefreshLayout, a
 * RecyclerView and an ad frame with its container. Instances come from the static inflate and bind
 * overloads, which pass R.layout.activity_door_attend_home to DataBindingUtil and cast the result
 * to this type. A subclass resolves the views and hands them to the constructor, which stores
 * them.
 */
package com.bravalio.module_home.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;
import com.bravalio.base_library.widget.FolderTextView;

public abstract class ActivityDoorAttendHomeBinding extends ViewDataBinding {
    /**
     * FolderTextView comes from the shared base_library widgets, so its behaviour is defined
     * outside this module.
     */
    @NonNull
    public final FolderTextView foldText;
    @NonNull
    public final FrameLayout layoutAd;
    @NonNull
    public final LinearLayout ltAdContainer;
    @NonNull
    public final ImageView ivChooseChild;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlChooseChild;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatistics;
    /**
     * Parameter order differs from field order: layoutAd and ltAdContainer come last here although
     * they are declared first. A subclass must therefore pass views in this parameter order, not
     * in declaration order.
     */
    protected ActivityDoorAttendHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FolderTextView foldText, ImageView ivChooseChild, SmartRefreshLayout refreshLayout
        , RelativeLayout rlChooseChild, RecyclerView rv, TextView tvDate, TextView tvHistory
        , TextView tvName, TextView tvStatistics
        , FrameLayout layoutAd, LinearLayout ltAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foldText = foldText;
        this.ivChooseChild = ivChooseChild;
        this.refreshLayout = refreshLayout;
        this.rlChooseChild = rlChooseChild;
        this.rv = rv;
        this.tvDate = tvDate;
        this.tvHistory = tvHistory;
        this.tvName = tvName;
        this.tvStatistics = tvStatistics;
        this.layoutAd = layoutAd;
        this.ltAdContainer = ltAdContainer;
    }
    @NonNull
    public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component set there app-wide is applied
        // to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to root; false leaves attaching to the caller and
        // uses root only for layout parameters.
        return (ActivityDoorAttendHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_door_attend_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoorAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the tree is returned detached, with no parent layout
        // parameters applied to its root.
        return (ActivityDoorAttendHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_door_attend_home, null, false, bindingComponent);
    }
    public static ActivityDoorAttendHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoorAttendHomeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Reuses an already inflated tree; the layout id selects the binding class for this
        // layout.
        return (ActivityDoorAttendHomeBinding)bind(bindingComponent, view, R.layout.activity_door_attend_home);
    }
}
