package com.bravalio.module_msg.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_msg.R
import com.bravalio.module_msg.bean.MsgDetailsBean

class MsgCenterDetailsAdapter(layoutResId: Int, data: List<MsgDetailsBean>) :
    BaseItemDraggableAdapter<MsgDetailsBean, BaseViewHolder>(layoutResId, data) {

    private var dataType = ""

    fun setDataType(type: String) {
        this.dataType = type
    }

    override fun convert(helper: BaseViewHolder?, item: MsgDetailsBean?) {
        //标题
        if (item?.senderName != null && !TextUtils.isEmpty(item.senderName)) {
            // The title uses senderName when it is non-null and non-empty. Otherwise it shows
            // dataTypeName.
            helper?.setText(R.id.tv_title, item.senderName)
        } else {
            helper?.setText(R.id.tv_title, item?.dataTypeName)
        }
        //时间
        helper?.setText(R.id.tv_time, item?.sendTime)
        //返回内容
        helper?.setText(
            R.id.tv_content,
            item?.content
        )

        // setGone(..., false) hides the button, so check-score is never visible in this list.
        helper?.setGone(R.id.bt_check_score, false)

        // Taps on these child views go to the adapter's child click listener, not the item click.
        helper?.addOnClickListener(R.id.btn_delete, R.id.bt_check_score)
    }
}
