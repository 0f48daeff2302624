/*
 * Shows a list of bookable appointment items for one selected child and lets the user book one
 * time segment. initData reads the children from BaseApp.vm and builds the dialog labels. It then
 * starts a pull-to-refresh, whose listener calls requestData; the response replaces list and is
 * fed to the adapter. A child-view click in a row finds the ticked segment and calls
 * commitAppointment. On success the user is routed to the detail page. The activity registers with
 * EventBus in initData and unregisters in onDestroy, so a "refreshAppointmenHome" string posted
 * meanwhile reloads the list.
 */
package com.bravalio.module_my.module.schAppointment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.SpaceItemDecoration
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActAppointmentHomeBinding
import com.bravalio.module_my.module.schAppointment.adapter.AppointmentHomeAdapter
import com.bravalio.module_my.module.schAppointment.bean.AppointmentHomeBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentHomeAct : XYDBaseActivity<ActAppointmentHomeBinding>() {

    /**
     * Menu labels for the child picker; entry i describes childInfos[i], so the dialog's index can
     * be used directly on childInfos.
     */
    private var nameArray: Array<String>? = null

    private var childInfos: List<dbChildrenInfo>? = null

    /**
     * The child whose stuId goes into both requests and into the "my appointments" page; replaced
     * when a child is picked in the dialog.
     */
    private var defaultChildren: dbChildrenInfo? = null

    var adapter: AppointmentHomeAdapter? = null

    /**
     * Replaced as a whole on each successful load; the click handler reads list[position], so it
     * must stay the same data the adapter shows.
     */
    var list: List<AppointmentHomeBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.act_appointment_home
    }

    override fun initData() {

        EventBus.getDefault().register(this)

        initTopBarGet("预约大厅").addRightTextButton("我的预约", com.bravalio.base_library.R.id.header_right_btn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // 去预约我的页面
                    Router.with(me)
                        .hostAndPath("appointment/my")
                        .putString(
                            "stuId",
                            defaultChildren?.stuId
                        )
                        .forward()
                }

            })

        //获取孩子列表
        childInfos = BaseApp.vm.childrenInfoList
        defaultChildren = BaseApp.vm.defaultChild
        if (childInfos != null) {
            // Sized to the child count and filled with placeholders, then overwritten below with
            // "name gradeName className"; if childInfos is null the array stays null and the
            // picker only shows a toast.
            nameArray = Array<String>(childInfos!!.size) {
                ""
            }
            for (index in 0 until childInfos!!.size) {
                nameArray!![index] =
                    childInfos!![index].name + " " + childInfos!![index].gradeName + " " + childInfos!![index].className
            }

        }
        // Header text in the form "name(gradeName className)".
        bindingView.tvNameClazz.text =
            "${defaultChildren?.name}(${defaultChildren?.gradeName} ${defaultChildren?.className})"

        // Triggers the refresh listener set in initListener, which loads the list for
        // defaultChildren.
        bindingView.smartLayout.autoRefresh()

    }

    override fun initListener() {
        bindingView.smartLayout
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestData()
                }
            })
        bindingView.rlChooseChildren.setOnClickListener {
            //显示选择孩子dialog
            showChooseChild()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapter = AppointmentHomeAdapter(R.layout.item_appointment_home, list)
        adapter!!.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        adapter!!.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                //预约
                //获取选中的item
                var selectPosition = -1
                // Scans every segment of the clicked row; if several are ticked, the last ticked
                // index is kept.
                for (index in list[position].segmentList!!.indices) {
                    if (list[position].segmentList!![index].isSelected) {
                        selectPosition = index
                    }
                }
                // Nothing ticked: warn and send no request.
                if (selectPosition < 0) {
                    ToastUtil.info("请勾选要预约的项目！")
                    return
                }

                commitAppointment(list[position].segmentList?.get(selectPosition))
            }

        }

        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.addItemDecoration(
            SpaceItemDecoration(
                0, 0, 0, QMUIDisplayHelper.dpToPx(10)
            )
        )
        bindingView.rv.adapter = adapter
    }

    private fun showChooseChild() {
        // Covers both a missing child list and an empty one.
        if (nameArray == null || nameArray!!.size == 0) {
            ToastUtil.info("没有孩子可供选择")
            return
        }

        //弹框选择孩子
        val mDialog = QMUIDialog.MenuDialogBuilder(me)
            .addItems(
                nameArray
            ) { dialog1, which ->
                defaultChildren = childInfos?.get(which)
                // After a new child is chosen, update the header and reload the list for that
                // child before closing the dialog.
                bindingView.tvNameClazz.text =
                    "${defaultChildren?.name}(${defaultChildren?.gradeName} ${defaultChildren?.className})"
                bindingView.smartLayout.autoRefresh()
                dialog1.dismiss()
            }
            .create()

        mDialog.show()
    }

    /**
     * 请求数据
     */
    private fun requestData() {

        val params = HashMap<String, Any>()
        // A missing child sends an empty stuId rather than omitting the key.
        params["stuId"] = defaultChildren?.stuId ?: ""

        RxRetrofitManager.getInstance().apiService.postArray("informate/reserveInfo/list", params)
            .compose(RxRetrofitManager.observableToMain())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(
                me!!
            ) {
                override fun onFinish() {
                    super.onFinish()
                    // Stops the refresh spinner started by autoRefresh once the request ends.
                    bindingView.smartLayout.finishRefresh()
                }

                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    list = JsonUtil.jsonToListJudgeNotEmpty(response,
                        Array<AppointmentHomeBean>::class.java)
                    if (list.isNotEmpty()) {
                        // Copies the parent item's oftenType and openStartTime onto each of its
                        // segments, so each segment carries these values itself.
                        for (bean in list)
                            for (bean1 in bean.segmentList!!) {
                                bean1.oftenType = bean.oftenType.toInt()
                                bean1.openStartTime = bean.openStartTime
                            }
                        adapter?.setNewData(list)
                    }
                    else {
                        // No items: clear the adapter and show the shared empty layout inside the
                        // RecyclerView's parent.
                        adapter?.setNewData(null)
                        adapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty_two, bindingView.rv.parent as ViewGroup)
                    }
                }

            })

    }

    /**
     * 提交预约
     */
    private fun commitAppointment(data: AppointmentHomeBean.SegmentListBean?) {

        // Paired with dismissLoadingQMUI in onFinish so the loading dialog closes once the request
        // ends.
        showLoadingQMUI()

        val params = HashMap<String, Any>()
        params["stuId"] = defaultChildren?.stuId ?: ""
        // Segment id and its reserveId identify what is booked; null values are sent as empty
        // strings.
        params["id"] = data?.id ?: ""
        params["reserveId"] = data?.reserveId ?: ""

        RxRetrofitManager.getInstance().apiService.postObj("informate/reserveInfo/addReserve", params)
            .compose(RxRetrofitManager.observableToMain())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<Any>>(
                me!!
            ) {
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }

                override fun onSuccess(response: ResponseBody<Any>, code: Int) {
                    // Code 0 means the booking was accepted; the new booking's id is read from
                    // attr and passed to the detail page.
                    if (code == 0) {
                        ToastUtil.success(response.message)
                        //去预约详情
                        Router.with(me)
                            .hostAndPath("appointment/detail")
                            .putString(
                                "id",
                                response.attr?.get("id").toString()
                            )
                            .forward()
                    } else {
                        // Other codes show the server's message as an error toast and stay on this
                        // page.
                        ToastUtil.error(response.message)
                    }
                }

            })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        // Delivered on the main thread; any other string event is ignored.
        if (msg == "refreshAppointmenHome") {
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

}
