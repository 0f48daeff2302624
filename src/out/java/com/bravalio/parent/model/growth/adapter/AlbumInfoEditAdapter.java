/*
 * Edit-mode album grid where each cell shows a center-cropped photo plus a check mark. The check
 * mark's image reflects whether the item is flagged for deletion. Taps on the mark go to the
 * adapter's child-click listener, which is where the screen can change that flag.
 */
package com.bravalio.parent.model.growth.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

import java.util.List;

public class AlbumInfoEditAdapter extends BaseQuickAdapter<UpImageInfo,BaseViewHolder>{

    public AlbumInfoEditAdapter(int layoutResId, List<UpImageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpImageInfo item) {
        Glide.with(mContext).load(item.getImg())
                .placeholder(R.mipmap.load_icon)
                .error(R.mipmap.load_icon)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_photo));
        // The mark is registered as a child-click target so the screen can toggle the item's
        // delete flag. The image below only mirrors the flag at bind time, so a changed flag shows
        // only after the row is rebound.
        helper.addOnClickListener(R.id.rb);
        if (item.isDel()) {
            helper.setImageResource(R.id.rb,R.mipmap.set_check);
        } else {
            helper.setImageResource(R.id.rb,R.mipmap.set_un_check);
        }
    }
}
