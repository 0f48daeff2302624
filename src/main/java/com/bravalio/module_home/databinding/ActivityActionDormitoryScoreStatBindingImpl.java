/*
 * Binds the dormitory score statistics layout, which contains an included date-choice layout, a
 * refresh layout, a list and a divider view. The constructor maps the view tree into five slots
 * and hands the views to the parent binding. Rebind need is kept in one dirty-flag word: bit 0x1
 * is set when the included binding reports a change on local field 0, and bit 0x2 is set by
 * invalidateAll for a full refresh. executeBindings takes and clears the flags under the object
 * lock, then runs the included binding's pending work. hasPendingBindings and setLifecycleOwner
 * also forward to that child binding.
 */
package com.bravalio.module_home.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;

public class ActivityActionDormitoryScoreStatBindingImpl extends ActivityActionDormitoryScoreStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Five slots: 0 is the root, 1 is the included date_choose_layout placed under root slot
        // 0, and 2 to 4 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"date_choose_layout"}, new int[] {1}, new int[] {R.layout.date_choose_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public ActivityActionDormitoryScoreStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array from the include and id tables;
        // the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityActionDormitoryScoreStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the included binding, and the argument order
        // follows the parent constructor rather than slot order (slots 1, 3, 4, 2).
        super(bindingComponent, root, 1
            , (com.bravalio.module_home.databinding.DateChooseLayoutBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings run a complete pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full refresh supersedes a pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        dataChooseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (dataChooseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings observe under one lifecycle.
        dataChooseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through and returns false, which
                // causes no rebind.
                return onChangeDataChooseLayout((com.bravalio.module_home.databinding.DateChooseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataChooseLayout(com.bravalio.module_home.databinding.DateChooseLayoutBinding DataChooseLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps any pending 0x2 bit, and returning true asks the base class to
                        // schedule a rebind; any fieldId other than 0 returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The included layout is rebound within this same pass.
        executeBindingsOn(dataChooseLayout);
    }
    /* flag mapping
        flag 0 (0x1L): dataChooseLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
