/*
 * Binds the views of the homework detail layout for an unfinished assignment by walking the
 * inflated tree once, placing each id-tagged view into an array slot taken from a static id table.
 * It then hands the views, cast to their widget types, to the parent constructor as fields. No
 * variables or observed fields exist, so the dirty flag only records whether a rebind is pending,
 * and executing bindings just clears it.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class HomeworkDetailUndoneBindingImpl extends HomeworkDetailUndoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its index in the bindings array; index 0 is kept for the
        // root LinearLayout, so these fifteen ids fill indices 1 to 15.
        sViewsWithIds.put(R.id.title_prefix_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.sender_name_text, 4);
        sViewsWithIds.put(R.id.student_name_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.hasFile_layout, 7);
        sViewsWithIds.put(R.id.homework_images_layout, 8);
        sViewsWithIds.put(R.id.rg_btns, 9);
        sViewsWithIds.put(R.id.yes_rb, 10);
        sViewsWithIds.put(R.id.no_rb, 11);
        sViewsWithIds.put(R.id.time_et, 12);
        sViewsWithIds.put(R.id.content_et, 13);
        sViewsWithIds.put(R.id.choose_image_gv, 14);
        sViewsWithIds.put(R.id.submit_btn, 15);
    }
    /**
     * Starts with all bits set, so a pending rebind is reported even before invalidateAll narrows
     * the value to a single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkDetailUndoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, the root plus fifteen mapped ids; adding an id to the table
        // without raising this count puts its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeworkDetailUndoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; each cast reads the slot registered for that id,
        // so time_et, put at 12, arrives as bindings[12] cast to EditText.
        super(bindingComponent, root, 0
            , (com.bravalio.base_library.widget.MyGridView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing anything, since no variables are
        // declared.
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
            // Resetting the flag is the whole rebind, because no expression feeds any view.
            mDirtyFlags = 0;
        }
    }
}
