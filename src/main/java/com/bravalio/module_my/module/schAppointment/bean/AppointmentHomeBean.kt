/*
 * Describes a bookable reservation with its settings and the time segments offered under it.
 * Scalar properties default to empty strings or false rather than null, but segmentList may be
 * null. Each SegmentListBean is a multi-item entity whose oftenType doubles as its view type, and
 * isSelected carries a selection flag on the bean itself.
 */
package com.bravalio.module_my.module.schAppointment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 功能:预约bean
 */
class AppointmentHomeBean : Serializable {
    var id: String = ""
    var schoolId: String = ""
    var name: String = ""
    var stageTime: String = ""
    /**
     * Kept as a String here, unlike the Int oftenType on each segment, so the two are not compared
     * or copied directly.
     */
    var oftenType: String = ""
    var openStartTime: String = ""
    var openEndTime: String = ""
    var autoReviewed: Boolean = false
    var blacklistReserve: Boolean = false
    var signRequired: Boolean = false
    var insertTime: String = ""
    var segmentList: MutableList<SegmentListBean>? = null

    class SegmentListBean : Serializable, MultiItemEntity {
        var id: String = ""
        var reserveId: String = ""
        var segmentName: String = ""
        var reserveTime: String = ""
        var reserveStartDate: String = ""
        var reserveEndDate: String = ""
        var reservePeriodTime: String = ""
        var astrictNumber: String = ""
        var surplusNumber: String = ""
        /**
         * Defaults to 1, so a segment whose oftenType is never set reports item type 1.
         */
        var oftenType: Int = 1

        var openStartTime: String = ""
        var isSelected: Boolean = false

        /**
         * A multi-item adapter reads this value to pick the row layout for the segment.
         */
        override fun getItemType() = oftenType

        override fun toString(): String {
            return "SegmentListBean(id='$id', reserveId='$reserveId', segmentName='$segmentName', reserveTime='$reserveTime', reserveStartDate='$reserveStartDate', reserveEndDate='$reserveEndDate', reservePeriodTime='$reservePeriodTime', astrictNumber='$astrictNumber', surplusNumber='$surplusNumber', oftenType=$oftenType, isSelected=$isSelected)"
        }

    }

    override fun toString(): String {
        return "AppointmentHomeBean(id='$id', schoolId='$schoolId', name='$name', stageTime='$stageTime', oftenType='$oftenType', openStartTime='$openStartTime', openEndTime='$openEndTime', autoReviewed=$autoReviewed, blacklistReserve=$blacklistReserve, signRequired=$signRequired, insertTime='$insertTime', segmentList=$segmentList)"
    }


}
