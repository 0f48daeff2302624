package com.xiaojinzi.component.impl

import android.app.Application

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.application.IApplicationLifecycle
import com.xiaojinzi.component.bean.RouterBean
import com.xiaojinzi.component.bean.RouterDegradeBean
import com.xiaojinzi.component.impl.interceptor.InterceptorBean
import com.bravalio.module_home.acts.MyNoticeActivity
import com.bravalio.module_home.acts.OpenWechatNoticeAct
import com.bravalio.module_home.acts.VipBuy2Act
import com.bravalio.module_home.acts.VipBuyActivity
import com.bravalio.module_home.fragments.HomeFragment2
import com.bravalio.module_home.module.consume.ActionConsume2Activity
import com.bravalio.module_home.module.consume.ActionConsume2DetailAct
import com.bravalio.module_home.module.consume.ActionConsumeActivity
import com.bravalio.module_home.module.consume.Consume3Act
import com.bravalio.module_home.module.consume.Consume3InfoListAct
import com.bravalio.module_home.module.consume.Consume3StatisticsAct
import com.bravalio.module_home.module.consume.ConsumeInfoList2Activity
import com.bravalio.module_home.module.consume.ConsumeInfoListActivity
import com.bravalio.module_home.module.consume.ConsumeSettingsAct
import com.bravalio.module_home.module.consume.ConsumeStatistics2Activity
import com.bravalio.module_home.module.consume.ConsumeStatisticsActivity
import com.bravalio.module_home.module.consume.ReissueCardAct
import com.bravalio.module_home.module.consume.WalletManagerAct
import com.bravalio.module_home.module.door.ActionDoorAttend2Act
import com.bravalio.module_home.module.door.ActionDoorAttend3Act
import com.bravalio.module_home.module.door.ActionDoorAttendActivity
import com.bravalio.module_home.module.door.DoorAttendAbnormalDetail2Act
import com.bravalio.module_home.module.door.DoorAttendAbnormalDetail3Act
import com.bravalio.module_home.module.door.DoorAttendAbnormalDetailActivity
import com.bravalio.module_home.module.door.DoorAttendHistory2Act
import com.bravalio.module_home.module.door.DoorAttendHistory3Act
import com.bravalio.module_home.module.door.DoorAttendHistoryActivity
import com.bravalio.module_home.module.door.DoorAttendHistoryDetail2Act
import com.bravalio.module_home.module.door.DoorAttendStatistics2Act
import com.bravalio.module_home.module.door.DoorAttendStatistics3Act
import com.bravalio.module_home.module.door.DoorAttendStatisticsActivity
import com.bravalio.module_home.module.dormitory.ActionDormitoryScoreStatActivity
import com.bravalio.module_home.module.qs.ActionDormitoryAttend2Act
import com.bravalio.module_home.module.qs.ActionDormitoryAttend3Act
import com.bravalio.module_home.module.qs.ActionDormitoryAttendActivity
import com.bravalio.module_home.module.score.ActionScoreNew2Activity
import com.bravalio.module_home.module.score.AllExamsAct
import com.bravalio.module_home.module.score.ExamsChooseContrastAct
import com.bravalio.module_home.module.score.ExamsContrastAct
import com.bravalio.module_home.module.score.ExamsDetailsAct
import com.bravalio.module_home.module.score.ExamsReportAct
import com.bravalio.module_home.module.score.ScoreHistoryNewActivity

import kotlin.reflect.KClass

/**
 * The overrides act as plain data providers and none of them mutates state, so repeated calls
 * return equal results as long as the configured default scheme stays the same.
 */
class HomeModuleGenerated : ModuleImpl() {

  /**
   * No SPI services are set up and the application argument is unused; destroySpi below is the
   * matching no-op.
   */
  override fun initSpi(application: Application) {
  }

  /**
   * No global interceptors are contributed.
   */
  override fun initGlobalInterceptor(): List<InterceptorBean> = emptyList()

