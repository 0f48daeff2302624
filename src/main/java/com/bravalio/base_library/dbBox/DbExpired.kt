/*
 * ObjectBox entity that pairs an indexed child id with an end date for availability and an indexed
 * show time. The caller assigns the id.
 */
package com.bravalio.base_library.dbBox

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

@Entity
data class DbExpired(@Id(assignable = true) var tId: Long = 0,
                     @Index var childId: String? = null,//子女id
                     var availableDate: String? = null,//可用终止时间
                     @Index var showTime: Date? = null//展示时间
)
