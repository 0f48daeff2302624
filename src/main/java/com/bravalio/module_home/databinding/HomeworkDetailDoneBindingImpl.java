/*
 * Concrete binding for homework_detail_done. It resolves the root and 19 id'd views into a 20-slot
 * array and passes them, reordered, to the parent constructor. There are no includes, variables or
 * observed fields, so invalidateAll only sets bit 0x1 and requests a rebind, and executeBindings
 * clears the bit without writing to any view. All displayed content therefore comes from code
 * outside this class.
 */
package com.bravalio.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.R;

public class HomeworkDetailDoneBindingImpl extends HomeworkDetailDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so every slot is filled by an id lookup.
        sIncludes = null;
        // Assigns slots 1 to 19. For example, content_text at slot 6 becomes the first parent
        // argument, contentText, and use_time_text at slot 11 becomes the last, useTimeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_prefix_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.sender_name_text, 4);
        sViewsWithIds.put(R.id.student_name_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.hasFile_layout, 7);
        sViewsWithIds.put(R.id.homework_images_layout, 8);
        sViewsWithIds.put(R.id.parent_time_text, 9);
        sViewsWithIds.put(R.id.done_status_text, 10);
        sViewsWithIds.put(R.id.use_time_text, 11);
        sViewsWithIds.put(R.id.parent_text, 12);
        sViewsWithIds.put(R.id.parent_hasFile_layout, 13);
        sViewsWithIds.put(R.id.parent_images_layout, 14);
        sViewsWithIds.put(R.id.teacher_time_text, 15);
        sViewsWithIds.put(R.id.homework_grade_text, 16);
        sViewsWithIds.put(R.id.teacher_text, 17);
        sViewsWithIds.put(R.id.teacher_hasFile_layout, 18);
        sViewsWithIds.put(R.id.teacher_images_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkDetailDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the 19 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeworkDetailDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast takes the slot registered
        // for the id whose field sits at that parameter position, so a change to the slot table
        // must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; it stays set until executeBindings runs.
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
        // No variable ids exist, so every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect of a bind pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
