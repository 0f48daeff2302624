/*
 * Concrete binding for the act_consume3 layout. It resolves the root and the 27 identified views
 * from one tree and passes them to the abstract parent's constructor. A static table maps each
 * view id to a slot in the array that mapBindings fills. The private constructor then casts slot
 * by slot into the parent's alphabetical parameter order. Its binding cycle is a dirty-flag
 * protocol with nothing to bind: invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings just clears it.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class ActConsume3BindingImpl extends ActConsume3Binding {

    /**
     * No included layouts exist in this tree, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 27 with no gaps and no repeats, leaving slot 0 for the root
        // layout. Adding a view id means taking the next free slot and raising the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.tv_stu_name, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.ll_settings, 4);
        sViewsWithIds.put(R.id.lt1, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.btn_wallet_manager, 7);
        sViewsWithIds.put(R.id.btn_go_charge, 8);
        sViewsWithIds.put(R.id.rv_wallet_ky, 9);
        sViewsWithIds.put(R.id.tv_card_state, 10);
        sViewsWithIds.put(R.id.btn_bk, 11);
        sViewsWithIds.put(R.id.btn_report_loss, 12);
        sViewsWithIds.put(R.id.ll_center, 13);
        sViewsWithIds.put(R.id.ll_tip2, 14);
        sViewsWithIds.put(R.id.rv_top, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.ll_tip3, 17);
        sViewsWithIds.put(R.id.rv_center, 18);
        sViewsWithIds.put(R.id.layout2, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.lt_ad_container, 21);
        sViewsWithIds.put(R.id.layout_ad, 22);
        sViewsWithIds.put(R.id.tv_tip2, 23);
        sViewsWithIds.put(R.id.ll_tip1, 24);
        sViewsWithIds.put(R.id.ll_more, 25);
        sViewsWithIds.put(R.id.rv_bottom, 26);
        sViewsWithIds.put(R.id.btn_load_more, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * 28 is the root slot plus the 27 mapped slots; the array must be at least this long for every
     * index the private constructor reads.
     */
    public ActConsume3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: R.id.banner is mapped to slot 20, so bindings[20] is cast to Banner and
     * passed first, matching the parent's first parameter. Each cast relies on that id naming a
     * view of the cast type in the XML.
     */
    private ActConsume3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[27]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Slot 0 is the root view, which must be a LinearLayoutCompat for this cast to succeed.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's plain view tag once the views have been mapped.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it schedules sees all views. It
        // replaces the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings take. This matters because a 64-bit long write is not atomic by itself.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings stays true
        // until that run clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
