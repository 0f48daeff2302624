/*
 * Holds one appointment's full detail as nullable strings: status and sign codes, review, cancel,
 * revoke and sign timestamps, the reservation window and segment name, plus a list of check times.
 * Every property defaults to null, so any reader must handle missing values. The class and its
 * nested ListBean are Serializable, so the whole object graph can be passed through Java
 * serialization. toString prints every property for inspection.
 */
package com.bravalio.module_my.module.schAppointment.bean

import java.io.Serializable

/**
 * 功能:预约详情bean
 */
class AppointmentDetailBean : Serializable {
    var id: String? = null
    var studentId: String? = null
    var applyTime: String? = null
    var reserveId: String? = null
    var segmentId: String? = null
    var signAll: String? = null
    var sign: String? = null
    var signTime: String? = null
    var signOut: String? = null
    var signOutTime: String? = null
    var status: String? = null
    var stuName: String? = null
    var reserveName: String? = null
    var reserveTime: String? = null
    var oftenType: String? = null
    var cancelTime: String? = null
    var reviewName: String? = null
    var reviewTime: String? = null
    var reviewReply: String? = null
    var relieveTime: String? = null
    var openStartTime: String? = null
    var openEndTime: String? = null
    var revokeTime: String? = null
    var revokeReply: String? = null
    var signOpenTime: String? = null
    var signOutOpenTime: String? = null
    var reserveStartDate: String? = null
    var reserveEndDate: String? = null
    var reserveSaturdayTime: String? = null
    var reserveSundayTime: String? = null
    var segmentName: String? = null
    /**
     * Stays null unless it is assigned, which is distinct from an empty list of check times; each
     * entry carries only a check time.
     */
    var list: MutableList<ListBean>? = null


    /**
     * Must stay Serializable, or serializing a detail whose list is non-null fails on its
     * elements.
     */
    class ListBean : Serializable {
        var checkTime: String? = null
        override fun toString(): String {
            return "ListBean(checkTime=$checkTime)"
        }
    }

    /**
     * The list is printed through ListBean.toString, so each entry appears as its check time.
     */
    override fun toString(): String {
        return "AppointmentDetailBean(id=$id, studentId=$studentId, applyTime=$applyTime, reserveId=$reserveId, segmentId=$segmentId, signAll=$signAll, sign=$sign, signTime=$signTime, signOut=$signOut, signOutTime=$signOutTime, status=$status, stuName=$stuName, reserveName=$reserveName, reserveTime=$reserveTime, oftenType=$oftenType, cancelTime=$cancelTime, reviewName=$reviewName, reviewTime=$reviewTime, reviewReply=$reviewReply, relieveTime=$relieveTime, openStartTime=$openStartTime, openEndTime=$openEndTime, revokeTime=$revokeTime, revokeReply=$revokeReply, signOpenTime=$signOpenTime, signOutOpenTime=$signOutOpenTime, reserveStartDate=$reserveStartDate, reserveEndDate=$reserveEndDate, reserveSaturdayTime=$reserveSaturdayTime, reserveSundayTime=$reserveSundayTime, segmentName=$segmentName, list=$list)"
    }


}
