/*
 * Resolves the views of act_door_attend_statistics3 into the fields of
 * ActDoorAttendStatistics3Binding and keeps the dirty flag that ViewDataBinding drives. The public
 * constructor walks the root with mapBindings into a 12-slot array. The private constructor casts
 * each slot into its field, tags the root with this binding and marks the binding dirty. The
 * layout has no variables or expressions, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class ActDoorAttendStatistics3BindingImpl extends ActDoorAttendStatistics3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so the
        // ids use slots 1 to 11, and the 12 given to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_time, 1);
        sViewsWithIds.put(R.id.rg_time_rb1, 2);
        sViewsWithIds.put(R.id.rg_time_rb2, 3);
        sViewsWithIds.put(R.id.rg_time_rb3, 4);
        sViewsWithIds.put(R.id.rg_time_rb4, 5);
        sViewsWithIds.put(R.id.ll_time_select, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
        sViewsWithIds.put(R.id.smart_layout, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActDoorAttendStatistics3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves no included layouts and only fills the slots
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActDoorAttendStatistics3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // btnConfirm is slot 9 because R.id.btn_confirm maps to 9, and rv is slot 11. The leading
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // This cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // This clears the marker tag that mapBindings used to recognise the root, which leaves the
        // root's tag free for other use.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view, so DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // This must come after the fields are set, because it schedules a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses. It replaces the all-ones starting
                // value, and requestRebind then schedules the pass that reaches executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // they write it, so the result reflects the latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
