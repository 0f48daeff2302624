/*
 * Builds the children's album home list from multi-type items: type 1 rows show an album title and
 * cover, and type 2 rows show the empty-state layout. Each item's own type value picks one of the
 * layouts registered in the constructor. convert fills only type 1 rows.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.ChildrenAlbumMultipleItem;

import java.util.List;

public class ChildrenAlbumHomeAdapter extends BaseMultiItemQuickAdapter<ChildrenAlbumMultipleItem,BaseViewHolder>{

    public ChildrenAlbumHomeAdapter(Context mContext,List data) {
        super(data);
        // 1: album cover, 2: empty view
        addItemType(1,R.layout.rv_item_children_album_home);
        addItemType(2,R.layout.view_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenAlbumMultipleItem item) {
        // Any view type other than 1, including the empty-state type 2, binds nothing and is shown
        // as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                // Title and cover both come from the item's nested photo list bean, so type 1
                // items need one.
                helper.setText(R.id.tv_title,item.getPhotoListBean().getName());
                Glide.with(mContext).load(item.getPhotoListBean().getImg())
                        .placeholder(R.mipmap.load_icon)
                        .error(R.mipmap.load_icon)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
        }

    }
}
