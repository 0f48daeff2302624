/*
 * Concrete binding for fgt_consume3_statistics_type. mapBindings fills a sixteen-slot array: slot
 * 0 is the root LinearLayoutCompat, slot 1 is a FrameLayout with no id entry, and slots 2 to 15
 * come from the id table. The private constructor casts fourteen slots into the parent's fields
 * and keeps the two untyped containers in private fields. It then marks the binding dirty and
 * schedules a rebind. executeBindings only clears the dirty-flag word, which is all the state this
 * class changes.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class FgtConsume3StatisticsTypeBindingImpl extends FgtConsume3StatisticsTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is left out of this table. mapBindings fills it from the view's binding tag
        // instead of an id, which is why mboundView1 exists without a public field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.rg_time, 3);
        sViewsWithIds.put(R.id.rg_time_rb1, 4);
        sViewsWithIds.put(R.id.rg_time_rb2, 5);
        sViewsWithIds.put(R.id.rg_time_rb3, 6);
        sViewsWithIds.put(R.id.rg_time_rb4, 7);
        sViewsWithIds.put(R.id.ll_time_select, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        sViewsWithIds.put(R.id.smart_layout, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.rv, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FgtConsume3StatisticsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root, the untagged-id FrameLayout in slot 1, and fourteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FgtConsume3StatisticsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.layout_empty is slot 2 and is passed third, as layoutEmpty, cast only
        // to View. R.id.tv_time is slot 14 and is passed last, as tvTime.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both containers have their tags cleared after mapping; only the root then receives the
        // binding through setRootTag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // The starting value of all ones also counts as pending, in case this is checked
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, nothing ever triggers a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Touches no view; resetting the word to 0 is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
