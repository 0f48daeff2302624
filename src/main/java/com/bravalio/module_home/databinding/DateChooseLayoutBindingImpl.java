/*
 * Concrete binding for date_choose_layout. It resolves the views once, passes them to the abstract
 * parent, and keeps a dirty-flag word for the data binding lifecycle. The public constructor runs
 * mapBindings over the root to fill a six-slot array, and the private constructor casts each slot
 * to its field. It then calls invalidateAll, which marks the binding dirty and schedules a rebind.
 * executeBindings writes nothing to any view and only clears the flags.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class DateChooseLayoutBindingImpl extends DateChooseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 6 slots: the root plus five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_date, 1);
        sViewsWithIds.put(R.id.rb_today, 2);
        sViewsWithIds.put(R.id.rb_week, 3);
        sViewsWithIds.put(R.id.rb_month, 4);
        sViewsWithIds.put(R.id.rb_custom, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DateChooseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DateChooseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table. For example, R.id.rb_custom was put at 5, so bindings[5]
        // becomes rbCustom. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was read during mapping before setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with executeBindings. requestRebind runs after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock means a later invalidateAll sets the flag again instead
            // of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
