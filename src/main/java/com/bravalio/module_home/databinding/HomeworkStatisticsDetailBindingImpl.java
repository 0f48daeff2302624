/*
 * Builds the concrete binding for the statistics detail layout by mapping the root and ten
 * id-tagged views into an eleven-slot array in one pass. It then passes the typed views up to
 * HomeworkStatisticsDetailBinding. No variables are declared, so the object only tracks whether a
 * rebind is pending.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class HomeworkStatisticsDetailBindingImpl extends HomeworkStatisticsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide which array index each view lands in; the cast list in the
        // private constructor must use the same numbers.
        sViewsWithIds.put(R.id.title_prefix_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.student_name_text, 3);
        sViewsWithIds.put(R.id.undone_layout, 4);
        sViewsWithIds.put(R.id.undone_text, 5);
        sViewsWithIds.put(R.id.done_layout, 6);
        sViewsWithIds.put(R.id.done_text, 7);
        sViewsWithIds.put(R.id.data_list_view, 8);
        sViewsWithIds.put(R.id.user_time_btn, 9);
        sViewsWithIds.put(R.id.time_statistics_btn, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkStatisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: index 0 for the root and 1 to 10 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeworkStatisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, data_list_view was put at
        // slot 8, so bindings[8] goes first as the ListView dataListView.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so the binding counts as pending
        // right after construction.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables, every id is reported as set and nothing changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock used by invalidateAll and hasPendingBindings
            // keeps those readers consistent; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
