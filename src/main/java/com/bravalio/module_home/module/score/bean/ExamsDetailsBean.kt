/*
 * Holds one exam's details and a list of per-subject scores; equality and copy cover every
 * constructor field.
 */
package com.bravalio.module_home.module.score.bean

data class ExamsDetailsBean (
    var id : String? = null,
    var docname: String? = null,
    var senddate: String? = null,
    var subjectType: String? = null,
    var sumscore: String? = null,
    var scoresList: List<ScoresListBean>? = null,
    var qr: String? = null
) {
    /**
     * Holds one subject's score with its highest and minimum values, all as strings.
     */
    data class ScoresListBean(
        var subjectname: String? = null,
        var score: String? = null,
        var highestscore: String? = null,
        var minimumscore: String? = null,
    )
}
