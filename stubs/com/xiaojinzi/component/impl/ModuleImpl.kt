// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

import android.app.Application
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import kotlin.reflect.KClass

/**
 * Base of the generated module tables com.xiaojinzi.component.impl.<Name>ModuleGenerated.
 * ModuleManager reads each table once when the module is registered.
 */
abstract class ModuleImpl {

    /** Among modules that register the same route, the one with the higher priority wins. */
    abstract fun getPriority(): Int

    abstract fun getModuleName(): String

    abstract fun initRouterList(): List<RouterBean>?

    /** Regex (matched against the whole URI without its query) to route. */
    abstract fun initRegExRouterMap(): Map<String, RouterBean>?

    /** Interceptors that routes refer to by name. */
    abstract fun initInterceptor(): Map<String, KClass<out RouterInterceptor>>?

    /** Interceptors run for every navigation. Internal because InterceptorBean is. */
    internal abstract fun initGlobalInterceptor(): List<InterceptorBean>?

    abstract fun initRouterDegrade(): List<RouterDegradeBean>?

    abstract fun initApplication(): List<IApplicationLifecycle>?

    abstract fun initFragment()

    abstract fun destroyFragment()

    abstract fun initSpi(application: Application)

    abstract fun destroySpi()
}
