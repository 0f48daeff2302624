package com.bravalio.module_msg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_msg.R
import com.bravalio.module_msg.bean.MsgCenterHomeBean

class MsgFragment2Adapter(layoutResId: Int) :
    BaseQuickAdapter<MsgCenterHomeBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: MsgCenterHomeBean?) {
        helper?.getView<ImageView>(R.id.iv_icon)?.let {
            coil.Coil.imageLoader(it.context).enqueue(
                coil.request.ImageRequest.Builder(it.context)
                    .data(item?.iconUrl)
                    .target(it)
                    .build()
            )
        }

        //时间
        helper?.setText(
            R.id.tv_time,
            item?.sendTime ?: ""
        )

        // Elvis binds tighter than ">", so this reads (unreadNum ?: 0) > 0. A null item or count
        // counts as no unread.
        if (item?.unreadNum ?: 0 > 0) {
            // With unread messages, the arrow is hidden and the count badge takes its place.
            helper?.setGone(R.id.iv_arrow, false)
            helper?.setGone(R.id.tv_num, true)
            // Counts above 99 are capped for display: 150 shows "99+" and 7 shows "7".
            helper?.setText(
                R.id.tv_num,
                if (item?.unreadNum ?: 0 > 99) "99+" else item?.unreadNum?.toString()
            )
        } else {
            // With no unread messages, the arrow shows and the badge is hidden.
            helper?.setGone(R.id.iv_arrow, true)
            helper?.setGone(R.id.tv_num, false)
        }

        helper?.setText(
            R.id.tv_title,
            item?.dataTypeName ?: ""
        )

        helper?.setText(
            R.id.tv_content,
            item?.content ?: ""
        )
    }
}
