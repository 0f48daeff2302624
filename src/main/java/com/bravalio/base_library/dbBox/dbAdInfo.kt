/*
 * Stores ad time settings for 4, 6 and 8 days as strings, keyed by an assignable tabId.
 */
package com.bravalio.base_library.dbBox

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class dbAdInfo(
    //主键
    @Id(assignable = true)
    var tabId: Long = 0,
    var ad4Time: String? = null, //广告的时间配置 4天
    var ad6Time: String? = null, //6天
    var ad8Time: String? = null, //8天
)
