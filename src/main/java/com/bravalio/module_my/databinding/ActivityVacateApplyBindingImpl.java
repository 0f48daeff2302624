/*
 * Binds the vacate-apply screen. A static table assigns 37 view ids to slots 1–37, and mapBindings
 * fills a 38-slot array from the inflated tree, with the root FrameLayout in slot 0. The private
 * constructor casts each slot to its widget type and passes it to ActivityVacateApplyBinding in
 * field order. With no variable or observed field, the invalidate and execute cycle only sets and
 * clears a dirty flag.
 */
package com.bravalio.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

public class ActivityVacateApplyBindingImpl extends ActivityVacateApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id has its own slot. The highest slot, 37 for tv_commit, sets the array size of 38
        // passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_vacate_person, 1);
        sViewsWithIds.put(R.id.tv_vacate_person, 2);
        sViewsWithIds.put(R.id.view_right_arrow6, 3);
        sViewsWithIds.put(R.id.cb_qx2, 4);
        sViewsWithIds.put(R.id.cb_qx1, 5);
        sViewsWithIds.put(R.id.rl_vacate_type, 6);
        sViewsWithIds.put(R.id.tv_vacate_type, 7);
        sViewsWithIds.put(R.id.view_right_arrow1, 8);
        sViewsWithIds.put(R.id.ed_reason, 9);
        sViewsWithIds.put(R.id.ll_bj_type, 10);
        sViewsWithIds.put(R.id.cb1, 11);
        sViewsWithIds.put(R.id.cb2, 12);
        sViewsWithIds.put(R.id.cb3, 13);
        sViewsWithIds.put(R.id.cb4, 14);
        sViewsWithIds.put(R.id.cb5, 15);
        sViewsWithIds.put(R.id.et_ill, 16);
        sViewsWithIds.put(R.id.rl_ill_time, 17);
        sViewsWithIds.put(R.id.tv_ill_time, 18);
        sViewsWithIds.put(R.id.view_right_arrow4, 19);
        sViewsWithIds.put(R.id.btn_time_z1, 20);
        sViewsWithIds.put(R.id.btn_time_z2, 21);
        sViewsWithIds.put(R.id.btn_time_z3, 22);
        sViewsWithIds.put(R.id.btn_time_z4, 23);
        sViewsWithIds.put(R.id.btn_time_z5, 24);
        sViewsWithIds.put(R.id.btn_time_z6, 25);
        sViewsWithIds.put(R.id.btn_time_z7, 26);
        sViewsWithIds.put(R.id.rl_begin_time, 27);
        sViewsWithIds.put(R.id.tv_begin_time, 28);
        sViewsWithIds.put(R.id.view_right_arrow2, 29);
        sViewsWithIds.put(R.id.rl_end_time, 30);
        sViewsWithIds.put(R.id.tv_end_time, 31);
        sViewsWithIds.put(R.id.view_right_arrow3, 32);
        sViewsWithIds.put(R.id.rl_approval_person, 33);
        sViewsWithIds.put(R.id.view_right_arrow5, 34);
        sViewsWithIds.put(R.id.iv_upload, 35);
        sViewsWithIds.put(R.id.rv, 36);
        sViewsWithIds.put(R.id.tv_commit, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVacateApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is slot 0 for the root plus the 37 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVacateApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base's parameter order. For example, btnTimeZ1 reads slot 20
        // because btn_time_z1 is mapped to 20, and the last one, viewRightArrow6, reads slot 3. A
        // cast that does not match the view's real class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[22]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[3]
            );
        // The layout root must be a FrameLayout for this cast. Its tag is cleared once mapBindings
        // has used it, and setRootTag then stores this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so the first executeBindings runs after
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
            // Stays true from construction or any invalidateAll until executeBindings resets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
