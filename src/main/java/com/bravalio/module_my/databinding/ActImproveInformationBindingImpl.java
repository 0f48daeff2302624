/*
 * Binds the views of act_improve_information without bound expressions. The constructor finds 23
 * views through mapBindings, casts 22 of them into the parent's fields, tags the root and marks
 * the binding dirty. After that, invalidateAll, hasPendingBindings and executeBindings only move
 * mDirtyFlags between nonzero and zero, and no view property is ever written.
 */
package com.bravalio.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

public class ActImproveInformationBindingImpl extends ActImproveInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 22 ids are put in alphabetical order, giving slots 1 to 22 that match the parent
        // constructor's parameters one for one; for example, R.id.rg_zzd gets slot 9, which is
        // cast to RadioGroup and becomes rgZzd. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_zhu, 1);
        sViewsWithIds.put(R.id.cb_zou, 2);
        sViewsWithIds.put(R.id.cb_zou_half, 3);
        sViewsWithIds.put(R.id.et_id_card, 4);
        sViewsWithIds.put(R.id.iv_face, 5);
        sViewsWithIds.put(R.id.iv_food_card, 6);
        sViewsWithIds.put(R.id.ll_clazz, 7);
        sViewsWithIds.put(R.id.ll_sync_face, 8);
        sViewsWithIds.put(R.id.rg_zzd, 9);
        sViewsWithIds.put(R.id.rl_card_photo, 10);
        sViewsWithIds.put(R.id.rl_child, 11);
        sViewsWithIds.put(R.id.rl_face, 12);
        sViewsWithIds.put(R.id.rl_id_card, 13);
        sViewsWithIds.put(R.id.rl_zzd, 14);
        sViewsWithIds.put(R.id.tv_card_input, 15);
        sViewsWithIds.put(R.id.tv_class, 16);
        sViewsWithIds.put(R.id.tv_clazz_name, 17);
        sViewsWithIds.put(R.id.tv_comfirm, 18);
        sViewsWithIds.put(R.id.tv_face_input, 19);
        sViewsWithIds.put(R.id.tv_id_card_input, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_sync_face_input, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActImproveInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActImproveInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 10 to 14 and 18 are cast to View and accept any view; every
        // other slot throws ClassCastException if the layout's view type no longer matches.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root view for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 1 and schedules a rebind, so a binding counts as
        // pending from construction on.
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
        // Keeps no value and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
