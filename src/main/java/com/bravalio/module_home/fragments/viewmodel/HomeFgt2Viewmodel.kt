/*
 * Loads the parent account's linked children, picks one as the default child, stores the children,
 * their services and an expiry record in ObjectBox, then builds the home-screen card list for that
 * child from a chain of server requests. requestChildrenData starts everything: its success path
 * fills defaultChildren and childrenService and then calls requestHomeData. Every request builder
 * and service check below reads those two fields, so they must be filled first. requestHomeData
 * fills a fresh mList, adList, mConfigBean and several flags, and writes config values to MMKV.
 * Progress goes to observers as plain strings on eventFlow: "noChildren", "requestFail",
 * "childrenChanged", "configLoaded" and "homeDataLoaded".
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.bravalio.module_home.fragments.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.rxjava.rxlife.ScopeViewModel
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.bean.MsgDetailsProductBean
import com.bravalio.base_library.bean.StudentConfigBean
import com.bravalio.base_library.dbBox.DbExpired
import com.bravalio.base_library.dbBox.DbExpired_
import com.bravalio.base_library.dbBox.DbLoading
import com.bravalio.base_library.dbBox.DbLoading_
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo_
import com.bravalio.base_library.dbBox.dbChildrenService
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.bean.AdvertColumnInfo
import com.bravalio.module_home.bean.AdvertInfo2
import com.bravalio.module_home.bean.Attend2Bean
import com.bravalio.module_home.bean.AttendHistoryInfo
import com.bravalio.module_home.bean.DormitoryAttend
import com.bravalio.module_home.bean.Home
import com.bravalio.module_home.bean.HomeCost2Bean
import com.bravalio.module_home.bean.HomeMultipleItem2
import com.bravalio.module_home.bean.HomeNotice
import com.bravalio.module_home.bean.HomeQsScore
import com.bravalio.module_home.bean.HomeTopModsBean
import com.bravalio.module_home.bean.OrderPromotBean
import com.bravalio.module_home.bean.ScoreHomeNew
import com.bravalio.school.rxhttp.ResultForResponseParser

import io.objectbox.query.QueryBuilder

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.onErrorReturnItem
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

/**
 * Holds the state of the home screen, so it lives across fragment recreation. Its network calls
 * are tied to this view model through lifeOnMain and viewModelScope.
 */
class HomeFgt2Viewmodel(application: Application) : ScopeViewModel(application) {

    /**
     * Read once, when the view model is created. It is empty when AppHelper has no instance or no
     * user id, and it is then sent as-is in the query string and the request bodies.
     */
    private var userId = AppHelper.getInstance()?.userId ?: ""
    /**
     * Set by requestChildrenData. Each request builder reads its id, stuId, schId, gradeId or
     * classId and sends an empty string when the child or the field is null.
     */
    var defaultChildren: dbChildrenInfo? = null
    var haveProducts = false
    var mConfigBean: StudentConfigBean? = null
    var orderPromot: OrderPromotBean? = null
    var isShowAlert = false
    var isShowRebateOn = false
    /**
     * Time at which the current home load started. Card sortTime values that cannot come from a
     * date are offsets from it: +100 for the top modules, +99 for notices, +98 for the term-report
     * card and -40 for an item with no timestamp.
     */
    private var timeLong: Long = 0
    /**
     * Holds the config's payCloseState as a string. "0" is used when the config or the field is
     * missing.
     */
    var isShowOrder = "0"
    val adList = mutableListOf<AdvertInfo2>() // 广告列表
    var xqbgUrl = ""

    /**
     * Replaced, not cleared, at the start of each home load. A list that is already handed out
     * keeps its old contents.
     */
    var mList = mutableListOf<HomeMultipleItem2>() // 数据列表
    var childrenInfoList = mutableListOf<dbChildrenInfo>() // 孩子列表
    var childrenService = mutableListOf<dbChildrenService>() // 服务列表

    /**
     * A MutableSharedFlow with default arguments has no replay. An event emitted while nothing is
     * collecting is therefore lost, so the collector must be active before the requests finish.
     */
    internal val _eventFlow = MutableSharedFlow<String>()
    val eventFlow: SharedFlow<String> = _eventFlow

