/*
 * Concrete binding for the act_door_attend3 layout. Its views come from several libraries: a youth
 * Banner, QMUI round buttons and linear layouts, platform and ConstraintLayout containers, a
 * RecyclerView and a SmartRefreshLayout. The public constructor has mapBindings fill a
 * thirteen-slot array, and the private one casts slots 1 to 12 into the superclass fields in
 * order. The layout binds no variables, so the remaining methods only keep one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class ActDoorAttend3BindingImpl extends ActDoorAttend3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot. For example, R.id.smart_layout goes to slot 12, which the
        // private constructor casts to SmartRefreshLayout, and R.id.banner goes to slot 1, which
        // becomes the Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.btn_before_day, 2);
        sViewsWithIds.put(R.id.btn_history, 3);
        sViewsWithIds.put(R.id.btn_next_day, 4);
        sViewsWithIds.put(R.id.btn_select_time, 5);
        sViewsWithIds.put(R.id.btn_statistics, 6);
        sViewsWithIds.put(R.id.layout_ad, 7);
        sViewsWithIds.put(R.id.layout_banner, 8);
        sViewsWithIds.put(R.id.lt_ad_container, 9);
        sViewsWithIds.put(R.id.lt_ad_top, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.smart_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDoorAttend3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root plus slots 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActDoorAttend3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the XML at that slot. For example, slots 3
        // and 6 are QMUILinearLayout while slots 2, 4 and 5 are QMUIRoundButton, so a wrong type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            );
        // Slot 0 is the root, which this code requires to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root, after clearing the root's own tag, lets the binding be
        // looked up from that view later.
        setRootTag(root);
        // This marks the binding dirty and asks for a pass, replacing the all-ones start value of
        // the flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit in use. It is written under the lock that
                // hasPendingBindings and executeBindings also hold.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since there is nothing to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the super call, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the entire pass, because no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
