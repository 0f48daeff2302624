package com.bravalio.module_my.module.faceinput.bean

/**
 * The server's check of an uploaded face photo (informate/face/valid).
 */
class ValidFaceBean {
    var valid: Boolean = false
    var msg: String? = null
}
