package com.bravalio.module_home.module.consume

import android.app.Application
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.ModuleImpl
import com.xiaojinzi.component.impl.ModuleManager
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import kotlin.reflect.KClass

/**
 * The home module's route table is built once all home screens compile; until then the tests
 * register the consumption routes of that table (same paths, same classes) themselves.
 */
object ConsumeTestRoutes {

    @JvmStatic
    fun ensure() {
        try {
            Class.forName("com.xiaojinzi.component.impl.HomeModuleGenerated")
            return
        } catch (e: ClassNotFoundException) {
        }
        ModuleManager.register(Table())
    }

    private class Table : ModuleImpl() {
        override fun getPriority(): Int = 0
        override fun getModuleName(): String = "homeConsumeTest"
        override fun initRouterList(): List<RouterBean> {
            val scheme = Component.requiredConfig().defaultScheme
            return listOf(
                "home/consume2" to ActionConsume2Activity::class,
                "home/consume2Detail" to ActionConsume2DetailAct::class,
                "home/consume" to ActionConsumeActivity::class,
                "home/consume3" to Consume3Act::class,
                "home/consumeInfoList3" to Consume3InfoListAct::class,
                "home/consumeStatistics3" to Consume3StatisticsAct::class,
                "home/consumeInfoList2" to ConsumeInfoList2Activity::class,
                "home/consumeInfoList" to ConsumeInfoListActivity::class,
                "home/securitySettings" to ConsumeSettingsAct::class,
                "home/consumeStatistics2" to ConsumeStatistics2Activity::class,
                "home/consumeStatistics" to ConsumeStatisticsActivity::class,
                "home/reissueCard" to ReissueCardAct::class,
                "home/walletManager" to WalletManagerAct::class,
            ).map { (path, target) -> RouterBean("", "$scheme://$path", "", emptyList(), target) }
        }
        override fun initRegExRouterMap(): Map<String, RouterBean> = emptyMap()
        override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> = emptyMap()
        override fun initGlobalInterceptor(): List<InterceptorBean> = emptyList()
        override fun initRouterDegrade(): List<RouterDegradeBean> = emptyList()
        override fun initApplication(): List<IApplicationLifecycle> = emptyList()
        override fun initFragment() {}
        override fun destroyFragment() {}
        override fun initSpi(application: Application) {}
        override fun destroySpi() {}
    }
}
