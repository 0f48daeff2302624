/*
 * Shows one issue's details and its solve entries, fetched from problem/select/{id}. The user can
 * mark the issue solved with a PUT to problem/solve/{id}. initData sets the header and bottom area
 * from status, builds the adapter on the list buffer, points ViewTipModule's retry at a refetch,
 * then loads. The fetch fills the text views and switches between the list and empty layouts.
 * Submitting posts refreshIssueListAct on EventBus and closes, and string messages from EventBus
 * can also close or reload this screen.
 */
package com.bravalio.module_my.module.issue.ui

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActIssueDetailsBinding
import com.bravalio.module_my.module.issue.adapter.IssueDetailsSolvesAdapter
import com.bravalio.module_my.module.issue.bean.IssueDetailsBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueDetailsActivity : XYDBaseActivity<ActIssueDetailsBinding>() {
    override fun getLayoutId(): Int {
        // Paired with unregister in onDestroy. EventBus rejects registering the same subscriber
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this)
        return R.layout.act_issue_details
    }
    var adapter:IssueDetailsSolvesAdapter?=null
    var viewTipModule:ViewTipModule?=null
    /**
     * Placed into both request paths as is, so an empty id produces paths ending in a slash.
     */
    var id:String=""
    /**
     * Copied into the adapter once in initData, so changing it afterwards doesn't affect rows.
     */
    var status=1//1是处理中  其他为已完成

    override fun initData() {

        if (status==1){
            initTopView("处理中")
            ViewUtils.visible(bindingView.tvSubmit)
            ViewUtils.gone(bindingView.rlComplete)
        }else{
            initTopView("已完成")
            ViewUtils.gone(bindingView.tvSubmit)
            ViewUtils.visible(bindingView.rlComplete)
        }


        bindingView.recyclerview.layoutManager = LinearLayoutManager(this)
        // list is a property initializer and runs at construction, so it already exists here even
        // though it is declared further down.
        adapter = IssueDetailsSolvesAdapter(R.layout.item_issue_details_solves, list)
        adapter!!.status=status
        bindingView.recyclerview.adapter = adapter

        // The retry callback calls getDatas again after a failed load.
        viewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout,ViewTipModule.Callback { getDatas() })

        getDatas()
    }

    override fun initListener() {
        bindingView.tvSubmit.setOnClickListener {
            showLoading()
            submitData()
        }
    }
    /**
     * A reused buffer: each successful fetch clears it and refills it before passing it to the
     * adapter.
     */
    val list =mutableListOf<IssueDetailsBean.SolvesBean>()
    private fun getDatas() {

        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getNewUrl())
                .getJsonObj("problem/select/$id")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                    override fun onFailed(throwable: Throwable) {
                        super.onFailed(throwable)
                        // Switches to the failed state, whose retry reruns this fetch.
                        viewTipModule!!.showFailState()
                    }
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {

                        val bean=JsonUtil.toBean(response,IssueDetailsBean::class.java)

                        bindingView.tvTime.setText(bean.insert_time)
                        bindingView.tvContent.setText(bean.content)
                        bindingView.tvCompleteTime.setText(bean.update_time)

                        // Non-empty solves fill the buffer and show the list layout. Otherwise the
                        // adapter gets null data and the empty layout shows.
                        if (bean.solves!!.isNotEmpty() && bean.solves!!.size > 0) {
                            ViewUtils.visible(bindingView.layoutList)
                            ViewUtils.gone(bindingView.layoutEmpty)
                            list.clear()
                            list.addAll(bean.solves!!)
                            adapter!!.setNewData(list)
                        } else {
                            adapter!!.setNewData(null)
                            ViewUtils.gone(bindingView.layoutList)
                            ViewUtils.visible(bindingView.layoutEmpty)
                        }

                        viewTipModule!!.showSuccessState()
                    }

                    // Dismisses the loading dialog that the refreshIssueDetails handler shows
                    // before reloading.
                    override fun onFinish() {
                        super.onFinish()
                        dismissLoading()
                    }

                })
    }

    private fun submitData() {

        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getNewUrl())
                .putJsonObj("problem/solve/$id")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                    // Only the dialog is dismissed on failure, so the screen stays open and the
                    // user can submit again.
                    override fun onFailed(throwable: Throwable) {
                        super.onFailed(throwable)
                        dismissLoading()
                    }
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                        dismissLoading()
                        // Tells the issue list, by a plain string message, to reload before this
                        // screen finishes.
                        EventBus.getDefault().post("refreshIssueListAct")
                            finish()
                    }
                })
    }


    /**
     * Because the parameter is String, every String posted on EventBus arrives here on the main
     * thread. Messages other than the two checked are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeThis(message: String) {
        if (TextUtils.equals(message, "closeIssueDetails")) {
            finish()
        }
        if (TextUtils.equals(message, "refreshIssueDetails")) {
            showLoading()
            getDatas()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the registration made in getLayoutId.
        EventBus.getDefault().unregister(this)
    }


}
