/*
 * Row model for one wallet operation, holding money values as strings. Diffing identifies a row
 * only by createTime, and cloneForDiff copies nothing else.
 */
package com.bravalio.module_my.module.wallet.bean

import com.qmuiteam.qmui.widget.section.QMUISection

class DetailContentBean(var createTime: String) : QMUISection.Model<DetailContentBean> {
    var createTime1: String = ""
    var preAmount: String = ""   //操作前金额
    var afterAmount: String = ""   //操作后金额
    var amount: String = ""   //操作金额
    var remark: String = ""  //操作描述

    override fun cloneForDiff(): DetailContentBean {
        return DetailContentBean(createTime)
    }

    /**
     * createTime is non-null, so both branches compare it the same way; rows with equal times
     * count as the same item.
     */
    override fun isSameItem(other: DetailContentBean?): Boolean {
        return if (createTime != null) {
            createTime == other?.createTime
        } else {
            this.createTime == other?.createTime
        }
    }

    /**
     * Always true, so diffing never reports a row's content as changed.
     */
    override fun isSameContent(other: DetailContentBean?): Boolean {
        return true
    }
}
