/*
 * Data for one display block: an icon resource id, an optional title and a mutable list of
 * attendance child records, empty by default.
 */
package com.bravalio.module_home.module.qs.bean

data class ActionDormitoryAttend3ShowBean(var icon: Int = 0,
                                          var title: String? = null,
                                          var list: MutableList<DormitoryAtten2ChildBean> = mutableListOf()
)
