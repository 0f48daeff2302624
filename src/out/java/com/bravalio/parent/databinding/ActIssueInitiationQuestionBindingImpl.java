/*
 * Concrete binding for act_issue_initiation_question that finds the root RelativeLayout and its
 * three id-tagged views once, then only tracks a pending-rebind flag. sViewsWithIds gives et_phone
 * slot 1, et_content slot 2 and tv_submit slot 3, and mapBindings fills a four-slot array from the
 * root. The private constructor passes slots 2, 1 and 3 so they line up with the base order
 * etContent, etPhone, tvSubmit. There are no variables or observable fields, so executeBindings
 * changes no views.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

public class ActIssueInitiationQuestionBindingImpl extends ActIssueInitiationQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActIssueInitiationQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActIssueInitiationQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and asks for a rebind, so hasPendingBindings returns true until
        // the scheduled executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, so an invalidation that arrives
            // later sets the bit again instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
