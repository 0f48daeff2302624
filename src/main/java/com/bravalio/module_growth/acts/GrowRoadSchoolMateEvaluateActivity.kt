/*
 * Shows a classmate list for one growth record, lets the user pick classmates one at a time or all
 * at once, and forwards the picked ones with the growth-record list to the batch page. initData
 * decodes the JSON list from mBundleListStr and starts requestData, which posts stuId and ctId and
 * replaces mStuList with the parsed reply. It also builds the ViewTipModule whose retry repeats
 * the request. Taps change isChoose on mStuList entries, and the save button and select-all read
 * those same flags. A matching EventBus string reloads the list; registration starts in
 * getLayoutId and ends in onDestroy.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.GrowRoadSchoolMateEvaluateAdapter
import com.bravalio.module_growth.bean.GrowRoadForShow
import com.bravalio.module_growth.bean.StudentList
import com.bravalio.module_growth.databinding.ActivityGrowRoadSchoolMateEvaluateEvaluateBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.utils.GsonUtil

/**
 * @description 成长轨迹-同学评价
 */
class GrowRoadSchoolMateEvaluateActivity : XYDBaseActivity<ActivityGrowRoadSchoolMateEvaluateEvaluateBinding>(), View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled from the student_name extra by the injector.
     */
    var studentName: String = ""

    /**
     * Filled from the ctId extra; sent as ctId in the request and forwarded unchanged to the batch
     * page.
     */
    var ctId: String = ""

    /**
     * Filled from the student_id extra; sent to the server under the key stuId.
     */
    var studentId: String = ""

    /**
     * Raw JSON of the growth-record list from the grow_road_list extra; initData decodes it into
     * mBundleList, which is encoded again for each forward.
     */
    var mBundleListStr: String? = null
    private var mBundleList: List<GrowRoadForShow>? = null

    /**
     * Null until the first successful load, so the adapter starts with it null. The loops below
     * use size ?: 0, so a null list gives the empty range 0..-1.
     */
    var mStuList: MutableList<StudentList>? = null

    var mViewTipModule: ViewTipModule? = null

    var mAdapter: GrowRoadSchoolMateEvaluateAdapter? = null

    /** 是否全选 */
    private var isSelectAll: Boolean = false

    /**
     * Registration is done here and undone in onDestroy, so updata only gets messages between the
     * two.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.activity_grow_road_school_mate_evaluate_evaluate
    }

    override fun initData() {
        initTopView("评价同学")

        mBundleList = JsonUtil.toArrayTypeBean(
            mBundleListStr,
            object : TypeToken<List<GrowRoadForShow>>() {}.type
        )

        // The request starts before mViewTipModule exists. This works because the callbacks are
        // delivered through the main thread after initData has returned.
        requestData(studentId, ctId)

        mViewTipModule = ViewTipModule(me, bindingView!!.mainLayout, bindingView!!.dataLayout) {
            requestData(studentId, ctId)
        }
    }

    override fun initAdapter() {
        super.initAdapter()

        mAdapter = GrowRoadSchoolMateEvaluateAdapter(R.layout.rv_item_grow_road_school_mate_evaluate, mStuList)
        mAdapter!!.setOnLoadMoreListener(this, bindingView!!.rv)

        bindingView!!.rv.setHasFixedSize(true)
        bindingView!!.rv.layoutManager = LinearLayoutManager(applicationContext)
        bindingView!!.rv.adapter = mAdapter

        // Toggles only the tapped row and redraws just that position; isSelectAll and the header
        // icon are left as they are.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            var bean = mStuList!!.get(position)
            var isChoose = bean.isChoose
            bean.isChoose = !isChoose
            mAdapter!!.notifyItemChanged(position)
        }

        // A whole-row tap forwards only that one student, whatever its isChoose flag, with the
        // same extras as the save button.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            var mArrayList = ArrayList<StudentList>()
            mArrayList.add(mStuList!!.get(position))

            Router.with(me)
                .hostAndPath("growth/batchGrowRoad")
                .putString("student_id", studentId)
                .putString("ctId", ctId)
                .putString("grow_road_list", GsonUtil.toJson(mBundleList))
                .putString("student_list", GsonUtil.toJson(mArrayList))
                .forward()
        }
    }

    /**
     * Left empty: each load delivers the whole list, and loadMoreEnd(false) closes paging
     * afterwards.
     */
    override fun onLoadMoreRequested() {
    }

    override fun initListener() {
        bindingView!!.tvSave.setOnClickListener(this)
        bindingView!!.ivClick.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                var mArrayList = ArrayList<StudentList>()
                // Collects every chosen entry in list order; for a size of 3 the range is 0..2.
                for (a in 0..(mStuList?.size ?: 0) - 1) {
                    if (mStuList!!.get(a).isChoose) {
                        mArrayList.add(mStuList!!.get(a))
                    }
                }

                // With nothing chosen the user gets a toast and no navigation happens.
                if (mArrayList.size > 0) {
                    Router.with(me)
                        .hostAndPath("growth/batchGrowRoad")
                        .putString("student_id", studentId)
                        .putString("ctId", ctId)
                        .putString("grow_road_list", GsonUtil.toJson(mBundleList))
                        .putString("student_list", GsonUtil.toJson(mArrayList))
                        .forward()
                } else {
                    ToastUtil.info("请选择至少一位同学!")
                }
            }

            R.id.iv_click -> {
                // Works as a toggle on isSelectAll: the first tap sets every entry and shows the
                // chosen icon, and the next tap clears every entry.
                if (isSelectAll) {
                    bindingView!!.ivClick.setImageResource(com.bravalio.lib_resources.R.mipmap.unchoosed_icon)
                    for (a in 0..(mStuList?.size ?: 0) - 1) {
                        mStuList!!.get(a).isChoose = false
                    }
                    mAdapter!!.notifyDataSetChanged()
                    isSelectAll = false
                } else {
                    bindingView!!.ivClick.setImageResource(R.mipmap.choosed_icon)
                    for (a in 0..(mStuList?.size ?: 0) - 1) {
                        mStuList!!.get(a).isChoose = true
                    }
                    mAdapter!!.notifyDataSetChanged()
                    isSelectAll = true
                }
            }
        }
    }

    /**
     * 请求数据列表
     */
    private fun requestData(studentId: String, ctId: String) {
        // Request body: the student id goes under stuId and the class id under ctId.
        var map = HashMap<String, String>()
        map.put("stuId", studentId)
        map.put("ctId", ctId)
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.growthRoadStuList(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this@GrowRoadSchoolMateEvaluateActivity))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {

                    try {
                        // mStuList is replaced with the new list even when it is empty, but the
                        // adapter only receives it in the non-empty branch.
                        mStuList =
                            JsonUtil.jsonToListJudgeNotEmpty(response, Array<StudentList>::class.java)
                        // Each load starts with nothing chosen, so a refresh drops earlier
                        // choices; isSelectAll and the header icon are reset to match.
                        if (mStuList!!.size > 0) {
                            for (index in mStuList!!.indices) {
                                mStuList?.get(index)?.isChoose = false
                            }
                            isSelectAll = false
                            bindingView!!.ivClick.setImageResource(com.bravalio.lib_resources.R.mipmap.unchoosed_icon)
                            mAdapter!!.setNewData(mStuList)
                            // Marks that no further pages exist, so the load-more footer stops
                            // asking.
                            mAdapter!!.loadMoreEnd(false)
                            mViewTipModule!!.showSuccessState()
                        } else {
                            mViewTipModule!!.showNoDataState()
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or binding shows this toast and the fail
                        // state with its retry.
                        ToastUtil.error("出现异常，请稍后再试！")
                        mViewTipModule!!.showFailState()
                    }
                }

                // The fail state replaces the loading one and offers the retry.
                override fun onFailed(throwable: Throwable) {
                    // The base observer handles the throwable first, and then the fail state with
                    // its retry is shown.
                    super.onFailed(throwable)
                    mViewTipModule!!.showFailState()
                }
            })
    }

    /**
     * Receives any posted String on the main thread; only the exact text below triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(message: String) {
        if (message == "refreshGrowRoadSchoolMateEvaluateActivity") {
            // Switches to the loading state before the request, so the page shows progress until
            // onSuccess or onFailed sets the result state.
            mViewTipModule!!.showLodingState()
            requestData(studentId, ctId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
