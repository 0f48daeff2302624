package com.bravalio.base_library.dbBox

/**
 * @describe 用户登录账号密码
 */
data class dbUserLoginInfo(
    var id: Long = 0,
    var userLoginName: String? = null,
    var userLoginPwd: String? = null,
    var isUsed: Boolean = false
)
