/*
 * Plain holder of four nullable strings (name, id, ylBeginTime and ylEndTime), with a toString
 * that lists them.
 */
package com.bravalio.module_growth.bean

class PreviewChooseList {

    var name: String? = null
    var id: String? = null
    var ylBeginTime: String? = null
    var ylEndTime: String? = null

    override fun toString(): String {
        return "PreviewChooseList(name=" + name + ", id=" + id + ", ylBeginTime=" + ylBeginTime + ", ylEndTime=" + ylEndTime + ")"
    }

}
