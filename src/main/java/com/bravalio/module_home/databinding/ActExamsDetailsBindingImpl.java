/*
 * Maps the act_exams_details tree into ActExamsDetailsBinding. The public constructor runs
 * mapBindings into a 13-slot array keyed by sViewsWithIds. The private constructor casts each slot
 * into its field, tags the root and marks the binding dirty. The layout declares no variables or
 * expressions, so a rebind pass only clears the dirty flag.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class ActExamsDetailsBindingImpl extends ActExamsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root holds slot 0, and the twelve ids take slots 1 to 12, so mapBindings is given
        // 13. Adding a view with an id means a new slot, a larger count and a matching constructor
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_contrast, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_total_score, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.ll_zgzd, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.ll_tip, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.lt_ad_container, 10);
        sViewsWithIds.put(R.id.lt_ad_top, 11);
        sViewsWithIds.put(R.id.layout_ad, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActExamsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so only the slots listed in sViewsWithIds are filled, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActExamsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order. For example, layoutAd is second but
        // reads slot 12, the last id, because R.id.layout_ad maps to 12, and rv reads slot 7.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // This clears the marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // This stores the binding on the root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // This comes last so that the scheduled pass runs only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the one flag bit used, then
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero from invalidateAll until executeBindings resets it, and it is
            // read under the same lock as those writes.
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
        // The count passed to super is 0, so no fields are observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