  /**
   * Returned as-is; it matches the "home" host used in every route URL below, so renaming one
   * without the other makes the module name and the route host disagree.
   */
  override fun getModuleName(): String = "home"

  /**
   * Starts at 0 and nothing in this class assigns it, so getPriority returns 0 here.
   */
  private var priority: Int = 0

  override fun getPriority(): Int = priority

  /**
   * Empty, like destroyFragment; HomeFragment2 appears only as a route target in initRouterList,
   * not in this hook.
   */
  override fun initFragment() {
  }

  /**
   * No IApplicationLifecycle callbacks are contributed.
   */
  override fun initApplication(): List<IApplicationLifecycle> = emptyList()

  /**
   * No named interceptors are declared for this module.
   */
  override fun initInterceptor() = emptyMap<String, KClass<out RouterInterceptor>>()

  /**
   * Builds a new list with 42 entries on each call, each under host "home" with a path that no
   * other entry repeats; the first, third and fourth RouterBean arguments are always empty here.
   * Paths do not always echo class names: securitySettings opens ConsumeSettingsAct, score opens
   * ActionScoreNew2Activity and examsDetail opens ExamsDetailsAct, so look a screen up by its path
   * string.
   */
  override fun initRouterList(): List<RouterBean> {
    val scheme = Component.requiredConfig().defaultScheme
    // Numbered paths such as consume, consume2 and consume3 each map to a separate class rather
    // than sharing one. The entry fgt/home2 targets HomeFragment2 from the fragments package,
    // while the other entries target classes from the acts and module packages.
    return listOf(
      RouterBean("", "$scheme://home/myNotice", "", kotlin.collections.emptyList(), MyNoticeActivity::class),
      RouterBean("", "$scheme://home/openWechatNotice", "", kotlin.collections.emptyList(), OpenWechatNoticeAct::class),
      RouterBean("", "$scheme://home/vipBuy2", "", kotlin.collections.emptyList(), VipBuy2Act::class),
      RouterBean("", "$scheme://home/fgt/home2", "", kotlin.collections.emptyList(), HomeFragment2::class),
      RouterBean("", "$scheme://home/consume2", "", kotlin.collections.emptyList(), ActionConsume2Activity::class),
      RouterBean("", "$scheme://home/consume2Detail", "", kotlin.collections.emptyList(), ActionConsume2DetailAct::class),
      RouterBean("", "$scheme://home/consume", "", kotlin.collections.emptyList(), ActionConsumeActivity::class),
      RouterBean("", "$scheme://home/consume3", "", kotlin.collections.emptyList(), Consume3Act::class),
      RouterBean("", "$scheme://home/consumeInfoList3", "", kotlin.collections.emptyList(), Consume3InfoListAct::class),
      RouterBean("", "$scheme://home/consumeStatistics3", "", kotlin.collections.emptyList(), Consume3StatisticsAct::class),
      RouterBean("", "$scheme://home/consumeInfoList2", "", kotlin.collections.emptyList(), ConsumeInfoList2Activity::class),
      RouterBean("", "$scheme://home/consumeInfoList", "", kotlin.collections.emptyList(), ConsumeInfoListActivity::class),
      RouterBean("", "$scheme://home/securitySettings", "", kotlin.collections.emptyList(), ConsumeSettingsAct::class),
      RouterBean("", "$scheme://home/consumeStatistics2", "", kotlin.collections.emptyList(), ConsumeStatistics2Activity::class),
      RouterBean("", "$scheme://home/consumeStatistics", "", kotlin.collections.emptyList(), ConsumeStatisticsActivity::class),
      RouterBean("", "$scheme://home/reissueCard", "", kotlin.collections.emptyList(), ReissueCardAct::class),
      RouterBean("", "$scheme://home/walletManager", "", kotlin.collections.emptyList(), WalletManagerAct::class),
      RouterBean("", "$scheme://home/actionDoorAttend2", "", kotlin.collections.emptyList(), ActionDoorAttend2Act::class),
      RouterBean("", "$scheme://home/actionDoorAttend3", "", kotlin.collections.emptyList(), ActionDoorAttend3Act::class),
      RouterBean("", "$scheme://home/actionDoorAttend", "", kotlin.collections.emptyList(), ActionDoorAttendActivity::class),
      RouterBean("", "$scheme://home/doorAttendAbnormalDetail2", "", kotlin.collections.emptyList(), DoorAttendAbnormalDetail2Act::class),
      RouterBean("", "$scheme://home/doorAttendAbnormalDetail3", "", kotlin.collections.emptyList(), DoorAttendAbnormalDetail3Act::class),
      RouterBean("", "$scheme://home/doorAttendHistory3", "", kotlin.collections.emptyList(), DoorAttendHistory3Act::class),
      RouterBean("", "$scheme://home/doorAttendHistoryDetail2", "", kotlin.collections.emptyList(), DoorAttendHistoryDetail2Act::class),
      RouterBean("", "$scheme://home/doorAttendStatistics3", "", kotlin.collections.emptyList(), DoorAttendStatistics3Act::class),
      RouterBean("", "$scheme://home/dormitoryScoreStat", "", kotlin.collections.emptyList(), ActionDormitoryScoreStatActivity::class),
      RouterBean("", "$scheme://home/actionDormitoryAttend2", "", kotlin.collections.emptyList(), ActionDormitoryAttend2Act::class),
      RouterBean("", "$scheme://home/actionDormitoryAttend3", "", kotlin.collections.emptyList(), ActionDormitoryAttend3Act::class),
      RouterBean("", "$scheme://home/dormitoryAttend", "", kotlin.collections.emptyList(), ActionDormitoryAttendActivity::class),
      RouterBean("", "$scheme://home/allExams", "", kotlin.collections.emptyList(), AllExamsAct::class),
      RouterBean("", "$scheme://home/examsChooseContrast", "", kotlin.collections.emptyList(), ExamsChooseContrastAct::class),
      RouterBean("", "$scheme://home/examsContrast", "", kotlin.collections.emptyList(), ExamsContrastAct::class),
      RouterBean("", "$scheme://home/examsDetail", "", kotlin.collections.emptyList(), ExamsDetailsAct::class),
      RouterBean("", "$scheme://home/examsReport", "", kotlin.collections.emptyList(), ExamsReportAct::class),
      RouterBean("", "$scheme://home/vipBuy", "", kotlin.collections.emptyList(), VipBuyActivity::class),
      RouterBean("", "$scheme://home/doorAttendAbnormalDetail", "", kotlin.collections.emptyList(), DoorAttendAbnormalDetailActivity::class),
      RouterBean("", "$scheme://home/doorAttendHistory2", "", kotlin.collections.emptyList(), DoorAttendHistory2Act::class),
      RouterBean("", "$scheme://home/doorAttendHistory", "", kotlin.collections.emptyList(), DoorAttendHistoryActivity::class),
      RouterBean("", "$scheme://home/doorAttendStatistics2", "", kotlin.collections.emptyList(), DoorAttendStatistics2Act::class),
      RouterBean("", "$scheme://home/doorAttendStatistics", "", kotlin.collections.emptyList(), DoorAttendStatisticsActivity::class),
      RouterBean("", "$scheme://home/score", "", kotlin.collections.emptyList(), ActionScoreNew2Activity::class),
      RouterBean("", "$scheme://home/scoreHistoryNew", "", kotlin.collections.emptyList(), ScoreHistoryNewActivity::class)
    )
  }

  /**
   * No degrade routes are supplied.
   */
  override fun initRouterDegrade(): List<RouterDegradeBean> = emptyList()

  /**
   * No regular-expression routes are supplied; every route here is an exact URL from
   * initRouterList.
   */
  override fun initRegExRouterMap(): Map<String, RouterBean> = emptyMap()

  /**
   * Nothing to release, mirroring the empty initSpi.
   */
  override fun destroySpi() {
  }

  /**
   * Nothing to release, mirroring the empty initFragment.
   */
  override fun destroyFragment() {
  }
}
