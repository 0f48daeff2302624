package com.bravalio.module_msg.acts

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.MsgDetailsProductBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.SpaceItemDecoration
import com.bravalio.module_msg.R
import com.bravalio.module_msg.adapter.MsgCenterDetailsAdapter
import com.bravalio.module_msg.bean.MsgDetailsBean
import com.bravalio.module_msg.databinding.ActMsgCenterDetailsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Lists message records for one receiveId and dataType, ten per request, with delete and
 * score-viewing actions on each item.
 */
class MsgDetailsAct : XYDBaseActivity<ActMsgCenterDetailsBinding>() {

    /**
     * These four fields are filled from intent extras by MsgDetailsAct_Inject; each default stays
     * when its extra is absent.
     */
    var receiveId = ""
    var dataType = ""
    var dataTypeName = ""
    var unreadNum = 0

    //成绩服务提示弹窗
    private var dialog2: Dialog? = null

    /**
     * Next page to request. It resets to 1 on refresh and goes up by one only after a non-empty
     * page arrives.
     */
    private var page = 1
    private var mAdapter: MsgCenterDetailsAdapter? = null
    /**
     * Starts false and becomes true only after the product query returns a non-empty list, so a
     * tap before that reply is handled as having no score service.
     */
    private var haveProducts = false

    private val mList = mutableListOf<MsgDetailsBean>()

    override fun getLayoutId(): Int = R.layout.act_msg_center_details

