/*
 * Gives field access to four views of the act_affection_add layout: the btnDelete and btnSave
 * QMUIRoundButton fields and two AppCompatEditText inputs. The static inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.act_affection_add. The overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent(), and each returned object is cast to
 * this type.
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_my.R;

/**
 * 亲情关爱添加
 */
public abstract class ActAffectionAddBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnDelete;

    @NonNull
    public final QMUIRoundButton btnSave;

    @NonNull
    public final AppCompatEditText et1;

    @NonNull
    public final AppCompatEditText et2;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views arrive
     * already found and are only stored here.
     */
    protected ActAffectionAddBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnDelete, QMUIRoundButton btnSave, AppCompatEditText et1, AppCompatEditText et2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.et1 = et1;
        this.et2 = et2;
    }

    /**
     * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
     * view is also added as a child of root.
     */
    public static ActAffectionAddBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAffectionAddBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAffectionAddBinding>inflateInternal(inflater,
                R.layout.act_affection_add, root, attachToRoot, component);
    }

    public static ActAffectionAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, so no parent layout parameters apply until the caller
     * attaches the root.
     */
    @Deprecated
    public static ActAffectionAddBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActAffectionAddBinding>inflateInternal(inflater,
                R.layout.act_affection_add, null, false, component);
    }

    public static ActAffectionAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing act_affection_add view hierarchy rather than inflating a new one.
     */
    @Deprecated
    public static ActAffectionAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAffectionAddBinding) bind(component, view, R.layout.act_affection_add);
    }
}
