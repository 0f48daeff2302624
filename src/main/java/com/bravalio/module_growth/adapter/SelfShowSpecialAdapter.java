/*
 * Binds each Special as a row showing its content text and a delete icon that is shown only while
 * the item is in edit mode. Taps on the icon go to the adapter's item-child click listener.
 */
package com.bravalio.module_growth.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_growth.R;
import com.bravalio.module_growth.bean.Special;

import java.util.List;

public class SelfShowSpecialAdapter extends BaseQuickAdapter<Special, BaseViewHolder> {


    public SelfShowSpecialAdapter(@LayoutRes int layoutResId, @Nullable List<Special> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Special item) {
        helper.setText(R.id.tv_name, item.getContent());
        // Both branches set the icon's visibility, so a recycled row never keeps the previous
        // item's state.
        if (item.isEdit()) {
            helper.setGone(R.id.iv_delete,true);
        }else {
            helper.setGone(R.id.iv_delete,false);
        }
        helper.addOnClickListener(R.id.iv_delete);

    }
}
