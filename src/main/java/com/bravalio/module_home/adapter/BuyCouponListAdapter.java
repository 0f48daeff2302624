/*
 * Fills coupon rows with a title and a minus-signed price built from cost. A choose image shows
 * the on or off icon from the shared resources, depending on isChoose. Taps on that image go to
 * the adapter's child-click callback.
 */
package com.bravalio.module_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.VipCouponsInfo;

import java.util.List;

public class BuyCouponListAdapter extends BaseQuickAdapter<VipCouponsInfo, BaseViewHolder> {

    public BuyCouponListAdapter(int layoutResId, List<VipCouponsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsInfo item) {
        // For a cost of 10, the title reads "10元优惠券" and the price line below reads "-10".
        helper.setText(R.id.title_text, String.valueOf(item.cost)+"元优惠券");
        helper.setText(R.id.coupon_price_text, "-"+String.valueOf(item.cost));
        helper.addOnClickListener(R.id.coupon_choose_btn);
        // Both branches set the image, so a recycled row never keeps the previous item's choose
        // state.
        if (item.isChoose){
            helper.setImageResource(R.id.coupon_choose_btn, com.bravalio.lib_resources.R.mipmap.vip_more_choose_on);
        }else {
            helper.setImageResource(R.id.coupon_choose_btn, com.bravalio.lib_resources.R.mipmap.vip_more_choose_off);
        }
    }
}
