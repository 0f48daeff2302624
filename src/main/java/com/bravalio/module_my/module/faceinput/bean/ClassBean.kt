package com.bravalio.module_my.module.faceinput.bean

/**
 * A class of a grade (informate/class/selectsByGrade/{gradeId}).
 */
class ClassBean {
    var id: String? = null
    var name: String? = null
    var gradeId: String? = null
}
