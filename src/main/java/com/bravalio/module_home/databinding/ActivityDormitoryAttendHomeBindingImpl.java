/*
 * Concrete binding for activity_dormitory_attend_home that resolves its views once and has no
 * expressions to apply. mapBindings fills a 10-slot array from the ids in sViewsWithIds, and the
 * private constructor casts slots 1 to 9 into the parent's fields. The root LinearLayout stays in
 * slot 0. A single dirty bit, 0x1, drives the rebind cycle: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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

public class ActivityDormitoryAttendHomeBindingImpl extends ActivityDormitoryAttendHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.rl_choose_child, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_choose_child, 4);
        sViewsWithIds.put(R.id.fold_text, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.layout_ad, 8);
        sViewsWithIds.put(R.id.lt_ad_container, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDormitoryAttendHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDormitoryAttendHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 since nothing is observed. Slots are cast in constructor parameter
        // order; for example, slot 6 is the SmartRefreshLayout and slot 8 the ad frame.
        super(bindingComponent, root, 0
            , (FolderTextView) bindings[5]
            , (ImageView) bindings[4]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag; setRootTag then stores this binding on root so later lookups
        // from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; the field initializer runs before the
                // constructor body, so construction ends with the flags at 0x1.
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
            // Clearing the flags is the only effect, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
