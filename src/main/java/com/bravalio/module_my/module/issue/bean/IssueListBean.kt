package com.bravalio.module_my.module.issue.bean

/**
 * One feedback ticket (problem/selects/{phone}). status 1 processing, 2 solved; new_message counts
 * the staff replies not read yet.
 */
class IssueListBean {
    var id: String? = null
    var content: String? = null
    var insert_time: String? = null
    var update_time: String? = null
    var status: Int = 0
    var new_message: Int = 0
}
