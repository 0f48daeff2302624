/*
 * Binds the homework_use_time_list layout. The constructor finds the views by id through
 * mapBindings, casts six of them into the parent's fields, tags the root and marks the binding
 * dirty. After that, invalidateAll, hasPendingBindings and executeBindings only move mDirtyFlags
 * between nonzero and zero, and executeBindings writes no view property.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class HomeworkUseTimeListBindingImpl extends HomeworkUseTimeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 1 to 6 follow
        // the parent constructor's parameter order, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 1);
        sViewsWithIds.put(R.id.data_list_view, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.student_name_text, 4);
        sViewsWithIds.put(R.id.title_prefix_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkUseTimeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six id slots plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeworkUseTimeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered; each cast assumes the view with that id has this
        // type, and it fails with ClassCastException if the layout changes the type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, which mapBindings has already used to locate it; setRootTag
        // then records this binding on the root so a later bind call can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones (-1L, nonzero) from its initializer; invalidateAll
        // replaces it with 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
