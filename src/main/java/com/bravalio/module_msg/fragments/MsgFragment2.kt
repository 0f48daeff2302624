package com.bravalio.module_msg.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.widget.SpaceItemDecoration
import com.bravalio.module_msg.R
import com.bravalio.module_msg.adapter.MsgFragment2Adapter
import com.bravalio.module_msg.bean.MsgCenterHomeBean
import com.bravalio.module_msg.databinding.FragmentMsg2Binding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

/**
 * 服务提醒
 */
class MsgFragment2 : XYDBaseFragment<FragmentMsg2Binding>(), OnRefreshListener {

    private var mAdapter: MsgFragment2Adapter? = null

    override fun getRootLayoutResID(): Int {
        // Registration happens when the layout id is requested. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        return R.layout.fragment_msg2
    }

    private var stuId = ""

    /**
     * Only these two strings are acted on and other posted strings are ignored. Main-thread
     * delivery is required because both paths touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//方法在主线程执行
    fun events(msg: String) {
        if (msg == "refreshMsgCenterStuId") {
            //切换了孩子
            setStuId()
        } else if (msg == "refreshMsgCenter") {
            //刷新消息中心
            bindingView.smartLayout.autoRefresh()
        }
    }

    override fun initData() {
        bindingView?.headerTitle?.setText("服务提醒")

        bindingView.smartLayout.setOnRefreshListener(this)

        mAdapter = MsgFragment2Adapter(R.layout.item_msg_fragment2).apply {
            // The details page gets the current child's stuId and the tapped row's dataType,
            // dataTypeName and unreadNum. Missing values become "" or 0.
            setOnItemClickListener { _, _, i ->
                Router.with(mActivity).hostAndPath("msg/details")
                    .putString(
                        "receiveId", BaseApp.vm.defaultChild?.stuId
                    ).putString(
                        "dataType", mAdapter?.data?.get(i)?.dataType ?: ""
                    ).putString(
                        "dataTypeName", mAdapter?.data?.get(i)?.dataTypeName ?: ""
                    ).putInt("unreadNum", mAdapter?.data?.get(i)?.unreadNum ?: 0).forward()
            }
        }
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        bindingView.rv.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
        bindingView.rv.adapter = mAdapter

        // The first load also goes through autoRefresh, which calls onRefresh and then getData.
        setStuId()
    }

    private fun setStuId() {
        //更新孩子id
        Logger.d("事件通知更新孩子id")

        stuId = BaseApp.vm.defaultChild?.stuId ?: ""

        // Reloading after a child switch keeps the list tied to the newly selected child.
        bindingView.smartLayout.autoRefresh()
    }

    //获取消息中心
    private fun getData() {
        Logger.d("默认孩子：" + BaseApp.vm.defaultChild)
        // receiveId is read from defaultChild when the request is built. lifeOnMain delivers
        // callbacks on the main thread, tied to this fragment's lifecycle.
        RxHttp.postForm("message/messageRecord/queryLatelyList")
            .add("receiveId", BaseApp.vm.defaultChild?.stuId)
            .toObservableResultResp<List<MsgCenterHomeBean>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<List<MsgCenterHomeBean>>>() {
                override fun onSuccess(data: ResponseBean<List<MsgCenterHomeBean>>) {
                    //返回数据
                    if (data.result.isNullOrEmpty()) {
                        //为空
                        mAdapter?.setNewData(null)
                        // For a null or empty result the list is cleared, and the empty view is
                        // placed in the RecyclerView's parent.
                        mAdapter?.setEmptyView(
                            com.bravalio.base_library.R.layout.view_empty,
                            bindingView.rv.parent as ViewGroup
                        )
                    } else {
                        //不为空
                        mAdapter?.setNewData(data.result)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // This stops the refresh indicator started by autoRefresh or a pull.
                    bindingView.smartLayout.finishRefresh()
                }

                // A failure leaves the list as it was.
                override fun onFail(e: Throwable) {

                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
