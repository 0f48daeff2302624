/*
 * Shows each coupon with its cost in the title and again as a negative amount, and switches the
 * choose icon between its on and off images by isChoose.
 */
package com.bravalio.parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.VipCouponsInfo;

import java.util.List;

/**
 * 购买时选择优惠券
 */
public class BuyCouponListAdapter extends BaseQuickAdapter<VipCouponsInfo, BaseViewHolder> {

    public BuyCouponListAdapter(int layoutResId, List<VipCouponsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsInfo item) {
        helper.setText(R.id.title_text, String.valueOf(item.cost) + "元优惠券");
        helper.setText(R.id.coupon_price_text, "-" + String.valueOf(item.cost));
        // The icon only reflects isChoose, which this adapter never changes, so a tap shows a new
        // state only after the row is refreshed.
        helper.addOnClickListener(R.id.coupon_choose_btn);
        // Both branches set an image because rows are recycled.
        if (item.isChoose) {
            helper.setImageResource(R.id.coupon_choose_btn, R.mipmap.vip_more_choose_on);
        } else {
            helper.setImageResource(R.id.coupon_choose_btn, R.mipmap.vip_more_choose_off);
        }
    }
}
