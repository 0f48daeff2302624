/*
 * Builds the concrete binding for activity_vip_buy. It finds each view with an id once, stores
 * typed references through the parent constructor, and tracks only whether a rebind is pending.
 * The static id-to-slot table drives mapBindings, which fills a 43-slot array from the root view.
 * The private constructor casts each slot and keeps the root LinearLayout from slot 0. A single
 * long, mDirtyFlags, is guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it, with no variables or observable fields feeding into it.
 */
package com.bravalio.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravalio.module_home.R;

public class ActivityVipBuyBindingImpl extends ActivityVipBuyBinding  {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot assignments for mapBindings. Slot 0 is left for the root, which has no entry, and each
     * id here must match a cast of the same index in the private constructor.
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
        sViewsWithIds.put(R.id.msg_layout, 13);
        sViewsWithIds.put(R.id.msg_price_text, 14);
        // For example, msg_choose_btn goes to slot 15, and the constructor casts bindings[15] to
        // CheckBox for the msgChooseBtn parameter.
        sViewsWithIds.put(R.id.msg_choose_btn, 15);
        sViewsWithIds.put(R.id.msg_purchased_text, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.year_minus_btn, 18);
        sViewsWithIds.put(R.id.year_text, 19);
        sViewsWithIds.put(R.id.year_add_btn, 20);
        sViewsWithIds.put(R.id.buy_price_layout, 21);
        sViewsWithIds.put(R.id.payable_price_text, 22);
        sViewsWithIds.put(R.id.discount_price_text, 23);
        sViewsWithIds.put(R.id.coupon_layout, 24);
        sViewsWithIds.put(R.id.coupon_list_view, 25);
        sViewsWithIds.put(R.id.realPay_price_text, 26);
        sViewsWithIds.put(R.id.purchase_price_layout, 27);
        sViewsWithIds.put(R.id.purchased_price_text, 28);
        sViewsWithIds.put(R.id.now_price_text, 29);
        sViewsWithIds.put(R.id.diff_price_text, 30);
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
        sViewsWithIds.put(R.id.submit_btn, 42);
    }
    /**
     * Root LinearLayout from slot 0, kept here because no parent field receives it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count 43 is the highest index in sViewsWithIds, 42, plus one. A new view with an id
     * needs both a table entry and a larger count.
     */
    public ActivityVipBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of ActivityVipBuyBinding, not slot order: alipayChooseBtn
     * comes first and takes slot 32, and buyPriceLayout comes second with slot 21. If a cast type
     * does not match the inflated view, construction throws ClassCastException.
     */
    private ActivityVipBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root, so
        // later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step, after all fields are set, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    /**
     * Replaces whatever flags were set with bit 0 only and schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so it never sees a half-written long.
     * The flags start with every bit set, and the constructor's invalidateAll narrows them to 1,
     * so this stays true until executeBindings runs.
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
     * Accepts every variableId and stores nothing, since this class has no variable field to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is never a
     * change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all it does, because there are no binding expressions to evaluate.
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
