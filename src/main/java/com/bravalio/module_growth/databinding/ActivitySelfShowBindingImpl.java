/*
 * Concrete binding for the self-show layout. mapBindings fills a fourteen-slot array from the
 * root: slot 0 is the root and slots 1 to 13 are the views whose ids sViewsWithIds lists. The
 * private constructor casts those slots, in slot order, into the superclass fields. No variables
 * or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty bit under the object's lock.
 */
package com.bravalio.module_growth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.R;

public class ActivitySelfShowBindingImpl extends ActivitySelfShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a slot, and the slot numbers follow the private
        // constructor's argument order. For example, R.id.rv_pic sits in slot 9 and is cast to
        // RecyclerView for rvPic. Moving a slot here without moving the matching cast would break
        // the wiring.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_edit, 1);
        sViewsWithIds.put(R.id.data_layout, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.iv_add_hobby, 4);
        sViewsWithIds.put(R.id.iv_add_special, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.rl_choose_class, 7);
        sViewsWithIds.put(R.id.rv_hobby, 8);
        sViewsWithIds.put(R.id.rv_pic, 9);
        sViewsWithIds.put(R.id.rv_special, 10);
        sViewsWithIds.put(R.id.tv_class_name, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_term, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelfShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the thirteen id slots, so the highest slot, 13, has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelfShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The layout's root element must be a LinearLayout, or this cast fails at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores the binding on the root. This is
        // what lets the binding be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags already start as all ones from their initializer, and this lowers them to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock keeps it consistent with hasPendingBindings and
                // executeBindings, which may run on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran and no pass has cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, because the binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered in the super call, there is never an observed field to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views and only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
