/*
 * Binds a LinearLayout root and three views found by id (a SmartRefreshLayout, a RecyclerView and
 * a TextView) to a binding object that has no variables and no expressions. The constructor
 * collects the views into an array, passes them to the parent, tags the root and marks the binding
 * dirty. executeBindings only clears that mark, so hasPendingBindings turns false after the first
 * rebind.
 */
package com.bravalio.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_my.R;

public class ActIssueListBindingImpl extends ActIssueListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot, and slot 0 is kept for the root, so these ids use slots 1
        // to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ActIssueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-element array: the root goes in slot 0 and each id listed in
        // sViewsWithIds goes in its slot. The size must be greater than the highest slot used
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActIssueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so recycler (slot 2) is
        // passed before the refresh layout (slot 1). The value 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Records this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // The field initializer has already set all 64 bits. This call narrows the flags to 0x1
        // and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the value, because no variable field exists
        // here to receive it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
