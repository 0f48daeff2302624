/*
 * Plain mutable data holder; every field is nullable and defaults to null.
 */
package com.bravalio.module_home.bean

data class HomeTopModsBean(
    var code: String? = null,
    //名称
    var name: String? = null,
    //图标
    var icon: String? = null,
    //标注
    var remark: String? = null,
    var uri: String? = null,
)
