/*
 * Concrete binding for activity_vacate_apply that finds its views once and binds no variables or
 * expressions. The public constructor has mapBindings walk the inflated tree into a 17-slot array.
 * sViewsWithIds puts each id at a fixed index, with the root at 0, and the private constructor
 * casts those slots into the parent's fields. Rebind state is one dirty-flag word guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bravalio.parent.R;

public class ActivityVacateApplyBindingImpl extends ActivityVacateApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings index. Indexes 1 to 16 plus the root at 0 make the 17
     * passed to mapBindings, so a new id needs a new index and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ed_reason, 1);
        sViewsWithIds.put(R.id.rl_vacate_person, 2);
        sViewsWithIds.put(R.id.tv_vacate_person, 3);
        sViewsWithIds.put(R.id.view_right_arrow6, 4);
        sViewsWithIds.put(R.id.rl_vacate_type, 5);
        sViewsWithIds.put(R.id.tv_vacate_type, 6);
        sViewsWithIds.put(R.id.view_right_arrow1, 7);
        sViewsWithIds.put(R.id.rl_begin_time, 8);
        sViewsWithIds.put(R.id.tv_begin_time, 9);
        sViewsWithIds.put(R.id.view_right_arrow2, 10);
        sViewsWithIds.put(R.id.rl_end_time, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.view_right_arrow3, 13);
        sViewsWithIds.put(R.id.rl_approval_person, 14);
        sViewsWithIds.put(R.id.view_right_arrow5, 15);
        sViewsWithIds.put(R.id.tv_commit, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityVacateApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVacateApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's alphabetical parameters: edReason takes
        // bindings[1] because ed_reason was put at 1, and viewRightArrow6 takes bindings[4]. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has found the views. setRootTag then
        // stores this binding on the root, so later bind calls on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use because no variables exist; the field's all-ones start
                // value also counts as pending.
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
        // No variable ids belong to this layout; every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps an invalidateAll from another thread from
            // being lost.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
