/*
 * Binds a mixed list of editable picture tiles and an "add picture" tile, choosing each row's
 * layout from its item type. Only picture tiles need binding: their edit icon is registered for
 * child clicks, and their image is loaded from the item's upload info.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.CZXCMateMsgEditMultipleItem;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

import java.util.List;

public class MateMsgEditMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<CZXCMateMsgEditMultipleItem,BaseViewHolder >  {


    public MateMsgEditMultipleItemQuickAdapter(Context context, List data){
        super(data);
        // 1: picture item, 2: "add picture" item
        addItemType(1, R.layout.rv_item_mate_msg_edit);
        addItemType(2, R.layout.rv_item_add_pic);
    }


    @Override
    protected void convert(BaseViewHolder helper, CZXCMateMsgEditMultipleItem item) {
        // Type 2 items use a static layout, so nothing is bound for them. A picture item must
        // carry non-null upload info, because its image address is read without a check.
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.iv_edit);
                ImageView iv_photo = helper.getView(R.id.iv_photo);
                UpImageInfo upImageInfo = item.getUpImageInfo();
                Glide.with(mContext).load(upImageInfo.getImg()).placeholder(R.mipmap.load_icon).error(R.mipmap.load_icon).centerCrop().into(iv_photo);
                break;
        }
    }


}
