/*
 * Holds one term's class id, term id, name and start and end years, and gives the name as the text
 * a picker view row shows. The nullable id can come from the six-argument constructor, while
 * paEdit, state and tcEdit are set only by assignment, since neither constructor takes them.
 */
package com.bravalio.module_growth.bean

import com.contrarywind.interfaces.IPickerViewData

class TermBean : IPickerViewData {
    var classId: String
    var termId: String
    var termName: String
    var endYear: String
    var startYear: String
    var id: String? = null
    var paEdit :String ?= null
    var state :String ?= null
    var tcEdit :String ?= null

    /**
     * A picker built over these shows each row as termName alone, so two terms with the same name
     * look identical.
     */
    override fun getPickerViewText(): String {
        return termName
    }

    override fun toString(): String {
        return "TermBean(classId='$classId', termId='$termId', termName='$termName', endYear='$endYear', id=$id, startYear='$startYear', paEdit=$paEdit, state=$state, tcEdit=$tcEdit)"
    }

    constructor(classId: String, termId: String, termName: String, endYear: String, startYear: String) {
        this.classId = classId
        this.termId = termId
        this.termName = termName
        this.endYear = endYear
        this.startYear = startYear
    }

    /**
     * id sits between endYear and startYear here, unlike the other constructor, so callers must
     * keep this argument order.
     */
    constructor(classId: String, termId: String, termName: String, endYear: String, id: String?, startYear: String) {
        this.classId = classId
        this.termId = termId
        this.termName = termName
        this.endYear = endYear
        this.id = id
        this.startYear = startYear
    }


}
