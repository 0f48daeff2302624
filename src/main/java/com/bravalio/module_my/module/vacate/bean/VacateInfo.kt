package com.bravalio.module_my.module.vacate.bean

/**
 * Details of one leave request (informate/leave/queryStuLeaveById): the request, its pictures and
 * the teachers it went to with their decisions.
 */
class VacateInfo {
    var leave: LeaveBean? = null
    var leavePictures: MutableList<String>? = null
    var leaveCopyto: MutableList<LeaveCopytoBean>? = null

    class LeaveBean {
        var id: String? = null
        var beginTime: String? = null
        var endTime: String? = null
        var gradeName: String? = null
        var clazzName: String? = null
        var createTime: String? = null
        var stuName: String? = null
        var accessType: String? = null     //1 出校 2 不出校
        var qtype: String? = null
        var content: String? = null
        var state: Int = 0
    }

    /** A teacher the request went to, with the decision (state as in VacateHistory). */
    class LeaveCopytoBean {
        var userName: String? = null
        var userObjectName: String? = null
        var userPhone: String? = null
        var state: Int = 0
        var checkTime: String? = null
        var spContent: String? = null      //审批意见
        var pictures: MutableList<String>? = null
    }
}
