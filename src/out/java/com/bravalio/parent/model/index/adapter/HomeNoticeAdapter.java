/*
 * Fills each notice row of a list built on BaseQuickAdapter. Each HomeNotice maps to a
 * one-character scope label plus its content text.
 */
package com.bravalio.parent.model.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.HomeNotice;

import java.util.List;

public class HomeNoticeAdapter extends BaseQuickAdapter<HomeNotice, BaseViewHolder> {

    public HomeNoticeAdapter(int layoutResId, List<HomeNotice> data) {
        super(layoutResId, data);
    }

    /**
     * The type string must not be null, since equals is called on it. A type other than "clazz",
     * "grade" or "school" sets no label. The checks are separate ifs, but the three values exclude
     * each other, so at most one fires.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNotice normal) {

        if (normal.getType().equals("clazz"))
            helper.setText(R.id.tv_notice_type, "班");
        if (normal.getType().equals("grade"))
            helper.setText(R.id.tv_notice_type, "年");
        if (normal.getType().equals("school"))
            helper.setText(R.id.tv_notice_type, "校");
        helper.setText(R.id.tv_notice_content, normal.getContent());
    }

}
