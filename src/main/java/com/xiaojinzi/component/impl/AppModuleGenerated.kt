/*
 * Registers the "app" module with the component router as a ModuleImpl subclass. Its route list
 * pairs eight URLs, each built from the configured default scheme, with activity classes. Every
 * other hook returns an empty collection or does nothing, so the module contributes plain routes
 * only.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.bravalio.parent.acts.HomeActivity
import com.bravalio.parent.acts.LaunchActivity
import com.bravalio.parent.acts.LoginActivity
import com.bravalio.parent.acts.ResetPasswordActivity
import com.bravalio.parent.acts.UpdatePasswordActivity
import com.bravalio.parent.modoules.register.acts.RegisterCodeActivity
import com.bravalio.parent.modoules.register.acts.RegisterInfoActivity
import com.bravalio.parent.modoules.register.acts.RegisterSuccessActivity

import kotlin.reflect.KClass

class AppModuleGenerated : ModuleImpl() {
    override fun getPriority() = 0
    override fun getModuleName() = "app"
    override fun initRouterList(): List<RouterBean>? {
      val defaultScheme = Component.requiredConfig().defaultScheme
      // Only the URL and target class differ between entries; the first and third strings stay
      // empty and the list argument is empty. Five routes use the app host and three the register
      // host, so a URL's host does not have to equal the module name "app".
      return listOf(
              
              RouterBean(
                "",
                defaultScheme + "://app/home",
                "",
                emptyList(),
                HomeActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://app/launch",
                "",
                emptyList(),
                LaunchActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://app/login",
                "",
                emptyList(),
                LoginActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://app/resetPwd",
                "",
                emptyList(),
                ResetPasswordActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://app/updatePassword",
                "",
                emptyList(),
                UpdatePasswordActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://register/code",
                "",
                emptyList(),
                RegisterCodeActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://register/info",
                "",
                emptyList(),
                RegisterInfoActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://register/success",
                "",
                emptyList(),
                RegisterSuccessActivity::class
              )
        )
    }

    /**
     * No fragments are registered, so the fragment init and destroy hooks do nothing.
     */
    override fun initFragment(): Unit {}

    override fun destroyFragment() {}

    /**
     * The remaining hooks return empty rather than null collections: no lifecycle callbacks, named
     * interceptors, degrade rules, global interceptors or regex routes come from this module.
     */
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
        return emptyList()
    }

    override fun initRegExRouterMap(): Map<String, RouterBean>? {
        return mapOf()
    }
    
    /**
     * SPI setup ignores the Application it receives, and teardown is likewise empty.
     */
    override fun initSpi(application: Application): Unit {}
    
    override fun destroySpi(): Unit {}
}
