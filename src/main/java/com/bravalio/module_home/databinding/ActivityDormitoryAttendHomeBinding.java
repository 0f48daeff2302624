/*
 * Holds typed references to the views of activity_dormitory_attend_home: date and name labels, a
 * child-choice container with its icon, a FolderTextView, a SmartRefreshLayout, a RecyclerView and
 * an ad frame with its container. The field set matches the door attendance home binding except
 * for the statistics and history labels. Instances come from the inflate and bind overloads, which
 * pass R.layout.activity_dormitory_attend_home to DataBindingUtil and cast the result to this
 * type.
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

public abstract class ActivityDormitoryAttendHomeBinding extends ViewDataBinding {
    /**
     * FolderTextView is a base_library widget, so its text behaviour is defined outside this
     * module.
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
    public final TextView tvName;
    /**
     * The two ad views are the last parameters although they are declared first, so a subclass
     * must pass views in this parameter order.
     */
    protected ActivityDormitoryAttendHomeBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, FolderTextView foldText, ImageView ivChooseChild
        , SmartRefreshLayout refreshLayout, RelativeLayout rlChooseChild, RecyclerView rv
        , TextView tvDate, TextView tvName
        , FrameLayout layoutAd, LinearLayout ltAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foldText = foldText;
        this.ivChooseChild = ivChooseChild;
        this.refreshLayout = refreshLayout;
        this.rlChooseChild = rlChooseChild;
        this.rv = rv;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.layoutAd = layoutAd;
        this.ltAdContainer = ltAdContainer;
    }
    @NonNull
    public static ActivityDormitoryAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDormitoryAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only gives layout
        // parameters.
        return (ActivityDormitoryAttendHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dormitory_attend_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDormitoryAttendHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDormitoryAttendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the returned tree is detached and the caller attaches it.
        return (ActivityDormitoryAttendHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dormitory_attend_home, null, false, bindingComponent);
    }
    public static ActivityDormitoryAttendHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDormitoryAttendHomeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds to a tree that is already inflated, selecting the binding class by layout id.
        return (ActivityDormitoryAttendHomeBinding)bind(bindingComponent, view, R.layout.activity_dormitory_attend_home);
    }
}
