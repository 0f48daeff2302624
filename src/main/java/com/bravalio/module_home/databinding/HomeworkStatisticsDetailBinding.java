/*
 * Exposes the views of the homework statistics detail layout as typed final fields, together with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory funnels into the ViewDataBinding helpers with R.layout.homework_statistics_detail.
 * The overloads without a component argument fill one in from DataBindingUtil's default component.
 * A subclass locates the views and passes them to the constructor, which assigns each field once.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class HomeworkStatisticsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView dataListView;

    @NonNull
    public final android.widget.LinearLayout doneLayout;

    @NonNull
    public final android.widget.TextView doneText;

    @NonNull
    public final android.widget.TextView studentNameText;

    @NonNull
    public final android.widget.TextView timeStatisticsBtn;

    @NonNull
    public final android.widget.TextView titlePrefixText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.LinearLayout undoneLayout;

    @NonNull
    public final android.widget.TextView undoneText;

    @NonNull
    public final android.widget.TextView userTimeBtn;

    /**
     * Parameters follow the alphabetical field order, not layout order, so a subclass must pass
     * each view in exactly this sequence. Swapping two TextViews still compiles but wires the
     * wrong view. _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected HomeworkStatisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView dataListView
        , android.widget.LinearLayout doneLayout
        , android.widget.TextView doneText
        , android.widget.TextView studentNameText
        , android.widget.TextView timeStatisticsBtn
        , android.widget.TextView titlePrefixText
        , android.widget.TextView titleText
        , android.widget.LinearLayout undoneLayout
        , android.widget.TextView undoneText
        , android.widget.TextView userTimeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataListView = dataListView;
        this.doneLayout = doneLayout;
        this.doneText = doneText;
        this.studentNameText = studentNameText;
        this.timeStatisticsBtn = timeStatisticsBtn;
        this.titlePrefixText = titlePrefixText;
        this.titleText = titleText;
        this.undoneLayout = undoneLayout;
        this.undoneText = undoneText;
        this.userTimeBtn = userTimeBtn;
    }

    @NonNull
    public static HomeworkStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated view to root,
        // while false uses root only to build layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsDetailBinding>inflateInternal(inflater, R.layout.homework_statistics_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HomeworkStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root view has no parent
        // until the caller adds it.
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsDetailBinding>inflateInternal(inflater, R.layout.homework_statistics_detail, null, false, component);
    }

    @NonNull
    public static HomeworkStatisticsDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout and casts it to this type.
        return (HomeworkStatisticsDetailBinding)bind(component, view, R.layout.homework_statistics_detail);
    }
}
