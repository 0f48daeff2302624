/*
 * Concrete binding for fgt_consume3_statistics_date. A static table maps fifteen view ids to slots
 * 1 to 15, and mapBindings fills a sixteen-slot array from the root with slot 0 for the root
 * itself. The private constructor casts the slots and passes them up in the parent's alphabetical
 * parameter order. invalidateAll then marks the binding dirty and schedules a rebind. The
 * dirty-flag word is the only mutable state, and executeBindings does nothing but reset it.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class FgtConsume3StatisticsDateBindingImpl extends FgtConsume3StatisticsDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are independent of the parent's parameter order; only the casts in the
        // private constructor link the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg1, 1);
        sViewsWithIds.put(R.id.rg1_rb1, 2);
        sViewsWithIds.put(R.id.rg1_rb2, 3);
        sViewsWithIds.put(R.id.rg1_rb3, 4);
        sViewsWithIds.put(R.id.rg_time, 5);
        sViewsWithIds.put(R.id.rg_time_rb1, 6);
        sViewsWithIds.put(R.id.rg_time_rb2, 7);
        sViewsWithIds.put(R.id.rg_time_rb3, 8);
        sViewsWithIds.put(R.id.rg_time_rb4, 9);
        sViewsWithIds.put(R.id.ll_time_select, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
        sViewsWithIds.put(R.id.smart_layout, 14);
        sViewsWithIds.put(R.id.rv, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FgtConsume3StatisticsDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root in slot 0 plus the fifteen ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FgtConsume3StatisticsDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_confirm sits at slot 13 but is passed first, as btnConfirm. rv
        // (slot 15) comes before smartLayout (slot 14) because the arguments follow field names,
        // not slots. Each cast must match the view's real class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag read during mapping; setRootTag then stores this binding on the root so
        // bind can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting value with 1, so exactly one pending rebind is recorded
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word, whether 1 or the initial all-ones value, reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
