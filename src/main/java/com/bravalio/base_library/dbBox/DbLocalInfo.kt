/*
 * ObjectBox entity that holds show-time strings for the price-cut, order-coupon and
 * course-consumption dialogs, plus counts of free uses available and used. The caller assigns the
 * id.
 */
package com.bravalio.base_library.dbBox

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DbLocalInfo(@Id(assignable = true) var tabId: Long = 0L,
                       var discountDialogShowTime: String? = null,//减价弹窗-显示时间
                       var orderPromotShowtime: String? = null,//下单优惠券弹窗-显示时间
                       var consumeDialogTime: String? = null,//课程消耗弹窗 记录显示时间
                       var freeTimes: Int = 0,//可用次数
                       var freeTimesCount: Int = 0//已用次数
)
