/*
 * Concrete holder for the attendance abnormality detail layout: a static table gives each of
 * eleven view ids a slot, and the constructor maps the root into slot 0 and those views into 1 to
 * 11. It passes them to the parent in its parameter order and invalidates. With no variables or
 * observed fields, setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only resets mDirtyFlags, the one piece of state, guarded by synchronized(this).
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class ActivityAttendAbnormalDetailBindingImpl extends ActivityAttendAbnormalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order, so reordering here means
        // reordering the casts below.
        sViewsWithIds.put(R.id.attendType_text, 1);
        sViewsWithIds.put(R.id.begin_time_date_text, 2);
        sViewsWithIds.put(R.id.begin_time_year_text, 3);
        sViewsWithIds.put(R.id.data_layout, 4);
        sViewsWithIds.put(R.id.data_list_view, 5);
        sViewsWithIds.put(R.id.end_time_date_text, 6);
        sViewsWithIds.put(R.id.end_time_year_text, 7);
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.number_text, 9);
        sViewsWithIds.put(R.id.time_image, 10);
        sViewsWithIds.put(R.id.type_image, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAttendAbnormalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 plus the eleven ids; a smaller count would leave slot 11 out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAttendAbnormalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or it throws ClassCastException; e.g.
        // slot 5 is data_list_view as a ListView and slots 10 and 11 are ImageViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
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
        // No field is observed, so false is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so a pass just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
