package com.bravalio.module_my.module.schAppointment.bean

import java.io.Serializable

/**
 * Serializable, so an instance can be put into an Intent or Bundle extra. Every field starts as an
 * empty string, so a field that is never set reads as "" rather than null.
 */
class MyAppointmentBean: Serializable {
    var id = ""
    var studentId = ""                  //学生id
    var applyTime = ""                  //申请时间
    var reserveId = ""                  //预约id
    var segmentId = ""                  //段id
    var sign = ""                       //签到
    var signTime = ""                   //签到时间
    var status = ""                     //状态
    var stuName = ""                    //学生姓名
    var reserveName = ""                //预约名称
    var reserveTime = ""                //预约时间
    var oftenType = ""                  //是否长期
    var cancelTime = ""                 //撤销申请时间
    var reviewName = ""                 //审核人姓名
    var reviewTime = ""                 //审核时间
    var reviewReply = ""                //审核回复
    var revokeTime = ""                 //撤销审核时间
    var revokeReply = ""                //撤销审核回复
    var reserveStartDate = ""           //预约日期开始
    var reserveEndDate = ""             //预约日期结束
    var reserveSaturdayTime = ""        //星期六预约时间
    var reserveSundayTime = ""          //星期日预约时间
    var segmentName = ""                //段名
}
