/*
 * Holds one exam subject's id, name and selection flag, unselected by default.
 */
package com.bravalio.module_home.module.score.bean

data class ExamsSubjectBean(
        var id: String? = null,
        var objectName: String? = null, // 考试科目名称
        var isSelect: Boolean = false
)
