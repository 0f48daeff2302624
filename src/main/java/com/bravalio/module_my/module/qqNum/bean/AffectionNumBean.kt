/*
 * Holds one family phone entry; every field is nullable.
 */
package com.bravalio.module_my.module.qqNum.bean

data class AffectionNumBean (
        var id:String?=null,
        var familyName:String?=null,
        var familyPhone:String?=null
)
