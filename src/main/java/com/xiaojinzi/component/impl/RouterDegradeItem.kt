package com.xiaojinzi.component.impl

/**
 * 参数的 [priority] 是优先级
 * [routerDegrade] 是要执行的降级方法
 */
internal data class RouterDegradeItem(

    val priority : Int,

    val routerDegrade: RouterDegrade

)
