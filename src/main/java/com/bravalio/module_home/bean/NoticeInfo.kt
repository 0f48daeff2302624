package com.bravalio.module_home.bean

/**
 * One school notice of the notice list. files holds one image URL when the notice is a picture.
 */
class NoticeInfo {
    var type: String? = null
    var content: String? = null
    var files: String? = null
    var sendTime: String? = null
    var schName: String? = null
    var gradeName: String? = null
    var clazzName: String? = null
}
