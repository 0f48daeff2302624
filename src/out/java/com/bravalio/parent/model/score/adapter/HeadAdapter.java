/*
 * Binds each string in its list to the tv_doc_name text of one row.
 */
package com.bravalio.parent.model.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;

import java.util.List;

public class HeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeadAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_doc_name, item);
    }
}
