/*
 * Builds the class album home list from three row types: a head row with a title and image, a
 * no-data row, and normal album rows with a cover and caption. Each item's type value selects the
 * layout registered in the constructor. convert fills types 1 and 3 from the same name and image
 * fields of the item.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.ClazzAlbumHomeMultipleItem;

import java.util.List;

public class ClazzAlbumHomeAdapter extends BaseMultiItemQuickAdapter<ClazzAlbumHomeMultipleItem,BaseViewHolder>{

    public ClazzAlbumHomeAdapter(Context mContext,List data) {
        super(data);
        // 1: head, 2: no data, 3: normal album
        addItemType(1,R.layout.rv_item_clazz_album_home_head);
        addItemType(2,R.layout.rv_item_clazz_album_home_no_data);
        addItemType(3,R.layout.rv_item_clazz_album_home_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClazzAlbumHomeMultipleItem item) {
        // Type 2 has no case here, so the no-data layout is shown exactly as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title,item.getName());
                Glide.with(mContext).load(item.getImg())
                        .placeholder(R.mipmap.load_icon)
                        .error(R.mipmap.load_icon)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.iv_head));
                break;
            // Normal album rows read the same name and image fields as the head, but write them
            // into the cover image and cover caption views.
            case 3:
                Glide.with(mContext).load(item.getImg())
                        .placeholder(R.mipmap.load_icon)
                        .error(R.mipmap.load_icon)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_cover,item.getName());
                break;
        }

    }
}
