/*
 * Registers the msg module with the router: three route paths, built on the configured default
 * scheme, that map to two activities and one fragment. Every other registration hook returns an
 * empty collection or does nothing, so the module adds no interceptors, regex routes, degrades,
 * services or lifecycle callbacks.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.bravalio.module_msg.acts.MsgDetailsAct
import com.bravalio.module_msg.acts.ScoreExampleAct
import com.bravalio.module_msg.fragments.MsgFragment2

import kotlin.reflect.KClass

class MsgModuleGenerated : ModuleImpl() {

    /**
     * Set to 0 and never changed here, so getPriority always returns 0.
     */
    private var priority: Int = 0

    /**
     * The name that getModuleName reports for this module.
     */
    private val moduleName: String = "msg"

    override fun getPriority(): Int = priority

    override fun getModuleName(): String = moduleName

    override fun initRouterList(): List<RouterBean> {
        val defaultScheme = Component.requiredConfig().defaultScheme
        return listOf(
            RouterBean("", defaultScheme + "://msg/details", "", emptyList(), MsgDetailsAct::class),
            RouterBean("", defaultScheme + "://msg/scoreExample", "", emptyList(), ScoreExampleAct::class),
            RouterBean("", defaultScheme + "://msg/fgt/home2", "", emptyList(), MsgFragment2::class)
        )
    }

    /**
     * No named interceptors are registered by this module.
     */
    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> {
        return emptyMap()
    }

    /**
     * No global interceptors are added either.
     */
    override fun initGlobalInterceptor(): List<InterceptorBean> {
        return emptyList()
    }

    override fun initFragment() {
    }
    
    override fun initSpi(application: Application) {
    }
    
    override fun destroyFragment() {
    }
    
    override fun destroySpi() {
    }

    override fun initApplication(): List<IApplicationLifecycle> {
        return emptyList()
    }

    /**
     * Only the exact paths above are registered; no regex routes.
     */
    override fun initRegExRouterMap(): Map<String, RouterBean> {
        return emptyMap()
    }

    override fun initRouterDegrade(): List<RouterDegradeBean> {
        return emptyList()
    }

}
