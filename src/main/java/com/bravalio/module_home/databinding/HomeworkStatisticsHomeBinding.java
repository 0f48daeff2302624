/*
 * Holds typed references to the views of the homework statistics home layout: radio buttons in a
 * radio group, text views, linear layouts, a frame layout and a list view. It also provides static
 * inflate and bind entry points for R.layout.homework_statistics_home. Entry points without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one, which call into ViewDataBinding. A subclass supplies all eleven views
 * through the protected constructor.
 */
package com.bravalio.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public abstract class HomeworkStatisticsHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton beforeMonthRb;

    @NonNull
    public final android.widget.TextView beginDateText;

    @NonNull
    public final android.widget.LinearLayout customLayout;

    @NonNull
    public final android.widget.RadioButton customRb;

    @NonNull
    public final android.widget.TextView customSearchBtn;

    @NonNull
    public final android.widget.LinearLayout dataLayout;

    @NonNull
    public final android.widget.ListView dataListView;

    @NonNull
    public final android.widget.TextView endDateText;

    @NonNull
    public final android.widget.FrameLayout mainLayout;

    @NonNull
    public final android.widget.RadioButton nowMonthRb;

    @NonNull
    public final android.widget.RadioGroup rgBtns;

    /**
     * The eleven views arrive in alphabetical order of field name and each lands in its matching
     * final field. Two arguments of the same widget type can be swapped without a compile error
     * yet bind the wrong view.
     */
    protected HomeworkStatisticsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton beforeMonthRb
        , android.widget.TextView beginDateText
        , android.widget.LinearLayout customLayout
        , android.widget.RadioButton customRb
        , android.widget.TextView customSearchBtn
        , android.widget.LinearLayout dataLayout
        , android.widget.ListView dataListView
        , android.widget.TextView endDateText
        , android.widget.FrameLayout mainLayout
        , android.widget.RadioButton nowMonthRb
        , android.widget.RadioGroup rgBtns
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeMonthRb = beforeMonthRb;
        this.beginDateText = beginDateText;
        this.customLayout = customLayout;
        this.customRb = customRb;
        this.customSearchBtn = customSearchBtn;
        this.dataLayout = dataLayout;
        this.dataListView = dataListView;
        this.endDateText = endDateText;
        this.mainLayout = mainLayout;
        this.nowMonthRb = nowMonthRb;
        this.rgBtns = rgBtns;
    }

    @NonNull
    public static HomeworkStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters for
        // the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsHomeBinding>inflateInternal(inflater, R.layout.homework_statistics_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeworkStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout attributes on the root view that need a parent do not produce
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<HomeworkStatisticsHomeBinding>inflateInternal(inflater, R.layout.homework_statistics_home, null, false, component);
    }

    @NonNull
    public static HomeworkStatisticsHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkStatisticsHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout; the cast relies on the layout
        // id matching.
        return (HomeworkStatisticsHomeBinding)bind(component, view, R.layout.homework_statistics_home);
    }
}
