/*
 * Shows one reservation's details and lets the user cancel it while the cancel window is open.
 * requestData posts the id, stores the parsed reply in currentInfo and fills the views: first the
 * sign-in block through needSign, then the status-specific layout. The cancel button and
 * cancelAppointment both read currentInfo, so they depend on an earlier successful load. A
 * successful cancel posts an event and reloads the details, which redraws the screen in its new
 * state.
 */
package com.bravalio.module_my.module.schAppointment

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActAppointmentDetailBinding
import com.bravalio.module_my.module.schAppointment.bean.AppointmentDetailBean
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat

/**
 * Data binding comes from the base activity, which also supplies the layout id below, the
 * lifecycle hooks initData and initListener, and `me` as the context.
 */
class AppointmentDetailAct : XYDBaseActivity<ActAppointmentDetailBinding>() {

    /**
     * Stays null until initData runs; requestData reaches it with safe calls, so any earlier call
     * to requestData just skips the state switches.
     */
    var viewTipModule: ViewTipModule? = null
    /**
     * Holds the bean from the most recent successful load and is replaced on each reload; it stays
     * null until the first success, and a failed load keeps the previous value.
     */
    var currentInfo: AppointmentDetailBean? = null
    /**
     * Sent unchanged as the request id; nothing in this class assigns it, so it must already hold
     * the wanted id when initData calls requestData.
     */
    var id:String = ""

    override fun getLayoutId(): Int {
        return R.layout.act_appointment_detail
    }

    /**
     * Creates the state module before the first request, because requestData uses it to switch
     * between the success and fail states.
     */
    override fun initData() {
        initTopBar("预约详情")

        // When the module calls getData it repeats the same detail request, with the same id.
        viewTipModule = ViewTipModule(
            me, bindingView.mainLayout, bindingView.dataLayout,
            object : ViewTipModule.Callback {
                override fun getData() {
                    requestData()
                }
            })
        // The request is asynchronous, so the string event below is posted before any detail data
        // arrives.
        requestData()

        // Posts a plain string on the default EventBus each time this screen starts; the string
        // must match exactly what subscribers compare against.
        EventBus.getDefault().post("refreshAppointmenHome")
    }


