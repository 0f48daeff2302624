/*
 * Renders a sectioned attendance timeline in which header rows show an icon, a title and the
 * normal time, and item rows show coloured line pieces, a check photo, a type icon, a status text
 * and the check time. Each item's lineColor chooses one of four colour themes for the two line
 * views, the circle and the avatar border. The avatar image is loaded asynchronously through Coil,
 * and avatar taps are registered as child clicks for the adapter's host to handle.
 */
package com.bravalio.module_home.module.qs.adapter

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.bravalio.module_home.R
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection

class DormitoryAttendAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<DormitoryAttendSection>):
    BaseSectionQuickAdapter<DormitoryAttendSection, BaseViewHolder>(layoutResId,sectionHeadResId,data){
    override fun convertHead(helper: BaseViewHolder?, item: DormitoryAttendSection?) {
        // A missing header icon passes resource id 0.
        helper?.setImageResource(R.id.iv_head_icon,item?.headImg?:0)
        helper?.setText(R.id.tv_title,item?.header?:"")
        helper?.setText(R.id.tv_time,"(正常时间  ${item?.ruleTime})")

    }

    override fun convert(helper: BaseViewHolder?, datas: DormitoryAttendSection?) {
        // The section entity wraps the real attendance record in t, and header entities are bound
        // by convertHead instead.
        var item = datas?.t
        val headImg = helper?.getView<QMUIRadiusImageView2>(R.id.iv_head)
        // Values 1 to 4 pick green, two red shades and purple for both line views, the circle
        // drawable and the avatar border. Any other value, null included, changes none of these
        // views.
        when (item?.lineColor) {
            1 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.green_66cc99))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.green_66cc99))
                helper?.setBackgroundRes(R.id.view_circle, com.bravalio.lib_resources.R.drawable.circle_green_66cc99)
                headImg?.borderColor = ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.green_66cc99)
            }
            2 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.red_cc9999))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.red_cc9999))
                helper?.setBackgroundRes(R.id.view_circle, com.bravalio.lib_resources.R.drawable.circle_red_cc9999)
                headImg?.borderColor = ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.red_cc9999)
            }
            3 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.red_cc9666))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.red_cc9666))
                helper?.setBackgroundRes(R.id.view_circle, com.bravalio.lib_resources.R.drawable.circle_red_cc9666)
                headImg?.borderColor = ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.red_cc9666)
            }
            4 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.purple_6666cc))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.purple_6666cc))
                helper?.setBackgroundRes(R.id.view_circle, com.bravalio.lib_resources.R.drawable.circle_purple_6666cc)
                headImg?.borderColor = ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.purple_6666cc)
            }
        }

        headImg?.let {
            // A non-empty checkGif replaces checkImg, so a record carrying both shows the GIF
            // address, and otherwise checkImg is used even when null.
            var img = item?.checkImg
            val exist = !item?.checkGif.isNullOrEmpty()
            if(exist){
                img=item?.checkGif
            }

            // The shared loader for the avatar's context runs the request.
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context).apply {
                data(img)
                target(it)
                // The same placeholder drawable covers both the loading state and a failed load.
                placeholder(com.bravalio.lib_resources.R.mipmap.no_attend_placholder)
                error(com.bravalio.lib_resources.R.mipmap.no_attend_placholder)
            }.build()

            // Enqueueing returns at once, and the avatar is filled in later when the load
            // finishes.
            imageLoader.enqueue(request)

        }

        // attendType is used directly as a drawable resource id, and a missing value passes 0.
        helper?.setImageResource(R.id.iv_type,item?.attendType?:0)
        helper?.setText(R.id.tv_type,item?.checkStr?:"")

        helper?.setText(R.id.tv_chock_time,item?.checkTime?:"")
        // Registering the avatar as a child click lets the host's child-click listener react to
        // taps on it, separate from a row click.
        helper?.addOnClickListener(R.id.iv_head)
    }

}
