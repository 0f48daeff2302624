/*
 * Stores a child's school, grade, class and student identifiers under a caller-chosen tabId. It
 * supplies the child's name to a picker. The service list is filled from dbChildrenService records
 * whose childrenInfo relation points here. zwNo is not persisted.
 */
package com.bravalio.base_library.dbBox

import com.contrarywind.interfaces.IPickerViewData
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import java.io.Serializable

@Entity
data class dbChildrenInfo(
    //主键
    @Id(assignable = true)
    var tabId: Long = 0,
    var schId: String? = null,
    var schName: String? = null,
    var gradeId: String? = null,
    var gradeName: String? = null,
    var faceUrl: String? = null,
    var classId: String? = null,
    var className: String? = null,
    var stuId: String? = null,
    var name: String? = null,
    var id: String? = null,
    @Backlink(to = "childrenInfo")
    var service: List<dbChildrenService>? = null,
    var parentId: String? = null,
    var isChoose: Boolean = false,
    var isDefault: Boolean = false,

    @Transient
    var zwNo: String? = null,//座位号 虚拟字段
    ): Serializable,
    IPickerViewData {

    /**
     * ObjectBox sets this so that the backlinked service list can be resolved.
     */
    @JvmField
    @Transient
    var __boxStore: io.objectbox.BoxStore? = null

    /**
     * Returns an empty string when name is null, so the picker never gets null.
     */
    override fun getPickerViewText(): String {
        return name ?: ""
    }
}
