package com.bravalio.module_home.bean

/**
 * The score of one dormitory inspection item; sumScore is negative for deductions.
 */
class DormitoryScoreStatDetails {
    var name: String? = null
    var sumScore: Double? = null
    var createDate: String? = null
}
