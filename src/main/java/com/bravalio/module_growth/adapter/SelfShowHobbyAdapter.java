/*
 * Binds Hobby items to tag rows, writing each item's content as the label and resetting the delete
 * icon's visibility on every bind.
 */
package com.bravalio.module_growth.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_growth.R;
import com.bravalio.module_growth.bean.Hobby;

import java.util.List;

/**
 * Hobby tags: whether the delete icon shows follows isEdit(). Taps on it go to the child click
 * listener.
 */
public class SelfShowHobbyAdapter extends BaseQuickAdapter<Hobby, BaseViewHolder> {


    public SelfShowHobbyAdapter(@LayoutRes int layoutResId, @Nullable List<Hobby> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hobby item) {
        helper.setText(R.id.tv_name, item.getContent());
        // setGone(..., true) shows the icon and false removes it from layout; both branches set
        // it, so a recycled row never keeps the last item's state.
        if (item.isEdit()) {
            helper.setGone(R.id.iv_delete,true);
        }else {
            helper.setGone(R.id.iv_delete,false);
        }
        // A GONE icon takes no taps, so only rows in edit mode can report a delete.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
