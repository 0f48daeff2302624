/*
 * Declares typed fields for the six views of the homework statistics time list layout. It also
 * provides static factories that inflate R.layout.homework_statistics_time_list or bind to a view
 * already built from it. Factories without a component argument pass DataBindingUtil's default
 * component, and each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class HomeworkStatisticsTimeListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dataLayout;

    @NonNull
    public final android.widget.ListView dataListView;

    @NonNull
    public final android.widget.FrameLayout mainLayout;

    @NonNull
    public final android.widget.TextView studentNameText;

    @NonNull
    public final android.widget.TextView titlePrefixText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * A subclass must pass the six views in this parameter order; the fields are final and set
     * only here.
     */
    protected HomeworkStatisticsTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dataLayout
        , android.widget.ListView dataListView
        , android.widget.FrameLayout mainLayout
        , android.widget.TextView studentNameText
        , android.widget.TextView titlePrefixText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.dataListView = dataListView;
        this.mainLayout = mainLayout;
        this.studentNameText = studentNameText;
        this.titlePrefixText = titlePrefixText;
        this.titleText = titleText;
    }

    @NonNull
    public static HomeworkStatisticsTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false inflates it unattached, with
        // root used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsTimeListBinding>inflateInternal(inflater, R.layout.homework_statistics_time_list, root, attachToRoot, component);
    }

    @NonNull
    public static HomeworkStatisticsTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload that takes a component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the returned view stands alone until the caller adds it
        // somewhere.
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsTimeListBinding>inflateInternal(inflater, R.layout.homework_statistics_time_list, null, false, component);
    }

    @NonNull
    public static HomeworkStatisticsTimeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsTimeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout.
        return (HomeworkStatisticsTimeListBinding)bind(component, view, R.layout.homework_statistics_time_list);
    }
}
