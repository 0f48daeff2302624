/*
 * Renders an album list that mixes album rows with an empty-view row. Each row's view type picks
 * its layout, and only album rows get data bound.
 */
package com.bravalio.module_growth.adapter

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.ChildrenAlbumMultipleItem

class ChildrenAlbumHomeAdapter(context: Context, data: List<ChildrenAlbumMultipleItem>?) :
    BaseMultiItemQuickAdapter<ChildrenAlbumMultipleItem, BaseViewHolder>(data) {

    init {
        // 1: album item, 2: empty view
        addItemType(ChildrenAlbumMultipleItem.ITEM, R.layout.rv_item_children_album_home)
        addItemType(ChildrenAlbumMultipleItem.NODATA, com.bravalio.base_library.R.layout.view_empty)
    }

    override fun convert(helper: BaseViewHolder, item: ChildrenAlbumMultipleItem?) {
        // NODATA rows match no branch here, so the shared empty layout shows exactly as inflated.
        when (helper.itemViewType) {
            ChildrenAlbumMultipleItem.ITEM -> {
                // Both title and cover read from photoListBean. A null item or bean leaves the
                // title empty and passes null as the image data.
                helper.setText(R.id.tv_title, item?.photoListBean?.name ?: "")
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val loader = Coil.imageLoader(ivCover.context)
                val builder = ImageRequest.Builder(ivCover.context).data(item?.photoListBean?.img).target(ivCover)
                builder.placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                builder.error(com.bravalio.lib_resources.R.mipmap.load_icon)
                loader.enqueue(builder.build())
            }
        }
    }

}
