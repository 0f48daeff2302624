/*
 * Shows the messages for one studentId and ctId pair, fetched from the server as a JSON array and
 * shown in a RecyclerView through MateMsgListAdapter. MateMsgListActivity_Inject fills studentId
 * and ctId from the launch extras, and requestData posts them as the request body. A successful
 * response replaces mList and the adapter data, while ViewTipModule switches between loading,
 * success, empty and failure views. Tapping a row routes to growth/mateMsgEdit with that row's
 * fields. The activity registers with EventBus in getLayoutId and unregisters in onDestroy, and
 * the string event "refreshMateMsgListActivity" reloads the list.
 */
package com.bravalio.module_growth.acts

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.MateMsgListAdapter
import com.bravalio.module_growth.bean.MateMsgList
import com.bravalio.module_growth.databinding.ActivityMateMsgListBinding

import com.google.gson.JsonArray

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MateMsgListActivity : XYDBaseActivity<ActivityMateMsgListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent as "stuId"; stays "" unless the "student_id" extra is injected.
     */
    var studentId: String = ""

    /**
     * Sent as "ctId" in the request and forwarded unchanged to the edit screen.
     */
    var ctId: String = ""

    /**
     * Null until a response is parsed; the click handler indexes it with !!, relying on the
     * adapter holding this same list.
     */
    var mList: List<MateMsgList>? = null
    var mAdapter: MateMsgListAdapter? = null
    /**
     * Assigned in initData; every response callback dereferences it with !!.
     */
    var mViewTipModule: ViewTipModule? = null

    override fun getLayoutId(): Int {
        // Registration happens each time getLayoutId runs, and onDestroy undoes it, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this)
        return R.layout.activity_mate_msg_list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(message: String) {
        if (message == "refreshMateMsgListActivity") {
            mViewTipModule!!.showLodingState()
            requestData()
        }
    }

    override fun initData() {
        initTopView("对同伴说的话")
        requestData()
        // The lambda is the retry action, calling requestData again with the same studentId and
        // ctId.
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.rv) {
            requestData()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // mList may still be null here; setNewData supplies the real list once a response arrives.
        mAdapter = MateMsgListAdapter(R.layout.rv_item_mate_msg_list,mList).apply {
            setOnLoadMoreListener(this@MateMsgListActivity, bindingView.rv)
        }
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = mAdapter
        // Position i indexes mList directly. An empty message, id or imgs is sent as "", so the
        // edit screen always gets a present, non-null string for those keys.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            Router.with(me)
                .hostAndPath("growth/mateMsgEdit")
                .putString("student_id",mList!![i].stuId)
                .putString("student_name",mList!![i].stuName)
                .putString("student_msg", if (ObjectHelper.isEmpty(mList!![i].message)) "" else mList!![i].message)
                .putString("id", if (ObjectHelper.isEmpty(mList!![i].id)) "" else mList!![i].id)
                .putString("img", if (ObjectHelper.isEmpty(mList!![i].imgs)) "" else mList!![i].imgs)
                .putString("ctId", ctId)
                .forward()
        }
    }

    private fun requestData() {
        // Both ids go into the body as they are, including empty strings.
        val map = HashMap<String, String>()
        map["stuId"]=studentId
        map["ctId"]=ctId
        // The request runs on the io scheduler and callbacks run on the main thread, and RxLife
        // ties the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.myStudentMsgList, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        mList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<MateMsgList>::class.java)
                        // If parsing leaves mList null, the !! throws and control goes to the
                        // catch below, which shows the failure view.
                        if (mList?.size!! > 0) {
                            mAdapter!!.setNewData(mList)
                            // loadMoreEnd(false) marks that no further page exists; the whole list
                            // comes in one response.
                            mAdapter!!.loadMoreEnd(false)
                            mViewTipModule!!.showSuccessState()
                        } else {
                            // An empty array shows the no-data view and leaves the adapter's old
                            // rows in place.
                            mViewTipModule!!.showNoDataState()
                        }
                    } catch (e: Exception) {
                        try {
                            ToastUtil.error("出现异常，请稍后再试！")
                            mViewTipModule!!.showFailState()
                        } catch (e:Exception){
                            ToastUtil.error("出现异常，请稍后再试！")
                            mViewTipModule!!.showFailState()
                        }
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    // A transport or server failure shows the failure view without a toast.
                    mViewTipModule!!.showFailState()
                }
            })
    }

    /**
     * Empty, so load-more never fetches anything.
     */
    override fun onLoadMoreRequested() {}

    override fun initListener() {}

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
