/*
 * Binds each preview choice as a row with its name as the title and a check button. Taps on the
 * button go to the adapter's item-child click listener, so the screen can handle them.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.PreviewChooseList;

import java.util.List;

/**
 * Describe: 预览作品
 */
public class PreviewAdapter extends BaseQuickAdapter<PreviewChooseList,BaseViewHolder> {


    public PreviewAdapter(int layoutResId, @Nullable List<PreviewChooseList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewChooseList item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.addOnClickListener(R.id.btn_check);
    }
}
