/*
 * Binds the home page's top module entries: an icon loaded from a URL, a name, and an optional
 * remark badge that rocks back and forth while it is shown. Each remark view keeps its running
 * animator in a view tag keyed by R.id.tv_remark. A recycled view can then stop the previous
 * animator before a new one starts or before the badge is hidden.
 */
package com.bravalio.module_home.adapter

import android.animation.ObjectAnimator
import android.content.Context

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.HomeTopModsBean

class HomeTopModAdapter(context: Context, @LayoutRes layoutRes: Int, datas: List<HomeTopModsBean>?) :
    BaseQuickAdapter<HomeTopModsBean, BaseViewHolder>(layoutRes, datas) {

    override fun convert(helper: BaseViewHolder?, item: HomeTopModsBean?) {
        helper?.getView<AppCompatImageView>(R.id.iv)?.let {
            val imgUrl = item?.icon
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(imgUrl).target(it).build()
            )
        }
        helper?.setText(R.id.tv_name, item?.name ?: "")
        // 设置备注
        if (!item?.remark.isNullOrEmpty()){
            helper?.setGone(R.id.tv_remark, true)
            helper?.setText(R.id.tv_remark, item?.remark ?: "")
            val remarkView = helper?.getView<AppCompatTextView>(R.id.tv_remark)
            (remarkView?.getTag(R.id.tv_remark) as? ObjectAnimator)?.cancel()
            // Each cycle rotates from 0 to 20 degrees and back over 1000 ms and repeats until it
            // is cancelled.
            ObjectAnimator.ofFloat(remarkView, "rotation", 0f, 20f, 0f).run {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                start()
                remarkView?.setTag(R.id.tv_remark, this)
            }
        }else{
            helper?.setGone(R.id.tv_remark, false)
            (helper?.getView<AppCompatTextView>(R.id.tv_remark)?.getTag(R.id.tv_remark) as? ObjectAnimator)?.cancel()
        }

    }
}
