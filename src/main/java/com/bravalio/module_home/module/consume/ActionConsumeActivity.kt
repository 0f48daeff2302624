/*
 * Shows one student's card transactions for a single day, with the card balance and that day's
 * total spending. initData reads the public fields jsonStr, studentName and clazzName, which must
 * be set before it runs; it then fills the header and starts a pull-to-refresh. onRefresh sends
 * the records request and the balance request in parallel and zips them into one JSON body, and
 * onNext parses that body back to animate the totals and fill the list. Picking a date resets
 * beginTime and endTime to that whole day and refreshes again, so both requests always use the
 * same shared stuId and time range.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.animation.CommonAnimator
import com.bravalio.base_library.animation.NumberAnimator
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ParameterHelper
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.base_library.widget.CommonChoseDate
import com.bravalio.base_library.widget.CustomAnimation
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityConsumeHomeBinding
import com.bravalio.module_home.module.consume.bean.ConsumeDateInfo
import com.bravalio.module_home.module.consume.bean.ConsumeInfo
import com.bravalio.module_home.module.consume.bean.ParamStr
import com.bravalio.module_home.module.consume.bean.RxConsumeHome
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

/**
 * 消费记录
 */
class ActionConsumeActivity : XYDBaseActivity<ActivityConsumeHomeBinding>(), View.OnClickListener, OnRefreshListener {

    /**
     * Empty until jsonStr is parsed. It is sent with both requests and passed on to the statistics
     * screen.
     */
    private var stuId = ""
    /**
     * Created in initData before autoRefresh is called, and the animation listeners dereference it
     * with !!.
     */
    internal var decimalFormat: DecimalFormat? = null

    /**
     * Kept as "yyyy-MM-dd HH:mm:ss" text. Replacing the space with "T" turns it into the ISO form
     * that the DateTime constructor parses.
     */
    private var beginTime = ""
    private var endTime = ""
    /**
     * Starts empty so the adapter can be built before any data exists. Each refresh result with
     * records replaces it.
     */
    private var mList: List<ConsumeInfo> = ArrayList()

    /**
     * Expected to deserialize into ParamStr with beginTime, endTime and stuId. When it is empty,
     * nothing loads and no refresh starts.
     */
    var jsonStr: String? = null
    var clazzName: String? = null
    var studentName: String? = null
    private var launchUrl: String = ""

    override fun initData() {
        initTopView("每日消费记录")
        // A missing key decodes to the "" default, so no recharge button is added.
        launchUrl = MMKV.defaultMMKV().decodeString("launchAppUrl", "") ?: ""
        if (TextUtils.isEmpty(launchUrl)) {
            Logger.d("不显示充值按钮")
        } else {
            initRightBtn("去充值") {
                LaunchApp(launchUrl)
            }
        }
        // Placeholders shown until the first refresh result animates real values in.
        bindingView.tvBalance.text = "0.00"
        bindingView.tvSpending.text = "0.00"
        bindingView.foldText.setContent("注：1.消费只提供当天流水明细，不提供具体菜品名称。\n2.由于网络原因可能会导致一定时间余额与实际消费流水不一致的情况，系统会自动在一定时间平帐同步。")
        decimalFormat = DecimalFormat("0.00")
        var builder = SpannableStringUtils.getBuilder(studentName!!).setBold().create()
        bindingView.tvChildren.text = builder
        // The first character of the name is shown as the avatar text, and an empty name gives
        // empty text.
        builder = SpannableStringUtils.getBuilder(if (ObjectHelper.isEmpty(studentName)) "" else studentName!!.substring(0, 1)).setBold().create()
        bindingView.tvChildrenName.text = builder
        bindingView.tvChildrenClass.text = clazzName
        if (ObjectHelper.isNotEmpty(jsonStr)) {
            val paramStr = Gson().fromJson(jsonStr, ParamStr::class.java)
            beginTime = paramStr.beginTime
            endTime = paramStr.endTime
            stuId = paramStr.stuId
            Logger.d("stuId = $stuId")
            // The header date always comes from beginTime, because endTime is on the same day.
            changeData(DateTime(beginTime.replace(" ", "T")))
            CommonAnimator.translateX(bindingView.llChooseChildren, -1000f, 0f).bounce().duration(2000L).start()
            CommonAnimator.translateX(bindingView.llChooseDate, 1000f, 0f).bounce().duration(2000L).start()
            // Triggers onRefresh through the listener registered in initListener, and shows the
            // refresh indicator while the requests run.
            bindingView.refreshLayout.autoRefresh()
        }
    }

