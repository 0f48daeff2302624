/*
 * Concrete binding whose root contains an included date_choose_layout, which has its own binding.
 * mapBindings fills nine slots: the root at 0, the included binding at 1 and seven id-matched
 * views at 2 to 8, and all of them go to the parent constructor. Each lifecycle call is relayed to
 * the child: setContainedBinding links it, and invalidateAll and setLifecycleOwner are forwarded.
 * hasPendingBindings falls back to the child's state, and executeBindings runs the child's pending
 * pass after clearing its own flags.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravalio.module_home.R;

public class FragmentConsumeStatisticsDateBindingImpl extends FragmentConsumeStatisticsDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // date_choose_layout is included directly under the root (binding 0) as binding 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The 9 given to IncludedLayouts matches the slot count passed to mapBindings. The include
        // takes slot 1, so the ids below start at 2.
        sIncludes.setIncludes(0,
            new String[] {"date_choose_layout"},
            new int[] {1},
            new int[] {R.layout.date_choose_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_statistic_rb, 2);
        sViewsWithIds.put(R.id.month_statistic_rb, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tab_group, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.week_statistic_rb, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsumeStatisticsDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the included binding, and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConsumeStatisticsDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to DateChooseLayoutBinding rather than a View, because mapBindings stores
        // the included layout's binding there.
        super(bindingComponent, root, 1
            , (com.bravalio.module_home.databinding.DateChooseLayoutBinding) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        // Makes this binding the child's container, so the child's own rebind requests go through
        // this parent.
        setContainedBinding(this.dataChooseLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding keeps the child dirty as well, so its views are refreshed on the next pass.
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
        // Pending if this binding or the included one still has work.
        return dataChooseLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observations follow the same lifecycle.
        dataChooseLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's bindings after clearing this binding's flags. executeBindingsOn does
        // nothing if the child has nothing pending.
        executeBindingsOn(dataChooseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
