/*
 * Builds a new mutable HashMap of request parameters for each call, already holding the current
 * uid from AppHelper, ready for the FieldMap and QueryMap calls in ApiServer. Each call needs
 * AppHelper.init to have run first, and uid is "" when no user is the default.
 */
package com.bravalio.base_library.utils

object ParameterHelper {
    // 返回携带uid的map集合
    @JvmStatic
    fun getUidMap(): HashMap<String, Any>{
        val map = HashMap<String, Any>()
        map["uid"] = AppHelper.getInstance().userId
        return map
    }

    // 返回携带uid和分页(pageNo、pageSize)的map集合
    @JvmStatic
    fun getUidAndPageMap(pageNo: Int, pageSize: Int): HashMap<String, Any> {
        val map = getUidMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return map
    }

    // 返回携带uid和学校id的map集合
    @JvmStatic
    fun getUidAndSchIdMap(): HashMap<String, Any> {
        val map = getUidMap()
        // Puts "" when there is no default user or when its schId is null.
        map["schId"] = AppHelper.getInstance().userInfo()?.schId ?: ""
        return map
    }
}
