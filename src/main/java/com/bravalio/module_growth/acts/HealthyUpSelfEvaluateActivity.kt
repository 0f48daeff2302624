/*
 * Shows a list of health items for one student to rate, then submits the ratings. listStr, a JSON
 * array filled in from the "score" extra, is parsed into mList and handed to the adapter. Tapping
 * save turns each item into a CommitStar.DataBean, posts the whole CommitStar off the main thread
 * and handles the reply back on the main thread. On success the screen closes and posts
 * "refreshHealthyUpActivity" on the default EventBus.
 */
package com.bravalio.module_growth.acts

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.HealthyUpSelfEvaluateAdapter
import com.bravalio.module_growth.bean.CommitStar
import com.bravalio.module_growth.bean.HealthyUp
import com.bravalio.module_growth.databinding.ActivityHealthyUpSelfEvaluateBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class HealthyUpSelfEvaluateActivity :
    XYDBaseActivity<ActivityHealthyUpSelfEvaluateBinding>(), View.OnClickListener {
    var studentName: String = ""

    var listStr: String? = null

    /**
     * Holds the parsed items; the adapter receives this same list, and save reads the items from
     * it.
     */
    private var mList: List<HealthyUp.ChildSubBean>? = null
    private var mAdapter: HealthyUpSelfEvaluateAdapter? = null

    var ctId: String = ""


    var studentId: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_healthy_up_self_evaluate
    }

    override fun initData() {
        initTopView("评价")
        // A null or malformed listStr is handled by JsonUtil, whose result may leave mList null.
        mList = JsonUtil.toArrayTypeBean<HealthyUp.ChildSubBean>(
            listStr,
            object : TypeToken<List<HealthyUp.ChildSubBean>>() {}.type
        )
        // The safe call means the parsed list reaches the screen only if initAdapter has already
        // created the adapter.
        mAdapter?.setNewData(mList)
    }


    override fun initListener() {
        bindingView.tvSave.setOnClickListener(this@HealthyUpSelfEvaluateActivity)
    }

    override fun initAdapter() {
        super.initAdapter()
        // The adapter is built with whatever mList holds at this point, which may still be null
        // before initData parses the string.
        mAdapter = HealthyUpSelfEvaluateAdapter(R.layout.rv_item_healthy_up_self_evaluate, mList)
        mAdapter!!.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = mAdapter

    }

    override fun onClick(v: View) {

        if (v.id == R.id.tv_save) {
            val bean = CommitStar()
            bean.stuId = studentId
            bean.ctId = ctId
            bean.stuName = studentName
            val dataBeans: MutableList<CommitStar.DataBean> = ArrayList<CommitStar.DataBean>()
            // Requires mList to be non-null at save time; every item becomes exactly one DataBean,
            // in list order.
            val count = mList!!.size
            for (i in 0 until count) {
                val dataBean: CommitStar.DataBean = CommitStar.DataBean()
                dataBean.sid = mList!![i].id
                // An item whose self value ObjectHelper reports as empty keeps the DataBean's
                // default score, e.g. three items with one unrated give three DataBeans, one
                // without a score.
                if (!ObjectHelper.isEmpty(mList!![i].self)) {
                    dataBean.score = mList!![i].self
                }
                dataBean.scoreType = mList!![i].valType
                dataBean.sname = mList!![i].name
                dataBeans.add(dataBean)
            }
            bean.data = dataBeans
            // Logs the outgoing request body as formatted JSON.
            Logger.json(Gson().toJson(bean))
            // The loading indicator shown here is dismissed both in onSuccess and in onFinish.
            showLoading()
            valHealthByStu(bean)

        }

    }

    //评价学生表现
    private fun valHealthByStu(item: CommitStar) {
        // The POST runs on the io scheduler, and results come back on the main thread. RxLife ties
        // the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.valMyHealth(), item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(obj: ResponseBody<JsonObject>, code: Int) {
                    dismissLoading()
                    try {
                        // A resultCode of 0 counts as success; any other code shows the server's
                        // message.
                        if ((obj != null) && (obj.resultCode == 0)) {
                            ToastUtil.success("评价成功!")
                            finish()
                            // The string must match what subscribers compare against, or the other
                            // screen will not reload.
                            EventBus.getDefault().post("refreshHealthyUpActivity")
                        } else {
                            ToastUtil.fail(obj?.message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }

                // Dismisses the loading indicator again after the base class's finish handling.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
    }

}
