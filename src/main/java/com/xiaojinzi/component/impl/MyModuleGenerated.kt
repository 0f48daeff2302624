/*
 * Registers the my module with the router: a fixed list of route paths, built on the configured
 * default scheme, each mapped to an activity or a fragment class. Most paths use the "my" host,
 * but the affection and appointment routes use hosts of their own even though they belong to this
 * module. Two routes carry a non-empty description as the third argument, and the others pass an
 * empty string there. Every other hook returns an empty collection or has an empty body, so the
 * module adds no interceptors, regex routes, degrades, services or lifecycle callbacks.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.bravalio.module_my.acts.AboutUsAct
import com.bravalio.module_my.acts.StuMessageAct
import com.bravalio.module_my.acts.UpdatePhoneActivity
import com.bravalio.module_my.fragments.MyFragment
import com.bravalio.module_my.module.faceinput.ConsumeAccountBindActivity
import com.bravalio.module_my.module.faceinput.ImproveInformationAct
import com.bravalio.module_my.module.faceinput.TakePictureAct
import com.bravalio.module_my.module.issue.ui.IssueDetailsActivity
import com.bravalio.module_my.module.issue.ui.IssueInitiationQuestionActivity
import com.bravalio.module_my.module.issue.ui.IssueListActivity
import com.bravalio.module_my.module.qqNum.AffectionAddAct
import com.bravalio.module_my.module.qqNum.AffectionHomeAct
import com.bravalio.module_my.module.schAppointment.AppointmentDetailAct
import com.bravalio.module_my.module.schAppointment.AppointmentHomeAct
import com.bravalio.module_my.module.schAppointment.MyAppointmentAct
import com.bravalio.module_my.module.vacate.ui.ActionVacateActivity
import com.bravalio.module_my.module.vacate.ui.VacateApplyActivity
import com.bravalio.module_my.module.vacate.ui.VacateInfoActivity
import com.bravalio.module_my.module.visit.ui.VisitDetailsActivity
import com.bravalio.module_my.module.visit.ui.VisitListActivity
import com.bravalio.module_my.module.visit.ui.VisitSubmitActivity
import com.bravalio.module_my.module.wallet.WalletDetailAct
import com.bravalio.module_my.module.wallet.WalletHomeAct
import com.bravalio.module_my.module.wallet.WalletRechargeAct

import kotlin.reflect.KClass

class MyModuleGenerated : ModuleImpl() {

    /**
     * Starts at 0 and is not reassigned in this class, so getPriority always returns 0.
     */
    private var priority: Int = 0

    /**
     * The value getModuleName returns; it differs from some route hosts such as affection and
     * appointment.
     */
    private val moduleName: String = "my"

    /**
     * Reports the fixed priority of 0.
     */
    override fun getPriority(): Int = priority

    /**
     * Reports "my" from the field above.
     */
    override fun getModuleName(): String = moduleName

    /**
     * Builds a new list on every call with 24 routes, 23 to activities and one to MyFragment.
     */
    override fun initRouterList(): List<RouterBean> {
        val defaultScheme = Component.requiredConfig().defaultScheme
        return listOf(
            RouterBean("", defaultScheme + "://my/aboutUs", "", emptyList(), AboutUsAct::class),
            RouterBean("", defaultScheme + "://my/stuMessage", "", emptyList(), StuMessageAct::class),
            RouterBean("", defaultScheme + "://my/updatePhone", "", emptyList(), UpdatePhoneActivity::class),
            RouterBean("", defaultScheme + "://my/fgt/home", "", emptyList(), MyFragment::class),
            RouterBean("", defaultScheme + "://my/bindConsumeAccount", "", emptyList(), ConsumeAccountBindActivity::class),
            RouterBean("", defaultScheme + "://my/improveInformation", "", emptyList(), ImproveInformationAct::class),
            RouterBean("", defaultScheme + "://my/takePicture", "", emptyList(), TakePictureAct::class),
            RouterBean("", defaultScheme + "://my/issueDetails", "", emptyList(), IssueDetailsActivity::class),
            RouterBean("", defaultScheme + "://my/issueInitiationQuestion", "", emptyList(), IssueInitiationQuestionActivity::class),
            RouterBean("", defaultScheme + "://my/issueList", "", emptyList(), IssueListActivity::class),
            RouterBean("", defaultScheme + "://affection/add", "亲情号码添加", emptyList(), AffectionAddAct::class),
            RouterBean("", defaultScheme + "://affection/home", "亲情号码首页", emptyList(), AffectionHomeAct::class),
            RouterBean("", defaultScheme + "://appointment/detail", "", emptyList(), AppointmentDetailAct::class),
            RouterBean("", defaultScheme + "://appointment/home", "", emptyList(), AppointmentHomeAct::class),
            RouterBean("", defaultScheme + "://appointment/my", "", emptyList(), MyAppointmentAct::class),
            RouterBean("", defaultScheme + "://my/actionVacate", "", emptyList(), ActionVacateActivity::class),
            RouterBean("", defaultScheme + "://my/vacateApply", "", emptyList(), VacateApplyActivity::class),
            RouterBean("", defaultScheme + "://my/vacateInfo", "", emptyList(), VacateInfoActivity::class),
            RouterBean("", defaultScheme + "://my/visitDetails", "", emptyList(), VisitDetailsActivity::class),
            RouterBean("", defaultScheme + "://my/visitList", "", emptyList(), VisitListActivity::class),
            RouterBean("", defaultScheme + "://my/visitSubmit", "", emptyList(), VisitSubmitActivity::class),
            RouterBean("", defaultScheme + "://my/walletDetail", "", emptyList(), WalletDetailAct::class),
            RouterBean("", defaultScheme + "://my/walletHome", "", emptyList(), WalletHomeAct::class),
            RouterBean("", defaultScheme + "://my/walletRecharge", "", emptyList(), WalletRechargeAct::class)
        )
    }

    /**
     * Returns an empty map, so no interceptor is registered under a name.
     */
    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>> {
        return emptyMap()
    }

    /**
     * Returns an empty list, so this module adds no global interceptor to the chain.
     */
    override fun initGlobalInterceptor(): List<InterceptorBean> {
        return emptyList()
    }

    /**
     * Empty body, so initialising fragments does nothing for this module.
     */
    override fun initFragment() {
    }
    
    /**
     * The application is not used, since this module registers no services.
     */
    override fun initSpi(application: Application) {
    }
    
    /**
     * Empty, matching initFragment, so there is nothing to tear down.
     */
    override fun destroyFragment() {
    }
    
    /**
     * Empty, because initSpi registered nothing.
     */
    override fun destroySpi() {
    }

    /**
     * Returns no lifecycle callbacks for the application.
     */
    override fun initApplication(): List<IApplicationLifecycle> {
        return emptyList()
    }

    /**
     * Returns no regex routes; a path must exactly match one of the entries in initRouterList.
     */
    override fun initRegExRouterMap(): Map<String, RouterBean> {
        return emptyMap()
    }

    /**
     * Returns no degrade handlers, so this module supplies no fallback for failed navigation.
     */
    override fun initRouterDegrade(): List<RouterDegradeBean> {
        return emptyList()
    }

}
