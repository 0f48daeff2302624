/*
 * Shows a list of growth items as a star-rating form, lets the user score each item from one to
 * five, and posts the scores as a self-evaluation. The public fields are filled from intent extras
 * by GrowRoadSelfEvaluateActivity_Inject, and initData parses mBundleListStr into mBundleList,
 * which backs the adapter rows. Star clicks write scores into the mBundleList items. The save
 * click copies each item into a CommitGrowRoad and sends it through commit, which closes the
 * screen and broadcasts a refresh event on success.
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
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.StarEvaluateAdapter
import com.bravalio.module_growth.bean.CommitGrowRoad
import com.bravalio.module_growth.bean.GrowRoadForShow
import com.bravalio.module_growth.databinding.ActivityHealthyUpSelfEvaluateBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class GrowRoadSelfEvaluateActivity : XYDBaseActivity<ActivityHealthyUpSelfEvaluateBinding>(),
    View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_healthy_up_self_evaluate
    }

    /**
     * Parsed item list. Star clicks change its elements in place and the save click reads their
     * scores from it, so its indexes must match the adapter rows.
     */
    private var mBundleList:List<GrowRoadForShow>?=null
    private var mAdapter: StarEvaluateAdapter? = null
    /**
     * studentName, ctId and studentId are sent unchanged in the commit payload. Each stays an
     * empty string if its extra is absent.
     */
    var studentName= ""
    var ctId= ""
    var studentId= ""
    /**
     * JSON array text of GrowRoadForShow items, parsed in initData.
     */
    var mBundleListStr:String ?= null
    override fun initData() {
        initTopView("自评")
        // The anonymous TypeToken subclass keeps the generic List<GrowRoadForShow> type at
        // runtime, so the parser knows the element type.
        mBundleList = JsonUtil.toArrayTypeBean(
            mBundleListStr,
            object : TypeToken<List<GrowRoadForShow>>() {}.type
        )
        mAdapter?.setNewData(mBundleList)
        // All items arrive in one bundle, so paging is marked finished at once. Passing false
        // means the end footer is not hidden.
        mAdapter?.loadMoreEnd(false)
    }

    override fun initListener() {
        bindingView.tvSave.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                // Builds the request body from the injected student identity plus one ValuesBean
                // per item.
                val stuList= CommitGrowRoad()
                stuList.stuId=studentId
                stuList.ctId=ctId
                stuList.stuName=studentName
                val list =ArrayList<CommitGrowRoad.ValuesBean>()
                  // Copies sid, score and sname of each item in order and needs mBundleList to be
                  // non-null. An item never tapped is sent with the score it was parsed with.
                  for (i in 0 until  mBundleList!!.size){
                      val itemCommit=CommitGrowRoad.ValuesBean()
                      itemCommit.sid=mBundleList!![i].sid
                      itemCommit.score=mBundleList!![i].score
                      itemCommit.sname =mBundleList!![i].sname
                      list.add(itemCommit)
                  }
                stuList.values=list
                // Logs the payload as Gson JSON before sending.
                Logger.json(Gson().toJson(stuList))
                // Loading is shown here and dismissed in each onSuccess branch of commit and again
                // in onFinish.
                showLoading()
                commit(stuList)
            }
            else -> {}
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // The list passed here can be null; initData's setNewData supplies the parsed rows.
        mAdapter = StarEvaluateAdapter(R.layout.rv_item_star_evaluate, mBundleList)
        // Registering the listener enables paging on this RecyclerView, though onLoadMoreRequested
        // does nothing.
        mAdapter!!.setOnLoadMoreListener(this,bindingView.rv)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.setLayoutManager(LinearLayoutManager(getApplicationContext()))
        bindingView.rv.setAdapter(mAdapter)
        // Each of the five star views maps to a score. Tapping rb3 at position 2 sets
        // mBundleList[2].score to 3 and redraws only that row.
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val sumBean: GrowRoadForShow =  mBundleList!![position]
            when (view.getId()) {
                R.id.rb1 -> {
                    sumBean.score =1
                    mAdapter?.notifyItemChanged(position)
                }

                R.id.rb2 -> {
                    sumBean.score =2
                    mAdapter?.notifyItemChanged(position)
                }

                R.id.rb3 -> {
                    sumBean.score =3
                    mAdapter?.notifyItemChanged(position)
                }

                R.id.rb4 -> {
                    sumBean.score =4
                    mAdapter?.notifyItemChanged(position)
                }

                R.id.rb5 -> {
                    sumBean.score =5
                    mAdapter?.notifyItemChanged(position)
                }
                else -> {}
            }
        })
    }



    /**
     * Posts the payload on the IO scheduler and handles the reply on the main thread. RxLife ties
     * the subscription to this activity's lifecycle.
     */
    private fun commit(parameter:CommitGrowRoad) {
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.saveGrowthRoadBySelf(), parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        // Only resultCode 0 counts as success. The activity finishes and posts the
                        // string event, so a subscriber that listens for refreshGrowRoadActivity
                        // can reload.
                        if (response != null && response.resultCode == 0) {
                            ToastUtil.success("评价成功!")
                            dismissLoading()
                            finish()
                            EventBus.getDefault().post("refreshGrowRoadActivity")
                        } else {
                            //请求失败
                            val message = response?.message?:"评价失败"
                            ToastUtil.error(message)
                            dismissLoading()
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                        dismissLoading()
                    }
                }

                // Dismisses loading when the observer finishes, in addition to the dismiss calls
                // in onSuccess.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
    }

    /**
     * There is nothing more to load, because the whole list comes from the intent.
     */
    override fun onLoadMoreRequested() {
    }
}
