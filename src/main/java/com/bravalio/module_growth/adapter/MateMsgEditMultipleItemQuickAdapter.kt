/*
 * Renders picture tiles plus an add-picture tile, picking each item's layout from the type pairs
 * registered in init. A PIC tile loads item.upImageInfo.img into iv_photo with Coil and registers
 * iv_edit as a child click target, so the adapter's owner gets those taps through its child click
 * listener. An ADDPIC tile is inflated but gets nothing bound.
 */
package com.bravalio.module_growth.adapter

import android.content.Context
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.CZXCMateMsgEditMultipleItem

class MateMsgEditMultipleItemQuickAdapter(context: Context, data: List<CZXCMateMsgEditMultipleItem>?) :
    BaseMultiItemQuickAdapter<CZXCMateMsgEditMultipleItem, BaseViewHolder>(data) {

    /**
     * Each item's type selects its layout from these pairs, so any new item type needs its own
     * addItemType call here.
     */
    init {
        addItemType(CZXCMateMsgEditMultipleItem.PIC, R.layout.rv_item_mate_msg_edit)
        addItemType(CZXCMateMsgEditMultipleItem.ADDPIC, R.layout.rv_item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: CZXCMateMsgEditMultipleItem?) {

        when (helper.itemViewType) {
            CZXCMateMsgEditMultipleItem.PIC -> {
                //评论图片及图片内容

                // 添加需要点击的View ID
                helper.addOnClickListener(R.id.iv_edit)
                // 加载图片
                val ivImg = helper.getView<ImageView>(R.id.iv_photo)

                // A null item or a null upImageInfo gives null data, which Coil treats as a failed
                // request, so load_icon is shown instead of a photo.
                val upImageInfo = item?.upImageInfo
                val img = upImageInfo?.img

                val imageLoader = Coil.imageLoader(ivImg.context)
                val request = ImageRequest.Builder(ivImg.context)
                    .data(img)
                    .target(ivImg)
                    .apply {
                        // 配置占位图和错误图
                        placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                        error(com.bravalio.lib_resources.R.mipmap.load_icon)
                    }
                    .build()
                // The load runs asynchronously; a later request targeting the same recycled
                // ImageView replaces this one.
                imageLoader.enqueue(request)
            }

            CZXCMateMsgEditMultipleItem.ADDPIC -> {
                //添加照片

            }
        }

    }
}