    /**
     * Recomputes the cancel window when the button is tapped instead of trusting what was shown at
     * load time, because the window may have closed while the screen stayed open.
     */
    override fun initListener() {
        bindingView.btnCancel.setOnClickListener {
            val now = DateTime()
            // Both open times must parse with the exact pattern yyyy-MM-dd HH:mm, or parse throws.
            val startDate = DateTime.parse(currentInfo?.openStartTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm"))
            // The window ends 30 minutes before the open end. For example, start 08:00 and end
            // 10:00 give an end of 09:30. With end 08:20, minus 30 gives 07:50, which is before
            // the start, so the end is clamped to 08:00.
            val endDate = DateTime.parse(currentInfo?.openEndTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")).minusMinutes(30).let { if (it.isBefore(startDate)) startDate else it }
            // Joda's Interval throws IllegalArgumentException if the end is before the start, so
            // when the open span is shorter than 30 minutes the end is held at the start.
            val interval = Interval(startDate, endDate)
            // Joda's contains includes the start and excludes the end, so 09:30 itself is outside
            // the window. A clamped zero-length interval contains no instant, so cancelling is
            // then refused.
            if (interval.contains(now)) {
                cancelAppointment()
            } else {
                // After refusing, the details are reloaded so the cancel row is hidden to match;
                // the loading indicator shown here is dismissed in requestData's onFinish.
                ToastUtil.forbid("不能进行取消操作")
                showLoadingQMUI()
                requestData()
            }
        }
    }

    /**
     * Shared by first load, retry and post-cancel refresh; each call overwrites currentInfo and
     * rewrites every view that the matched branches touch.
     */
    fun requestData() {
        val paramsMap: HashMap<String, Any> = hashMapOf()
        paramsMap["id"] = id

        // Unlike cancelAppointment, this uses postJsonObj with the map as body. RxLife ties the
        // subscription to this activity's lifecycle, so the callbacks below are not run after it
        // is destroyed.
        RxRetrofitManager.getInstance().apiService.postJsonObj(
            "informate/reserveInfo/reserveUserDetail", paramsMap
        )
            .compose(RxRetrofitManager.observableToMain())
            .`as`(RxLife.`as`(this))
            .subscribe(object :
                RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    // Only code 0 counts as success; any other code shows the server message and
                    // the fail state, and keeps the previous currentInfo.
                    if (code == 0) {
                        viewTipModule?.showSuccessState()
                        currentInfo = JsonUtil.toBean(response, AppointmentDetailBean::class.java)

                        bindingView.tvPerson.text = currentInfo?.stuName
                        bindingView.tvReason.text = currentInfo?.reserveName
                        bindingView.tvAppointmentTime.text = currentInfo?.reserveTime
                        bindingView.tvApplyTime.text = currentInfo?.applyTime
                        bindingView.tvTime1.text = currentInfo?.segmentName
                        // These values are computed the same way as in the cancel click handler,
                        // so the row shown here matches what a tap would allow at load time.
                        val now = DateTime()
                        val startDate = DateTime.parse(currentInfo?.openStartTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm"))
                        val endDate = DateTime.parse(currentInfo?.openEndTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")).minusMinutes(30).let { if (it.isBefore(startDate)) startDate else it }
                        // needSign runs before the status switch on purpose: the branches for
                        // statuses 2, 4, 5 and 9 then hide rlSign and override whatever needSign
                        // set, while 1 and 3 keep it.
                        needSign()//设置签到状态
                        // A status other than 1, 2, 3, 4, 5 or 9 matches no branch, so the
                        // status-specific views keep their state from the previous load.
                        when (currentInfo?.status) {
                            "1" -> {
                                bindingView.tvStatus.text = "预约成功"
                                // The interval is built only in the branches that offer
                                // cancelling; 4, 5 and 9 hide the cancel row without building one.
                                val interval = Interval(startDate, endDate)
                                val isCancel = interval.contains(now)

                                Logger.d("开始时间：${startDate.toString("yyyy-MM-dd HH:mm")};结束时间：${endDate.toString("yyyy-MM-dd HH:mm")};是否在该时间内：${isCancel}")
                                // The tip shows the clamped end, e.g. an open end of 10:00 gives a
                                // tip that ends in 09:30 followed by the can-cancel text.
                                if (isCancel) {
                                    bindingView.llCancel.visibility = View.VISIBLE
                                    bindingView.tvCancelTip.text = endDate.toString("yyyy年MM月dd日 HH:mm") + "前可取消"
                                } else {
                                    bindingView.llCancel.visibility = View.GONE
                                }

                                // A successful reservation has no review block to show, so the
                                // panel is hidden here.
                                bindingView.rlContent.visibility = View.GONE
                            }
                            "2" -> {
                                bindingView.tvStatus.text = "待回复"
                                val interval = Interval(startDate, endDate)
                                val isCancel = interval.contains(now)

                                Logger.d("开始时间：${startDate.toString("yyyy-MM-dd HH:mm")};结束时间：${endDate.toString("yyyy-MM-dd HH:mm")};是否在该时间内：${isCancel}")
                                if (isCancel) {
                                    bindingView.llCancel.visibility = View.VISIBLE
                                    bindingView.tvCancelTip.text = endDate.toString("yyyy年MM月dd日 HH:mm") + "前可取消"
                                } else {
                                    bindingView.llCancel.visibility = View.GONE
                                }

                                bindingView.rlContent.visibility = View.GONE
                                // Pending replies also hide the sign-in block, even if needSign
                                // just made it visible.
                                bindingView.rlSign.visibility = View.GONE
                            }
                            "3" -> {
                                bindingView.tvStatus.text = "已同意"
                                val interval = Interval(startDate, endDate)
                                val isCancel = interval.contains(now)

                                Logger.d("开始时间：${startDate.toString("yyyy-MM-dd HH:mm")};结束时间：${endDate.toString("yyyy-MM-dd HH:mm")};是否在该时间内：${isCancel}")
                                if (isCancel) {
                                    bindingView.llCancel.visibility = View.VISIBLE
                                    bindingView.tvCancelTip.text = endDate.toString("yyyy年MM月dd日 HH:mm") + "前可取消"
                                } else {
                                    bindingView.llCancel.visibility = View.GONE
                                }

                                //显示审核对话
                                if (currentInfo?.reviewName.isNullOrEmpty()) {
                                    bindingView.rlContent.visibility = View.GONE
                                } else {
                                    bindingView.rlContent.visibility = View.VISIBLE

                                    val ivContentIcon: ImageView = bindingView.ivContentIcon
                                    // The icon is loaded through Coil's image loader from a
                                    // bundled mipmap; each status branch picks its own icon for
                                    // the same view.
                                    Coil.imageLoader(ivContentIcon.context).enqueue(
                                        ImageRequest.Builder(ivContentIcon.context)
                                            .data(com.bravalio.lib_resources.R.mipmap.icon_apt_agree_big)
                                            .target(ivContentIcon).build()
                                    )
                                    bindingView.tvContentTitle.text = currentInfo?.reviewName ?: ""
                                    if (currentInfo?.reviewReply.isNullOrEmpty()) {
                                        bindingView.tvContentReply.visibility = View.GONE
                                    } else {
                                        bindingView.tvContentReply.visibility = View.VISIBLE
                                        bindingView.tvContentReply.text = "审批回复：" + currentInfo?.reviewReply
                                    }
                                    bindingView.tvContentTime.text = currentInfo?.reviewTime ?: ""
                                }
                            }
                            "4" -> {
                                bindingView.tvStatus.text = "已拒绝"
                                bindingView.llCancel.visibility = View.GONE

                                bindingView.rlContent.visibility = View.VISIBLE

                                val ivContentIcon: ImageView = bindingView.ivContentIcon
                                Coil.imageLoader(ivContentIcon.context).enqueue(
                                    ImageRequest.Builder(ivContentIcon.context)
                                        .data(com.bravalio.lib_resources.R.mipmap.icon_apt_refuse_big)
                                        .target(ivContentIcon).build()
                                )
                                bindingView.tvContentTitle.text = currentInfo?.reviewName ?: ""
                                if (currentInfo?.reviewReply.isNullOrEmpty()) {
                                    bindingView.tvContentReply.visibility = View.GONE
                                } else {
                                    bindingView.tvContentReply.visibility = View.VISIBLE
                                    bindingView.tvContentReply.text = "审批回复：" + currentInfo?.reviewReply
                                }
                                bindingView.tvContentTime.text = currentInfo?.reviewTime ?: ""

                                // Hidden after filling the review panel so that the sign-in block
                                // set by needSign does not show for a rejected reservation.
                                bindingView.rlSign.visibility = View.GONE
                            }
                            "5" -> {
                                bindingView.tvStatus.text = "已撤销"
                                bindingView.llCancel.visibility = View.GONE

                                bindingView.rlContent.visibility = View.VISIBLE

                                val ivContentIcon: ImageView = bindingView.ivContentIcon
                                Coil.imageLoader(ivContentIcon.context).enqueue(
                                    ImageRequest.Builder(ivContentIcon.context)
                                        .data(com.bravalio.lib_resources.R.mipmap.icon_apt_revocation_big)
                                        .target(ivContentIcon).build()
                                )
                                bindingView.tvContentTitle.text = currentInfo?.reviewName ?: ""
                                if (currentInfo?.reviewReply.isNullOrEmpty()) {
                                    bindingView.tvContentReply.visibility = View.GONE
                                } else {
                                    bindingView.tvContentReply.visibility = View.VISIBLE
                                    bindingView.tvContentReply.text = "审批回复：" + currentInfo?.reviewReply
                                }
                                bindingView.tvContentTime.text = currentInfo?.reviewTime ?: ""

                                bindingView.rlSign.visibility = View.GONE
                            }
                            "9" -> {
                                bindingView.tvStatus.text = "已取消"
                                bindingView.llCancel.visibility = View.GONE

                                bindingView.rlContent.visibility = View.VISIBLE

                                val ivContentIcon: ImageView = bindingView.ivContentIcon
                                Coil.imageLoader(ivContentIcon.context).enqueue(
                                    ImageRequest.Builder(ivContentIcon.context)
                                        .data(com.bravalio.lib_resources.R.mipmap.icon_apt_cancel_big)
                                        .target(ivContentIcon).build()
                                )
                                bindingView.tvContentTitle.text = "自主取消"
                                bindingView.tvContentReply.visibility = View.GONE
                                bindingView.tvContentTime.text = currentInfo?.cancelTime ?: ""

                                bindingView.rlSign.visibility = View.GONE
                            }
                        }
                    } else {
                        // response.message comes from the same body whose code was checked above.
                        ToastUtil.error(response.message)
                        viewTipModule?.showFailState()
                    }
                }

                // Network or parse failures call the base handler first and then switch to the
                // fail state; the loading indicator is still dismissed in onFinish.
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    viewTipModule?.showFailState()
                }

                // The loading indicators from the cancel paths stay up until this runs at the end
                // of the reload.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    /**
     * Fills the sign-in block from currentInfo.signAll; it must run after currentInfo is set, and
     * the status branches may hide the block afterwards.
     */
    fun needSign(){
        // Any value other than 0 to 4, including null, leaves rlSign and its texts as the previous
        // load left them.
        when(currentInfo?.signAll){
            "0"->{//无需签到
                bindingView.rlSign.visibility = View.GONE
            }
            "1"->{//已守约
                bindingView.rlSign.visibility = View.VISIBLE
                bindingView.tvSignState.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
                bindingView.tvSignState.text = "已守约"

                bindingView.tvSignRuleTime.text = currentInfo?.signOpenTime?:""
                bindingView.tvSignOutRuleTime.text = currentInfo?.signOutOpenTime?:""
                // The record line is hidden when the list is null or empty; otherwise it lists the
                // check times, one per line, under a header.
                if(currentInfo?.list.isNullOrEmpty() || currentInfo?.list?.size?:0 <= 0){
                    bindingView.tvSignRecord.visibility = View.GONE
                }else{
                    bindingView.tvSignRecord.visibility = View.VISIBLE

                    // For example, two records at 08:01 and 09:58 produce the header, then 08:01
                    // and 09:58, each followed by a newline, so the text ends with a blank line.
                    var sb = StringBuilder()
                    sb.append("刷脸记录：\n")
                    currentInfo?.list?.forEach {
                        sb.append(it.checkTime+"\n")
                    }
                    bindingView.tvSignRecord.text = sb.toString()
                }
                // Statuses 1 to 3 hide the tip line; only 4 shows it.
                bindingView.tvSignTip.visibility = View.GONE
            }
            "2"->{//待签到
                bindingView.rlSign.visibility = View.VISIBLE
                bindingView.tvSignState.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_f59a23))
                bindingView.tvSignState.text = "待签到"

                bindingView.tvSignRuleTime.text = currentInfo?.signOpenTime?:""
                bindingView.tvSignOutRuleTime.text = currentInfo?.signOutOpenTime?:""
                if(currentInfo?.list.isNullOrEmpty() || currentInfo?.list?.size?:0 <= 0){
                    bindingView.tvSignRecord.visibility = View.GONE
                }else{
                    bindingView.tvSignRecord.visibility = View.VISIBLE

                    var sb = StringBuilder()
                    sb.append("刷脸记录：\n")
                    currentInfo?.list?.forEach {
                        sb.append(it.checkTime+"\n")
                    }
                    bindingView.tvSignRecord.text = sb.toString()
                }
                bindingView.tvSignTip.visibility = View.GONE
            }
            "3"->{//待签退
                bindingView.rlSign.visibility = View.VISIBLE
                bindingView.tvSignState.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_f59a23))
                bindingView.tvSignState.text = "待签退"

                bindingView.tvSignRuleTime.text = currentInfo?.signOpenTime?:""
                bindingView.tvSignOutRuleTime.text = currentInfo?.signOutOpenTime?:""
                if(currentInfo?.list.isNullOrEmpty() || currentInfo?.list?.size?:0 <= 0){
                    bindingView.tvSignRecord.visibility = View.GONE
                }else{
                    bindingView.tvSignRecord.visibility = View.VISIBLE

                    var sb = StringBuilder()
                    sb.append("刷脸记录：\n")
                    currentInfo?.list?.forEach {
                        sb.append(it.checkTime+"\n")
                    }
                    bindingView.tvSignRecord.text = sb.toString()
                }
                bindingView.tvSignTip.visibility = View.GONE
            }
            "4"->{//已爽约
                bindingView.rlSign.visibility = View.VISIBLE
                bindingView.tvSignState.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_ef555f))
                bindingView.tvSignState.text = "已爽约"

                bindingView.tvSignRuleTime.text = currentInfo?.signOpenTime?:""
                bindingView.tvSignOutRuleTime.text = currentInfo?.signOutOpenTime?:""
                if(currentInfo?.list.isNullOrEmpty() || currentInfo?.list?.size?:0 <= 0){
                    bindingView.tvSignRecord.visibility = View.GONE
                }else{
                    bindingView.tvSignRecord.visibility = View.VISIBLE

                    var sb = StringBuilder()
                    sb.append("刷脸记录：\n")
                    currentInfo?.list?.forEach {
                        sb.append(it.checkTime+"\n")
                    }
                    bindingView.tvSignRecord.text = sb.toString()
                }
                bindingView.tvSignTip.visibility = View.VISIBLE
                // A missing relieveTime gives an empty string in the middle of the sentence, never
                // the text null.
                bindingView.tvSignTip.text = "您已爽约，截至"+(currentInfo?.relieveTime?:"")+"，您将无法再次申请预约"
            }
            else->{}
        }
    }

    /**
     * Called only from the button when the recomputed window contains now; the loading indicator
     * shown here is dismissed on failure, or otherwise by the follow-up reload.
     */
    private fun cancelAppointment() {
        showLoadingQMUI()

        // Missing ids from currentInfo are sent as empty strings instead of failing locally.
        val paramsMap: HashMap<String, Any> = hashMapOf(
            "id" to (currentInfo?.id?:""),
            "segmentId" to (currentInfo?.segmentId?:"")
        )

        // Uses postObj instead of the JSON body variant used for the detail request, with the same
        // main-thread composition and lifecycle binding.
        RxRetrofitManager.getInstance().apiService.postObj(
            "informate/reserveInfo/reserveUserCancel", paramsMap
        )
            .compose(RxRetrofitManager.observableToMain())
            .`as`(RxLife.`as`(this))
            .subscribe(object :
                RxObserver<ResponseBody<Any>>(me) {
                override fun onSuccess(response: ResponseBody<Any>, code: Int) {
                    if (code == 0) {
                        ToastUtil.success("预约取消成功")
                        // Posts a second string event, different from the one in initData;
                        // subscribers must match this exact text.
                        EventBus.getDefault().post("refreshMyAppointmen")
                        // Keeps loading visible across the reload; requestData's onFinish hides it
                        // once the refreshed details arrive.
                        showLoadingQMUI()
                        requestData()
                    } else {
                        // On a non-zero code nothing is reloaded, so the indicator must be
                        // dismissed here.
                        dismissLoadingQMUI()
                        ToastUtil.error(response.message)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    dismissLoadingQMUI()
                }

                // Loading is not dismissed here, because on success it must stay up until the
                // reload finishes; the other paths dismiss it themselves.
                override fun onFinish() {
                    super.onFinish()
                }
            })
    }


}
