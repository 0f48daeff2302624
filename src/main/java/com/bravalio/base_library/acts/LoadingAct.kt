/*
 * Shows a waiting screen whose progress bar fills one step per second for sleepTime seconds and
 * then routes to the page named by path, passing each key/value parsed from jsonData as a string
 * extra. initData reads the current child's DbLoading record to work out the remaining free
 * fast-lane uses, pads sleepTime by 20% and starts timer. At second 2 the text changes and, if
 * uses remain, tvNum appears so the user can skip the wait. Both the end of the timer and a tap on
 * tvNum lead to goNext, which cancels timerJob and finishes the activity once routing forwards.
 */
package com.bravalio.base_library.acts

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.R
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.databinding.ActLoadingBinding
import com.bravalio.base_library.dbBox.DbLoading
import com.bravalio.base_library.dbBox.DbLoading_
import com.bravalio.base_library.dbBox.ObjectBox

import io.objectbox.query.QueryBuilder

import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import rxhttp.wrapper.utils.GsonUtil

class LoadingAct: XYDBaseActivity<ActLoadingBinding>() {


    /**
     * 体验高速通道次数
     */
    private var experienceCount = 0


    /**
     * 本地详情
     */
    private var localInfo: DbLoading? = null


    /**
     * Filled from the "payCloseState" extra; only the value "0" turns the second-2 message into a
     * clickable link to the purchase page.
     */
    var payCloseState: String = ""


    /**
     * Wait length in seconds taken from the extra; initData enlarges it before it becomes the
     * progress bar maximum.
     */
    var sleepTime = 0


    var path: String = ""


    /**
     * 关联的详情
     */
    var jsonData: String = ""


    /**
     * 关联的详情
     */
    private var mapData: HashMap<String, String>? = null


    override fun getLayoutId(): Int {
        return R.layout.act_loading
    }

    override fun initData() {
        bindingView.bar.setTitle("查看详情")
        bindingView.bar.addLeftBackImageButton().setOnClickListener { this.finish() }

        val ivLoading: ImageView = bindingView.ivLoading
        Coil.imageLoader(ivLoading.context).enqueue(
            ImageRequest.Builder(ivLoading.context).data(com.bravalio.lib_resources.R.mipmap.ic_loading)
                .target(ivLoading).build()
        )

        // Each entry of this map is later copied into the route as a string extra by goNext.
        mapData = GsonUtil.fromJson(jsonData, object : TypeToken<HashMap<String, String>>() {}.type)

        bindingView.tvContent.text = "数据查询中...请稍后"
        bindingView.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // Takes the first record whose childId matches the default child's id, ignoring case; with
        // no default child it matches against an empty id.
        localInfo = ObjectBox.boxLoading.query().equal(
            DbLoading_.childId, BaseApp.vm.defaultChild?.id ?: "",
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().findFirst()
        // Remaining trial uses, e.g. freeTimes 3 minus freeTimesCount 1 gives 2; with no record
        // both sides are 0, so tvNum stays hidden.
        experienceCount = (localInfo?.freeTimes ?: 0) - (localInfo?.freeTimesCount ?: 0)

        // Adds 20% rounded up: 10 becomes 10 + ceil(2.0) = 12, 7 becomes 7 + ceil(1.4) = 9, and 0
        // stays 0, so the loop is skipped and goNext runs at once.
        sleepTime += ceil(sleepTime * 0.2).toInt()
        Logger.d("时间多少秒:$sleepTime")
        bindingView.qpb.maxValue = sleepTime
        bindingView.qpb.progress = time
        timer()
    }

    override fun initListener() {
        // Using a trial adds one to the used count, stamps today's date as yyyyMMdd, saves the
        // record and skips the remaining wait.
        bindingView.tvNum.setOnClickListener {
            localInfo?.apply {
                freeTimesCount = (freeTimesCount ?: 0) + 1
            }
            localInfo?.time = DateTime().toString("yyyyMMdd")

            ObjectBox.putLoading(localInfo)
            goNext()
        }
    }

    private var time = 0

    internal var timerJob: Job? = null


    private fun timer() {
        timerJob = lifecycleScope.launch {
            while (time < sleepTime) {
                bindingView.qpb.progress = time
                // Runs once, on the third pass; if sleepTime is 2 or less the loop ends first and
                // this message never appears.
                if (time == 2) {
                    bindingView.tvContent.text = if (payCloseState == "0") {
                        SpanUtils().append("免费查询通道拥挤，").append("开通服务")
                            .setClickSpan(
                                ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99),
                                false
                            ) {
                                // Stops the countdown so it cannot also route to path while the
                                // purchase page opens.
                                timerJob?.cancel()
                                Router.with(me).hostAndPath("home/vipBuy2")
                                    .forward { finish() }
                            }.append("享高速通道")
                            .create()
                    } else "免费查询通道拥挤...请稍后"
                    if (experienceCount > 0) {
                        bindingView.tvNum.visibility = View.VISIBLE
                        bindingView.tvNum.text = "体验高速通道，剩余" + experienceCount + "次"
                    }
                }
                // Counts one second per pass, so the loop lasts about sleepTime seconds.
                time++
                delay(1.toDuration(DurationUnit.SECONDS))
            }
            // Sets the bar to full (time equals sleepTime) before leaving.
            bindingView.qpb.progress = time
            goNext()
        }
    }

    private fun goNext() {
        // Stops the countdown when goNext is reached from the tvNum tap; when called from inside
        // the timer itself nothing suspends afterwards, so routing still runs.
        timerJob?.cancel()
        Router.with(me).hostAndPath(path).apply {
            mapData?.forEach {
                this.putString(it.key, it.value)
            }
        }.forward { finish() }

    }
}
