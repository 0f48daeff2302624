/*
 * ObjectBox entity that keeps, for one child id, the number of free uses available and used, with
 * a time string. The caller assigns the id.
 */
package com.bravalio.base_library.dbBox

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DbLoading(@Id(assignable = true) var tId: Long = 0,
                     var freeTimes: Int = 0,//可用次数
                     var freeTimesCount: Int = 0,//已用次数
                     var childId: String = "",//子女id
                     var time: String = ""//记录时间
)
