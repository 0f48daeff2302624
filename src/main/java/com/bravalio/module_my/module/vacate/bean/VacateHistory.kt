package com.bravalio.module_my.module.vacate.bean

/**
 * One leave request in a child's leave list (stuleave/queryStuLeaveByStuId). days/hours/mins give
 * the length of the leave; state 0 waiting, 1 approved, 2 waiting, 3 refused, 4 withdrawn.
 */
class VacateHistory {
    var id: String? = null
    var stuId: String? = null
    var stuName: String? = null
    var qtype: String? = null              //请假类型
    var beginTime: String? = null
    var endTime: String? = null
    var days: Int = 0
    var hours: Int = 0
    var mins: Int = 0
    var content: String? = null            //请假事由
    var state: Int = 0
    var createTime: String? = null
}
