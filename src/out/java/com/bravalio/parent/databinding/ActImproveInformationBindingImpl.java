/*
 * Concrete binding for act_improve_information that locates its views once and then does no
 * binding work. sViewsWithIds gives each view id a slot from 1 to 18, and mapBindings walks the
 * root to fill a 19-slot array whose slot 0 is the root LinearLayout. The private constructor then
 * passes the slots to the base constructor by position. After construction the dirty-flag methods
 * only track whether a rebind is pending: invalidateAll sets one bit and executeBindings clears
 * it. There are no layout variables or observable fields, so nothing in the views changes.
 */
package com.bravalio.parent.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

public class ActImproveInformationBindingImpl extends ActImproveInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are the indices into the bindings array that the private constructor
        // reads. For example, R.id.cb_zhu is slot 17, and that slot becomes the first
        // base-constructor argument, cbZhu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_child, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.rl_face, 4);
        sViewsWithIds.put(R.id.tv_face_input, 5);
        sViewsWithIds.put(R.id.iv_face, 6);
        sViewsWithIds.put(R.id.rl_card_photo, 7);
        sViewsWithIds.put(R.id.tv_card_input, 8);
        sViewsWithIds.put(R.id.iv_food_card, 9);
        sViewsWithIds.put(R.id.rl_id_card, 10);
        sViewsWithIds.put(R.id.tv_id_card_input, 11);
        sViewsWithIds.put(R.id.et_id_card, 12);
        sViewsWithIds.put(R.id.rl_zzd, 13);
        sViewsWithIds.put(R.id.rg_zzd, 14);
        sViewsWithIds.put(R.id.cb_zou, 15);
        sViewsWithIds.put(R.id.cb_zou_half, 16);
        sViewsWithIds.put(R.id.cb_zhu, 17);
        sViewsWithIds.put(R.id.tv_comfirm, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActImproveInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActImproveInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[17]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatRadioButton) bindings[16]
                , (AppCompatEditText) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (RadioGroup) bindings[14]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0 set. This also overwrites the
                // all-ones initial value during the constructor's call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run and cleared the state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variable; every id yields true without changing any state.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so there are no observed fields and no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock as invalidateAll means an
            // invalidation cannot slip in between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
