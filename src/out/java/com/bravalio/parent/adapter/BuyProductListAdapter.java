/*
 * Renders each purchasable service: an image, its name, a price per school year, a description, a
 * choose icon driven by isChoose, and either the choose button or a purchased label. Free items
 * are marked as chosen on the data item while they are bound, and one service type gets an extra
 * explanatory tip.
 */
package com.bravalio.parent.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ProductInfo;
import com.bravalio.parent.util.GlideImgManager;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

/**
 * 服务列表
 */
public class BuyProductListAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    public BuyProductListAdapter(int layoutResId, List<ProductInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
        // The default service icon is used both while loading and when loading fails.
        GlideImgManager.glideLoader(mContext, item.picture, R.mipmap.vip_buy_default_service_icon, R.mipmap.vip_buy_default_service_icon, (ImageView) helper.getView(R.id.product_image));

        helper.setText(R.id.name_text, item.typeStr);

        double price = item.price;

        // The price is printed through String.valueOf(double), so a price of 99 shows as "99.0".
        helper.setText(R.id.price_text, SpannableStringUtils.getBuilder("￥").append(String.valueOf(price))
                .setForegroundColor(Color.parseColor("#ff9900")).setBoldItalic().setProportion(1.5f)
                .append("/学年").create());
        helper.setText(R.id.tv_details, item.introduction);
        // This writes to the data item, so the choice stays set after the row scrolls away. It
        // runs before the icon check below, so a free item shows the on icon on its first bind.
        if (price == 0) {
            //免费项目默认是已选择状态
            item.isChoose = true;
        }

        helper.addOnClickListener(R.id.product_choose_btn);

        if (item.isChoose) {
            helper.setImageResource(R.id.product_choose_btn, R.mipmap.vip_more_choose_on);
        } else {
            helper.setImageResource(R.id.product_choose_btn, R.mipmap.vip_more_choose_off);
        }

        // Bought items remove the choose button and show the purchased label; other items do the
        // reverse. Each branch sets both views because rows are recycled.
        if (item.isBuyed) {
            helper.setGone(R.id.product_choose_btn, false);
            helper.setVisible(R.id.purchased_text, true);
        } else {
            helper.setVisible(R.id.product_choose_btn, true);
            helper.setGone(R.id.purchased_text, false);
        }

        // Only the type string compared here shows the tip row; every other type removes it.
        if (TextUtils.equals(item.typeStr, "一卡通消费")) {
            helper.setVisible(R.id.rl_tips,true);
            helper.setText(R.id.tv_tips,"说明：提供学生充值和消费记录流水（不提供具体消费食物的名称）。");
        }else {
            helper.setGone(R.id.rl_tips,false);

        }
    }
}
