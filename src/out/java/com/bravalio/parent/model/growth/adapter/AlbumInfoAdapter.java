/*
 * Shows each uploaded album image in its list or grid cell as a center-cropped photo, loaded
 * through Glide from the item's image source.
 */
package com.bravalio.parent.model.growth.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

import java.util.List;

public class AlbumInfoAdapter extends BaseQuickAdapter<UpImageInfo,BaseViewHolder>{

    public AlbumInfoAdapter(int layoutResId, List<UpImageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpImageInfo item) {
        // mContext is the context held by the base adapter. The loading icon appears both while
        // fetching and when the load fails, so a failed image looks the same as a pending one.
        Glide.with(mContext).load(item.getImg())
                .placeholder(R.mipmap.load_icon)
                .error(R.mipmap.load_icon)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_photo));

    }
}
