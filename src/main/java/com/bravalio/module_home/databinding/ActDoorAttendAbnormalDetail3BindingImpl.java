/*
 * Concrete binding for the abnormal-detail layout. mapBindings walks the root and fills a
 * fourteen-slot array using the id-to-slot table, and the private constructor casts slots 1 to 13,
 * in slot order, into the superclass fields. The view tree has no variables or observed fields, so
 * the dirty-flag methods only track whether a rebind was requested since the last pass.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class ActDoorAttendAbnormalDetail3BindingImpl extends ActDoorAttendAbnormalDetail3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow the private constructor's argument order. For example,
        // R.id.progress is slot 2 and becomes the QMUIProgressBar, and R.id.tv_title3 is slot 13
        // and becomes tvTitle3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.tv_begin_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_pro_title, 8);
        sViewsWithIds.put(R.id.tv_pro_type, 9);
        sViewsWithIds.put(R.id.tv_rule_time, 10);
        sViewsWithIds.put(R.id.tv_title1, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
        sViewsWithIds.put(R.id.tv_title3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDoorAttendAbnormalDetail3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals slot 0 for the root plus thirteen id slots. Adding an id to the table means
        // raising this size and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActDoorAttendAbnormalDetail3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the XML classes slot by slot. For example, slot 5 is read as a
        // SmartRefreshLayout, and a different view class there throws at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root at slot 0 must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root, after its own tag is cleared, makes the binding
        // retrievable from the root view.
        setRootTag(root);
        // The flags start as all ones, and this call lowers them to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Holding the lock keeps this write ordered with the reads
                // in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, since the super call registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags finishes the pass, because nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
