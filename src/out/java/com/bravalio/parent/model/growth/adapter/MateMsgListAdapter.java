/*
 * Binds each message-list entry as a row showing the student's name and the message text, with no
 * click handling of its own; the view ids come from the layout passed to the constructor.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.MateMsgList;

import java.util.List;

public class MateMsgListAdapter extends BaseQuickAdapter<MateMsgList,BaseViewHolder> {

    public MateMsgListAdapter(int layoutResId, @Nullable List<MateMsgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MateMsgList item) {
        holder.setText(R.id.tv_name,item.getStuName())
                .setText(R.id.tv_msg,item.getMessage());
    }
}
