/*
 * Shows the message thread for the default child and lets the user post new messages. initData
 * stores BaseApp.vm.defaultChild and triggers an automatic refresh, whose listener calls
 * requestData. requestData fills the avatar and name, replaces the shared list, swaps the adapter
 * data and scrolls to the last item. sendMessage posts the text box content and, when the result
 * succeeds, clears the box and calls requestData again so the new entry appears. Both requests
 * read ids from defaultChild, which is set before the first refresh.
 */
package com.bravalio.module_my.acts

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.bean.StuMessageBean
import com.bravalio.module_my.databinding.ActStuMessageBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import rxhttp.RxHttp

class StuMessageAct : XYDBaseActivity<ActStuMessageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_stu_message
    }

    override fun initData() {
        initTopBar("学生留言")
        // The send button dims while pressed and while disabled.
        bindingView.btnSend.setChangeAlphaWhenPress(true)
        bindingView.btnSend.setChangeAlphaWhenDisable(true)
        // Read once; later changes to the view model's default child do not reach this screen's
        // requests.
        defaultChild = BaseApp.vm.defaultChild
        // Starts a refresh that invokes the listener registered in initListener, so data loads
        // without a manual pull.
        bindingView.smartLayout.autoRefresh()

    }

    override fun initListener() {
        bindingView.smartLayout.setOnRefreshListener {
            requestData()
        }
        bindingView.btnSend.setOnClickListener {
            sendMessage()
        }
    }

    /**
     * This is the adapter's backing data. requestData refills it, and scrollToBottom uses its size
     * for the last position.
     */
    private val list = mutableListOf<StuMessageBean.RecordBean>()
    private var adapter: BaseQuickAdapter<StuMessageBean.RecordBean, BaseViewHolder>? = null
    override fun initAdapter() {
        super.initAdapter()
        adapter = object : BaseQuickAdapter<StuMessageBean.RecordBean, BaseViewHolder>(R.layout.item_stu_message, list){
            override fun convert(helper: BaseViewHolder?, item: StuMessageBean.RecordBean?) {
                helper?.setText(R.id.tv_time, item?.sendTime ?: "")
                helper?.setText(R.id.tv_content, item?.content ?: "")
                // Records with type "1" get the green bubble; any other value, including null,
                // gets the blue one.
                helper?.setBackgroundRes(R.id.ly_content,
                    if(item?.type == "1") com.bravalio.lib_resources.R.drawable.sp_stu_message_green else com.bravalio.lib_resources.R.drawable.sp_stu_message_blue)
            }
        }
        bindingView.rv.apply {
            layoutManager = LinearLayoutManager(me)
            adapter = this@StuMessageAct.adapter
        }
    }

    private var defaultChild: dbChildrenInfo? = null
    private fun requestData() {
        RxHttp.get("informate/classLeave/recordList")
            .add("studentId", defaultChild?.stuId)
            .add("cardNumber", defaultChild?.id)
            .add("type", "1")
            .toObservableResultResp<StuMessageBean>(typeOf<StuMessageBean?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<StuMessageBean>>(){
                override fun onSuccess(data: ResponseBean<StuMessageBean>) {
                    // The placeholder shows while loading and the same image covers a failed load.
                    bindingView.icHead.load(data.result?.student?.faceUrl){
                        placeholder(com.bravalio.lib_resources.R.mipmap.ic_userimg)
                        error(com.bravalio.lib_resources.R.mipmap.ic_userimg)
                    }
                    bindingView.tvUserName.setText(data.result?.student?.name ?: "")

                    // Clearing before adding makes each refresh replace the thread rather than
                    // append duplicates.
                    list.clear()
                    data.result?.recordList?.let { list.addAll(it) }
                    if(list.isEmpty()){
                        // An empty result clears the rows and shows the no-message layout in their
                        // place.
                        adapter?.setNewData(null)
                        bindingView.lyNoMsg.visibility = View.VISIBLE
                    } else {
                        bindingView.lyNoMsg.visibility = View.GONE
                        adapter?.setNewData(list)
                        //滚动到最底部
                        scrollToBottom()
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                // Stops the refresh spinner started by autoRefresh or a pull.
                override fun onFinish() {
                    super.onFinish()
                    bindingView.smartLayout.finishRefresh()
                }
            })
    }

    //滚动到最底部
    private fun scrollToBottom() {
        // Launched in lifecycleScope, so the job is cancelled with the activity. The 600 ms delay
        // gives the list time to lay out the new rows before scrolling.
        lifecycleScope.launch {
            delay(600)
            Logger.d("滚动到底部")
            bindingView.rv.smoothScrollToPosition(list.size - 1)
        }
    }

    private fun sendMessage() {
        // Only a fully empty box is rejected; whitespace-only text is still sent.
        if (bindingView.et.text.toString().length == 0) {
            ToastUtil.info("请输入留言内容")
            return
        }
        // The loading indicator is dismissed in both the success and failure paths below.
        showLoadingQMUI()
        RxHttp.postJson("informate/classLeave/saveRecord")
            .add("studentId", defaultChild?.stuId)
            .add("content", bindingView.et.text.toString())
            .add("type", "1")
            .toObservableResultResp<Any>(typeOf<Any?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>(){
                override fun onSuccess(data: ResponseBean<Any>) {
                    dismissLoadingQMUI()
                    // Only resultCode 200 counts as sent. Otherwise the server message is shown
                    // and the typed text is kept for another try.
                    if (data.resultCode == 200) {
                        bindingView.et.setText("")
                        // Reloading shows the new record and scrolls to it through requestData.
                        requestData()
                    } else {
                        ToastUtil.error(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    dismissLoadingQMUI()
                    ToastUtil.error(e.message)
                }
            })
    }
}
