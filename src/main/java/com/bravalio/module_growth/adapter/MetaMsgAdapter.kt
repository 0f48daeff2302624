/*
 * Binds each Msg to a row with its author, time and text and, when the message has images, a
 * nested three-column grid. The image strings are wrapped in UpImageInfo objects for
 * AlbumInfoAdapter. Tapping a thumbnail routes to "growth/photoView" with the whole list as JSON,
 * the tapped position and a no_edit flag. For rows without images the grid adapter is cleared, so
 * a recycled row shows no stale pictures.
 */
package com.bravalio.module_growth.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.Msg

import rxhttp.wrapper.utils.GsonUtil

class MetaMsgAdapter(layoutResId: Int, dataBeanList: List<Msg>?) :
    BaseQuickAdapter<Msg, BaseViewHolder>(
        layoutResId,
        dataBeanList
    ) {

    override fun convert(helper: BaseViewHolder, item: Msg) {

        if (!ObjectHelper.isEmpty(item.imgs)) {
            val imgs = item.imgs!!
            // A fresh list is built on each bind, and the click listener below captures this same
            // list, so the photo viewer receives exactly what the grid shows.
            val imgList: MutableList<UpImageInfo> = mutableListOf()
            for (i in imgs.indices) {
                val upImageInfo = UpImageInfo()
                upImageInfo.img = imgs[i]
                imgList.add(upImageInfo)
            }

            /**
             * 子 item 中的 recyclerView 添加此行, 让子 item（整个 item 往上代到能直接响应 item click 的顶点）能响应点击事件
             * 子recyclerView在子item里面，当点击子item范围内的子 recyclerView 时,子item里面的范围不能直接点到，需要加上helper.setNestView(R.id.item_click)，才能响应父view的点击了
             */
            helper.setNestView(R.id.item_click)
            val rv = helper.getView<RecyclerView>(R.id.rv)
            rv.layoutManager =
                GridLayoutManager(helper.itemView.context, 3, GridLayoutManager.VERTICAL, false)
            rv.setHasFixedSize(true)
            val nestAdapter = AlbumInfoAdapter(R.layout.rv_item_activity_albun_info, imgList)
            rv.adapter = nestAdapter

            // position indexes imgList. For example, with three images, tapping the second one
            // sends photoPosition 1 along with all three entries.
            nestAdapter.setOnItemClickListener { adapter, view, position ->

                Router.with()
                    .hostAndPath("growth/photoView")
                    .putString("photoList", GsonUtil.toJson(imgList))
                    .putInt("photoPosition", position)
                    .putBoolean("no_edit", true)
                    .forward()

            }
        } else {
            // A recycled row may still hold the previous message's grid adapter; clearing it keeps
            // that message's images off this row.
            helper.getView<RecyclerView>(R.id.rv).adapter = null
        }

        helper.setText(
            R.id.tv_name,
            item.uname
        )
        helper.setText(
            R.id.tv_time,
            item.createDate
        )

        helper.setText(
            R.id.tv_msg,
            item.message
        )
    }

}
