package com.bravalio.module_home.bean

/**
 * One school notice of the home ticker. type is "school", "grade" or "clazz"; sendTime is
 * "yyyy-MM-dd HH:mm:ss".
 */
class HomeNotice {
    var content: String? = null
    var sendTime: String? = null
    var type: String? = null
}
