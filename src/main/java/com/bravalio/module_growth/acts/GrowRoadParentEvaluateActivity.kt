/*
 * Shows a parent-evaluation screen where each growth item can be rated from one to five stars,
 * then saves all the ratings for one student. The injector fills the public fields from intent
 * extras. initData parses the item list from mBundleListStr and gives it to the adapter, and the
 * star buttons change scores on those items in place. On save, onClick copies every item into a
 * CommitGrowRoad. commit posts it, closes the screen on success and broadcasts a refresh event.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.StarEvaluateAdapter
import com.bravalio.module_growth.bean.CommitGrowRoad
import com.bravalio.module_growth.bean.GrowRoadForShow
import com.bravalio.module_growth.databinding.ActivityHealthyUpSelfEvaluateBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class GrowRoadParentEvaluateActivity :
    XYDBaseActivity<ActivityHealthyUpSelfEvaluateBinding>(),
    View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     *
     *参数，初始化参数时会自动赋值
     */
    /**
     *学生姓名
     */
    var studentName: String = ""

    /**
     *模块id
     */
    var ctId: String = ""

    /**
     *学生id
     */
    var studentId: String = ""

    /**
     *评价项列表 JSON
     */
    var mBundleListStr: String? = null

    /**
     * Items parsed in initData. The star handlers change each item's score in place, and onClick
     * reads the scores back, so this list holds the ratings until they are saved.
     */
    private var mBundleList: List<GrowRoadForShow>? = null

    private var mAdapter: StarEvaluateAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_healthy_up_self_evaluate
    }

    /**
     * The Gson TypeToken supplies the generic list type, which a plain class literal cannot carry.
     */
    override fun initData() {
        initTopView("家长评")

        //获得子项
        mBundleList = JsonUtil.toArrayTypeBean<GrowRoadForShow>(
            mBundleListStr,
            object : TypeToken<List<GrowRoadForShow?>?>() {}.type
        )
        mAdapter?.setNewData(mBundleList)
        // The whole list arrives in one extra, so paging ends at once, and onLoadMoreRequested has
        // nothing to fetch.
        mAdapter?.loadMoreEnd(false)
    }

    override fun onLoadMoreRequested() {


    }

    override fun initListener() {
        bindingView!!.tvSave.setOnClickListener(this)
    }

    /**
     * Builds one ValuesBean per item, in list order, copying sid, score and sname. For example,
     * three items scored 5, 3 and 4 produce three values with those scores. The loading dialog
     * shown here is closed by commit's callbacks.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                val growRoad = CommitGrowRoad()
                growRoad.uid = AppHelper.getInstance().userId
                growRoad.stuId = studentId
                growRoad.ctId = ctId
                growRoad.stuName = studentName
                val values: MutableList<CommitGrowRoad.ValuesBean> = ArrayList()
                var i = 0
                val size = mBundleList!!.size
                while (i < size) {
                    val value = CommitGrowRoad.ValuesBean()
                    value.sid = mBundleList!![i].sid
                    value.score = mBundleList!![i].score
                    value.sname = mBundleList!![i].sname
                    values.add(value)
                    i++
                }
                growRoad.values = values
                showLoading()

                commit(growRoad)


            }

            else -> {}
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // initData reaches the adapter only through safe calls, so its setNewData has no effect
        // unless the adapter already exists.
        mAdapter = StarEvaluateAdapter(R.layout.rv_item_star_evaluate, mBundleList)
        mAdapter!!.setOnLoadMoreListener(this, bindingView!!.rv)
        bindingView!!.rv.setHasFixedSize(true)
        bindingView!!.rv.layoutManager = LinearLayoutManager(applicationContext)
        bindingView!!.rv.adapter = mAdapter
        // Buttons rb1 to rb5 write their rank as the item's score. For example, tapping rb4 in row
        // 2 sets mBundleList[2].score to 4, and then only that row is redrawn.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->

            val threeItemBean =
                mBundleList!![position]
            when (view.id) {
                R.id.rb1 -> {
                    threeItemBean.score = 1
                    mAdapter?.notifyItemChanged(position)
                }
                R.id.rb2 -> {
                    threeItemBean.score = 2
                    mAdapter?.notifyItemChanged(position)
                }
                R.id.rb3 -> {
                    threeItemBean.score = 3
                    mAdapter?.notifyItemChanged(position)
                }
                R.id.rb4 -> {
                    threeItemBean.score = 4
                    mAdapter?.notifyItemChanged(position)
                }
                R.id.rb5 -> {
                    threeItemBean.score = 5
                    mAdapter?.notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the request as JSON on an IO thread and handles the reply on the main thread. RxLife
     * ties the subscription to this activity's lifecycle.
     */
    private fun commit(parameter: CommitGrowRoad) {

        RxRetrofitManager.getInstance().getApiService(
            BaseAppServerUrl.getAppServerUrl()
        )
            .postJsonObj(UrlPaths.saveGrowthRoadByParent(), parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        // A resultCode of 0 means success: the screen closes and the string event
                        // tells EventBus subscribers to reload. Any other code shows the server
                        // message, or a fallback text when the message is null.
                        if (response != null && response.resultCode == 0) {
                            ToastUtil.success("评价成功!")

                            dismissLoading()
                            finish()
                            //刷新界面
                            EventBus.getDefault().post("refreshGrowRoadActivity")


                        } else {
                            ToastUtil.fail(response?.message ?: "评价失败")
                            dismissLoading()
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                        dismissLoading()
                    }
                }

                // Dismisses the loading dialog here as well as in the onSuccess branches.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })


    }


}
