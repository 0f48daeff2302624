/*
 * Renders an album home list of three row kinds chosen by the item's type number: a header with a
 * title and image, a no-data row, and album cover rows with a caption. Header and cover rows both
 * load the item's img through Coil, with load_icon as placeholder and error image. The no-data row
 * is shown as inflated.
 */
package com.bravalio.module_growth.adapter

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.ClazzAlbumHomeMultipleItem

class ClazzAlbumHomeAdapter(context: Context, data: List<ClazzAlbumHomeMultipleItem>) :
    BaseMultiItemQuickAdapter<ClazzAlbumHomeMultipleItem, BaseViewHolder>(data) {

    init {
        // 1: head, 2: no data, 3: album item
        addItemType(1, R.layout.rv_item_clazz_album_home_head)
        addItemType(2, R.layout.rv_item_clazz_album_home_no_data)
        addItemType(3, R.layout.rv_item_clazz_album_home_normal)
    }

    override fun convert(helper: BaseViewHolder, item: ClazzAlbumHomeMultipleItem?) {
        // The numbers here must match those registered in init. A type with no branch, such as 2,
        // gets no binding.
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tv_title, item?.name ?: "")
                val ivHead = helper.getView<ImageView>(R.id.iv_head)
                val loader = Coil.imageLoader(ivHead.context)
                // A null item or img is replaced by an empty string here, and a null name likewise
                // shows empty text.
                val builder = ImageRequest.Builder(ivHead.context).data(item?.img ?: "").target(ivHead)
                builder.placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                builder.error(com.bravalio.lib_resources.R.mipmap.load_icon)
                loader.enqueue(builder.build())
            }
            3 -> {
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val loader = Coil.imageLoader(ivCover.context)
                val builder = ImageRequest.Builder(ivCover.context).data(item?.img ?: "").target(ivCover)
                builder.placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                builder.error(com.bravalio.lib_resources.R.mipmap.load_icon)
                loader.enqueue(builder.build())
                helper.setText(R.id.tv_cover, item?.name ?: "")
            }
        }
    }

}
