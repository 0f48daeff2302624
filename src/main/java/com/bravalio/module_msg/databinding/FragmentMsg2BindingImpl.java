/*
 * Resolves the fragment_msg2 views into the parent's three typed fields and keeps one dirty flag
 * for pending rebinds. The static table assigns each view id a slot in the array that mapBindings
 * returns. The private constructor casts slots 1 to 3 into the parent fields and slot 0 into
 * rootLayout. With no layout variables, mDirtyFlags is the only state, synchronized on the
 * binding. It is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.bravalio.module_msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_msg.R;

public class FragmentMsg2BindingImpl extends FragmentMsg2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.smart_layout, 2);
        // Slots follow hierarchy order here: header 1, refresh layout 2, list 3, with the root
        // LinearLayout at 0.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMsg2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the largest slot index, 3, plus one; a new id at slot 4 would need this
        // raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsg2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is slot 0, the same view as root, so clearing its tag has to
        // happen before setRootTag writes the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 0x1 is ever set, since there are no variables needing separate
                // dirty bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later; until it runs, hasPendingBindings reports true.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag to 0, since no view property is bound from variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
