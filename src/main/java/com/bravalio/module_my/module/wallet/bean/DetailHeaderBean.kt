/*
 * Date header model for a section. isSameItem matches headers with equal createTime, including two
 * null times. A null time never matches a non-null one. isSameContent is always true, so headers
 * never count as changed.
 */
package com.bravalio.module_my.module.wallet.bean

import com.qmuiteam.qmui.widget.section.QMUISection

class DetailHeaderBean(var createTime: String?) : QMUISection.Model<DetailHeaderBean> {
    override fun cloneForDiff(): DetailHeaderBean {
        return DetailHeaderBean(createTime)
    }

    override fun isSameItem(other: DetailHeaderBean?): Boolean {
        return if (createTime == other?.createTime) {
            true
        } else {
            return if (createTime != null) {
                createTime == other?.createTime
            } else {
                false
            }
        }
    }

    override fun isSameContent(other: DetailHeaderBean?): Boolean {
        return true
    }
}