    private fun changeData(dateTime: DateTime) {
        // Pattern "E" gives the short weekday name in the default locale.
        val builder = SpannableStringUtils.getBuilder(dateTime.toString("E")).setBold().create()
        bindingView.tvWeek.text = builder
        bindingView.tvDate.text = dateTime.toString("MM月dd日")
        bindingView.tvYear.text = dateTime.toString("yyyy年")
    }

    override fun initListener() {
        bindingView.llChooseDate.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.fab.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                Router.with(me).hostAndPath("home/consumeStatistics").putString("stuId", stuId).forward()
            }
            R.id.ll_choose_date -> {
                // Takes the date before the space and splits it on "-", so indexes 0, 1 and 2 are
                // year, month and day. The picker opens on the currently shown day.
                val year = beginTime.split(" ".toRegex()).toTypedArray().get(0).split("-".toRegex()).toTypedArray().get(0).toInt()
                val monthOfYear = beginTime.split(" ".toRegex()).toTypedArray().get(0).split("-".toRegex()).toTypedArray().get(1).toInt()
                val dayOfMonth = beginTime.split(" ".toRegex()).toTypedArray().get(0).split("-".toRegex()).toTypedArray().get(2).toInt()
                CommonChoseDate(me, supportFragmentManager, year, monthOfYear, dayOfMonth).setmOnCommonChoseDateListener(object : CommonChoseDate.OnCallBack {
                    override fun onBeginTimeClick(date: String) {
                        // One picked date becomes a full-day range from 00:00:00 to 23:59:59,
                        // which keeps the list limited to one day.
                        beginTime = "$date 00:00:00"
                        endTime = "$date 23:59:59"
                        changeData(DateTime(beginTime.replace(" ", "T")))
                        bindingView.refreshLayout.autoRefresh()
                    }
                })
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = object : BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_home, mList) {
            override fun convert(helper: BaseViewHolder, item: ConsumeInfo) {
                // Only the time of day is shown, because every row belongs to the selected day.
                helper.setText(R.id.tv_time, DateTime(item.dealtime.replace(" ", "T")).toString("HH:mm:ss"))
                helper.setText(R.id.tv_type, item.dealerName)
                val mondeal = item.mondeal
                // Zero and positive amounts get a "+" prefix and one color, while negative amounts
                // already carry their minus sign. For example, 12.50 shows "+12.50" and -3.00
                // shows "-3.00".
                if (mondeal.compareTo(BigDecimal.ZERO) >= 0) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"))
                    helper.setText(R.id.tv_spending, "+$mondeal")
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"))
                    helper.setText(R.id.tv_spending, mondeal.toString())
                }
                // An empty monCard hides the balance view. Because the rows are recycled, the
                // other branch makes the view visible again.
                if (ObjectHelper.isEmpty(item.monCard)) {
                    ViewUtils.invisible(helper.getView(R.id.tv_balance))
                } else {
                    // The card balance is shown as the exact decimal it arrives as.
                    helper.getView<View>(R.id.tv_balance).visibility = View.VISIBLE
                    helper.setText(R.id.tv_balance, BigDecimal(item.monCard).toPlainString())
                }
            }
        }
        // The list's own size does not depend on its contents, so item changes do not re-measure
        // the RecyclerView.
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        mAdapter?.openLoadAnimation(CustomAnimation())
        bindingView.rv.adapter = mAdapter
        // The floating button is linked to the list's scrolling, and tapping it opens the
        // statistics route.
        bindingView.fab.attachToRecyclerView(bindingView.rv)
    }

    /**
     * Assigned in initAdapter. onNext reaches it through safe calls, so a null adapter skips the
     * list updates but not the totals.
     */
    private var mAdapter: BaseQuickAdapter<ConsumeInfo, BaseViewHolder>? = null

    /**
     * Only the latest refresh's subscription is kept. Each new refresh overwrites it, so onDestroy
     * disposes only that one.
     */
    private var disposable: Disposable? = null

    override fun onDestroy() {
        // Disposing first stops a pending response from touching the views after the activity is
        // gone.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * 获取消费记录信息
     */
    private fun getSpending(): Observable<ResponseBody<JsonObject>> {
        // The uid map is extended with the student and the time range, then posted to the cloud
        // server.
        val mapParams = ParameterHelper.getUidMap()
        mapParams["stuId"] = stuId
        mapParams["beginTime"] = beginTime
        mapParams["endTime"] = endTime
        return RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getCloudServerUrl()).postJsonObj("cardPay/queryCardRecordByStuId", mapParams)
    }

    /**
     * 获取余额信息
     */
    private fun getBalance(): Observable<ResponseBody<String>> {
        // The balance query sends only the student, so the balance does not depend on the chosen
        // day.
        val mapParams = ParameterHelper.getUidMap()
        mapParams["stuId"] = stuId
        return RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getCloudServerUrl()).postStr("cardPay/queryCardBalanceByStuId", mapParams)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both requests are subscribed on io threads, so they run in parallel. zip pairs the first
        // item from each.
        val netSpending = getSpending().subscribeOn(Schedulers.io())
        val netBalance = getBalance().subscribeOn(Schedulers.io())
        // If either request fails, zip ends with onError and the other response is dropped.
        Observable.zip(netSpending, netBalance, BiFunction<ResponseBody<JsonObject>, ResponseBody<String>, okhttp3.ResponseBody> { o1, o2 ->
            val spending = JsonUtil.toBean(o1, ConsumeDateInfo::class.java)
            val balance = o2.result
            val dataBean = RxConsumeHome.DataBean().apply {
                this.balance = balance
                this.spending = spending
            }
            val rxConsumeHome = RxConsumeHome().apply {
                // onNext reads only the "result" key, so resultCode is not checked on this path.
                resultCode = 1
                result = dataBean
            }
            // 合并结果转为 JSON 响应体
            okhttp3.ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JsonUtil.toJson(rxConsumeHome))
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<okhttp3.ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        // Stored so onDestroy can cancel the request if the screen closes first.
                        disposable = d
                    }

                    override fun onNext(responseBody: okhttp3.ResponseBody) {
                        try {
                            // The merged "result" object gives the spending and the balance. A
                            // missing "result" key or malformed JSON throws JSONException, which
                            // the catch below only prints.
                            val dataBean = JsonUtil.toBean(JSONObject(responseBody.string()).getString("result"), RxConsumeHome.DataBean::class.java)
                            val spending = dataBean.spending
                            // 余额: the card balance fetched alongside the records, so it also
                            // shows on days without records. A null balance animates to 0.
                            NumberAnimator.animateValue(0f, dataBean.balance?.toFloatOrNull() ?: 0f)
                                    .linear()
                                    .duration(1000)
                                    .updateListener {
                                        val value = it.animatedValue as Float
                                        val builder = SpannableStringUtils.getBuilder(decimalFormat!!.format(value.toDouble())).setBold().create()
                                        bindingView.tvBalance.text = builder
                                    }
                                    .start()
                            // A null or empty spending object is handled like a day without
                            // records: the list is cleared, the empty view is shown and spending
                            // is set to "0".
                            if (ObjectHelper.isNotEmpty(spending)) {
                                mList = spending.recordLists
                                if (mList.size > 0) {
                                    //列表
                                    mAdapter?.setNewData(mList)
                                    // Adds an invisible row at the end of the list, built by
                                    // footerView.
                                    mAdapter?.setFooterView(footerView)
                                    // The total is animated as a Float from 0, and each frame is
                                    // formatted with two decimals.
                                    if (ObjectHelper.isNotEmpty(spending.consume)) {
                                        //消费
                                        NumberAnimator.animateValue(0f, spending.consume.toFloat())
                                                .linear()
                                                .duration(1000)
                                                .updateListener {
                                                    val value = it.animatedValue as Float
                                                    val builder = SpannableStringUtils.getBuilder(decimalFormat!!.format(value.toDouble())).setBold().create()
                                                    bindingView.tvSpending.text = builder
                                                }
                                                .start()
                                    } else {
                                        bindingView.tvSpending.text = "0"
                                    }
                                } else {
                                    mAdapter?.setNewData(null)
                                    // The empty view is inflated into the RecyclerView's parent.
                                    mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                                    bindingView.tvSpending.text = "0"
                                }
                            } else {
                                mAdapter?.setNewData(null)
                                mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                                bindingView.tvSpending.text = "0"
                            }
                        } catch (e: JSONException) {
                            // Parse failures are only printed. The refresh indicator still stops
                            // in onComplete, but the totals keep their previous values.
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // onComplete never follows an error, so the refresh indicator has to be
                    // stopped here as well.
                    override fun onError(e: Throwable) {
                        Logger.d("onFault = $e")
                        ToastUtil.error(e.message)
                        bindingView.refreshLayout.finishRefresh()
                    }

                    override fun onComplete() {
                        // zip completes after its single merged item, which ends the
                        // pull-to-refresh indicator.
                        bindingView.refreshLayout.finishRefresh()
                    }
                })
    }

    /**
     * Each read inflates a new view. It is an invisible copy of the row layout, so it takes up one
     * row's height without showing anything.
     */
    private val footerView: View
        get() {
            val footerView = layoutInflater.inflate(R.layout.rv_item_consume_home, bindingView.rv.parent as ViewGroup, false)
            footerView.visibility = View.INVISIBLE
            return footerView
        }

    /**
     * Supplies the screen layout whose binding becomes bindingView.
     */
    override fun getLayoutId(): Int =
            R.layout.activity_consume_home
}
