package com.bravalio.module_home.bean

/**
 * A child of the parent's phone number as the purchase screen lists it. choose marks the child
 * the services are bought for; it is set by the screen, not by the server.
 */
class ChildrenInfo2Bean {
    var id: String? = null
    var studentName: String? = null
    var schoolId: String? = null
    var schoolName: String? = null
    var gradeId: String? = null
    var gradeName: String? = null
    var classId: String? = null
    var className: String? = null

    @get:JvmName("isChoose")
    var choose: Boolean = false
}
