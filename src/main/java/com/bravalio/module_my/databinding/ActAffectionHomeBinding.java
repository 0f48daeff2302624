/*
 * Exposes the add button and the RecyclerView of the act_affection_home layout as final fields of
 * a ViewDataBinding. The static inflate and bind overloads differ only in whether a parent, an
 * attach flag or a binding component is given. All of them use R.layout.act_affection_home, and
 * those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bravalio.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bravalio.module_my.R;

/**
 * 亲情关爱
 */
public abstract class ActAffectionHomeBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnAdd;

    @NonNull
    public final RecyclerView rv;

    /**
     * Only stores the views; finding them and choosing _localFieldCount are left to the caller of
     * this constructor.
     */
    protected ActAffectionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnAdd, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.rv = rv;
    }

    public static ActAffectionHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAffectionHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAffectionHomeBinding>inflateInternal(inflater,
                R.layout.act_affection_home, root, attachToRoot, component);
    }

    public static ActAffectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false leave the returned root unattached.
     */
    @Deprecated
    public static ActAffectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAffectionHomeBinding>inflateInternal(inflater,
                R.layout.act_affection_home, null, false, component);
    }

    /**
     * Wraps an already inflated act_affection_home view instead of inflating a new one.
     */
    public static ActAffectionHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null, and the result of the base bind call is cast to this type.
     */
    @Deprecated
    public static ActAffectionHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAffectionHomeBinding) bind(component, view, R.layout.act_affection_home);
    }
}
