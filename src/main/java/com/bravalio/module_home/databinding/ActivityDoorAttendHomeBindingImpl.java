/*
 * Concrete binding for activity_door_attend_home that finds its views once and has no expressions
 * to apply. The constructor calls mapBindings to walk the tree into a 12-slot array using the ids
 * in sViewsWithIds. It then casts the slots for the parent constructor, tags the root and marks
 * itself dirty. The dirty-flag methods keep ViewDataBinding's rebind cycle working: invalidateAll
 * sets the flag and schedules a rebind, and executeBindings clears it.
 */
package com.bravalio.module_home.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravalio.module_home.R;
import com.bravalio.base_library.widget.FolderTextView;

public class ActivityDoorAttendHomeBindingImpl extends ActivityDoorAttendHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.rl_choose_child, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_choose_child, 4);
        sViewsWithIds.put(R.id.fold_text, 5);
        sViewsWithIds.put(R.id.tv_statistics, 6);
        sViewsWithIds.put(R.id.tv_history, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.layout_ad, 10);
        sViewsWithIds.put(R.id.lt_ad_container, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDoorAttendHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDoorAttendHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (FolderTextView) bindings[5]
            , (ImageView) bindings[4]
            , (SmartRefreshLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (LinearLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag then stores this binding on the root view so
        // later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled and executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of the field; since that initializer runs
                // before the constructor body, construction leaves the flags at 0x1.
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
            // No variable is stored; any id is accepted and reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock is the whole effect, so hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
