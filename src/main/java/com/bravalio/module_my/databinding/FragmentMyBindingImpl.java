/*
 * Fills the FragmentMyBinding view fields from an inflated root. sViewsWithIds gives each view id
 * a slot, and mapBindings walks the view tree into an array of 28 slots with the root in slot 0.
 * The private constructor then hands slots 1 to 27 to the superclass in slot order. No variable or
 * observed field is bound, so the dirty-flag methods only track whether a pass is pending, and
 * executeBindings writes nothing to any view.
 */
package com.bravalio.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, and each must stay below the 28 passed to
        // mapBindings and match its position in the super call. For example, rl_vip gets slot 18,
        // so bindings[18] becomes the eighteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exit_btn, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.help_layout, 3);
        sViewsWithIds.put(R.id.iv_company_tel, 4);
        sViewsWithIds.put(R.id.iv_customer_service_tel, 5);
        sViewsWithIds.put(R.id.ll_online_server, 6);
        sViewsWithIds.put(R.id.my_fragment_ll_update_phone, 7);
        sViewsWithIds.put(R.id.my_fragment_rl_hand_book, 8);
        sViewsWithIds.put(R.id.rl_about_us, 9);
        sViewsWithIds.put(R.id.rl_check_update, 10);
        sViewsWithIds.put(R.id.rl_cs_tel, 11);
        sViewsWithIds.put(R.id.rl_face, 12);
        sViewsWithIds.put(R.id.rl_improve_information, 13);
        sViewsWithIds.put(R.id.rl_issue, 14);
        sViewsWithIds.put(R.id.rl_qq_num, 15);
        sViewsWithIds.put(R.id.rl_stu_message, 16);
        sViewsWithIds.put(R.id.rl_vacate, 17);
        sViewsWithIds.put(R.id.rl_vip, 18);
        sViewsWithIds.put(R.id.rl_visit, 19);
        sViewsWithIds.put(R.id.rl_wallet, 20);
        sViewsWithIds.put(R.id.rl_week_dxyy, 21);
        sViewsWithIds.put(R.id.tv_company_tel, 22);
        sViewsWithIds.put(R.id.tv_customer_service_tel, 23);
        sViewsWithIds.put(R.id.tv_issue_num, 24);
        sViewsWithIds.put(R.id.update_pwd_layout, 25);
        sViewsWithIds.put(R.id.user_name_et, 26);
        sViewsWithIds.put(R.id.version_text, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, because slot 0 holds the root; adding a view
        // id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must fit the layout's view types: slots 3, 6 and 25 are LinearLayouts, and
        // slots 2, 22 to 24, 26 and 27 are TextViews. A mismatch throws ClassCastException here.
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag drops the layout marker, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the dirty bit and schedules a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. The field starts with all bits set, and any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the ViewDataBinding base schedule executeBindings rather than run it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and only the pending state
            // ends.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
