package com.bravalio.module_my.module.issue.bean

/**
 * A feedback ticket with its replies (problem/select/{id}).
 */
class IssueDetailsBean {
    var id: String? = null
    var content: String? = null
    var insert_time: String? = null
    var update_time: String? = null
    var status: Int = 0
    var new_message: Int = 0
    var solves: MutableList<SolvesBean>? = null

    /** One reply: who 1 is the service staff, 2 the parent; pid is the ticket's id. */
    class SolvesBean {
        var id: String? = null
        var pid: String? = null
        var who: Int = 0
        var content: String? = null
        var insert_time: String? = null
    }
}
