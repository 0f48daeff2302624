/*
 * Shows a student's school and name and lets the user link or unlink an ID number for that student
 * through three POST calls to the informate/cost endpoints, each keyed by stuId. stuId, schName
 * and stuName are filled from intent extras by ConsumeAccountBindActivity_Inject. initData fills
 * the labels and then loads the current link; the returned faceStatus decides whether the Save or
 * the Cancel button is visible. Saving and cancelling each show a loading indicator that their
 * onFinish dismisses, swap the two buttons when the result is "1", and post a refreshAccountBind
 * event on the default EventBus.
 */
package com.bravalio.module_my.module.faceinput

import android.view.View
import com.google.gson.JsonObject
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_events.EventsBean
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActBindConsumeAccountBinding
import com.bravalio.module_my.module.faceinput.bean.GetRelBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
消费账号关联
 */
class ConsumeAccountBindActivity : XYDBaseActivity<ActBindConsumeAccountBinding>() {
    /**
     * Sent as stuId in every request; a null value is sent as an empty string, not left out of the
     * map.
     */
    var stuId: String? = null

    /**
     * Read through a string template, so a null value shows as the text null after the prefix.
     */
    var schName: String? = null

    var stuName: String? = null

    /**
     * Parsed getRel response, read only inside the getRelData callback.
     */
    private var mFaceRelBean: GetRelBean? = null

    override fun getLayoutId(): Int {
        return R.layout.act_bind_consume_account
    }

    override fun initData() {
        initTopView("关联账号")
        bindingView.tvSchName.text = "学校：$schName"
        bindingView.tvName.text = stuName ?: ""
        bindingView.btnSave.setChangeAlphaWhenPress(true)
        bindingView.btnCancel.setChangeAlphaWhenPress(true)
        // This loader is dismissed in the onFinish of getRelData.
        showLoadingQMUI()
        getRelData()
    }

    override fun initListener() {
        bindingView.btnSave.setOnClickListener {
            setRel()
        }
        bindingView.btnCancel.setOnClickListener {
            delRel()
        }
    }

    /**获取关联信息*/
    private fun getRelData() {
        val map = HashMap<String, String>()
        map["stuId"] = stuId ?: ""
        // postJsonObj yields a JsonObject body that JsonUtil.toBean turns into GetRelBean; the
        // request runs on the io scheduler and the callbacks run on the main thread, so onSuccess
        // can touch views.
        RxRetrofitManager.getInstance()
            .apiService
            .postJsonObj("informate/cost/getRel", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    mFaceRelBean =
                        JsonUtil.toBean(response, GetRelBean::class.java)
                    // The values -1, 0, 1 and 2 show only Cancel and put certNum into the field;
                    // -2, any other value and null all show only Save. For example, faceStatus "1"
                    // with a null certNum shows Cancel and leaves the field empty.
                    when (mFaceRelBean?.faceStatus) {
                        "-2" -> {
                            bindingView.btnSave.visibility = View.VISIBLE
                            bindingView.btnCancel.visibility = View.GONE
                        }
                        "-1", "0", "1", "2" -> {
                            bindingView.btnSave.visibility = View.GONE
                            bindingView.btnCancel.visibility = View.VISIBLE
                            bindingView.etIdNumber.setText(
                                mFaceRelBean?.certNum ?: ""
                            )
                        }
                        else -> {
                            bindingView.btnSave.visibility = View.VISIBLE
                            bindingView.btnCancel.visibility = View.GONE
                        }
                    }
                }

                // Each request overrides onFinish to dismiss its own loader after calling
                // super.onFinish.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    /**设置关联*/
    private fun setRel() {
        // The empty check uses the trimmed text, so whitespace-only input is treated as empty.
        if (bindingView.etIdNumber.text.toString().trim().length == 0) {
            ToastUtil.info("请填写证件号码")
            return
        }
        // The loader is shown only after validation passes, so an empty field returns without
        // leaving a loader on screen.
        showLoadingQMUI()
        val map = HashMap<String, String>()
        map["stuId"] = stuId ?: ""
        map["certNum"] = bindingView.etIdNumber.text.toString().trim()
        RxRetrofitManager.getInstance()
            .apiService
            .postStr("informate/cost/setRel", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<String>>(me!!) {
                override fun onSuccess(response: ResponseBody<String>, code: Int) {
                    // HTTP 200 with result "1" hides Save and shows Cancel. Any other result shows
                    // Save again. A non-200 code only shows the server message and leaves both
                    // buttons as they are.
                    if (code == 200) {
                        if (response.result == "1") {
                            ToastUtil.success("关联成功")
                            bindingView.btnSave.visibility = View.GONE
                            bindingView.btnCancel.visibility = View.VISIBLE
                            // The refresh event is posted only on success, here and in delRel.
                            EventBus.getDefault().post(
                                EventsBean(
                                    "refreshAccountBind"
                                )
                            )
                        } else {
                            ToastUtil.error("关联失败")
                            bindingView.btnSave.visibility = View.VISIBLE
                            bindingView.btnCancel.visibility = View.GONE
                        }
                    } else {
                        ToastUtil.error(response.message)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    /**取消关联*/
    private fun delRel() {
        // Only stuId is sent, so the request removes the link without the ID number.
        showLoadingQMUI()
        val map = HashMap<String, String>()
        map["stuId"] = stuId ?: ""
        RxRetrofitManager.getInstance()
            .apiService
            .postStr("informate/cost/delRel", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<String>>(me!!) {
                override fun onSuccess(response: ResponseBody<String>, code: Int) {
                    // This mirrors setRel: success brings Save back, while failure keeps Cancel
                    // visible, which is the state before the press.
                    if (code == 200) {
                        if (response.result == "1") {
                            ToastUtil.success("取消成功")
                            bindingView.btnSave.visibility = View.VISIBLE
                            bindingView.btnCancel.visibility = View.GONE
                            EventBus.getDefault().post(
                                EventsBean(
                                    "refreshAccountBind"
                                )
                            )
                        } else {
                            ToastUtil.error("取消失败")
                            bindingView.btnSave.visibility = View.GONE
                            bindingView.btnCancel.visibility = View.VISIBLE
                        }
                    } else {
                        ToastUtil.error(response.message)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }
}
