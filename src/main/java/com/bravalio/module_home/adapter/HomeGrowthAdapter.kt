package com.bravalio.module_home.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The recent growth pictures of the home card; each row is one ImageView.
 */
class HomeGrowthAdapter(layoutResId: Int, data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        (helper?.itemView as? ImageView)?.load(item) {
            placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
            error(com.bravalio.lib_resources.R.mipmap.load_icon)
        }
    }
}
