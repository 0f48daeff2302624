/*
 * Shows one leave request fetched by vacateId, with its attached photos in a three-column grid and
 * a list of approvers, and lets the user withdraw a request that is still pending. initData starts
 * requestData and builds the withdraw popup, whose confirm callback leads to revocation. The
 * response handler fills the header views, sets beginTime and endTime, and refills listPic and
 * mList, the backing lists of the two adapters built in initAdapter. When approver rows are bound,
 * beginTime decides between the bright and the normal state icons.
 */
package com.bravalio.module_my.module.vacate.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.DeviceUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActivityVacateInfoBinding
import com.bravalio.module_my.module.vacate.bean.VacateInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class VacateInfoActivity : XYDBaseActivity<ActivityVacateInfoBinding>(), View.OnClickListener,
    PopupVacateCancelTipDialog.OnPopupClickListener {

    /**
     * vacateId is sent as "id" in both the detail and the withdraw request, and stuId is sent only
     * in the withdraw request; if either is null, the map carries a null value for that key.
     */
    var vacateId: String? = null
    var stuId: String? = null

    /**
     * Created in initData; onClick dereferences it with !!, so it must exist before the subtitle
     * can be tapped.
     */
    private var popupVacateCancelTipDialog: PopupVacateCancelTipDialog? = null

    //请假开始时间，未到开始时间时审批状态图标高亮
    var beginTime:DateTime? = null
    /**
     * endTime is used only to display the leave range and has no effect on the icon choice.
     */
    var endTime:DateTime? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_vacate_info
    }

    override fun initListener() {
        bindingView.ibBack.setOnClickListener(this)
        bindingView.tvSubTitle.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_back -> {
                finish()
            }
            R.id.tv_sub_title -> {
                // onSuccess makes the subtitle visible only when the leave state is 0 or 2, so the
                // withdraw popup is reached only for requests still waiting for approval.
                popupVacateCancelTipDialog!!.showPopupWindow()
            }
        }
    }

    override fun initData() {
        bindingView.tvTitle.text = "请假审批"
        requestData()

        // The activity registers itself as the popup's listener, so confirming in the popup calls
        // onConfirmClick.
        popupVacateCancelTipDialog = PopupVacateCancelTipDialog(me)
        popupVacateCancelTipDialog!!.setmOnPopupClickListener(this)
    }


    /**
     * listPic and mList are the live data of adapterTop and mAdapter; the click handlers index
     * these lists directly, so each must stay the same instance the adapter holds.
     */
    var adapterTop: BaseQuickAdapter<String, BaseViewHolder>? = null
    var mAdapter: BaseQuickAdapter<VacateInfo.LeaveCopytoBean, BaseViewHolder>? = null
    val listPic = mutableListOf<String>()
    val mList = mutableListOf<VacateInfo.LeaveCopytoBean>()

    override fun initAdapter() {
        super.initAdapter()
        // adapterTop starts without data and is given listPic through setNewData once the response
        // arrives.
        adapterTop = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vacate_info_top) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.getView<AppCompatImageView>(R.id.iv)?.let { imageView ->
                    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
                    .data(item)
                    .target(imageView)
                    .build())
                }
            }
        }

        adapterTop!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position is valid in listPic because adapterTop was handed listPic itself,
                // so tapping the third thumbnail opens listPic[2].
                Router.with(me)
                    .hostAndPath("base/singlePhotoView")
                    .putString("imageUrl", listPic[position])
                    .forward()
            }

        })

        // With nested scrolling off, the grid sizes to its content and scrolls with the page
        // instead of on its own.
        bindingView.rvTop.layoutManager = GridLayoutManager(me, 3)
        bindingView.rvTop.isNestedScrollingEnabled = false
        bindingView.rvTop.adapter = adapterTop


        // mAdapter is constructed over mList, so row positions in the child-click handler match
        // mList indices.
        mAdapter = object : BaseQuickAdapter<VacateInfo.LeaveCopytoBean, BaseViewHolder>(R.layout.rv_item_vacate_info_approval_list, mList) {
            override fun convert(helper: BaseViewHolder?, item: VacateInfo.LeaveCopytoBean?) {
                helper?.addOnClickListener(R.id.iv_call)
                helper?.setText(R.id.tv_approval_name, item?.userName ?: "")
                helper?.setText(R.id.tv_identity, item?.userObjectName ?: "")
                // States 0 and 2 render the same waiting row, 1 is approved, 3 is rejected and 4
                // is voided; a null or other state skips this block and sets no icon or state
                // text.
                when (item?.state) {
                    0, 2 -> {
                        // The bright icon is chosen while the leave has not started: with
                        // beginTime at tomorrow 08:00, isBeforeNow is false, so the bright variant
                        // is shown; a null beginTime always gives the normal icon.
                        if(beginTime != null && !beginTime!!.isBeforeNow) {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_wait_bright_icon)
                        } else {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_wait_icon)
                        }
                        helper?.setText(R.id.tv_state, "等待审批...")
                        // iv_call gets true for states 0, 2 and 3 and false for 1 and 4.
                        helper?.setGone(R.id.iv_call, true)
                    }

                    1 -> {
                        if(beginTime != null && !beginTime!!.isBeforeNow) {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_approve_bright_icon)
                        } else {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_approve_icon)
                        }
                        helper?.setText(R.id.tv_state, "通过审批")
                        helper?.setGone(R.id.iv_call, false)
                        // checkTime is turned into ISO form by replacing the space with "T" so
                        // that Joda can parse it, and is then shown as month-day, two spaces,
                        // hour:minute; a null checkTime makes Joda's DateTime use the current
                        // time.
                        helper?.setText(R.id.tv_time, DateTime(item?.checkTime?.replace(" ", "T")).toString("MM-dd  HH:mm"))
                        helper?.setGone(R.id.ll_reason, true)
                        helper?.setText(R.id.tv_reason, item?.spContent ?: "")
                    }

                    3 -> {
                        if(beginTime != null && !beginTime!!.isBeforeNow) {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_non_approve_bright_icon)
                        } else {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_non_approve_icon)
                        }
                        helper?.setText(R.id.tv_state, "审批未通过")
                        helper?.setText(R.id.tv_time, DateTime(item?.checkTime?.replace(" ", "T")).toString("MM-dd  HH:mm"))
                        helper?.setGone(R.id.iv_call, true)
                        helper?.setGone(R.id.ll_reason, true)
                        helper?.setText(R.id.tv_reason, item?.spContent)
                    }

                    4 -> {
                        if(beginTime != null && !beginTime!!.isBeforeNow) {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_voil_bright_icon)
                        } else {
                            helper?.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_voil_icon)
                        }
                        helper?.setText(R.id.tv_state, "审批已作废")
                        helper?.setGone(R.id.iv_call, false)
                        helper?.setText(R.id.tv_time, DateTime(item?.checkTime?.replace(" ", "T")).toString("MM-dd  HH:mm"))
                    }
                }

                // Each row with pictures gets its own inner three-column grid, and a new adapter
                // is built every time the row is bound.
                if (!item?.pictures.isNullOrEmpty()) {
                    helper?.setGone(R.id.ll_pic, true)
                    val adapter = object :
                        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vacate_info_top, item?.pictures) {
                        override fun convert(helper: BaseViewHolder?, item: String?) {
                            helper?.getView<AppCompatImageView>(R.id.iv)?.let { imageView ->
                                Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
                                    .data(item)
                                    .target(imageView)
                                    .build())
                            }
                        }
                    }
                    adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            Router.with(me)
                                .hostAndPath("base/singlePhotoView")
                                .putString("imageUrl", item?.pictures?.get(position) ?: "")
                                .forward()
                        }
                    })
                    helper?.getView<RecyclerView>(R.id.rv_pic)?.let { recyclerView ->
                        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                        recyclerView.isNestedScrollingEnabled = false
                        recyclerView.adapter = adapter
                    }
                } else {
                    helper?.setGone(R.id.ll_pic, false)
                }
            }
        }

        bindingView.rv.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(me)
        bindingView.rv.layoutManager = linearLayoutManager
        bindingView.rv.isNestedScrollingEnabled = false
        bindingView.rv.adapter = mAdapter
        // Only the iv_call child is registered in convert, so it is the only child click handled
        // here; a missing phone number is passed as an empty string.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_call -> {
                    DeviceUtils.callPhone(me, mList[i]?.userPhone ?: "")
                }
            }
        }
    }

    /**
     * Posts {"id": vacateId} to the detail path and maps the JSON body into VacateInfo; the
     * loading indicator shown here is dismissed in onFinish.
     */
    private fun requestData() {
        showLoadingQMUI()
        val map = HashMap<String, Any?>()
        map["id"] = vacateId

        RxRetrofitManager.getInstance().apiService
            .postJsonObj("informate/leave/queryStuLeaveById", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    val vacateInfo = JsonUtil.toBean<VacateInfo>(response, VacateInfo::class.java)
                    val leave = vacateInfo.leave
                    // Same space-to-"T" conversion as in the rows; a null leave time gives the
                    // current time, because DateTime treats null as now.
                    beginTime = DateTime(leave?.beginTime?.replace(" ", "T"))
                    endTime = DateTime(leave?.endTime?.replace(" ", "T"))
                    bindingView.tvParentName.text = AppHelper.getInstance()?.userName ?: ""
                    bindingView.tvClazzName.text = leave?.gradeName + leave?.clazzName
                    bindingView.tvSendTime.text = leave?.createTime ?: ""
                    bindingView.tvName.text = leave?.stuName ?: ""
                    // An accessType of "1" gives the first label and "2" the second; any other
                    // value, including null, shows both joined.
                    bindingView.tvQx.text = if (leave?.accessType == "1") {
                        "校门"
                    } else if (leave?.accessType == "2") {
                        "寝室"
                    } else {
                        "校门、寝室"
                    }
                    bindingView.tvType.text = leave?.qtype ?: ""

                    // Unlike the row times, this uses a single space, giving text such as "03-05
                    // 08:00~03-06 18:00".
                    bindingView.tvTime.text = "${beginTime?.toString("MM-dd HH:mm")}~${endTime?.toString("MM-dd HH:mm")}"
                    bindingView.tvReason.text = leave?.content ?: ""

                    // This uses the same state values that the rows treat as waiting.
                    if (leave?.state == 0 || leave?.state == 2) {
                        bindingView.tvSubTitle.visibility = View.VISIBLE
                    } else {
                        bindingView.tvSubTitle.visibility = View.GONE
                    }

                    if (!vacateInfo?.leavePictures.isNullOrEmpty()) {
                        bindingView.llFj.visibility = View.VISIBLE
                        // listPic is cleared and refilled in place, then passed to setNewData, so
                        // adapterTop and the click handler share one list.
                        listPic.clear()
                        vacateInfo?.leavePictures?.let { listPic.addAll(it) }
                        adapterTop?.setNewData(listPic)
                    } else {
                        bindingView.llFj.visibility = View.GONE
                        adapterTop?.setNewData(null)
                    }

                    // mList is refilled in place for the same reason: the child-click handler
                    // reads mList[i].
                    mList.clear()
                    vacateInfo.leaveCopyto?.let { mList.addAll(it) }
                    if (mList.isNotEmpty()) {
                        mAdapter?.setNewData(mList)
                    } else {
                        // Passing null empties the list, so no approver rows remain from an
                        // earlier response.
                        mAdapter?.setNewData(null)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    /**
     * 撤销
     * stuId，id
     */
    private fun revocation() {
        // Posts stuId and id to the withdraw path on the app server URL; the indicator is
        // dismissed in onFinish whatever the outcome.
        showLoadingQMUI()
        val map = HashMap<String, Any?>()
        map["stuId"] = stuId
        map["id"] = vacateId

        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postStr(UrlPaths.parentCHStuLeave(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<String>>(me!!) {
                override fun onSuccess(response: ResponseBody<String>, code: Int) {
                    // Only a resultCode of 1 counts as success; any other code shows the server
                    // message as an error and keeps the screen open.
                    if (response != null && response.resultCode == 1) {
                        ToastUtil.success(response.message)
                        // The plain string event is posted before finishing, so subscribers to
                        // that string can refresh their list of leave requests.
                        EventBus.getDefault().post("refreshActionVacateActivity")
                        finish()
                    } else {
                        ToastUtil.error(response?.message)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }

                // Errors are left entirely to the base observer; this screen stays open and adds
                // no handling of its own.
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                }
            })
    }

    /**
     * Called from the withdraw popup's confirm button, which is the only path to revocation.
     */
    override fun onConfirmClick() {
        revocation()
    }

}
