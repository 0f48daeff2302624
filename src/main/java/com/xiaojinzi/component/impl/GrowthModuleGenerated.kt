/*
 * Declares the "growth" module to the component router as a ModuleImpl subclass. Its only content
 * is a table of 26 routes, each pairing a URL under the growth host with one activity class. The
 * URLs are assembled at call time from the configured default scheme, so the table holds no fixed
 * scheme. Every other hook returns an empty collection or does nothing, so the module brings no
 * fragments, lifecycle callbacks, interceptors, degrade rules, regex routes or SPI setup. Its
 * shape matches the app module, which differs only in name and routes.
 */
package com.xiaojinzi.component.impl

import android.app.Application

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.bravalio.module_growth.acts.ActionGrowthActivity
import com.bravalio.module_growth.acts.AddAlbumActivity
import com.bravalio.module_growth.acts.AlbumInfoActivity
import com.bravalio.module_growth.acts.BatchDelActivity
import com.bravalio.module_growth.acts.BatchGrowRoadEvaluateActivity
import com.bravalio.module_growth.acts.ChildrenAlbumHomeActivity
import com.bravalio.module_growth.acts.ClazzAlbumHomeActivity
import com.bravalio.module_growth.acts.EditAlbumActivity
import com.bravalio.module_growth.acts.GrowRoadActivity
import com.bravalio.module_growth.acts.GrowRoadParentEvaluateActivity
import com.bravalio.module_growth.acts.GrowRoadSchoolMateEvaluateActivity
import com.bravalio.module_growth.acts.GrowRoadSelfEvaluateActivity
import com.bravalio.module_growth.acts.GrowthPayActivity
import com.bravalio.module_growth.acts.GrowthPreviewActivity
import com.bravalio.module_growth.acts.HealthyUpActivity
import com.bravalio.module_growth.acts.HealthyUpSelfEvaluateActivity
import com.bravalio.module_growth.acts.MateMsgActivity
import com.bravalio.module_growth.acts.MateMsgEditActivity
import com.bravalio.module_growth.acts.MateMsgListActivity
import com.bravalio.module_growth.acts.ParentsMsgActivity
import com.bravalio.module_growth.acts.PhotoViewActivity
import com.bravalio.module_growth.acts.SchoolRecordActivity
import com.bravalio.module_growth.acts.SelfCognitionActivity
import com.bravalio.module_growth.acts.SelfShowActivity
import com.bravalio.module_growth.acts.StudentHonorActivity
import com.bravalio.module_growth.acts.TeacherMsgActivity

import kotlin.reflect.KClass

/**
 * Each method overrides a ModuleImpl hook and only answers with data. The class has no fields, so
 * it keeps no state between calls.
 */
class GrowthModuleGenerated : ModuleImpl() {
    /**
     * Priority 0 is the same value the app and base modules return, so this number ranks none of
     * the modules shown above another.
     */
    override fun getPriority() = 0
    /**
     * The module name is "growth", and every route in the table below also uses the growth host,
     * unlike the app module, whose table mixes the app and register hosts.
     */
    override fun getModuleName() = "growth"
    override fun initRouterList(): List<RouterBean>? {
      // The concatenation adds "://" itself, so the configured value must be the bare scheme name;
      // a value already ending in "://" would give a doubled separator.
      val defaultScheme = Component.requiredConfig().defaultScheme
      // Each RouterBean is built positionally with the same empty first and third strings and an
      // empty list; only the URL and the target class change from entry to entry. Path segments do
      // not always repeat the class name. The home path opens ActionGrowthActivity, and
      // batchGrowRoad, growRoadParent, growRoadSchoolMate and growRoadSelf open the matching
      // Evaluate activity classes, so a route must be looked up here rather than inferred from a
      // class name. The photoView path sits on the growth host, so its URL differs from the base
      // module's singlePhotoView route.
      return listOf(
              
              RouterBean(
                "",
                defaultScheme + "://growth/home",
                "",
                emptyList(),
                ActionGrowthActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/addAlbum",
                "",
                emptyList(),
                AddAlbumActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/albumInfo",
                "",
                emptyList(),
                AlbumInfoActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/batchDel",
                "",
                emptyList(),
                BatchDelActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/batchGrowRoad",
                "",
                emptyList(),
                BatchGrowRoadEvaluateActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/childrenAlbumHome",
                "",
                emptyList(),
                ChildrenAlbumHomeActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/clazzAlbumHome",
                "",
                emptyList(),
                ClazzAlbumHomeActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/editAlbum",
                "",
                emptyList(),
                EditAlbumActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/growRoad",
                "",
                emptyList(),
                GrowRoadActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/growRoadParent",
                "",
                emptyList(),
                GrowRoadParentEvaluateActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/growRoadSchoolMate",
                "",
                emptyList(),
                GrowRoadSchoolMateEvaluateActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/growRoadSelf",
                "",
                emptyList(),
                GrowRoadSelfEvaluateActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/growthPay",
                "",
                emptyList(),
                GrowthPayActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/growthPreview",
                "",
                emptyList(),
                GrowthPreviewActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/healthyUp",
                "",
                emptyList(),
                HealthyUpActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/healthyUpSelfEvaluate",
                "",
                emptyList(),
                HealthyUpSelfEvaluateActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/mateMsg",
                "",
                emptyList(),
                MateMsgActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/mateMsgEdit",
                "",
                emptyList(),
                MateMsgEditActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/mateMsgList",
                "",
                emptyList(),
                MateMsgListActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/parentsMsg",
                "",
                emptyList(),
                ParentsMsgActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/photoView",
                "",
                emptyList(),
                PhotoViewActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/schoolRecord",
                "",
                emptyList(),
                SchoolRecordActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/selfCognition",
                "",
                emptyList(),
                SelfCognitionActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/selfShow",
                "",
                emptyList(),
                SelfShowActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/studentHonor",
                "",
                emptyList(),
                StudentHonorActivity::class
              ),
              
              RouterBean(
                "",
                defaultScheme + "://growth/teacherMsg",
                "",
                emptyList(),
                TeacherMsgActivity::class
              )
        )
    }

    /**
     * No fragments are registered, so the matching init and destroy hooks have nothing to set up
     * or tear down.
     */
    override fun initFragment(): Unit {}

    override fun destroyFragment() {}

    /**
     * No application lifecycle callbacks come from this module; the list is empty, not null.
     */
    override fun initApplication(): List<IApplicationLifecycle>? {
        return emptyList()
    }

    /**
     * No named interceptors are contributed; the map is empty rather than null.
     */
    override fun initInterceptor(): Map<String, KClass<out RouterInterceptor>>? {
        return emptyMap()
    }

    /**
     * No route degrade entries are supplied.
     */
    override fun initRouterDegrade(): List<RouterDegradeBean>? {
        return emptyList()
    }

    /**
     * Unlike the base module, growth declares no global interceptor.
     */
    override fun initGlobalInterceptor(): List<InterceptorBean>? {
        return emptyList()
    }

    /**
     * No regular-expression routes; all growth routes are the fixed URLs in the list above.
     */
    override fun initRegExRouterMap(): Map<String, RouterBean>? {
        return mapOf()
    }
    
    /**
     * SPI initialization receives the Application but ignores it, and destroySpi likewise does
     * nothing, so calling either hook in any order has no effect.
     */
    override fun initSpi(application: Application): Unit {}
    
    override fun destroySpi(): Unit {}
}
