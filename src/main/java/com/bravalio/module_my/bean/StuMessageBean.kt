/*
 * Nullable data holders pair one student (name and face URL) with a list of message records
 * (content, send time, type).
 */
package com.bravalio.module_my.bean

data class StuMessageBean(
    var student: StudentBean? = null,
    var recordList: List<RecordBean>? = null,
) {
    data class StudentBean(
        var name: String? = null,
        var faceUrl: String? = null
    )

    data class RecordBean(
        var content: String? = null,
        var sendTime: String? = null,
        var type: String? = null
    ) 
}
