/*
 * Gives typed access to the eight views of the homework statistics time range list layout. It also
 * provides static factories for inflating R.layout.homework_statistics_time_range_list or binding
 * an existing view of it. Overloads lacking a component fetch DataBindingUtil's default one. The
 * deprecated forms take the component as a plain Object and call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and a subclass resolves the views and hands them to the constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class HomeworkStatisticsTimeRangeListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dataLayout;

    @NonNull
    public final android.widget.ListView dataListView;

    @NonNull
    public final android.widget.FrameLayout mainLayout;

    @NonNull
    public final android.widget.TextView subjectNameText;

    @NonNull
    public final android.widget.TextView timeRangeText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView titlePrefixText;

    @NonNull
    public final android.widget.TextView typeNumText;

    /**
     * The views must come in this alphabetical order; swapping two TextView arguments would still
     * compile but route text to the wrong view.
     */
    protected HomeworkStatisticsTimeRangeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dataLayout
        , android.widget.ListView dataListView
        , android.widget.FrameLayout mainLayout
        , android.widget.TextView subjectNameText
        , android.widget.TextView timeRangeText
        , android.widget.TextView timeText
        , android.widget.TextView titlePrefixText
        , android.widget.TextView typeNumText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.dataListView = dataListView;
        this.mainLayout = mainLayout;
        this.subjectNameText = subjectNameText;
        this.timeRangeText = timeRangeText;
        this.timeText = timeText;
        this.titlePrefixText = titlePrefixText;
        this.typeNumText = typeNumText;
    }

    @NonNull
    public static HomeworkStatisticsTimeRangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the attachToRoot flag decides whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsTimeRangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsTimeRangeListBinding>inflateInternal(inflater, R.layout.homework_statistics_time_range_list, root, attachToRoot, component);
    }

    @NonNull
    public static HomeworkStatisticsTimeRangeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsTimeRangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, no parent-dependent layout parameters are created for the root view.
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsTimeRangeListBinding>inflateInternal(inflater, R.layout.homework_statistics_time_range_list, null, false, component);
    }

    @NonNull
    public static HomeworkStatisticsTimeRangeListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsTimeRangeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for the view being of this type.
        return (HomeworkStatisticsTimeRangeListBinding)bind(component, view, R.layout.homework_statistics_time_range_list);
    }
}
