/*
 * Opens the single-photo viewer for the tapped picture, using the click position as an index into
 * the URL list given at construction.
 */
package com.bravalio.module_home.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.xiaojinzi.component.impl.Router

class PicItemClickListener constructor( private val picList : List<String>?):
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
//通过当期position容错检查数据
        if (picList?.get(position).isNullOrEmpty()) return
        Router.with().hostAndPath("base/singlePhotoView")
            .putString("imageUrl", picList?.get(position) ?: "")
            .forward()
    }
}
