/*
 * Holds two sets of totals and names, suffixed 1 and 2, with an overall scoreGrew value and a
 * per-subject list; every field is a nullable string or list.
 */
package com.bravalio.module_home.module.score.bean

class ExamsContrastBean {
    var sumscore1: String? = null
    var sumscore2: String? = null
    var docname1: String? = null
    var docname2: String? = null
    var scoreGrew: String? = null
    var scoresList: List<ScoresListBean>? = null

    /**
     * Holds one subject's pair of scores and its scoreGrew value.
     */
    class ScoresListBean {
        var subjectname: String? = null
        var scoreGrew: String? = null
        var score1: String? = null
        var score2: String? = null
    }
}
