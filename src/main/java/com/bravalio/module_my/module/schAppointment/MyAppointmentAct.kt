/*
 * Shows a paged list of the user's appointment records, loaded from
 * "informate/reserveInfo/reserveUserRecord" 20 at a time. Pull-to-refresh resets pageNo to 1 and
 * replaces mList, while load-more increments pageNo and appends to mList. mList is shared with the
 * adapter. The request callback both fills the list and closes the refresh or load-more indicator,
 * undoing the page step when a load-more fails. An EventBus string message starts a fresh refresh;
 * the activity registers in initData and unregisters in onDestroy.
 */
package com.bravalio.module_my.module.schAppointment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.widget.SpaceItemDecoration
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActAppointmentMyBinding
import com.bravalio.module_my.module.schAppointment.adapter.MyAppointmentAdapter
import com.bravalio.module_my.module.schAppointment.bean.MyAppointmentBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAppointmentAct : XYDBaseActivity<ActAppointmentMyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_appointment_my
    }


    /**
     * Sent as the "stuId" request parameter. MyAppointmentAct_Inject fills it from the launch
     * extras; it stays empty when the extra is absent.
     */
    var stuId: String = ""

    /**
     * Backing list handed to the adapter. Item clicks index into it by adapter position, so it
     * must hold the same rows the adapter shows.
     */
    var mList: MutableList<MyAppointmentBean> = mutableListOf()
    var adapter: MyAppointmentAdapter? = null
    /**
     * One-based page number. Example: with page 2 shown, load-more moves it to 3; if that request
     * fails, onFinish puts it back to 2, so the next attempt asks for page 3 again.
     */
    private var pageNo = 1

    override fun initData() {
        // Needed for events() to receive refresh messages; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)

        initTopBar("我的预约")
        // autoRefresh fires the listener's onRefresh, so the first page goes through the same path
        // as a manual pull.
        bindingView.smartLayout.autoRefresh()
    }


    override fun initListener() {
        bindingView.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                requestData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                requestData(false)
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        // A tapped row opens the "appointment/detail" route, passing that row's id from mList.
        adapter = MyAppointmentAdapter(R.layout.item_appointment_my, mList).apply {
            openLoadAnimation(BaseQuickAdapter.SCALEIN)
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    Router.with(me)
                        .hostAndPath("appointment/detail")
                        .putString("id", mList[position].id)
                        .forward()
                }
        }
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        // Passes 10dp, converted to pixels, as the fourth spacing argument.
        bindingView.rv.addItemDecoration(
            SpaceItemDecoration(
                0, 0, 0, QMUIDisplayHelper.dpToPx(10)
            )
        )
        bindingView.rv.adapter = adapter
    }

    private fun requestData(isRefresh: Boolean) {
        val map = HashMap<String, Any>().apply {
            put("stuId", stuId)
            put("pageNo", pageNo)
            put("pageSize", 20)
        }

        RxRetrofitManager.getInstance().apiService.postArray("informate/reserveInfo/reserveUserRecord", map)
            .compose(RxRetrofitManager.observableToMain())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                // Set only in onSuccess. onFinish reads it to tell a failed request from a
                // successful one.
                private var succeeded = false

                override fun onSuccess(t: ResponseBody<JsonArray>, code: Int) {
                    succeeded = true
                    val list = JsonUtil.jsonToListJudgeNotEmpty<MyAppointmentBean>(
                        t,
                        Array<MyAppointmentBean>::class.java
                    )
                    // A page shorter than pageSize is taken as the last page. For example, 13 rows
                    // stops further loading. A full page of exactly 20 leaves load-more on, and
                    // the next call returns 0 rows and stops it then.
                    if (list.size < 20) {
                        bindingView.smartLayout.setNoMoreData(true)
                    }

                    // On refresh the list is replaced. When it comes back empty, the adapter is
                    // cleared and an empty view is placed in the RecyclerView's parent.
                    if (isRefresh) {
                        mList.clear()
                        mList.addAll(list)
                        if (mList.isNotEmpty()) {
                            adapter?.setNewData(mList)
                        } else {
                            adapter?.setNewData(null)
                            adapter?.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty_two,
                                bindingView.rv.parent as ViewGroup
                            )
                        }
                    } else {
                        // Load-more appends the new page and hands the same growing list back to
                        // the adapter.
                        mList.addAll(list)
                        adapter?.setNewData(mList)
                    }

                }

                override fun onFinish() {
                    super.onFinish()
                    // Only a failed load-more rolls pageNo back. A failed refresh keeps pageNo at
                    // 1.
                    if (!isRefresh && !succeeded) {
                        pageNo--
                    }
                    // Both are finished because the same callback serves refresh and load-more.
                    bindingView.smartLayout.finishRefresh()
                    bindingView.smartLayout.finishLoadMore()
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        // Only this exact string triggers a reload; other String events posted on the bus are
        // ignored.
        if (msg == "refreshMyAppointmen")
            bindingView.smartLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
