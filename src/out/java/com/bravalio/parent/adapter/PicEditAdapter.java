package com.bravalio.parent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.util.GlideImgManager;

import java.util.List;

public class PicEditAdapter extends BaseQuickAdapter<UpImageInfo, BaseViewHolder> {

	public PicEditAdapter(int layoutResId, List<UpImageInfo> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, UpImageInfo item) {
		GlideImgManager.glideLoader(mContext, item.getImg(), R.mipmap.load_icon, R.mipmap.load_icon, (ImageView) helper.getView(R.id.iv_photo));
		helper.addOnClickListener(R.id.iv_edit);
		if (item.isDel()) {
			helper.setGone(R.id.iv_edit, true);
		} else {
			helper.setGone(R.id.iv_edit, false);
		}
	}
}