    /**
     * Fetches all children linked to userId and marks one as default, keeping earlier choices
     * stored in ObjectBox. It then persists the result, publishes it to BaseApp.vm and starts the
     * home load. A failure emits "requestFail" and shows the error message as a toast.
     */
    fun requestChildrenData() {
        RxHttp.postJson("product/asp/all/asp/state?id=${userId}")
            .toObservableResultResp<MutableList<dbChildrenInfo>?>(typeOf<MutableList<dbChildrenInfo>?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<MutableList<dbChildrenInfo>?>>() {
                override fun onSuccess(data: ResponseBean<MutableList<dbChildrenInfo>?>) {
                    // A child whose name is null is dropped too, because null?.contains gives
                    // null, which is not equal to false. Only children with a name that lacks the
                    // marker text are kept.
                    val records = data.result?.filter {
                        it.name?.contains("已删除") == false
                    }?.toMutableList()
                    // Covers a null result as well as a list left empty by the filter. Both emit
                    // "noChildren" and stop, so no home data is requested.
                    if (records.isNullOrEmpty()) {
                        viewModelScope.launch {
                            _eventFlow.emit("noChildren")
                        }
                        ToastUtil.info("此账号无关联孩子，请重新登录或拨打客服电话02300000000", 1)
                        return
                    }
                    Logger.d(GsonUtil.toJson(records))
                    // Each child is first reset to non-default and stamped with its owner and its
                    // service links. The stored copy then decides which child stays default.
                    records.forEach { children ->
                        children.parentId = userId
                        children.service?.forEach { service ->
                            service.childrenId = children.id
                        }
                        children.isDefault = false
                    }
                    // 找到之前的数据
                    val beforeData = ObjectBox.boxChildren.query()
                        .equal(dbChildrenInfo_.parentId, userId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .build().find()
                    // Matching is by id, carrying over tabId and isDefault. If no returned child
                    // ends up default, the first child is made default.
                    if (beforeData.isNotEmpty()) {
                        // Compares every new child with every stored row by id. A child missing
                        // from storage keeps isDefault false and its own tabId.
                        records.forEach {
                            beforeData.forEach { before ->
                                if (it.id == before.id) {
                                    it.tabId = before.tabId
                                    it.isDefault = before.isDefault
                                }
                            }
                        }
                    } else {
                        // records has at least one element here, because the empty case returned
                        // above.
                        records[0].isDefault = true// 没有数据默认第一个孩子
                    }
                    // Needed even when stored rows exist, for example when the previously default
                    // child is not in the new list. If several rows carried isDefault, firstOrNull
                    // below takes the first of them.
                    if (records.none { it.isDefault }) {
                        records[0].isDefault = true
                    }
                    childrenInfoList.clear()
                    childrenInfoList.addAll(records)

                    // This cannot be null at this point, because the two steps above guarantee at
                    // least one default child.
                    defaultChildren = childrenInfoList.firstOrNull { it.isDefault }

                    // Only the default child's services are kept here. requestHomeData and
                    // addAttendData decide which cards to build from this list alone.
                    childrenService.clear()
                    defaultChildren?.service?.apply {
                        childrenService.addAll(this)
                    }
                    // 找到最大值
                    val maxValue = childrenService.asSequence()
                            .filter { !it.availableDate.isNullOrEmpty() }
                            .maxByOrNull {
                                // Every availableDate must match yyyy-MM-dd HH:mm:ss exactly.
                                // Joda's parseDateTime throws IllegalArgumentException on any
                                // other text, and that exception escapes onSuccess.
                                val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                                val dateTime = formatter.parseDateTime(it.availableDate)
                                dateTime
                            }
                    Logger.d("最大服务时间：$maxValue")
                    // Reached only when some service has a date. Otherwise the else branch removes
                    // any stored expiry row for this child.
                    if (!maxValue?.availableDate.isNullOrEmpty()) {
                        // Reuses the child's existing expiry row if there is one. Otherwise it
                        // starts a new row keyed by the child id.
                        val db = ObjectBox.boxExpired.query()
                            .equal(DbExpired_.childId, defaultChildren?.id ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().findFirst() ?: DbExpired().apply {
                                this.tId = 0
                                childId = defaultChildren?.id
                            }
                        // availableDate is always overwritten with the latest date. showTime is
                        // moved to now only when it is missing or already past, so a showTime
                        // still in the future is kept.
                        db.availableDate = maxValue?.availableDate
                        if (db.showTime == null || DateTime(db.showTime).isBeforeNow) {
                            db.showTime = DateTime().toDate()
                        }
                        ObjectBox.putExpired(db)
                    } else {
                        Logger.i("没有服务到期时间")
                        ObjectBox.boxExpired.query()
                            .equal(DbExpired_.childId, defaultChildren?.id ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build().findFirst()?.run {
                                ObjectBox.boxExpired.remove(this) // 没有服务到期时间,则删除数据库
                            }
                    }

                    // Hands the same list object to the app-wide view model, not a copy.
                    BaseApp.vm.updateChildrenList(childrenInfoList)

                    // 保存数据库
                    ObjectBox.removeChildren(beforeData)
                    ObjectBox.putChildren(records)
                    ObjectBox.boxChildrenService.removeAll()
                    records.forEach {
                        ObjectBox.putChildrenService(it.service)
                    }

                    // Emitted after the database writes and before the home load starts. Observers
                    // see the new children list before any home cards arrive.
                    viewModelScope.launch {
                        _eventFlow.emit("childrenChanged")
                    }

                    // This is the only caller of requestHomeData. Home data therefore loads only
                    // after a successful children fetch.
                    requestHomeData() // 请求页面数据

                }

                // On failure, childrenInfoList, defaultChildren and the database are left as they
                // were.
                override fun onFail(e: Throwable) {
                    viewModelScope.launch {
                        _eventFlow.emit("requestFail")
                    }
                    ToastUtil.error(e.message ?: "请求失败")
                }
            })
    }

    /**
     * Builds the card list for defaultChildren. Each helper returns a Deferred that is awaited
     * immediately, so the requests run one after another in the order written. Every card is added
     * to mList with a sortTime, and "homeDataLoaded" is emitted once the list is complete.
     */
    private fun requestHomeData() {
        viewModelScope.launch {
            timeLong = System.currentTimeMillis()
            // A fresh list at the start, so cards from the previous child never mix with this
            // load. The adapter keeps the list it shows until sortData hands it this one.
            mList = mutableListOf()

            // tryAwait yields null instead of throwing. Together with onErrorReturnItem, a failed
            // request gives either null or an empty ResponseBean, so each result below is read
            // through safe calls.
            val deferredOrderPromot = requestOrderPromot(this).tryAwait()
            // The response is not kept. Awaiting it only holds back the requests that follow until
            // it has finished.
            payFlag(this).tryAwait() // 判断是否关闭缴费

            val deferredHaveProducts = haveScoreProducts(this).tryAwait() // 是否开通学情报告等服务
            // 请求配置
            val deferredConfig = requestStuConfig(this).tryAwait()
            // 请求banner
            val deferredBanner = requestBanner2(this).tryAwait()
            // adList is cleared even when the banner request fails, so the banners of a previous
            // child are not kept.
            adList.clear()
            deferredBanner?.result?.apply { adList.addAll(this) }
            // 请求消息
            val deferredNoticeData = requestNotice(this).tryAwait()

            // 学情报告有服务则请求
            if (childrenService.any { it.id == "e54fad39ed9106df4670bb4cca286f35" }) {
                Logger.i("有服务：学情报告")
                val grant = childrenService.firstOrNull { it.id == "e54fad39ed9106df4670bb4cca286f35" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> {
                        val deferredScoreData  = requestScore(this).tryAwait()
                        deferredScoreData?.result?.run {
                            // sendtime is in the form yyyy-MM-dd HH:mm:ss. Replacing the space
                            // with "T" makes it an ISO string that Joda's DateTime constructor
                            // parses. An empty sendtime falls back to timeLong - 40.
                            mList.add(HomeMultipleItem2(
                                HomeMultipleItem2.SCORE, 31, score = this,
                                time = sendtime ?: "",
                                sortTime = if (sendtime.isNullOrEmpty()) timeLong - 40
                                else DateTime((sendtime ?: "").replace(" ", "T")).millis
                            ))
                        } ?: run {
                            // 100L and 50L are far smaller than any epoch-millisecond value from
                            // timeLong or a parsed date. These placeholders therefore never sort
                            // among the real dated cards.
                            mList.add(HomeMultipleItem2(HomeMultipleItem2.SCORE, 31, sortTime = 100L))
                        }
                    }
                    else -> {
                        Logger.e("有服务：学情报告未购买")
                        mList.add(HomeMultipleItem2(HomeMultipleItem2.SCORE, 81, sortTime = 50L))
                    }
                }
            }

            // Tries the newer cost endpoint first. The older message endpoint is used only when
            // that response or its result is null.
            val deferredCostNew = requestCost2(this).tryAwait() // 最新消费记录
            deferredCostNew?.result?.run {
                mList.add(HomeMultipleItem2(
                    HomeMultipleItem2.COST2, 33, costNew = this,
                    time = time ?: "",
                    sortTime = if (time.isNullOrEmpty()) timeLong - 40
                    else DateTime((time ?: "").replace(" ", "T")).millis
                ))
            } ?: run {
                // 消费记录没有则请求旧数据
                val deferredConsumptionMsg = requestOldCost(this).tryAwait()
                // The old endpoint is asked for one item. Only entries whose datatype is "cost"
                // become cards, so a list with none of them adds no cost card at all.
                val costList = deferredConsumptionMsg?.result
                if (costList.isNullOrEmpty()) {
                    mList.add(HomeMultipleItem2(HomeMultipleItem2.COST2, 33, sortTime = 100L))
                } else {
                    costList.forEach {
                        if (it.datatype == "cost") {
                            mList.add(HomeMultipleItem2(
                                HomeMultipleItem2.COST, 32, consumption = it,
                                time = it.sendtime ?: "",
                                sortTime = if (it.sendtime.isNullOrEmpty()) timeLong - 40
                                else DateTime((it.sendtime ?: "").replace(" ", "T")).millis
                            ))
                        }
                    }
                }
            }

            // 有门禁考勤或寝室考勤服务则请求考勤
            if (childrenService.any { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                || childrenService.any { it.id == "51e2b0bdabd0faf94cd83329e0668966" }) {
                // Attendance is fetched when either of the two services is present. addAttendData
                // then applies each service's own grant state.
                val deferredAttendLast = requestAttend2(this).tryAwait()
                addAttendData(this, deferredAttendLast?.result)
            }

            // 寝室扣分有服务则请求
            if (childrenService.any { it.id == "51e2b0bdabd0faf94cd83329e0668966"}) {
                // Same rule as the score card: grant states "1" to "4" fetch the latest dormitory
                // score, and any other state adds a placeholder with sortTime 50.
                Logger.i("有服务：寝室扣分")
                val grant = childrenService.firstOrNull { it.id == "51e2b0bdabd0faf94cd83329e0668966" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> {
                        val deferredDormitoryAttendScore = requestQsScore(this).tryAwait()
                        deferredDormitoryAttendScore?.result?.run {
                            // createDate is parsed with the pattern yyyy-MM-dd. Any longer text,
                            // such as a time part, makes the parse throw.
                            mList.add(HomeMultipleItem2(
                                HomeMultipleItem2.QSSCORE, 40, qsScore = this,
                                time = createDate ?: "",
                                sortTime = if (createDate.isNullOrEmpty()) timeLong - 40
                                else DateTime.parse(createDate ?: "", DateTimeFormat.forPattern("yyyy-MM-dd")).millis
                            ))
                        } ?: run {
                            mList.add(HomeMultipleItem2(HomeMultipleItem2.QSSCORE, 40, sortTime = 100L))
                        }
                    }
                    else -> {
                        Logger.e("有服务：寝室扣分未购买")
                        mList.add(HomeMultipleItem2(HomeMultipleItem2.QSSCORE, 90, sortTime = 50L))
                    }
                }
            }

            // 成长相册有服务则请求
            if (childrenService.any { it.id == "e2d65c501e2911e98c8c0242ac110002" }) {
                Logger.i("有服务：成长相册")
                val grant = childrenService.firstOrNull { it.id == "e2d65c501e2911e98c8c0242ac110002" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> {
                        // A null or empty picture list adds a placeholder. Otherwise the card's
                        // time comes from the response's attr map under the key "date" and is
                        // parsed the same way as sendtime.
                        val deferredListPicture = requestGrowthPics(this).tryAwait()
                        val pics = deferredListPicture?.result
                        if (pics.isNullOrEmpty()) {
                            mList.add(HomeMultipleItem2(HomeMultipleItem2.GROWTH, 41, sortTime = 100L))
                        } else {
                            val date = deferredListPicture?.attr?.get("date")?.toString() ?: ""
                            mList.add(
                                HomeMultipleItem2(
                                    HomeMultipleItem2.GROWTH, 41, pics = pics, time = date,
                                    sortTime = if (date.isEmpty()) timeLong - 40
                                    else DateTime(date.replace(" ", "T")).millis
                                )
                            )
                        }
                    }
                    else -> {
                        Logger.e("有服务：成长相册未购买")
                        mList.add(HomeMultipleItem2(HomeMultipleItem2.GROWTH, 91, sortTime = 50L))
                    }
                }
            }

            // haveProducts is set on every load, so a failed or empty product query resets it to
            // false.
            if (!deferredHaveProducts?.result.isNullOrEmpty()) {
                haveProducts = true
                Logger.d("有服务")
            } else {
                haveProducts = false
            }

            // This uses await rather than tryAwait. onErrorReturnItem turns a request error into
            // an empty ResponseBean, so deferredMods is not null and its result may be null.
            // addConfig runs next and may add the term-report card and make one more request.
            val deferredMods = requestMods(this).await()
            // 添加配置信息
            addConfig(this, deferredConfig?.result)

            // 添加顶部模块
            mList.add(HomeMultipleItem2(HomeMultipleItem2.TOP, 1, modList = deferredMods.result, sortTime = timeLong + 100))
            // 添加消息
            if (deferredNoticeData?.result.isNullOrEmpty()) {
                // When the notice request itself returned null, these safe calls do nothing. The
                // notice card then gets a null list instead of the placeholder entry.
                deferredNoticeData?.result = mutableListOf()
                deferredNoticeData?.result?.add(HomeNotice().apply {
                    content = "暂无数据" // 暂无数据占位
                    type = ""
                })
            }
            // The top modules at +100, notices at +99 and the term-report card at +98 all sort
            // after any card dated before the load started.
            mList.add(HomeMultipleItem2(HomeMultipleItem2.NOTICE, 3, notice = deferredNoticeData?.result, sortTime = timeLong + 99))

            // orderPromot is assigned only now, after all other requests, although its response
            // was awaited first.
            orderPromot = deferredOrderPromot?.result
            // Launched as a separate coroutine, so this function never waits for a collector.
            viewModelScope.launch {
                _eventFlow.emit("homeDataLoaded")
            }
        }
    }

    /**
     * GET with the child id appended to the path. A failure yields an empty ResponseBean.
     */
    private suspend fun requestOrderPromot(scope: CoroutineScope): Deferred<ResponseBean<OrderPromotBean?>?> {
        return RxHttp.get("product/order/promot/" + defaultChildren?.id)
            .toAwait(ResultForResponseParser<OrderPromotBean?>(typeOf<OrderPromotBean?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 判断是否关闭缴费
    private suspend fun payFlag(scope: CoroutineScope): Deferred<ResponseBean<Int?>?> {
        // JSON POST carrying the child's school, grade, class and child ids. Each missing id is
        // sent as an empty string.
        return RxHttp.postJson("product/config/pay_close")
            .add("schoolId", defaultChildren?.schId ?: "")
            .add("gradeId", defaultChildren?.gradeId ?: "")
            .add("classId", defaultChildren?.classId ?: "")
            .add("childrenId", defaultChildren?.id ?: "")
            .toAwait(ResultForResponseParser<Int?>(typeOf<Int?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }


    //是否存有商品信息
    private suspend fun haveScoreProducts(scope: CoroutineScope): Deferred<ResponseBean<MutableList<MsgDetailsProductBean>?>?> {
        // The product ids to check are fixed in the query string. Only whether the result list is
        // empty is used, in requestHomeData.
        return RxHttp.postJson(
            "product/asp/queryProducts?childId=${defaultChildren?.id}&sids=check_score,check_qscheck_score,exam,exam_sms"
        )
            .toAwait(ResultForResponseParser<MutableList<MsgDetailsProductBean>?>(typeOf<MutableList<MsgDetailsProductBean>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 请求配置
    private suspend fun requestStuConfig(scope: CoroutineScope): Deferred<ResponseBean<StudentConfigBean?>?> {
        // Config is keyed by class, grade and school. Its result is passed to addConfig later in
        // the same load.
        return RxHttp.postJson("informate/student/config")
            .add("classId", defaultChildren?.classId ?: "")
            .add("gradeId", defaultChildren?.gradeId ?: "")
            .add("schoolId", defaultChildren?.schId ?: "")
            .toAwait(ResultForResponseParser<StudentConfigBean?>(typeOf<StudentConfigBean?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 保存配置信息
    private suspend fun addConfig(scope: CoroutineScope, config: StudentConfigBean?) {
        // Stores config for the current child: the extra block goes to ObjectBox, several fields
        // go to MMKV and view-model flags, and the free-times record is updated. When
        // showTermMemery is "1" it also adds a card and awaits one more request, which is why it
        // suspends and takes the load's scope.
        mConfigBean = config
        // The change happens on the extra object before ObjectBox.putExtra receives it. When
        // config or extra is null, putExtra is passed null.
        mConfigBean?.extra?.run { tId = 0}
        ObjectBox.putExtra(mConfigBean?.extra)
        // Keeps one loading row per child id, creating a new one when none exists. freeTimes falls
        // back to 0 when the config lacks it.
        val loading = ObjectBox.boxLoading.query()
            .equal(DbLoading_.childId, defaultChildren?.id ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().findFirst() ?: DbLoading()
        loading.freeTimes = mConfigBean?.extra?.freeTimes?.toInt() ?: 0 // 免费开启次数
        loading.childId = defaultChildren?.id ?: ""
        // freeTimesCount resets to 0 whenever the stored time field differs from today's date
        // formatted as yyyyMMdd.
        if (DateTime().toString("yyyyMMdd") != loading.time) {
            loading.freeTimesCount = 0
        }
        ObjectBox.putLoading(loading)
        if (1 == mConfigBean?.faceUrl || 1 == mConfigBean?.photoUrl
                || 1 == mConfigBean?.idCard || 1 == mConfigBean?.zzd) {
        }
        // defaultMMKV can return null here, so the calls down to showWallet use safe calls. A null
        // MMKV makes those writes no-ops.
        val kv = MMKV.defaultMMKV()
        kv?.encode("launchAppUrl", mConfigBean?.extra?.androidPayUri ?: "")
        // An empty or missing comTel falls back to the fixed number in the code, not to an empty
        // string.
        kv?.encode("comTel", if (!mConfigBean?.extra?.comTel.isNullOrEmpty())
                mConfigBean?.extra?.comTel else "02300000000")
        kv?.encode("csTel", mConfigBean?.extra?.csTel ?: "")
        kv?.encode("isNewPayment", mConfigBean?.extra?.isNewPayment ?: "0")
        kv?.encode("extra_hasWallet", mConfigBean?.extra?.hasWallet ?: "0")
        kv?.encode("extra_showGrowth", mConfigBean?.extra?.showGrowth ?: "0")
        kv?.encode("showTermMemery", mConfigBean?.extra?.showTermMemery ?: "0")
        // The card is added only when this flag is "1". xqbgUrl keeps its previous value
        // otherwise, and becomes "0" when the request fails or returns no result.
        if (mConfigBean?.extra?.showTermMemery == "1") {
            mList.add(HomeMultipleItem2(HomeMultipleItem2.XueQiBaoGgao, 2, sortTime = timeLong + 98))
            val xqbgHas = xqbgHasProduct(scope).tryAwait()
            xqbgUrl = xqbgHas?.result ?: "0"
        }
        kv?.encode("extra_showWallet", mConfigBean?.extra?.showWallet ?: "0")
        kv?.encode("extra_walletLabel1", if (!mConfigBean?.extra?.walletLabel1.isNullOrEmpty()) {
                mConfigBean?.extra?.walletLabel1 ?: "主钱包"
            } else {"主钱包"})
        kv?.encode("extra_walletLabel2", if (!mConfigBean?.extra?.walletLabel2.isNullOrEmpty()) {
            mConfigBean?.extra?.walletLabel2 ?: "副钱包"
        } else {"副钱包"})
        kv?.encode("extra_walletMsg", if (!mConfigBean?.extra?.walletMsg.isNullOrEmpty()) {
            mConfigBean?.extra?.walletMsg ?: ("注意：转账金额需小于主钱包余额，且转账金额为整数，转账成功后不可转回。" +
                "主钱包余额仅用于食堂就餐消费。副钱包余额可用于超市（小卖部）、寝室热水、亲情电话等除食堂外的消费。")
        } else {"注意：转账金额需小于主钱包余额，且转账金额为整数，转账成功后不可转回。" +
                "主钱包余额仅用于食堂就餐消费。副钱包余额可用于超市（小卖部）、寝室热水、亲情电话等除食堂外的消费。"})

        kv.encode("extra_rebateOn", mConfigBean?.extra?.rebateOn ?: "0")
        kv.encode("extra_rebateMsg", mConfigBean?.extra?.rebateMsg ?: "")
        kv.encode("extra_rebate", mConfigBean?.extra?.rebate ?: "")
        // Only the exact string "1" turns these flags on. A null config or field leaves them
        // false.
        isShowRebateOn = mConfigBean?.extra?.rebateOn == "1"

        isShowAlert = mConfigBean?.extra?.showAlert == "1"
        kv.encode("extra_alertMsg0", mConfigBean?.extra?.alertMsg0 ?: "")
        kv.encode("extra_alertMsg1", mConfigBean?.extra?.alertMsg1 ?: "")
        // isShowOrder and the stored extra_payCloseState come from the same field with the same
        // "0" default.
        isShowOrder = mConfigBean?.extra?.payCloseState ?: "0"
        kv.encode("extra_showLaunchAd", mConfigBean?.extra?.showLaunchAd ?: "0")
        kv.encode("extra_showInnerAd", mConfigBean?.extra?.showInnerAd ?: "0")
        kv.encode("extra_showKyPayPwd", mConfigBean?.extra?.showKyPayPwd ?: "0")
        kv.encode("extra_showNewApp", mConfigBean?.extra?.showNewApp ?: "0")
        kv.encode("extra_closeNewApp", mConfigBean?.extra?.closeNewApp ?: "1")
        kv.encode("extra_payCloseState", mConfigBean?.extra?.payCloseState ?: "0")
        kv.encode("extra_checkShow", mConfigBean?.extra?.checkShow ?: "")
        kv.encode("extra_alertRate", mConfigBean?.extra?.alertRate ?: "")
        kv.encode("extra_sleepTime", mConfigBean?.extra?.sleepTime ?: "0")
        kv.encode("extra_freeTimes", mConfigBean?.extra?.freeTimes ?: "0")
        // EventBus delivers these bare String events to any subscriber registered for String. They
        // tell other screens that the MMKV values above have changed.
        EventBus.getDefault().post("refreshCsTel")
        EventBus.getDefault().post("extra_hasWallet")
        EventBus.getDefault().post("extra_showGrowth")
        // configLoaded is emitted on every home load, even when the config request failed and
        // every stored value took its default.
        viewModelScope.launch {
            _eventFlow.emit("configLoaded")
        }
    }

    /**
     * Its result becomes xqbgUrl. The child id is sent as asId together with the student id.
     */
    private suspend fun xqbgHasProduct(scope: CoroutineScope): Deferred<ResponseBean<String?>?> {
        return RxHttp.postJson("product/asp/has_product")
                .add("asId", defaultChildren?.id ?: "")
                .add("stuId", defaultChildren?.stuId ?: "")
                .toAwait(ResultForResponseParser<String?>(typeOf<String?>().javaType))
                .onErrorReturnItem(ResponseBean())
                .async(scope)
    }

    // 轮播图
    private suspend fun requestBanner(scope: CoroutineScope): Deferred<ResponseBean<AdvertColumnInfo?>?> {
        // Builds an advert request against the ad server for the home_banner type, keyed by
        // school, grade and class. Failures become an empty ResponseBean.
        return RxHttp.postJson(BaseAppServerUrl.getAdAppUrl() + UrlPaths.advertsUrl)
            .add("schId", defaultChildren?.schId ?: "")
            .add("gradeId", defaultChildren?.gradeId ?: "")
            .add("classId", defaultChildren?.classId ?: "")
            .add("adType", "home_banner")
            .toAwait(ResultForResponseParser<AdvertColumnInfo?>(typeOf<AdvertColumnInfo?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    /**
     * The banner request used by requestHomeData: position "1" on the informate ad list for the
     * child's school.
     */
    private suspend fun requestBanner2(scope: CoroutineScope): Deferred<ResponseBean<MutableList<AdvertInfo2>?>?> {
        return RxHttp.postJson("informate/sys/app/ad/list")
            .add("schoolId", defaultChildren?.schId ?: "")
            .add("position", "1")
            .toAwait(ResultForResponseParser<MutableList<AdvertInfo2>?>(typeOf<MutableList<AdvertInfo2>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 消息
    private suspend fun requestNotice(scope: CoroutineScope): Deferred<ResponseBean<MutableList<HomeNotice>?>?> {
        // The window runs from exactly one year before today to today, as yyyy-MM-dd strings. Only
        // the first page of two notices is requested.
        val now = DateTime()
        val beginTime = now.minusYears(1).toString("yyyy-MM-dd")
        val endTime = now.toString("yyyy-MM-dd")
        return RxHttp.postJson(BaseAppServerUrl.getSeqServerUrl() + UrlPaths.latelyNoticeUrl)
            .add("recipientId", userId)
            .add("beginTime", beginTime)
            .add("endTime", endTime)
            .add("pageNo", 1)
            .add("pageSize", 2)
            .toAwait(ResultForResponseParser<MutableList<HomeNotice>?>(typeOf<MutableList<HomeNotice>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 成绩最新
    private suspend fun requestScore(scope: CoroutineScope): Deferred<ResponseBean<ScoreHomeNew?>?> {
        // Asks for the latest score of the child's student id. A null result adds a placeholder
        // score card.
        return RxHttp.postJson("examination/exam/queryLateStuScore")
            .add("stuId", defaultChildren?.stuId ?: "")
            .add("childId", defaultChildren?.id ?: "")
            .toAwait(ResultForResponseParser<ScoreHomeNew?>(typeOf<ScoreHomeNew?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 消费
    private suspend fun requestCost2(scope: CoroutineScope): Deferred<ResponseBean<HomeCost2Bean?>?> {
        // GET to the newer cost endpoint, keyed by child id only.
        return RxHttp.get(UrlPaths.consumeSelectLatest())
            .add("childId", defaultChildren?.id ?: "")
            .toAwait(ResultForResponseParser<HomeCost2Bean?>(typeOf<HomeCost2Bean?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 消费
    private suspend fun requestOldCost(scope: CoroutineScope): Deferred<ResponseBean<MutableList<Home>?>?> {
        // Fallback cost source, filtered by notice_type "cost" and limited to one item.
        return RxHttp.postJson(BaseAppServerUrl.getSeqServerUrl() + UrlPaths.latelyMsgUrl)
            .add("recipientId", userId)
            .add("notice_type", "cost")
            .add("stuId", defaultChildren?.stuId ?: "")
            .add("childId", defaultChildren?.id ?: "")
            .add("pageSize", 1)
            .toAwait(ResultForResponseParser<MutableList<Home>?>(typeOf<MutableList<Home>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 考勤2
    private suspend fun requestAttend2(scope: CoroutineScope): Deferred<ResponseBean<Attend2Bean?>?> {
     // Form POST, not JSON. The response may carry both a last gate check and a last dormitory
     // check.
     return RxHttp.postForm(UrlPaths.querySyCheckLastTime)
         .add("stuId", defaultChildren?.stuId ?: "")
         .add("childId", defaultChildren?.id ?: "")
         .toAwait(ResultForResponseParser<Attend2Bean?>(typeOf<Attend2Bean?>().javaType))
         .onErrorReturnItem(ResponseBean())
         .async(scope)
    }

    // 考勤2
    private suspend fun addAttendData(scope: CoroutineScope, attendLast: Attend2Bean?) {
        // A non-null response uses its two last-check fields, falling back to the older endpoints
        // per field when one is null. A null response goes straight to the older endpoints for
        // each service present. In all branches, grant states other than "1" to "4" add a
        // placeholder with sortTime 50.
        attendLast?.run {
            if (childrenService.any { it.id == "32e2b0bdabd0faf94cd83329e0668911" }) {
                Logger.i("有服务：门禁考勤2")
                val grant = childrenService.firstOrNull { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> {
                        if (xmCheckLastTime == null) {
                            requestAttend(scope)
                        } else {
                            val checkDate = xmCheckLastTime?.checkDate ?: ""
                            val checkFmTime = xmCheckLastTime?.checkFmTime ?: "00:00:00"
                            // checkDate and checkFmTime are joined as an ISO date-time, date then
                            // "T" then time. A missing time becomes midnight, and the sortTime is
                            // parsed from the same string.
                            val time = "${checkDate}T${checkFmTime}"
                            // A record without a photo gets the ATTEND2_OLD card type. A record
                            // with a photo gets ATTEND2.
                            if (xmCheckLastTime?.checkTpImage.isNullOrEmpty()) {
                                mList.add(HomeMultipleItem2(
                                    HomeMultipleItem2.ATTEND2_OLD, 36, attendData2 = xmCheckLastTime,
                                    time = time, sortTime = DateTime(time).millis
                                ))
                            } else {
                                mList.add(HomeMultipleItem2(
                                    HomeMultipleItem2.ATTEND2, 37, attendData2 = xmCheckLastTime,
                                    time = time, sortTime = DateTime(time).millis
                                ))
                            }
                        }
                    }
                    else -> {
                        Logger.e("有服务：门禁考勤2未购买")
                        mList.add(HomeMultipleItem2( HomeMultipleItem2.ATTEND2, 87, sortTime = 50L))
                    }
                }
            }
            // Copying the property into a local value lets the compiler smart-cast it to non-null
            // after the null check. That is why the fields below are read without safe calls.
            val qsCheckLastTime = qsCheckLastTime
            if (childrenService.any { it.id == "51e2b0bdabd0faf94cd83329e0668966" }) {
                Logger.i("有服务：寝室考勤2")
                val grant = childrenService.firstOrNull { it.id == "51e2b0bdabd0faf94cd83329e0668966" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> {
                        if (qsCheckLastTime == null) {
                            requestQsAttend(scope)
                        } else {
                            val checkDate = qsCheckLastTime.checkDate ?: ""
                            val checkFmTime = qsCheckLastTime.checkFmTime ?: "00:00:00"
                            mList.add(
                                HomeMultipleItem2(
                                    HomeMultipleItem2.QSATTEND2, 39, attendData3 = qsCheckLastTime,
                                    time = "${checkDate}T${checkFmTime}",
                                    sortTime = DateTime("${checkDate}T${checkFmTime}").millis
                                )
                            )
                        }
                    }
                    else -> {
                        Logger.e("有服务：寝室考勤2未购买")
                        mList.add(HomeMultipleItem2(HomeMultipleItem2.QSATTEND2, 89, sortTime = 50L))
                    }
                }
            }
        } ?: run {
            // Reached when the response or its result is null. Granted services then use the older
            // per-service endpoints directly.
            if (childrenService.any { it.id == "32e2b0bdabd0faf94cd83329e0668911" }) {
                Logger.i("有服务：门禁考勤1")
                val grant = childrenService.firstOrNull { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> requestAttend(scope)
                    else -> {
                        Logger.i("有服务：门禁考勤1未购买")
                        mList.add(HomeMultipleItem2(HomeMultipleItem2.ATTEND2, 87, sortTime = 50L))
                    }
                }
            }
            if (childrenService.any { it.id == "51e2b0bdabd0faf94cd83329e0668966" }) {
                Logger.i("有服务：寝室考勤1")
                val grant = childrenService.firstOrNull { it.id == "51e2b0bdabd0faf94cd83329e0668966" }
                when (grant?.state) {
                    "1", "2", "3", "4" -> requestQsAttend(scope)
                    else -> {
                        Logger.i("有服务：寝室考勤1未购买")
                        mList.add(HomeMultipleItem2(HomeMultipleItem2.QSATTEND2, 89, sortTime = 50L))
                    }
                }
            }
        }
    }
    // 门禁考勤
    private suspend fun requestAttend(scope: CoroutineScope) {
        // Adds its card to mList itself instead of returning a Deferred. A null response, an empty
        // list and a filled list each add exactly one card.
        RxHttp.postJson(BaseAppServerUrl.getCloudServerUrl() + "check/queryV5DateRecordByStuId")
            .add("stuId", defaultChildren?.stuId ?: "")
            .add("childId", defaultChildren?.id ?: "")
            .toAwait(ResultForResponseParser<MutableList<AttendHistoryInfo>?>(typeOf<MutableList<AttendHistoryInfo>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
            .tryAwait()?.run {
                if (this.result.isNullOrEmpty()) {
                    mList.add(HomeMultipleItem2(HomeMultipleItem2.ATTEND, 35, sortTime = 100L))
                } else {
                    // Only the first record is used.
                    val time = this.result!![0].checkTime
                    // When all six image fields are empty the record gets the ATTEND_OLD type.
                    // When any image is present it gets ATTEND.
                    if (this.result!![0].checkTpImage1.isNullOrEmpty()
                        && this.result!![0].checkTpImage2.isNullOrEmpty()
                        && this.result!![0].checkTpImage3.isNullOrEmpty()
                        && this.result!![0].checkTpImage4.isNullOrEmpty()
                        && this.result!![0].checkTpImage5.isNullOrEmpty()
                        && this.result!![0].checkTpImage6.isNullOrEmpty()
                    ) {
                        // checkTime must be exactly yyyy-MM-dd. Any extra text makes the parse
                        // throw, and an empty value falls back to timeLong - 40.
                        mList.add(
                            HomeMultipleItem2(
                                HomeMultipleItem2.ATTEND_OLD, 34,attendHistory = this.result!![0],
                                time = time ?: "",
                                sortTime = if (time.isNullOrEmpty()) timeLong - 40
                                else DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd")).millis
                            )
                        )
                    } else {
                        mList.add(
                            HomeMultipleItem2(
                                HomeMultipleItem2.ATTEND, 35,attendHistory = this.result!![0],
                                time = time ?: "",
                                sortTime = if (time.isNullOrEmpty()) timeLong - 40
                                else DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd")).millis
                            )
                        )
                    }
                }
            } ?: kotlin.run {
                // Reached when tryAwait returned null.
                mList.add(HomeMultipleItem2(HomeMultipleItem2.ATTEND, 35, sortTime = 100L))
            }
    }

    // 寝室考勤
    private suspend fun requestQsAttend(scope: CoroutineScope) {
        // Like requestAttend, this adds its card to mList directly. An empty or missing checkData
        // adds a QSATTEND2 placeholder with sortTime 100.
        RxHttp.postJson(BaseAppServerUrl.getCloudServerUrl() + "check/record/queryStuHisDetailCheckByDate")
            .add("stuId", defaultChildren?.stuId ?: "")
            .add("childId", defaultChildren?.id ?: "")
            .toAwait(ResultForResponseParser<DormitoryAttend?>(typeOf<DormitoryAttend?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
            .tryAwait()?.run {
                // Once ObjectHelper reports checkData as non-empty, the !! reads below rely on it
                // being present.
                if (ObjectHelper.isNotEmpty(result?.checkData)) {
                    val time = result!!.checkData!!.checkDate
                    mList.add(
                        HomeMultipleItem2(
                            HomeMultipleItem2.QSATTEND, 38, attendData = result!!.checkData,
                            time = time ?: "",
                            sortTime = if (time.isNullOrEmpty()) timeLong - 40
                            else DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd")).millis
                        )
                    )
                } else {
                    mList.add(HomeMultipleItem2(HomeMultipleItem2.QSATTEND2, 39, sortTime = 100L))
                }
            } ?: kotlin.run {
                mList.add(HomeMultipleItem2(HomeMultipleItem2.QSATTEND2, 39, sortTime = 100L))
            }
    }

    // 寝室成绩
    private suspend fun requestQsScore(scope: CoroutineScope): Deferred<ResponseBean<HomeQsScore?>?> {
        // Keyed by student id only.
        return RxHttp.postJson(BaseAppServerUrl.getAppServerUrl() + "room/queryLateStuScoreStatisDetailsByDate")
            .add("stuId", defaultChildren?.stuId ?: "")
            .toAwait(ResultForResponseParser<HomeQsScore?>(typeOf<HomeQsScore?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    // 最新照片
    private suspend fun requestGrowthPics(scope: CoroutineScope): Deferred<ResponseBean<MutableList<String>?>?> {
        // The result is a list of picture strings. Its date comes from the response attr map and
        // is read in requestHomeData.
        return RxHttp.postJson(BaseAppServerUrl.getAppServerUrl() + UrlPaths.recentPics)
            .add("cid", defaultChildren?.id ?: "")
            .add("stuId", defaultChildren?.stuId ?: "")
            .toAwait(ResultForResponseParser<MutableList<String>?>(typeOf<MutableList<String>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }

    /**
     * Unlike the other helpers this one is public, and its declared Deferred value is a non-null
     * ResponseBean. A failed request still gives an empty ResponseBean.
     */
    suspend fun requestMods(scope: CoroutineScope): Deferred<ResponseBean<MutableList<HomeTopModsBean>?>> {
        return RxHttp.get("informate/school/getMods")
            .add("schId", defaultChildren?.schId ?: "")
            .add("asId", defaultChildren?.id ?: "")
            .toAwait(ResultForResponseParser<MutableList<HomeTopModsBean>?>(typeOf<MutableList<HomeTopModsBean>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async(scope)
    }
}
