/*
 * Holds the newest, highest and minimum scores plus a list of score entries, each paired with a
 * formatted send date.
 */
package com.bravalio.module_home.module.score.bean

class ExamsReportBean {
    var scoreNewest: String? = null
    var highestScore: String? = null
    var minimumScore: String? = null
    var scoresList: List<ScoresListBean>? = null

    class ScoresListBean {
        var score: String? = null
        var senddateFormat: String? = null
    }
}
