/*
 * Finds the 35 id'd views of activity_growth_record_home and keeps a dirty flag, but writes no
 * data to them. The public constructor runs mapBindings over the inflated root with the static
 * id-to-slot table, producing a 36-slot array. The private constructor casts each slot into the
 * superclass field for that view. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under a lock on this object. The constructor's invalidateAll sets it and requests a
 * rebind, the rebind pass clears it, and hasPendingBindings reports whether a pass is still due.
 */
package com.bravalio.module_growth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.R;

public class ActivityGrowthRecordHomeBindingImpl extends ActivityGrowthRecordHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow this table's order from 1 to 35, slot 0 being kept for the root; an
        // id not listed here is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_choose_child, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.data_layout, 4);
        sViewsWithIds.put(R.id.rl_class_album, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.rl_person_album, 7);
        sViewsWithIds.put(R.id.iv2, 8);
        sViewsWithIds.put(R.id.rl_healthy, 9);
        sViewsWithIds.put(R.id.iv_point1, 10);
        sViewsWithIds.put(R.id.iv_healthy, 11);
        sViewsWithIds.put(R.id.rl_score, 12);
        sViewsWithIds.put(R.id.iv_point2, 13);
        sViewsWithIds.put(R.id.iv_score, 14);
        sViewsWithIds.put(R.id.rl_teacher_message, 15);
        sViewsWithIds.put(R.id.iv_point3, 16);
        sViewsWithIds.put(R.id.iv_teacher_message, 17);
        sViewsWithIds.put(R.id.rl_student_honor, 18);
        sViewsWithIds.put(R.id.iv_point4, 19);
        sViewsWithIds.put(R.id.iv_student_honor, 20);
        sViewsWithIds.put(R.id.rl_grow_road, 21);
        sViewsWithIds.put(R.id.iv_point5, 22);
        sViewsWithIds.put(R.id.iv_grow_road, 23);
        sViewsWithIds.put(R.id.rl_student_show, 24);
        sViewsWithIds.put(R.id.iv_point6, 25);
        sViewsWithIds.put(R.id.iv_student_show, 26);
        sViewsWithIds.put(R.id.rl_own_reflect, 27);
        sViewsWithIds.put(R.id.iv_point7, 28);
        sViewsWithIds.put(R.id.iv_own_reflect, 29);
        sViewsWithIds.put(R.id.rl_parents_message, 30);
        sViewsWithIds.put(R.id.iv_point8, 31);
        sViewsWithIds.put(R.id.iv_parents_message, 32);
        sViewsWithIds.put(R.id.rl_mate_message, 33);
        sViewsWithIds.put(R.id.iv_point9, 34);
        sViewsWithIds.put(R.id.iv_mate_message, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGrowthRecordHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: 35 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGrowthRecordHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: iv_grow_road is slot 23
        // and goes fourth as ivGrowRoad, and tv_name, slot 2, goes last as tvName. Adding a view
        // means extending the table, the count above and this list together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, which is a LinearLayout; clearing its tag and then calling
        // setRootTag stores this binding on the root for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so a first pass runs.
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
        // The binding declares no variables, so any id and value are accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the zero passed to the superclass; returning false
        // means a field change does not request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag, which makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
