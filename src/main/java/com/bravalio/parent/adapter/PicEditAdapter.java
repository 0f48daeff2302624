/*
 * Binds each uploaded-image item to a cell: it loads the image with Coil, reports taps on the edit
 * icon through the adapter's child-click callback, and shows or removes that icon by isDel.
 */
package com.bravalio.parent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.base_library.bean.UpImageInfo;

import java.util.List;

public class PicEditAdapter extends BaseQuickAdapter<UpImageInfo, BaseViewHolder> {

	public PicEditAdapter(int layoutResId, List<UpImageInfo> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, UpImageInfo item) {
		// The same icon serves as the placeholder while loading and as the image when loading
		// fails.
		coil.Coil.imageLoader(mContext).enqueue(new coil.request.ImageRequest.Builder(mContext).data(item.getImg()).placeholder(R.mipmap.load_icon).error(R.mipmap.load_icon).target((ImageView) helper.getView(R.id.iv_photo)).build());
		helper.addOnClickListener(R.id.iv_edit);
		// Both branches set visibility because holders are reused. With this library's setGone,
		// true leaves the view visible and false removes it.
		if (item.isDel()) {
			helper.setGone(R.id.iv_edit, true);
		} else {
			helper.setGone(R.id.iv_edit, false);
		}
	}
}
