/*
 * Connects the views of one inflated layout to typed references and keeps the minimal rebinding
 * state for a layout that binds no expressions. A static table gives every view with an id a slot.
 * The public constructor has mapBindings walk the view tree once into a 43-slot array. The private
 * constructor casts those slots to their widget types, hands them to the parent, and keeps slot 0
 * as the root. The only mutable state is mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class ActivityVipBuy2BindingImpl extends ActivityVipBuy2Binding  {

    /**
     * Null, so mapBindings looks for no included layouts while filling the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The root has no entry and lands in slot
     * 0, so the 42 entries fill slots 1 to 42 of the 43.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 1);
        sViewsWithIds.put(R.id.ed_phone_num, 2);
        sViewsWithIds.put(R.id.children_list_view, 3);
        sViewsWithIds.put(R.id.purchased_tip_layout, 4);
        sViewsWithIds.put(R.id.ll_check_all, 5);
        sViewsWithIds.put(R.id.iv_check_all, 6);
        sViewsWithIds.put(R.id.product_list_view, 7);
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.product_image, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.iv_2, 11);
        sViewsWithIds.put(R.id.tv_details, 12);
        sViewsWithIds.put(R.id.year_minus_btn, 13);
        sViewsWithIds.put(R.id.year_text, 14);
        sViewsWithIds.put(R.id.year_add_btn, 15);
        sViewsWithIds.put(R.id.buy_price_layout, 16);
        sViewsWithIds.put(R.id.payable_price_text, 17);
        sViewsWithIds.put(R.id.lt1, 18);
        sViewsWithIds.put(R.id.tv_discount1, 19);
        sViewsWithIds.put(R.id.lt2, 20);
        sViewsWithIds.put(R.id.tv_discount2, 21);
        sViewsWithIds.put(R.id.tv_discount_time_hour, 22);
        sViewsWithIds.put(R.id.tv_discount_time_min, 23);
        sViewsWithIds.put(R.id.tv_discount_time_sec, 24);
        sViewsWithIds.put(R.id.tv_discount2_amount, 25);
        sViewsWithIds.put(R.id.lt3, 26);
        sViewsWithIds.put(R.id.tv3_title, 27);
        sViewsWithIds.put(R.id.tv_discount3, 28);
        sViewsWithIds.put(R.id.realPay_price_text, 29);
        sViewsWithIds.put(R.id.layout_discount2, 30);
        sViewsWithIds.put(R.id.ll_alipay, 31);
        sViewsWithIds.put(R.id.alipay_choose_btn, 32);
        sViewsWithIds.put(R.id.ll_wxpay, 33);
        sViewsWithIds.put(R.id.weixin_choose_btn, 34);
        sViewsWithIds.put(R.id.ll_ysfpay, 35);
        sViewsWithIds.put(R.id.ysf_choose_btn, 36);
        sViewsWithIds.put(R.id.tv_company_tel, 37);
        sViewsWithIds.put(R.id.iv_company_tel, 38);
        sViewsWithIds.put(R.id.rl_cs_tel, 39);
        sViewsWithIds.put(R.id.tv_customer_service_tel, 40);
        sViewsWithIds.put(R.id.iv_customer_service_tel, 41);
        // The highest slot is 42, which is why the constructor asks mapBindings for 43 slots.
        // Adding a view with an id means adding an entry here, raising that count, and casting the
        // new slot in the private constructor.
        sViewsWithIds.put(R.id.submit_btn, 42);
    }
    /**
     * Root view taken from slot 0. It is not passed to the parent constructor, so this class holds
     * it itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans root once and places each view whose id appears in sViewsWithIds at its
     * slot, plus the root at slot 0. The private constructor then unpacks that array.
     */
    public ActivityVipBuy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view type in the layout and the position of the parent
     * constructor's parameters. A wrong type throws ClassCastException here, and a swapped
     * position binds the wrong view without any error. For example, R.id.submit_btn maps to 42, so
     * bindings[42] becomes a TextView in the last TextView slot before the year and payment views.
     * The 0 after root means no observable fields are tracked.
     */
    private ActivityVipBuy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which the data binding layout uses as a marker. setRootTag
        // then ties this binding to the root view so later lookups on that view find this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is set, because requestRebind can lead to
        // executeBindings running on this instance.
        invalidateAll();
    }

    /**
     * Overwrites any flags with bit 0 alone, then asks ViewDataBinding to schedule
     * executeBindings. The lock keeps this write from racing the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock matters because a long write is not atomic in Java without it. The flags start with
     * every bit set and invalidateAll leaves them at 1, so this stays true until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every id, since this class has no variable fields to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change because the local field count passed to the parent is 0, so
     * no observed field exists to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply; it only resets the flags to 0 so hasPendingBindings turns
     * false once the scheduled rebind runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
