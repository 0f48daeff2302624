/*
 * Holds one advert's six text fields, all nullable and null unless given.
 */
package com.bravalio.module_home.bean

data class AdvertInfo2(
        var name: String? = null,
        var adUrl: String? = null,
        var adLink: String? = null,//跳转地址
        var type: String? = null,
        var position: String? = null,
        var orderNum: String? = null)
