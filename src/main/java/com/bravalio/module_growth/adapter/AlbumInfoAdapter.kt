/*
 * Binds each UpImageInfo to a row by loading its img into iv_photo with Coil, using the shared
 * load_icon image both while the load runs and when it fails.
 */
package com.bravalio.module_growth.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.module_growth.R

class AlbumInfoAdapter(layoutResId: Int, dataBeanList: List<UpImageInfo>?) :
    BaseQuickAdapter<UpImageInfo, BaseViewHolder>(layoutResId, dataBeanList) {

    override fun convert(helper: BaseViewHolder, item: UpImageInfo) {
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        // The request is enqueued asynchronously on the view's context, so convert returns before
        // the image arrives.
        val loader = Coil.imageLoader(ivPhoto.context)
        val builder = ImageRequest.Builder(ivPhoto.context).data(item.img).target(ivPhoto)
        builder.placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
        builder.error(com.bravalio.lib_resources.R.mipmap.load_icon)
        loader.enqueue(builder.build())
    }
}
