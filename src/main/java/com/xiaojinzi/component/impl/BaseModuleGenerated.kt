/*
 * Registers the "base" module. Four routes on the base host lead to the web, loading and single
 * photo view activities, each URL built from the configured default scheme, and one global
 * interceptor is declared at priority 1. All other hooks return empty collections or do nothing.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.bravalio.base_library.acts.CommonWebActivity
import com.bravalio.base_library.acts.CommonWebNoHeadActivity
import com.bravalio.base_library.acts.LoadingAct
import com.bravalio.base_library.acts.SinglePhotoViewActivity
import com.bravalio.base_library.router.GlobalInterceptor

import kotlin.reflect.KClass

class BaseModuleGenerated : ModuleImpl() {
    override fun getPriority() = 0
    override fun getModuleName() = "base"
    override fun initRouterList(): List<RouterBean>? {
      val defaultScheme = Component.requiredConfig().defaultScheme
      return listOf(
              
              RouterBean(
                "",
                defaultScheme + "://base/commonWeb",
                "",
                emptyList(),
                CommonWebActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://base/commonWebNoHead",
                "",
                emptyList(),
                CommonWebNoHeadActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://base/loading",
                "",
                emptyList(),
                LoadingAct::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://base/singlePhotoView",
                "",
                emptyList(),
                SinglePhotoViewActivity::class
              )
        )
    }

    /**
     * No fragments, lifecycle callbacks, named interceptors, degrade rules, regex routes or SPI
     * work come from this module; only the routes and the global interceptor do.
     */
    override fun initFragment(): Unit {}

    override fun destroyFragment() {}

    override fun initApplication(): List<IApplicationLifecycle>? {
        return emptyList()
    }

    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>>? {
        return emptyMap()
    }

    override fun initRouterDegrade(): List<RouterDegradeBean>? {
        return emptyList()
    }

    override fun initGlobalInterceptor(): List<InterceptorBean>? {
        // Of the three generated modules shown, only this one lists a global interceptor. It is
        // given as the GlobalInterceptor class, not an instance, with a priority of 1.
        return listOf(
                
                InterceptorBean(
                        interceptor = GlobalInterceptor::class,
                        priority = 1
                )
        )
    }

    override fun initRegExRouterMap(): Map<String, RouterBean>? {
        return mapOf()
    }
    
    override fun initSpi(application: Application): Unit {}
    
    override fun destroySpi(): Unit {}
}
