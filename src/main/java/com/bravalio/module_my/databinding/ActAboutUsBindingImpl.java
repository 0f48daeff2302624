/*
 * Fills the views of ActAboutUsBinding from an inflated act_about_us tree and runs the rebind
 * cycle for a layout that binds no variables. mapBindings walks the root and puts each view whose
 * id is in sViewsWithIds into the array slot named there, with slot 0 holding the root. The
 * private constructor then passes the slots to the parent in its parameter order. mDirtyFlags is
 * guarded by locking on this: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports only that.
 */
package com.bravalio.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

/**
 * 关于我们
 */
public class ActAboutUsBindingImpl extends ActAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots start at 1 because
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.rl_check_update, 2);
        sViewsWithIds.put(R.id.version_text, 3);
        sViewsWithIds.put(R.id.rl_yszc, 4);
        sViewsWithIds.put(R.id.rl_jbts, 5);
        sViewsWithIds.put(R.id.tv_bei_an_web, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six mapped views, so the count must be one more than
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked; bindings[2], the rl_check_update view, becomes
        // rlCheckUpdate, and so on by slot.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the first frame runs executeBindings
        // and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means a pass is still pending; once executeBindings has run, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
