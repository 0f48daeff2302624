package com.bravalio.module_my.module.faceinput.bean

/**
 * A student's stored information (informate/student/select/{stuId}). zzd: 0 day pupil, 1 boarder,
 * 2 half boarder.
 */
class StudentSelectBean {
    var id: String? = null
    var name: String? = null
    var classId: String? = null
    var className: String? = null
    var gradeId: String? = null
    var gradeName: String? = null
    var faceUrl: String? = null
    var photoUrl: String? = null
    var idCardNo: String? = null
    var zzd: String? = null
}
