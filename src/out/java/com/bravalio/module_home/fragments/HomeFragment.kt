/*
 * Drives the home screen for the selected child. It shows the child's school, class and name in a
 * header, loads a feed of cards from several services, and routes taps on those cards to other
 * screens. A reload starts at the pull-to-refresh listener: onRefresh stamps orderTimesTamp and
 * calls payFlag, which starts a fresh mList and hands its request result to PayFlagObserver.
 * getData fires eleven requests in parallel, turns each failure into an empty body, zips the
 * results into one RxHome and passes it to setData. setData appends cards, sorts and de-duplicates
 * them, and gives the list to the adapter. The child fields set by setChildInfo or the chooser
 * dialog feed every request, and isRefresh keeps onResume from starting a reload until getData's
 * observer has ended.
 */
package com.bravalio.module_home.fragments

import android.app.AlertDialog
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.bean.StudentConfigBean
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dialogs.CommonDialog
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ParameterHelper
import com.bravalio.base_library.utils.TimeUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.adapter.HomeAdapter
import com.bravalio.module_home.bean.AdvertColumnInfo
import com.bravalio.module_home.bean.AdvertInfo
import com.bravalio.module_home.bean.AttendHistoryInfo
import com.bravalio.module_home.bean.DormitoryScoreStatDetails
import com.bravalio.module_home.bean.Home
import com.bravalio.module_home.bean.HomeMultipleItem
import com.bravalio.module_home.bean.HomeServiceExpiredBean
import com.bravalio.module_home.bean.RxHome
import com.bravalio.module_home.databinding.FragmentHomeBinding
import com.bravalio.module_home.dialogs.HomeServiceExpiredDialog
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ZoomOutPageTransformer
import es.dmoral.toasty.Toasty
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * The fragment is its own pull-to-refresh listener and the click listener for the child-switch
 * button. The private fields below hold the selected child's ids and labels, copied from
 * defaultChildren and read by every request builder at call time.
 */
