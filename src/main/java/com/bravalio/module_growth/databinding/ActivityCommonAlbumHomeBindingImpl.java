/*
 * Fills the album home binding from an inflated tree. A static table assigns the nine view ids to
 * slots 1 to 9, mapBindings gathers them into a ten-slot array, and the private constructor casts
 * each slot into the parent's fields, keeping slot 0 as the root LinearLayout. setVariable keeps
 * nothing and no field is observed, so the only state is the dirty flag. That flag is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.bravalio.module_growth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.R;

public class ActivityCommonAlbumHomeBindingImpl extends ActivityCommonAlbumHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's bindings[] reads. For example, R.id.rv_preview
        // goes to slot 6, which the constructor casts to RecyclerView for rvPreview.
        sViewsWithIds.put(R.id.header_back_btn, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.rl_choose_more, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rv_preview, 6);
        sViewsWithIds.put(R.id.tv_class_name, 7);
        sViewsWithIds.put(R.id.tv_grade_name, 8);
        sViewsWithIds.put(R.id.tv_year, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonAlbumHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root in slot 0 plus the nine id'd views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommonAlbumHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's old tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty bit and requests a rebind, so one pass follows construction.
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
            // Any non-zero value means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts any id and object without storing either, and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire bind pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
