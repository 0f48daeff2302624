/*
 * Holds typed references to the views of activity_door_attend_statistics. These are a nested
 * DateChooseLayoutBinding for an included date-chooser layout, a children chooser row with its
 * name label, a divider view, a SmartRefreshLayout and a RecyclerView. The static inflate and bind
 * overloads obtain an instance through DataBindingUtil using this layout's id. The constructor
 * stores the views and registers the nested binding with this one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public abstract class ActivityDoorAttendStatisticsBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view: its own fields give access to the included layout's
     * views.
     */
    @NonNull
    public final DateChooseLayoutBinding dataChooseLayout;
    @NonNull
    public final LinearLayout llChooseChildrenLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvChildrenName;
    @NonNull
    public final View viewLine;
    protected ActivityDoorAttendStatisticsBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, DateChooseLayoutBinding dataChooseLayout
        , LinearLayout llChooseChildrenLayout, SmartRefreshLayout refreshLayout
        , RecyclerView rv, TextView tvChildrenName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataChooseLayout = dataChooseLayout;
        // setContainedBinding makes this binding the child's container, so rebind requests from
        // the date chooser are routed through this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.dataChooseLayout);
        this.llChooseChildrenLayout = llChooseChildrenLayout;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvChildrenName = tvChildrenName;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true attaches the new tree to root; false uses root for layout parameters
        // only.
        return (ActivityDoorAttendStatisticsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_door_attend_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoorAttendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent the tree comes back detached, and the caller must add it to a container.
        return (ActivityDoorAttendStatisticsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_door_attend_statistics, null, false, bindingComponent);
    }
    public static ActivityDoorAttendStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoorAttendStatisticsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds to an already inflated tree, using the layout id to select the binding class.
        return (ActivityDoorAttendStatisticsBinding)bind(bindingComponent, view, R.layout.activity_door_attend_statistics);
    }
}
