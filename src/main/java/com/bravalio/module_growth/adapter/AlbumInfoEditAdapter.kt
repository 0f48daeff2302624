/*
 * Shows photo rows like the plain album adapter, and adds a toggle view whose taps go to the
 * adapter's child-click listener and whose icon mirrors each item's isDel flag.
 */
package com.bravalio.module_growth.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.module_growth.R

class AlbumInfoEditAdapter(layoutResId: Int, dataBeanList: List<UpImageInfo>?) :
    BaseQuickAdapter<UpImageInfo, BaseViewHolder>(layoutResId, dataBeanList) {

    override fun convert(helper: BaseViewHolder, item: UpImageInfo) {
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        val loader = Coil.imageLoader(ivPhoto.context)
        val builder = ImageRequest.Builder(ivPhoto.context).data(item.img).target(ivPhoto)
        builder.placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
        builder.error(com.bravalio.lib_resources.R.mipmap.load_icon)
        loader.enqueue(builder.build())
        // Registering rb sends its taps to the child-click listener instead of the whole row's
        // item click.
        helper.addOnClickListener(R.id.rb)

        // The icon is chosen from isDel only at bind time, so after isDel changes the row must be
        // rebound to show it.
        if (item.isDel) {
            helper.setImageResource(R.id.rb, R.mipmap.set_check)
        } else {
            helper.setImageResource(R.id.rb, R.mipmap.set_un_check)
        }
    }
}