    override fun initData() {
        initTopView(dataTypeName)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.addItemDecoration(SpaceItemDecoration(0, 0, 0, 5))
        mAdapter = MsgCenterDetailsAdapter(R.layout.item_msg_center_details, mList)
        bindingView.rv.adapter = mAdapter
        mAdapter?.setDataType(dataType)

        Logger.d("unreadNum = %d", unreadNum)
        // Only reports reading when there were unread messages, so no update call or
        // refreshMsgCenter event is sent otherwise.
        if (unreadNum > 0) {
            updateNum()
        }

        // The product lookup matters only for score messages, where bt_check_score depends on
        // haveProducts.
        if (dataType == "score") {//如果是获得成绩则判断有无成绩服务
            haveProducts()
        }
        // Fires the refresh listener, which sets page to 1 and loads the first page.
        bindingView.smartLayout.autoRefresh()//第一次进入触发自动刷新

        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.btn_delete -> {//删除消息记录
                    if (mDialog != null) {
                        mDialog = null
                    }

                    // The delete only runs from the positive button; the neutral button just
                    // closes the dialog.
                    var builder: AlertDialog.Builder? = AlertDialog.Builder(me)
                    mDialog = builder?.setTitle("提示")
                            ?.setCancelable(true)
                            ?.setMessage("是否删除该条消息？")?.setPositiveButton("确定") { dialog, which ->
                                deleteItem(i)
                            }?.setNeutralButton("取消") { dialog, which ->
                            }?.create()

                    mDialog?.show()
                }
                R.id.bt_check_score -> {//查看成绩
                    // With a score service, open the exam list for the default child; otherwise
                    // show a dialog pointing to the score example.
                    if (haveProducts) {
                        Router.with(me).hostAndPath("home/allExams").putString("stuId", BaseApp.vm.defaultChild?.stuId).putBoolean("haveScore", haveProducts).forward()
                    } else {//购买成绩服务
                        if (dialog2 != null) {
                            dialog2 = null
                        }
                        // Both buttons dismiss dialog2, and tv_see also routes to the score
                        // example page.
                        val out: View = View.inflate(me, com.bravalio.base_library.R.layout.dialog_msg_details, null)
                        val tvCancel = out.findViewById<AppCompatTextView>(com.bravalio.base_library.R.id.tv_cancel)
                        val tvSee = out.findViewById<AppCompatTextView>(com.bravalio.base_library.R.id.tv_see)
                        tvCancel.setOnClickListener {
                            dialog2?.dismiss()
                        }
                        tvSee.setOnClickListener {
                            Router.with(me).hostAndPath("msg/scoreExample").forward()
                            dialog2?.dismiss()
                        }

                        val builder = androidx.appcompat.app.AlertDialog.Builder(me)
                        dialog2 = builder.setView(out).create()
                        dialog2?.show()
                    }
                }
            }
        }

    }

    override fun initListener() {

        bindingView.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The old items are cleared only when the new first page arrives, so an empty
                // reply keeps them on screen.
                page = 1
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more reuses page as it stands, since it already points past the last loaded
                // page.
                getData(false)
            }
        })
    }

    //获取消息明细列表
    private fun getData(isRefresh: Boolean) {
        Logger.d("请求数据:page = $page")
        val map = java.util.HashMap<String, Any>()
        map.put("receiveId", receiveId)
        map.put("dataType", dataType)
        // page starts at 1 and rises by one per non-empty reply, so after two loaded pages pageNum
        // is 3.
        map.put("pageNum", page)
        map.put("pageSize", 10)

        RxRetrofitManager
                .getInstance()
                .apiService
                .postArrayForm("message/messageRecord/queryPage", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<com.bravalio.base_library.base.ResponseBody<JsonArray>>(me!!) {

                    override fun onSuccess(jsonObjectResponseBody: ResponseBody<JsonArray>, code: Int) {
                        val messageBeanList = JsonUtil.jsonToListJudgeNotEmpty(jsonObjectResponseBody, Array<MsgDetailsBean>::class.java)

                        // A null or empty result ends paging and leaves page unchanged. A short
                        // page, such as 4 items, still advances page, and the next load-more gets
                        // the empty reply.
                        if (messageBeanList != null && messageBeanList.size > 0) {
                            page++
                            if (isRefresh) {
                                mList.clear()
                            }
                            mList.addAll(messageBeanList)
                            mAdapter?.setNewData(mList)
                        } else {
                            bindingView.smartLayout.setNoMoreData(true)
                        }
                    }

                    // One handler serves both refresh and load-more, so both indicators are
                    // finished whichever one started the request.
                    override fun onFinish() {
                        super.onFinish()
                        bindingView.smartLayout.finishRefresh()
                        bindingView.smartLayout.finishLoadMore()
                    }
                })
    }

    //查看明细后修改未读
    private fun updateNum() {
        val map = java.util.HashMap<String, Any>()
        map.put("receiveId", receiveId)
        map.put("dataType", dataType)
        RxRetrofitManager
                .getInstance()
                .apiService
                .postObjForm("message/messageRecord/updateUnreadNum", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<com.bravalio.base_library.base.ResponseBody<Any>>(me!!) {
                    // refreshMsgCenter is posted only on success, so the message centre list
                    // refreshes only when the unread update went through.
                    override fun onSuccess(jsonObjectResponseBody: ResponseBody<Any>, code: Int) {
                        //通知消息中心列表刷新
                        EventBus.getDefault().post("refreshMsgCenter")
                    }
                })

    }

    //获取是否有有成绩服务
    private fun haveProducts() {
        RxRetrofitManager
                .getInstance()
                .apiService
                .postArray("product/asp/queryProducts?childId=${BaseApp.vm.defaultChild?.id}&sids=check_score,check_qscheck_score,exam,exam_sms")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<com.bravalio.base_library.base.ResponseBody<JsonArray>>(me!!) {
                    // Any non-empty product list counts as having the score service; a failed
                    // request leaves haveProducts at its previous value.
                    override fun onSuccess(jsonObjectResponseBody: ResponseBody<JsonArray>, code: Int) {
                        val listBeans = JsonUtil.jsonToListJudgeNotEmpty(jsonObjectResponseBody, Array<MsgDetailsProductBean>::class.java)
                        if (listBeans != null && listBeans.isNotEmpty()) {
                            haveProducts = true
                            Logger.d("有服务")
                        } else {
                            haveProducts = false
                        }
                    }

                    override fun onFailed(throwable: Throwable) {
                        super.onFailed(throwable)
                    }
                })
    }


    //删除消息
    private fun deleteItem(position: Int) {
        // The loading indicator is dismissed in onFinish, whichever way the request ends.
        showLoading()
        val map = java.util.HashMap<String, Any>()
        // position comes from the click callback and must still index mList when the dialog is
        // confirmed.
        map.put("id", mList[position].id)
        map.put("receiveId", receiveId)
        map.put("dataType", dataType)

        RxRetrofitManager
                .getInstance()
                .getApiService("http://api.campus.example/")
                .postObjForm("message/messageRecord/deleteRecordById", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<com.bravalio.base_library.base.ResponseBody<Any>>(me!!) {


                    override fun onSuccess(jsonObjectResponseBody: ResponseBody<Any>, code: Int) {
                        Logger.d("jsonObjectResponseBody.getResultCode() = $jsonObjectResponseBody")
                        // resultCode 1 marks success. Only then is the row at the same position
                        // removed from the adapter; otherwise the server message is shown as an
                        // error.
                        if (jsonObjectResponseBody != null && jsonObjectResponseBody.resultCode== 1) {
                            mAdapter?.remove(position)
                            ToastUtil.success(jsonObjectResponseBody.message)
                        } else {
                            ToastUtil.error(jsonObjectResponseBody?.message)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissLoading()
                    }
                })
    }


    /**
     * Delete confirmation dialog, rebuilt each time a delete button is tapped.
     */
    private var mDialog: Dialog? = null
}
