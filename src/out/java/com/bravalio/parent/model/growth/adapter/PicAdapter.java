/*
 * Binds each picture entry as a thumbnail and a remark caption, handing the image loading to a
 * shared helper.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.SelfShow;
import com.bravalio.parent.util.GlideImgManager;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<SelfShow.PicsBean,BaseViewHolder> {

    public PicAdapter( int layoutResId, @Nullable List<SelfShow.PicsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  SelfShow.PicsBean item) {
        // The entry's content is passed as the image source, with load_icon given for both icon
        // arguments and the row's iv_pic as the target.
        GlideImgManager.glideLoader(mContext, item.getContent(), R.mipmap.load_icon, R.mipmap.load_icon, (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getRemarks());
    }


}
