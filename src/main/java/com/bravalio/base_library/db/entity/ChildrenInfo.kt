/*
 * Holds one child's school, grade, class and selection data, mapped from JSON by Gson and stored
 * as a DBFlow model. Its service list is read lazily from the ChildrenServiceInfo table by
 * childrenId, and its name is the text a picker view shows.
 */
package com.bravalio.base_library.db.entity

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import java.io.Serializable

class ChildrenInfo : BaseModel(), Serializable, IPickerViewData {
    /**
     * Gson fills this from the JSON key "id", and the service lookup matches on it.
     */
    @SerializedName("id")
    var childrenId: String? = null        //孩子ID
    var name: String? = null              //孩子姓名

    var stuId: String? = null             //学生ID

    var stuName: String? = null           //学生姓名

    var fid: String? = null                //家长Id

    var schId: String? = null

    var schName: String? = null           //学校名称

    var gradeId: String? = null

    var gradeName: String? = null         //年级名称

    @SerializedName("classId")
    var clazzId: String? = null

    @SerializedName("className")
    var clazzName: String? = null         //班级名称

    var isChoose: Boolean = false       //设置当前是否选择

    var isDefault: Boolean = false

    // Loaded from the database when not set or empty
    var service: List<ChildrenServiceInfo>? = null
        get() {
            // An empty list counts as unset, so each read re-queries until rows exist; a non-empty
            // list is kept without refresh.
            if (field == null || field!!.isEmpty()) {
                field = SQLite.select().from(ChildrenServiceInfo::class.java)
                        .where(ChildrenServiceInfo_Table.childrenId.eq(childrenId)).queryList()
            }
            return field!!
        }

    override fun getPickerViewText(): String {
        // Throws if name is null.
        return name!!
    }

    override fun toString(): String {
        // Reading service here can run the database query.
        return "ChildrenInfo(childrenId=$childrenId, name=$name, stuId=$stuId, stuName=$stuName, fid=$fid, " +
                "schId=$schId, schName=$schName, gradeId=$gradeId, gradeName=$gradeName, clazzId=$clazzId, " +
                "clazzName=$clazzName, isChoose=$isChoose, isDefault=$isDefault, service=$service)"
    }
}
