/*
 * Binds the update-phone screen. A static table assigns six view ids to slots 1–6. mapBindings
 * fills a seven-slot array from the inflated tree, with the root in slot 0, and the private
 * constructor passes the typed views from those slots to ActivityUpdatePhoneBinding. No variable
 * or observed field is kept, so invalidateAll, requestRebind and executeBindings only set and
 * clear a dirty flag and never update a view.
 */
package com.bravalio.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and below the array size given to mapBindings, which is 7, and
        // must match the cast the constructor applies to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_update_phone_ed_old_phone, 1);
        sViewsWithIds.put(R.id.activity_update_phone_ed_get_code, 2);
        sViewsWithIds.put(R.id.activity_update_phone_tv_get_code, 3);
        sViewsWithIds.put(R.id.activity_update_phone_ll_second_parent, 4);
        sViewsWithIds.put(R.id.activity_update_phone_ed_new_phone, 5);
        sViewsWithIds.put(R.id.activity_update_phone_btn_save, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the Button
        // comes first yet reads slot 6, because activity_update_phone_btn_save is mapped to 6. The
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Its layout tag has served mapBindings and is cleared
        // before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, so the first executeBindings runs after
        // construction.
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
            // True from construction or any invalidateAll until executeBindings resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view to update, so clearing the flag is the whole pass and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
