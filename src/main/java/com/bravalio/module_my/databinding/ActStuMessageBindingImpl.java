/*
 * Binds a ConstraintLayout root and nine id-tagged views (a send button, an edit text, an image,
 * layouts, a RecyclerView, a refresh layout and a text view) to a binding object with no
 * variables. Construction maps the tree into a 10-slot array and hands the views to the parent. It
 * then clears the root's tag, registers the binding on the root and requests a rebind. The rebind
 * only clears the dirty flag, because no expression writes to any view.
 */
package com.bravalio.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_my.R;

public class ActStuMessageBindingImpl extends ActStuMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the entries here, starting at 1 because mapBindings
        // puts the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_bottom, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.smart_layout, 4);
        sViewsWithIds.put(R.id.ly_top, 5);
        sViewsWithIds.put(R.id.ic_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.ly_no_msg, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActStuMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the nine ids listed above plus the root. An id added later needs both a new
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActStuMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by id: btn_send was mapped to 2, so bindings[2] becomes the
        // QMUIRoundButton. The order of the arguments matches the parent's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, which set every bit. The flags end as 0x1, and a
        // rebind is queued.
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
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings.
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
        // With 0 local fields, nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