class HomeFragment : XYDBaseFragment<FragmentHomeBinding>(), OnRefreshListener,
    View.OnClickListener {
    var mConfigBean: StudentConfigBean? = null
    /**
     * Passed as the haveScore extra when a type-31 card opens the exam list.
     */
    var haveProducts = false
    /**
     * Set to the current time on every refresh and on each reloading onResume. The notice card and
     * the service-expired card use it as their time, so they sort against the cards that carry
     * their own dates.
     */
    var orderTimesTamp = 0L  // 订单刷新时间戳

    /**
     * Replaced by a new list in payFlag and again in setData after distinct. The item click
     * listener reads mList by position, which lines up with the adapter once setNewData has
     * received the same list.
     */
    var mList: MutableList<HomeMultipleItem> = ArrayList()
    var mAdapter: HomeAdapter? = null
    private var defaultChildren: dbChildrenInfo? = null
    private var userId = ""
    private var childrenName = ""
    private var clazzName = ""
    private var stuId = ""
    private var schName = ""
    private var schId = ""
    private var gradeId = ""
    private var clazzId = ""
    private var childId = ""
    /**
     * setData adds the service-expired card only when this is 0. It starts at 1 and nothing in
     * this class changes it.
     */
    var isShowOrder = 1
    /**
     * True from initData or a child switch until getData's observer reaches onComplete or onError.
     * onResume reloads only while it is false.
     */
    private var isRefresh = true
    /**
     * Built only when the child list is non-empty, so the switch button does nothing without
     * children.
     */
    private var chooseChildrenBuilder: AlertDialog.Builder? = null
    private var childrenInfoList: List<dbChildrenInfo>? = ArrayList()

    // 小趣宝购买
    var xqbgUrl = ""

    /**
     * HTML shown in the order prompt for a type-5 card when xqbgUrl does not start with http.
     * HtmlCompat renders its font and colour tags into a Spanned.
     */
    private var xqbgMsg = "<font>亲，本期</font>" +
            "<font color=\"#00CC99\">[拾光记忆]</font>" +
            "<font>如约而至，快来开启美好而珍贵的回忆吧~</font>\n" +
            "<br></br>\n" +
            "<br></br>\n" +
            "<font>订购任意一项服务即可免费开启哟</font>"

    /**
     * Registers with EventBus here, paired with unregister in onDestroy, so events() receives
     * string posts for the fragment's lifetime.
     */
    override fun getRootLayoutResID(): Int {
        EventBus.getDefault().register(this)//注册
        return R.layout.fragment_home
    }

    /**
     * Order matters here. initView fills the child fields before initAdapter gives childrenName to
     * HomeAdapter. The refresh listener is also set before autoRefresh, so the automatic refresh
     * reaches onRefresh.
     */
    override fun initData() {
        initView()
        initAdapter()
        initBanner()
        // autoRefresh fires onRefresh through the listener set in initView, which starts the
        // payFlag reload.
        bindingView.refreshLayout.autoRefresh()
        isRefresh = true


        //判断用户是否购买了成绩服务
        haveScoreProducts()
    }

    /**
     * Only the child-switch button is handled. With no builder, because there are no children, the
     * click is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.change_children_btn -> {
                if (chooseChildrenBuilder != null)
                    chooseChildrenBuilder!!.show()
            }
        }
    }

    /**
     * Skipped on the first resume after initData and while a load is running, because isRefresh is
     * still true then. After a finished load, every return to the screen restamps orderTimesTamp,
     * reloads the feed and rechecks score products.
     */
    override fun onResume() {
        super.onResume()
        if (!isRefresh) {
            Logger.e("onResume")
            orderTimesTamp = System.currentTimeMillis()
            bindingView.refreshLayout.autoRefresh()

            //判断用户是否购买了成绩服务
            haveScoreProducts()
        }
    }

    /**
     * Starts the banner with a single "local" entry so it has content before adverts arrive.
     * showBanner and setData later replace the data. Pages loop every 5000 ms, and the lifecycle
     * observer ties the loop to this fragment.
     */
    private fun initBanner(){
        val list = arrayListOf("local")
        bindingView.homeBanner
            .setAdapter(HomeBannerAdapter(list))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(mActivity))
            .setPageTransformer(ZoomOutPageTransformer())
            .setLoopTime(5000)
    }

    /**
     * Builds the adapter over mList, sets up the list view and wires two click paths. A tap on a
     * whole card routes by the card's itemType; a tap on a child view inside a card routes by the
     * view id.
     */
    private fun initAdapter() {
        mAdapter = HomeAdapter(mActivity, mList, this.childrenName)
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.isFocusableInTouchMode = false;
        bindingView.rv.requestFocus();
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        bindingView.rv.adapter = mAdapter

        //添加列表项中的子项的事件（组件）
        mAdapter?.setOnItemClickListener { _, _, position ->
            val homeMultipleItem: HomeMultipleItem? = mList.getOrNull(position)
            // Each card type maps to one route. Types not listed here, such as 41, do nothing on
            // tap.
            when (homeMultipleItem?.itemType) {
                //成绩
                31 -> {
                    ARouter.getInstance()
                        .build("/home/allExams")
                        .withString("stuId", stuId)
                        .withBoolean("haveScore", haveProducts)
                        .navigation()
                }
                //能力圈
                30 -> {
                    ARouter.getInstance()
                        .build("/home/homeworkHome")
                        .navigation()
                }
                //消息
                2 -> {
                    ARouter.getInstance()
                        .build("/home/myNotice")
                        .navigation()
                }
                //下单
                6 -> {
                    // isNewPayment chooses between the two purchase screens. It defaults to "0",
                    // and a null MMKV yields null, so only the exact value "1" opens vipBuy2 and
                    // every other case opens vipBuy.
                    val mmkv: MMKV? = MMKV.defaultMMKV()
                    val isNewPayment = mmkv?.decodeString("isNewPayment", "0")
                    if (isNewPayment == "1") {
                        ARouter.getInstance()
                            .build("/home/vipBuy2")
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/home/vipBuy")
                            .navigation()
                    }
                }
                //消费记录
                32 -> {
                    // Passes the card's paramstr together with the child's name and joined
                    // grade-and-class label.
                    ARouter.getInstance()
                        .build("/home/consume")
                        .withString("paramstr", homeMultipleItem?.home?.paramstr)
                        .withString("student_name", childrenName)
                        .withString("className", clazzName)
                        .navigation()
                }

                5 -> {
                    // A URL beginning with http opens in the headless web page. Anything else,
                    // including the initial empty string, shows the purchase prompt built from
                    // xqbgMsg instead.
                    if(xqbgUrl.startsWith("http")){
                        ARouter.getInstance()
                            .build("/base/commonWebNoHead")
                            .withString("webUrl", xqbgUrl)
                            .navigation()
                    } else {
                        val dialog = CommonDialog(mActivity, R.style.MyDialog)
                        dialog.show()
                        dialog.setBtnText("立即订购")
                        val spanned: Spanned =
                            HtmlCompat.fromHtml(xqbgMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        dialog.setContent(spanned)
                        // CommonDialogListener receives the dialog's button events. It is added
                        // after show and after the text and content are set.
                        val listener = CommonDialogListener(dialog)
                        dialog.addListener(listener)
                    }
                }

                // The type-33 card passes the cost record's time as endTime, together with stuId.
                33 -> {
                    ARouter.getInstance()
                        .build("/home/consume2")
                        .withString("endTime", homeMultipleItem?.homeCost2Bean?.time)
                        .withString("stuId", stuId)
                        .navigation()
                }
                // The dormitory score card passes the createDate of its homeQsScore as endTime.
                40 -> {
                    ARouter.getInstance()
                        .build("/home/dormitoryScoreStat")
                        .withString("student_name", childrenName)
                        .withString("stuId", stuId)
                        .withString("endTime", homeMultipleItem?.homeQsScore?.createDate)
                        .navigation()
                }
                // Types 36 and 37 open the same route and differ only in the type extra, 1 or 2.
                // setData picks 37 when the record has a checkTpImage.
                36 -> {
                    ARouter.getInstance()
                        .build("/home/actionDoorAttend2")
                        .withString("chatData", homeMultipleItem?.xmCheckLastTimeBean?.checkDate)
                        .withInt("type", 1)
                        .navigation()
                }
                37 -> {
                    ARouter.getInstance()
                        .build("/home/actionDoorAttend2")
                        .withString("chatData", homeMultipleItem?.xmCheckLastTimeBean?.checkDate)
                        .withInt("type", 2)
                        .navigation()
                }
                // The dormitory 2.0 card passes its checkDate under the chatData key.
                39 -> {
                    ARouter.getInstance()
                        .build("/home/actionDormitoryAttend2")
                        .withString("chatData", homeMultipleItem?.qsCheckLastTimeBean?.checkDate)
                        .navigation()
                }
                // The older dormitory card reads checkDate from the item's info field.
                38 -> {
                    ARouter.getInstance()
                        .build("/home/dormitoryAttend")
                        .withString("chatData", homeMultipleItem?.info?.checkDate)
                        .navigation()
                }
                // Types 34 and 35 share this route and pass type 1 or 2. setData picks 35 when any
                // of the six images is present.
                34 -> {
                    ARouter.getInstance()
                        .build("/home/actionDoorAttend")
                        .withString("chatData", homeMultipleItem?.attendHistoryInfo?.checkTime)
                        .withInt("type", 1)
                        .navigation()
                }
                35 -> {
                    ARouter.getInstance()
                        .build("/home/actionDoorAttend")
                        .withString("chatData", homeMultipleItem?.attendHistoryInfo?.checkTime)
                        .withInt("type", 2)
                        .navigation()
                }
            }
        }
        //添加子项中的组件的事件
        mAdapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                //下单
                R.id.btn_order -> {
                    // Same isNewPayment choice as the type-6 card, here for the order button
                    // inside a card.
                    val mmkv: MMKV? = MMKV.defaultMMKV()
                    val isNewPayment = mmkv?.decodeString("isNewPayment", "0")
                    if (isNewPayment == "1") {
                        ARouter.getInstance()
                            .build("/home/vipBuy2")
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/home/vipBuy")
                            .navigation()
                    }
                }
                //成长
                R.id.rl_go_growth -> {
                    // The growth button opens the growth module's home route.
                    ARouter.getInstance()
                        .build("/growth/home")
                        .navigation()
                }
            }
        }

    }

    /**
     * Sets the listeners, reads the user id, then fills the child fields. userId becomes empty
     * when AppHelper has no instance, and that empty value is then sent as recipientId.
     */
    private fun initView() {
        bindingView.changeChildrenBtn.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)//刷新
        userId = AppHelper.instance?.userId ?: ""
        //显示孩子信息
        setChildInfo()
    }

    /**
     * 显示孩子信息
     */
    private fun setChildInfo() {
        // 获取孩子列表
        childrenInfoList = AppHelper.instance?.childrenInfos
        // Read fresh from AppHelper on every call, so events() can rebuild the header and chooser
        // after an "updateChildClass" post.
        if (!childrenInfoList.isNullOrEmpty()) {
            // 找到默认的孩子
            childrenInfoList?.forEach { childrenInfo ->
                if (childrenInfo.isDefault) {
                    // The loop does not stop at a match, so if several children are flagged
                    // default, the last one wins. When none is flagged, defaultChildren keeps
                    // whatever value it already had.
                    defaultChildren = childrenInfo
                }
            }

            // Each missing field becomes an empty string. clazzName joins grade and class with no
            // separator, so grade "G3" and class "C2" give "G3C2".
            if (defaultChildren != null) {
                // 学校名称，同时也是显示用的
                schName = defaultChildren!!.schName ?: ""
                // 班级名称，显示用的
                clazzName =
                    (defaultChildren!!.gradeName ?: "") + (defaultChildren!!.className ?: "")
                // 孩子姓名，同时也是显示用的
                childrenName = defaultChildren!!.name ?: ""

                // 学生id
                stuId = defaultChildren!!.stuId ?: ""
                // 学校id
                schId = defaultChildren!!.schId ?: ""
                // 年级id
                gradeId = defaultChildren!!.gradeId ?: ""
                // 班级id
                clazzId = defaultChildren!!.classId ?: ""
                // 孩子id
                childId = defaultChildren!!.id ?: ""

                // 显示学校名称
                bindingView.schNameText.text = schName
                // 显示班级名称
                bindingView.gradeNameClassNameText.text = clazzName
                // 显示孩子姓名
                bindingView.nameText.text = childrenName
            } else {
                // Reached when children exist but no default child has ever been found. The id
                // fields stay as they were, so requests go out with empty ids on the first load.
                Toasty.info(BaseApp.mContext, "此账号无关联孩子，请重新登录或拨打客服电话01012345678").show()
            }
        } else {
            // A null or empty list only prints a line, and no chooser is built below.
            println("等待数据下载回来，再显示")
        }

        if (!childrenInfoList.isNullOrEmpty()) {
            // 选择孩子的弹出框
            val listStrCodeArray = arrayOfNulls<CharSequence>(childrenInfoList!!.size)
            chooseChildrenBuilder = AlertDialog.Builder(mActivity)
            for (i in childrenInfoList!!.indices) {
                val child = childrenInfoList!![i]
                val childNameClass =
                    child.name + ' ' + child.gradeName + ' ' + child.className
                listStrCodeArray[i] = childNameClass
            }
            // On selection, every default flag is cleared and the chosen child is flagged. Its
            // fields are copied, the flags are stored, and the header and feed are refreshed for
            // the new ids.
            chooseChildrenBuilder?.setTitle("选择孩子")
                ?.setIcon(R.mipmap.parent_logo)
                ?.setItems(
                    listStrCodeArray
                ) { _, which ->
                    // 重新初始化
                    childrenInfoList?.forEach { childrenInfo: dbChildrenInfo ->
                        childrenInfo.isDefault = false
                    }

                    // 设置默认的孩子
                    defaultChildren = childrenInfoList?.get(which)
                    // 孩子姓名，同时也是显示用的
                    childrenName = defaultChildren?.name ?: ""
                    // 学校名称，同时也是显示用的
                    schName = defaultChildren?.schName ?: ""
                    // 班级名称，显示用的
                    clazzName =
                        (defaultChildren?.gradeName ?: "") + (defaultChildren?.className ?: "")

                    // 学生id
                    stuId = defaultChildren?.stuId ?: ""
                    // 学校id
                    schId = defaultChildren?.schId ?: ""
                    // 年级id
                    gradeId = defaultChildren?.gradeId ?: ""
                    // 班级id
                    clazzId = defaultChildren?.classId ?: ""
                    // 孩子id
                    childId = defaultChildren?.id ?: ""

                    // 设置默认的孩子
                    defaultChildren?.isDefault = true
                    childrenInfoList?.get(which)?.isDefault = true
                    // Hands the whole list with its updated flags to ObjectBox.putChildren.
                    ObjectBox.putChildren(childrenInfoList)

                    // Rechecks the score products, since that query uses the new defaultChildren
                    // id.
                    haveScoreProducts()

                    bindingView.schNameText.text = schName
                    bindingView.gradeNameClassNameText.text = clazzName
                    bindingView.nameText.text = childrenName
                    // autoRefresh reloads the feed with the new ids. isRefresh is then set so
                    // onResume does not start its own reload before this one ends.
                    bindingView.refreshLayout.autoRefresh()
                    isRefresh = true
                    // Posted for other EventBus subscribers. This class's events() ignores it,
                    // since it acts only on "updateChildClass".
                    EventBus.getDefault().post("refreshMsgCenterStuId")
                }
        }
    }

    /**
     * 获取学校状态[pay_flag]的返回结果
     */
    private fun payFlag() {
        // A fresh list is started before each load, because setData only appends to mList. The
        // adapter keeps the previous list until setNewData.
        mList = ArrayList()
        // Sends the selected child's school, grade and class ids. RxLife binds the subscription to
        // this fragment, and PayFlagObserver receives the integer result on the main thread.
        val map: HashMap<String, Any> = HashMap()
        map["schoolId"] = schId
        map["gradeId"] = gradeId
        map["classId"] = clazzId
        RxRetrofitManager.instance.getApiService(BaseAppServerUrl.getProductService())
            .postInt(BaseAppServerUrl.getPayClose(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(PayFlagObserver(this, mActivity))
    }

    /**
     * 刷新
     * @param refreshLayout RefreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restamps before the reload so the notice and expiry cards get this refresh's time.
        orderTimesTamp = System.currentTimeMillis()
        payFlag()
    }

    /**
     * Each source runs on the io scheduler and maps its own failure to a value through
     * onErrorReturn, so one failing request does not fail the zip. ZipMapper combines the eleven
     * results, in the argument order below, into one RxHome. delayError is false and the buffer
     * uses Observable.bufferSize().
     */
    fun getData() {
        //轮播
        val obBanner = getBanner().subscribeOn(Schedulers.io()).onErrorReturn { t ->
            ObBannerMapper(t)
        }
        //最新公告
        val obNotice = getNotice().subscribeOn(Schedulers.io()).onErrorReturn { t ->
            Logger.i("Observable_obNotice = ${t.message}")
            // A failed request yields an empty ResponseBody, which ZipMapper receives in that
            // slot. The same pattern follows for the other plain sources.
            return@onErrorReturn ResponseBody()
        }
        //宿舍考勤
        val obQsAttendance =
            getQsAttendance().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                Logger.i("Observable_obQsAttendance = ${t.message}")
                return@onErrorReturn ResponseBody()
            }
        //课外班考勤
        val obAttendance =
            getAttendance().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                Logger.i("Observable_obAttendance = ${t.message}")
                return@onErrorReturn ResponseBody()
            }
        //其他数据（成绩、消费记录）
        val obOther =
            getOtherData().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                Logger.i("Observable_obOther = ${t.message}")
                return@onErrorReturn ResponseBody()
            }
        //成长
        val obRecentPics =
            getRecentPics().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                Logger.i("Observable_obRecentPics = ${t.message}")
                return@onErrorReturn ResponseBody()
            }
        // 宿舍成绩
        val obQsScore =
            getQsScore().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                Logger.i("Observable_obQsScore = ${t.message}")
                return@onErrorReturn ResponseBody()
            }
        //成绩
        val obScoreHome =
            getScoreHome().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                Logger.i("Observable_obScoreHome = ${t.message}")
                return@onErrorReturn ResponseBody()
            }

        //考勤2.0
        val obAttend2 =
            getAttend2().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                ObAttend2Mapper(t)
            }

            //消费2.0
        val obCost2 = getCost2().subscribeOn(Schedulers.io()).onErrorReturn { t ->
            ObCost2Mapper(t)
        }

            //产品过期
        val obServiceExpired =
            getServiceExpired().subscribeOn(Schedulers.io()).onErrorReturn { t ->
                ServiceExpiredMapper(t)
            }

        //JSON合成
        val observable = Observable.zipArray(
            ZipMapper,
            false,
            Observable.bufferSize(),
            obBanner,
            obNotice,
            obQsAttendance,
            obAttendance,
            obOther,
            obRecentPics,
            obQsScore,
            obScoreHome,
            obAttend2,
            obCost2,
            obServiceExpired
        )

        //加载数据，同时更新界面
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RxHome> {
                // addDisposable hands the subscription to the base fragment.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    Logger.i("Observer_onSubscribe")
                }

                // setData appends to the mList that payFlag emptied at the start of this refresh.
                override fun onNext(t: RxHome) {
                    Logger.i("Observer_onNext")
                    //更新界面
                    setData(t)
                }

                // Both terminal callbacks stop the spinner and clear isRefresh, so a later
                // onResume can reload.
                override fun onError(e: Throwable) {
                    Logger.i("Observer_onError = ${e.message}")
                    bindingView.refreshLayout.finishRefresh()
                    isRefresh = false
                }

                override fun onComplete() {
                    Logger.i("Observer_onComplete")
                    bindingView.refreshLayout.finishRefresh()
                    isRefresh = false
                }
            })
    }

    /**
     * Appends cards to mList in a fixed order, each with a type number and a millisecond time. It
     * then sorts, removes duplicates and gives the result to the adapter, and finally requests the
     * school config.
     */
    private fun setData(rxHome: RxHome) {
        if (ObjectHelper.isNotEmpty(rxHome.banner)) {
            showBanner(rxHome.banner!!)
        } else {
            // An empty banner result falls back to the single local entry.
            val localImages = arrayListOf("local")
            bindingView.homeBanner.setDatas(localImages)
        }
        //最新消息公告
        if (rxHome.notice.isNotEmpty()) {
            // The notice card (type 2) uses this refresh's orderTimesTamp as its time.
            mList.add(
                HomeMultipleItem(
                    2,
                    rxHome.notice,
                    1,
                    orderTimesTamp
                )
            )
        }
        //服务过期提醒：1：过期 0 未过期
        if (isShowOrder == 0 && rxHome.homeServiceExpiredBean != null && rxHome.homeServiceExpiredBean?.status == "1") {
            // The expiry card (type 6) uses orderTimesTamp - 4, four milliseconds below the notice
            // card's time, so the two are never equal in time.
            mList.add(
                HomeMultipleItem(
                    6,
                    rxHome.homeServiceExpiredBean!!,
                    orderTimesTamp - 4
                )
            )
            //过期弹窗只显示一次
            val mmkv = MMKV.defaultMMKV()
            // The flag defaults to false. When it is true it is cleared before the dialog shows,
            // so the dialog appears once per time the flag is found true.
            val showService = mmkv.decodeBool("service_expired_dialog_show", false)
            if (showService) {
                mmkv.encode("service_expired_dialog_show", false)
                showServiceExpiredDialog(rxHome.homeServiceExpiredBean)
            }
        }
        //考勤2.0
        if (rxHome.attend2Bean?.xmCheckLastTime != null) {
            // Attendance 2.0 takes precedence. The older xmAttend list is read only when
            // xmCheckLastTime is null, and then only its first entry.
            val xmCheckLastTimeBean = rxHome.attend2Bean.xmCheckLastTime
            val xmCheckdate = xmCheckLastTimeBean.checkDate
            val stampxmCheckdate = TimeUtil.dateToStamp(xmCheckdate)
            // Type 36 when there is no checkTpImage, type 37 when there is one.
            if(xmCheckLastTimeBean.checkTpImage == null){
                mList.add(
                    HomeMultipleItem(
                        36,
                        xmCheckLastTimeBean,
                        stampxmCheckdate
                    )
                )
            }else{
                mList.add(
                    HomeMultipleItem(
                        37,
                        xmCheckLastTimeBean,
                        stampxmCheckdate
                    )
                )
            }
        } else if (rxHome.xmAttend.size > 0) {
            //课外班考勤
            val info = rxHome.xmAttend[0] as AttendHistoryInfo
            // Checks begin6 down to begin1, and each non-empty one overwrites time, so the
            // lowest-numbered non-empty field wins. For example, with begin1 empty and begin2 and
            // begin5 set, time comes from begin2. With all six empty, time stays 0.
            var time = 0L
            if (ObjectHelper.isNotEmpty(info.begin6)) {
                time = TimeUtil.dateToStamp(info.begin6)
            }
            if (ObjectHelper.isNotEmpty(info.begin5)) {
                time = TimeUtil.dateToStamp(info.begin5)
            }
            if (ObjectHelper.isNotEmpty(info.begin4)) {
                time = TimeUtil.dateToStamp(info.begin4)
            }
            if (ObjectHelper.isNotEmpty(info.begin3)) {
                time = TimeUtil.dateToStamp(info.begin3)
            }
            if (ObjectHelper.isNotEmpty(info.begin2)) {
                time = TimeUtil.dateToStamp(info.begin2)
            }
            if (ObjectHelper.isNotEmpty(info.begin1)) {
                time = TimeUtil.dateToStamp(info.begin1)
            }
            // Type 34 only when all six images are null. A single image makes it type 35.
            if(info.checkTpImage1 == null
                &&info.checkTpImage2 == null
                &&info.checkTpImage3 == null
                &&info.checkTpImage4 == null
                &&info.checkTpImage5 == null
                &&info.checkTpImage6 == null){
                mList.add(HomeMultipleItem(34, info, time))
            }else{
                mList.add(HomeMultipleItem(35, info, time))
            }
        }

        //宿舍考勤
        if (rxHome.attend2Bean?.qsCheckLastTime != null) {
            // The dormitory 2.0 record is preferred over qsAttend, and its checkDate gives the
            // time.
            val qsCheckLastTime = rxHome.attend2Bean.qsCheckLastTime
            val stampTime = TimeUtil.dateToStamp(qsCheckLastTime.checkDate)
            mList.add(HomeMultipleItem(39, qsCheckLastTime, stampTime))
        } else if (ObjectHelper.isNotEmpty(rxHome.qsAttend)) {
            val qsCheckLastTimeBean = rxHome.qsAttend.checkData
            //atten 不为空
            if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean)) {
                var time = 0L
                // Same overwrite order as above: checkTime1 wins if set, else the next lowest,
                // else 0.
                if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean.checkTime6)) {
                    time = TimeUtil.dateToStamp(qsCheckLastTimeBean.checkTime6)
                }
                if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean.checkTime5)) {
                    time = TimeUtil.dateToStamp(qsCheckLastTimeBean.checkTime5)
                }
                if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean.checkTime4)) {
                    time = TimeUtil.dateToStamp(qsCheckLastTimeBean.checkTime4)
                }
                if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean.checkTime3)) {
                    time = TimeUtil.dateToStamp(qsCheckLastTimeBean.checkTime3)
                }
                if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean.checkTime2)) {
                    time = TimeUtil.dateToStamp(qsCheckLastTimeBean.checkTime2)
                }
                if (ObjectHelper.isNotEmpty(qsCheckLastTimeBean.checkTime1)) {
                    time = TimeUtil.dateToStamp(qsCheckLastTimeBean.checkTime1)
                }
                // Type 38 is added only when checkData is non-empty.
                mList.add(HomeMultipleItem(38, qsCheckLastTimeBean, time))
            }
        }

        //其他(成绩、消费)
        if (rxHome.other.isNotEmpty()) {
            for (i in rxHome.other.indices) {
                // Each entry of other is cast to Home, and its datatype picks the card.
                val temp = rxHome.other[i] as Home
                val datatype = temp.datatype
                //属于消费记录
                if (datatype == "cost" && rxHome.homeCost2Bean == null) {
                    val time = TimeUtil.dateToStamp(temp.sendtime)
                    mList.add(HomeMultipleItem(32, temp, time))
                }
                if (datatype == "score") {
                    val time = TimeUtil.dateToStamp(temp.sendtime)
                    mList.add(HomeMultipleItem(31, temp, time))
                }
            }
        }
        // The cost 2.0 card is type 33, timed from its own time field.
        rxHome.homeCost2Bean?.let {
            val time = TimeUtil.dateToStamp(it.time)
            mList.add(HomeMultipleItem(33, it, time))
        }

        // scoreHomeNew is also type 31, so it can appear next to score entries taken from other.
        if (ObjectHelper.isNotEmpty(rxHome.scoreHomeNew)
            && rxHome.scoreHomeNew != null
        ) {
            val time = TimeUtil.dateToStamp(rxHome.scoreHomeNew.sendtime)
            mList.add(
                HomeMultipleItem(
                    31,
                    rxHome.scoreHomeNew,
                    time
                )
            )
        }
        //宿舍评分
        if (ObjectHelper.isNotEmpty(rxHome.homeQsScore) && !rxHome.homeQsScore.details.isNullOrEmpty()) {
            val qsScore = rxHome.homeQsScore
            // The dormitory score card takes its time from the first details entry, so it is added
            // only when there is one.
            val time = TimeUtil.dateToStamp((qsScore.details[0] as DormitoryScoreStatDetails).createDate)
            // Type 40 carries the whole homeQsScore, while its time comes from the first details
            // entry.
            mList.add(HomeMultipleItem(40, rxHome.homeQsScore!!, time))
        }

        //老成长
        if (rxHome.pics.size > 0) {
            // The pics card gets no time argument.
            val item = HomeMultipleItem(41, rxHome.pics)
            mList.add(item)
        }
        //更新数据
        mAdapter?.setChildrenName(childrenName)
        // Sorting comes before distinct. distinct keeps the first of each group of equal items, as
        // decided by HomeMultipleItem's equals, and keeps their order, so the sorted order stands.
        shortDESC()
        // mList now points at the new de-duplicated list, which is what the adapter and the item
        // click listener read.
        mList = mList.distinct().toMutableList()
        mAdapter?.setNewData(mList)//更新数据
        //学校配置
        getStudentConfig()

    }

    /**
     * Collects each advert's img in list order. A null or empty advert list resets the banner to
     * the local entry, which drops adverts from an earlier load.
     */
    private fun showBanner(bannerBean: AdvertColumnInfo) {
        Logger.e("设置轮播图:bannerBean = $bannerBean")
        val localImages = arrayListOf("local")
        //刷新数据整个轮播图，将之前没刷新回来的数据图片轮播图去掉
        val list = java.util.ArrayList<String>()
        if (bannerBean.adverts.isNullOrEmpty()) {
            bindingView.homeBanner.setDatas(localImages)
        } else {
            for (i in 0 until bannerBean.adverts.size) {
                val url = (bannerBean.adverts[i] as AdvertInfo).img
                list.add(url)
            }
            bindingView.homeBanner.setDatas(list)
        }
    }

    //最新公告
    private fun getNotice(): Observable<ResponseBody<JsonArray>> {
        // Asks for notices from one year before today through today, both as yyyy-MM-dd. It sends
        // the page map from getPageMap(1, 2) plus the recipient id.
        val today = DateTime()
        val lastDate = today.minusYears(1).toString("yyyy-MM-dd")
        val nowDate = today.toString("yyyy-MM-dd")
        val pageMap = ParameterHelper.getPageMap(1, 2)
        pageMap["recipientId"] = userId
        pageMap["beginTime"] = lastDate
        pageMap["endTime"] = nowDate
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getSeqServerUrl())
            .postArray(UrlPaths.getLatelyNoticeUrl(), pageMap)
    }

    //宿舍考勤
    private fun getQsAttendance(): Observable<ResponseBody<JsonObject>> {
        // Like every builder below, it reads the id fields at call time, so they must be filled
        // before getData runs.
        val pageMap = HashMap<String, Any>()
        pageMap["stuId"] = stuId
        pageMap["childId"] = childId
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getCloudServerUrl())
            .postJsonObj("check/record/queryStuHisDetailCheckByDate", pageMap)
    }

    // 课外班考勤
    private fun getAttendance(): Observable<ResponseBody<JsonArray>> {
        val map = HashMap<String, Any>()
        map["stuId"] = stuId
        map["childId"] = childId
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getCloudServerUrl())
            .postArray("check/queryV5DateRecordByStuId", map)
    }

    //轮播图
    private fun getBanner(): Observable<ResponseBody<JsonObject>> {
        val map = HashMap<String, Any>()
        map["schId"] = schId
        map["gradeId"] = gradeId
        map["classId"] = clazzId
        map["adType"] = "home_banner"
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getAdAppUrl())
            .postJsonObj(UrlPaths.getAdvertsUrl(), map)
    }

    //其他(成绩、消费记录)
    private fun getOtherData(): Observable<ResponseBody<JsonArray>> {
        // Asks for homework and cost notices with pageSize 1. setData then reads datatype "cost"
        // or "score" from the entries.
        val map = HashMap<String, Any>()
        map["recipientId"] = userId
        map["notice_type"] = "homework,cost"
        map["stuId"] = stuId
        map["childId"] = childId
        map["pageSize"] = 1
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getSeqServerUrl())
            .postArray(UrlPaths.getLatelyMsgUrl(), map)
    }

    //最新动态
    private fun getRecentPics(): Observable<ResponseBody<JsonArray>> {
        val map = HashMap<String, Any>()
        map["cid"] = childId
        map["stuId"] = stuId
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.getRecentPics(), map)
    }

    //宿舍成绩
    private fun getQsScore(): Observable<ResponseBody<JsonObject>> {
        val map = HashMap<String, Any>()
        map["stuId"] = stuId
        return RxRetrofitManager.instance
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj("room/queryLateStuScoreStatisDetailsByDate", map)
    }

    //成绩
    private fun getScoreHome(): Observable<ResponseBody<JsonObject>> {
        // Passes a fixed base address to getApiService instead of one from BaseAppServerUrl.
        val map = HashMap<String, Any>()
        map["stuId"] = stuId
        map["childId"] = childId
        return RxRetrofitManager.instance
            .getApiService("http://api.school-service.example/")
            .postJsonObj("examination/exam/queryLateStuScore", map)
    }

    //考勤2.0
    private fun getAttend2(): Observable<ResponseBody<JsonObject>> {
        // Sent as a form post through the default API service.
        val map = HashMap<String, Any>()
        map["stuId"] = stuId
        map["childId"] = childId
        return RxRetrofitManager.instance
            .getApiService()
            .postJsonObjForm(UrlPaths.getQuerySyCheckLastTime(), map)
    }

    //消费2.0
    private fun getCost2(): Observable<ResponseBody<JsonObject>> {
        // A GET call with the child id as its only parameter.
        val map = HashMap<String, Any>()
        map["childId"] = childId
        return RxRetrofitManager.instance
            .getApiService()
            .getJsonObjForm(UrlPaths.consumeSelectLatest(), map)
    }

    //产品是否过期
    private fun getServiceExpired(): Observable<ResponseBody<JsonObject>> {
        val map = HashMap<String, Any>()
        map["childId"] = childId
        return RxRetrofitManager.instance
            .getApiService()
            .postJsonObj("informate/userProducts/queryUserExpiredProductsListV2", map)
    }

    /**
     *  学校配置
     */
    private fun getStudentConfig() {
        // StudentConfigObserver handles the result on the main thread, and RxLife binds it to this
        // fragment.
        val map: HashMap<String, Any> = HashMap()
        map["classId"] = clazzId
        map["gradeId"] = gradeId
        map["schoolId"] = schId
        RxRetrofitManager.instance
            .getApiService()
            .postJsonObj("informate/student/config", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(StudentConfigObserver(this, mActivity))
    }

    //查询学生学校信息
    fun getStudentInfo() {
        // stuId goes into the path itself rather than into a map.
        RxRetrofitManager.instance
            .getApiService("http://api.school-service.example/")
            .getJsonObj("informate/student/select/$stuId")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(StudentInfoObserver(this, mActivity))
    }

    //查询是否已购买产品
    fun xqbgHasProduct() {
        // Reads the ids straight from defaultChildren into locals that shadow the fields of the
        // same names.
        val childId = defaultChildren?.id ?: ""
        val stuId = defaultChildren?.stuId ?: ""
        val map = hashMapOf(
            "asId" to childId,
            "stuId" to stuId,
        )
        RxRetrofitManager.instance
            .getApiService()
            .postStr("product/asp/has_product", map)
            .subscribeOn(Schedulers.io())
            .lifeOnMain(this)
            .subscribe(XqbgHasProductObserver(this, mActivity))
    }

    /**
     * Lists with zero or one item are left unchanged. Otherwise ShortDescComparator sorts mList in
     * place.
     */
    fun shortDESC() {
        if (mList.size > 1) {
            mList.sortWith(ShortDescComparator())
        }
    }


    //判断用户是否购买了成绩服务
    private fun haveScoreProducts() {
        // Queries the selected child's products for the listed sids, with the child id in the
        // query string, and HaveScoreProductsObserver handles the array. It runs from initData,
        // from a reloading onResume and after a child switch.
        RxRetrofitManager.instance
            .getApiService()
            .postArray("product/asp/queryProducts?childId=${defaultChildren?.id}&sids=check_score,check_qscheck_score,exam,exam_sms")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(HaveScoreProductsObserver(this, mActivity))
    }

    //展示产品过期
    private fun showServiceExpiredDialog(data: HomeServiceExpiredBean?) {
        // Shows the expiry dialog with the product name, or an empty string when the bean or the
        // name is null. ServiceExpiredDialogListener receives its events.
        val dialog = HomeServiceExpiredDialog(mActivity, R.style.MyDialog)
        dialog.show()
        val contentFinal: String = data?.productName ?: ""
        dialog.setContent(contentFinal)
        val listener = ServiceExpiredDialogListener(dialog)
        dialog.addListener(listener)
    }

    /**
     * Runs on the main thread. Only "updateChildClass" is acted on: it re-reads the children and
     * rebuilds the header and chooser, but does not reload the feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        when (msg) {
            "updateChildClass" -> {
                setChildInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in getRootLayoutResID.
        EventBus.getDefault().unregister(this)
    }

}
