/*
 * Screen that either starts a new question or replies to an existing one, depending on whether id
 * is empty. initData uses the same test to pick the title and prefills the phone field. The submit
 * click checks the inputs and then calls submitQuestion or reply. Each of these posts a map to the
 * server with a loading indicator. On success it posts a string event on EventBus and closes the
 * screen.
 */
package com.bravalio.module_my.module.issue.ui

import android.text.TextUtils
import android.view.View

import com.google.gson.JsonObject
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActIssueInitiationQuestionBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * 意见反馈
 */
class IssueInitiationQuestionActivity : XYDBaseActivity<ActIssueInitiationQuestionBinding>() {

    /**
     * Empty means a new question. Otherwise it holds the question being answered, sent as "pid" by
     * reply; the companion injector sets it from the launch extras.
     */
    var id:String = ""

    override fun getLayoutId(): Int {
        return R.layout.act_issue_initiation_question
    }

    override fun initData() {
        if (TextUtils.isEmpty(id)){
            initTopView("发起问题")
        }else {
            initTopView("回复")
        }
        // The phone comes from the stored user info through safe calls, so missing user info gives
        // a null here.
        bindingView.etPhone.setText(AppHelper.getInstance()?.userInfo()?.phone)
    }

    override fun initListener() {
        bindingView.tvSubmit.setOnClickListener(View.OnClickListener {
            // Phone is checked before content, so when both are blank only the phone message is
            // shown.
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etPhone))){
                ToastUtil.info("接收信息的手机号不能为空")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etContent))){
                ToastUtil.info("请填写具体的问题描述")
                return@OnClickListener
            }
            // The same empty test as in initData, so the title always matches the request that
            // gets sent.
            if (TextUtils.isEmpty(id)){
                submitQuestion()
            }else{
                reply()
            }
        })
    }

    private fun submitQuestion(){
        showLoading()
        // Each field of the default child becomes an empty string when the child or that field is
        // null, so the request still goes out without a selected child.
        val defaultChild = BaseApp.vm.defaultChild
        val schName = defaultChild?.schName?:""
        val gradeName = defaultChild?.gradeName?:""
        val className = defaultChild?.className?:""
        val name = defaultChild?.name?:""
        val childId = defaultChild?.id?:""
        val map:MutableMap<String,Any> = HashMap()
        // The child's id is sent under the "parentid" key.
        map["parentid"] = childId
        map["school_name"] = schName
        map["grade_name"] = gradeName
        map["banji_name"] = className
        map["student_name"] = name
        map["call_name"] = "家长"
        map["user_phone"] = AppHelper.getInstance()?.userInfo()?.phone?:""
        map["content"] = MyTools.getEdittextStr(bindingView.etContent)
        map["message_phone"] = MyTools.getEdittextStr(bindingView.etPhone)
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // RxLife binds the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getNewUrl())
            .postJsonObj("problem/insert",map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(
                object : RxObserver<com.bravalio.base_library.base.ResponseBody<JsonObject>>(
                    me
                ) {
                    // After the base failure handling, the loading indicator is hidden so the
                    // screen stays usable for another try.
                    override fun onFailed(throwable: Throwable) {
                        super.onFailed(throwable)
                        dismissLoading()
                    }

                    // Unlike reply, this does not look at code: any success callback counts as a
                    // successful submit.
                    override fun onSuccess(
                        t: com.bravalio.base_library.base.ResponseBody<JsonObject>,
                        code: Int
                    ) {
                        dismissLoading()
                        ToastUtil.success("问题提交成功！")
                        // Observers of this string can refresh the issue list before this screen
                        // finishes.
                        EventBus.getDefault().post("refreshIssueListAct")
                        finish()
                    }
                })
    }

    private fun reply(){
        showLoading()
        val map:MutableMap<String,Any> = HashMap()
        map["pid"] = id
        map["who"] = 2
        map["content"] = MyTools.getEdittextStr(bindingView.etContent)
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getNewUrl())
            .postObj("solve/insert",map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<com.bravalio.base_library.base.ResponseBody<Any>>(
                me) {
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    dismissLoading()
                }

                override fun onSuccess(
                    t: com.bravalio.base_library.base.ResponseBody<Any>,
                    code: Int
                ) {
                    dismissLoading()
                    // Any code other than 200 shows an error and leaves the screen open with its
                    // input, so the user can send again.
                    if (code != 200){
                        ToastUtil.error("回复失败，请重试！")
                    }else{
                        ToastUtil.success("回复成功")
                        // Signals the details screen to reload so the new reply appears.
                        EventBus.getDefault().post("refreshIssueDetails")
                        finish()
                    }
                }
            })
    }

}
