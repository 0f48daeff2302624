package com.xiaojinzi.component.impl.interceptor

import com.xiaojinzi.component.impl.RouterInterceptor
import kotlin.reflect.KClass

/**
 * 路由中的拦截器
 */
internal data class InterceptorBean(
    // 拦截器类型
    val interceptor: KClass<out RouterInterceptor>,
    // 拦截器的优先级
    val priority: Int,
)
