/*
 * Builds the concrete binding for homework_all_list in one walk of the inflated tree. That walk
 * places the root, the included tip layout and five id'd views into a seven-slot array, which the
 * private constructor hands to the abstract parent. The class declares no variables, so its dirty
 * flags track only two bits: 0x1 is raised when the nested tip binding reports a full change, and
 * 0x2 is raised by invalidateAll. The class does no view updates itself: executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested binding,
 * which keeps the two in step.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.BR;
import com.bravalio.module_home.R;

public class HomeworkAllListBindingImpl extends HomeworkAllListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the included tip layout, and 2 to 6 are the id'd
        // views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root (slot 0), the include tagged common_service_tip_layout lands in slot 1
        // and is inflated from R.layout.common_service_tip_layout.
        sIncludes.setIncludes(0, 
            new String[] {"common_service_tip_layout"},
            new int[] {1},
            new int[] {R.layout.common_service_tip_layout});
        // Maps each view id to its slot. The constructor reads views back by these indices, so a
        // changed index needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.search_title_et, 4);
        sViewsWithIds.put(R.id.search_btn, 5);
        sViewsWithIds.put(R.id.data_list_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeworkAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for tipLayout, which onFieldChange
        // handles. The casts take slots 3, 6, 2, 5, 4 and 1 to match the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.bravalio.module_home.databinding.CommonServiceTipLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as a child, so its changes reach onFieldChange and its
        // bindings run with this one.
        setContainedBinding(this.tipLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, the bit the flag mapping lists as null,
                // which drops any pending 0x1 tipLayout bit.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, since it holds the only bindings this class
        // runs.
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding also counts as pending here.
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout observes the same lifecycle.
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other local id falls through to false.
                return onChangeTipLayout((com.bravalio.module_home.databinding.CommonServiceTipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipLayout(com.bravalio.module_home.databinding.CommonServiceTipLayoutBinding TipLayout, int fieldId) {
        // Only BR._all, meaning every field changed, sets bit 0x1. A change to one narrower field
        // is ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child is rebound, because no local expression reads
            // them.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
