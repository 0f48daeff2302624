/*
 * Scores a set of growth items for a group of students at once and saves the scores in one
 * request. initData parses two JSON strings into mStuList and mBundleList; students appear in a
 * horizontal row, items in a vertical star list. A star tap writes a score of 1 to 5 into the
 * matching mBundleList entry. tv_save copies both lists plus ctId and studentId into a CommitBGRE
 * that commit posts. On success a refresh event is broadcast and the screen closes.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.StarEvaluateAdapter
import com.bravalio.module_growth.adapter.StudentAdapter
import com.bravalio.module_growth.bean.CommitBGRE
import com.bravalio.module_growth.bean.GrowRoadForShow
import com.bravalio.module_growth.bean.StudentList
import com.bravalio.module_growth.databinding.ActivityBatchGrowRoadEvaluateBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class BatchGrowRoadEvaluateActivity : XYDBaseActivity<ActivityBatchGrowRoadEvaluateBinding>(),
    View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * JSON array of StudentList entries, parsed into mStuList in initData.
     */
    var mStuListStr: String? = null

    /**
     * JSON array of GrowRoadForShow entries, parsed into mBundleList; its order defines the row
     * positions used by the star clicks.
     */
    var mBundleListStr: String? = null

    /**
     * Copied into the request as ctId, and studentId as uid; if never set, empty strings are sent.
     */
    var ctId: String = ""

    var studentId: String = ""

    private var mStuList: List<StudentList>? = null
    private var mBundleList: List<GrowRoadForShow>? = null
    private var studentAdapter: StudentAdapter? = null
    private var mAdapter: StarEvaluateAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_batch_grow_road_evaluate
    override fun initData() {
        initTopView("批量评价")
        mBundleList = JsonUtil.toArrayTypeBean(mBundleListStr, object : TypeToken<List<GrowRoadForShow>>() {}.type)
        mStuList = JsonUtil.toArrayTypeBean(mStuListStr, object : TypeToken<List<StudentList>>() {}.type)

        studentAdapter?.setNewData(mStuList)
        mAdapter?.setNewData(mBundleList)
        // All items come from the passed JSON, so paging is ended at once; false keeps the
        // end-of-list footer visible rather than hiding it.
        mAdapter?.loadMoreEnd(false)
    }

    override fun initListener() {
        bindingView.tvSave.setOnClickListener(this)
    }

    override fun initAdapter() {
        super.initAdapter()
        studentAdapter = StudentAdapter(R.layout.rv_item_student, mStuList)

        bindingView.rvStudent.setHasFixedSize(true)
        bindingView.rvStudent.layoutManager = LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false)

        bindingView.rvStudent.adapter = studentAdapter

        mAdapter = StarEvaluateAdapter(R.layout.rv_item_star_evaluate, mBundleList)
        // Registers this activity for load-more; onLoadMoreRequested is empty, so nothing more is
        // ever fetched.
        mAdapter!!.setOnLoadMoreListener(this, bindingView.rv)

        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)

        bindingView.rv.adapter = mAdapter

        // Star ids rb1 to rb5 set the score to 1 to 5 on mBundleList[position], which relies on
        // the adapter showing that same list. For example, tapping rb3 in row 2 sets item 2's
        // score to 3 and rebinds just that row so the stars redraw.
        mAdapter?.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val mList = mBundleList!![position]
                when (view.id) {
                    R.id.rb1 -> {
                        mList.score = 1
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(position)
                        }
                    }

                    R.id.rb2 -> {
                        mList.score = 2
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(position)
                        }
                    }

                    R.id.rb3 -> {
                        mList.score = 3
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(position)
                        }
                    }

                    R.id.rb4 -> {
                        mList.score = 4
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(position)
                        }
                    }

                    R.id.rb5 -> {
                        mList.score = 5
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(position)
                        }
                    }
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                // Builds the save request from the current in-memory state; both lists must be
                // parsed, since the !! accesses throw otherwise.
                val commitBGRE = CommitBGRE()
                commitBGRE.ctId = ctId
                commitBGRE.uid = studentId
                val stu: MutableList<CommitBGRE.StusBean> = ArrayList()
                val values: MutableList<CommitBGRE.ValuesBean> = ArrayList()
                // Only stuId and stuName are sent per student.
                for (i in mStuList!!.indices) {
                    val stusBean = CommitBGRE.StusBean()
                    stusBean.stuId = mStuList!![i].stuId
                    stusBean.stuName = mStuList!![i].stuName
                    stu.add(stusBean)
                }

                // Each item is sent with its current score, including items never tapped, which
                // keep whatever score they were parsed with.
                for (i in mBundleList!!.indices) {
                    val valuesBean = CommitBGRE.ValuesBean()
                    valuesBean.score = mBundleList!![i].score
                    valuesBean.sid = mBundleList!![i].sid
                    valuesBean.sname = mBundleList!![i].sname
                    values.add(valuesBean)
                }
                commitBGRE.stus = stu
                commitBGRE.values = values
                // The loading view shown here is hidden in onSuccess and again in onFinish.
                showLoading()
                commit(commitBGRE)
            }
        }
    }

    /**
     * Posts the whole CommitBGRE as the JSON body on the io scheduler, with results on the main
     * thread, disposed with the activity through RxLife.
     */
    private fun commit(commitBGRE: CommitBGRE) {
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.saveGrowthRoadByStudent(), commitBGRE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(responseBody: ResponseBody<JsonObject>, code: Int) {
                    // Any exception inside the success handling is caught and shown as a generic
                    // warning instead of propagating.
                    try {
                        if (null != responseBody && responseBody.resultCode == 0) {
                            ToastUtil.success("评价成功!")
                            dismissLoading()
                            // finish only requests closing, so the refresh event posted afterwards
                            // still goes out on the shared EventBus.
                            finish()
                            EventBus.getDefault().post("refreshGrowRoadSchoolMateEvaluateActivity")
                        } else {
                            ToastUtil.fail(responseBody?.message)
                            dismissLoading()
                        }
                    } catch (e: Exception) {
                        ToastUtil.warning("出现异常，请稍后再试！")
                        dismissLoading()
                    }
                }

                override fun onFinish() {
                    // Hides the loading view whenever the observer reports completion, whichever
                    // branch of onSuccess ran.
                    super.onFinish()
                    dismissLoading()
                }
            })
    }

    /**
     * Empty: all data arrives up front, so there is no next page to load.
     */
    override fun onLoadMoreRequested() {}
}
