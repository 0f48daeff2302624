/*
 * Builds ActivityScoreHistoryNewBinding over activity_score_history_new, where layout_choose_date
 * from base_library is included inside a LinearLayout, and keeps that nested binding in step with
 * this one. The nested binding is observed as local field 0: a whole-object change from it sets
 * dirty bit 0x1. invalidateAll sets bit 0x2 and also invalidates the nested binding.
 * hasPendingBindings, executeBindings and setLifecycleOwner all reach into the nested binding. No
 * variables or expressions of its own are bound.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.base_library.R;
import com.bravalio.module_home.BR;

public class ActivityScoreHistoryNewBindingImpl extends ActivityScoreHistoryNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the LinearLayout 1, the included binding 2, refreshLayout 3 and rv
        // 4. The include entry says the layout_choose_date include inside slot 1 fills slot 2. R
        // here is base_library's, which is why the module_home ids below are written in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_choose_date"},
            new int[] {2},
            new int[] {R.layout.layout_choose_date});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravalio.module_home.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.bravalio.module_home.R.id.rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityScoreHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScoreHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for chooseDateLayout, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (com.bravalio.base_library.databinding.LayoutChooseDateBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the nested binding to this one as its containing binding, so the two are handled
        // together rather than as unrelated bindings.
        setContainedBinding(this.chooseDateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this object would leave the nested binding's own flags clean.
        chooseDateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here, even when this binding's
        // own flags are 0.
        if (chooseDateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding does not pick up the owner by itself, so it is passed down after the
        // parent's own setup.
        this.chooseDateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed. Any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseDateLayout((com.bravalio.base_library.databinding.LayoutChooseDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseDateLayout(com.bravalio.base_library.databinding.LayoutChooseDateBinding ChooseDateLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other fieldId
        // from the nested binding is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(chooseDateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseDateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
