/*
 * Maps an inflated homework_statistics_type_list tree into the thirteen view fields of
 * HomeworkStatisticsTypeListBinding. mapBindings fills fourteen slots: 0 is the root LinearLayout
 * and 1 to 13 are the id'd views, which the private constructor casts in order. There are no
 * includes or variables, so mDirtyFlags, guarded by synchronized(this), is the only state.
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class HomeworkStatisticsTypeListBindingImpl extends HomeworkStatisticsTypeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices follow the order of the constructor parameters; renumbering one means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 1);
        sViewsWithIds.put(R.id.data_list_view, 2);
        sViewsWithIds.put(R.id.done_iv, 3);
        sViewsWithIds.put(R.id.done_layout, 4);
        sViewsWithIds.put(R.id.done_num_text, 5);
        sViewsWithIds.put(R.id.done_subject_name_text, 6);
        sViewsWithIds.put(R.id.done_time_range_text, 7);
        sViewsWithIds.put(R.id.grade_layout, 8);
        sViewsWithIds.put(R.id.grade_num_text, 9);
        sViewsWithIds.put(R.id.grade_subject_name_text, 10);
        sViewsWithIds.put(R.id.grade_time_range_text, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.title_prefix_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkStatisticsTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeworkStatisticsTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run once, at construction; a layout whose view classes differ fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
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
        // No observable fields are registered, so there is nothing to rebind on change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset from interleaving with an invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
