/*
 * Binds each message row with the sender name, creation time and text, plus a nested three-column
 * grid of its images. Image addresses are wrapped into upload-info objects for an album adapter.
 * Tapping a thumbnail opens the photo viewer on that image with editing turned off.
 */
package com.bravalio.parent.model.growth.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.Msg;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.model.growth.ui.PhotoViewActivity;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.ObjectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetaMsgAdapter extends BaseQuickAdapter<Msg,BaseViewHolder> {

    public MetaMsgAdapter(int layoutResId, @Nullable List<Msg> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,Msg item) {
        // With no images, the nested grid of this row is left empty.
        if (!ObjectHelper.isEmpty(item.getImgs())){
            List<String> infoList = item.getImgs();
            // Final so the click listener below can capture it. The same list goes to the viewer,
            // so a position in the grid matches the same position in the viewer.
            final List<UpImageInfo> photos = new ArrayList<UpImageInfo>() ;
            for (int i = 0; i < infoList.size(); i++) {
                UpImageInfo upImageInfo = new UpImageInfo();
                String imgUrl = infoList.get(i);
                upImageInfo.setImg(imgUrl);
                photos.add(upImageInfo);
            }
            holder.setNestView(R.id.item_click);
            RecyclerView recyclerView = holder.getView(R.id.rv);
            // A new layout manager and album adapter are built on every bind, replacing whatever
            // the recycled row showed before.
            recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),3, LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            AlbumInfoAdapter albumAdapter = new AlbumInfoAdapter(R.layout.rv_item_activity_albun_info,photos);
            recyclerView.setAdapter(albumAdapter);
            albumAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // ArrayList implements Serializable, so the cast holds. The keys used here
                    // must match the ones the receiving screen reads.
                    bundle.putSerializable("photoList", (Serializable) photos);
                    bundle.putInt("photoPosition", position);
                    bundle.putBoolean("no_edit",true);
                    // Requires the adapter's context to be an Activity; otherwise the cast throws
                    // a ClassCastException.
                    ActivityUtil.goForward((Activity) mContext,PhotoViewActivity.class,bundle,false);
                }
            });
        } else {
            ((RecyclerView) holder.getView(R.id.rv)).setAdapter(null);
        }
        holder.setText(R.id.tv_name,item.getUname())
                .setText(R.id.tv_time,item.getCreateDate())
                .setText(R.id.tv_msg,item.getMessage());
    }
}
