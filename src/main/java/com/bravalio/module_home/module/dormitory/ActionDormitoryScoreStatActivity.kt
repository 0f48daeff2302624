/*
 * Shows one student's dormitory score statistics for a date range and reloads them whenever the
 * range changes. The range starts as a single day, either the injected beginTime or today. The
 * week and month buttons or the custom date dialog replace it. Each of these writes beginTime and
 * endTime, then calls autoRefresh, and the refresh callback is what actually sends the request.
 * The response's single result object goes into mList, the same list the adapter was built with,
 * so the screen shows at most one row or an empty view.
 */
package com.bravalio.module_home.module.dormitory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.widget.CommonChoseDateDialog
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityActionDormitoryScoreStatBinding
import com.bravalio.module_home.module.dormitory.adapter.DormitoryScoreHomeAdapter
import com.bravalio.module_home.module.dormitory.bean.DormitoryScoreStat
import org.joda.time.DateTime
import rxhttp.RxHttp

class ActionDormitoryScoreStatActivity :
    XYDBaseActivity<ActivityActionDormitoryScoreStatBinding>(), View.OnClickListener, OnRefreshListener {
    var stuId: String? = null

    /**
     * initData sets this to beginTime, giving a one-day range until a button or the dialog widens
     * it.
     */
    private var endTime: String? = null

    // Filled from the "endTime" intent extra by ActionDormitoryScoreStatActivity_Inject
    var beginTime: String? = null

    private var mList: MutableList<DormitoryScoreStat> = mutableListOf()
    private var commonChoseDateDialog: CommonChoseDateDialog? = null
    private var mAdapter: DormitoryScoreHomeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_action_dormitory_score_stat
    }

    override fun initListener() {
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this)
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this)
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this)
        // Only week, month and custom ranges are offered; the today option is hidden.
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE)

        bindingView.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        initTopView("寝室评分")
        // Without an injected day, the range defaults to today's date in yyyy-MM-dd form.
        if (beginTime.isNullOrEmpty()) {
            beginTime = DateTime().toString("yyyy-MM-dd")
        }
        endTime = beginTime

        commonChoseDateDialog = CommonChoseDateDialog(me, supportFragmentManager)
        // The lambda parameters shadow the fields, hence the this. qualifiers; the chosen range is
        // stored before refreshing so the request sees it.
        commonChoseDateDialog?.setOnCommentPopupClickListener{ view, beginTime, endTime ->
            this.beginTime = beginTime
            this.endTime = endTime
            bindingView.refreshLayout.autoRefresh()
        }
        bindingView.refreshLayout.autoRefresh()
    }

    override fun onClick(v: View) {
        val time = DateTime()
        // 点击事件
        when (v.getId()) {
            R.id.rb_week -> {
                // Joda days of week run from 1 for Monday to 7 for Sunday, so this spans the
                // current Monday-to-Sunday week.
                beginTime = time.withDayOfWeek(1).toString("yyyy-MM-dd")
                endTime = time.withDayOfWeek(7).toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }

            R.id.rb_month -> {
                beginTime = time.withDayOfMonth(1).toString("yyyy-MM-dd")
                // The maximum day of the month yields its last day, for example 30 in a 30-day
                // month.
                endTime = time.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }

            R.id.rb_custom -> commonChoseDateDialog?.showPopupWindow(bindingView.viewLine)
        }
    }

    override fun initAdapter() {
        // The adapter keeps mList, which requestData clears and refills.
        mAdapter = DormitoryScoreHomeAdapter(R.layout.rv_item_dormitory_score, mList)

        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.setLayoutManager(LinearLayoutManager(me))
        bindingView.rv.adapter = mAdapter

    }

    private fun requestData() {
        RxHttp.postJson(BaseAppServerUrl.getAppServerUrl() + "room/queryStuScoreStatisDetailsByTwoDate")
            .add("stuId", stuId)
            .add("beginDate", beginTime)
            .add("endDate", endTime)
            .toObservableResultResp<DormitoryScoreStat?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<DormitoryScoreStat?>>() {
                // The list is cleared first so a new range never shows an old result; a null
                // result leaves it empty and shows the empty view instead.
                override fun onSuccess(data: ResponseBean<DormitoryScoreStat?>) {
                    mList.clear()
                    data.result?.let {
                        mList.add(it)
                    }

                    if (mList.isEmpty()) {
                        mAdapter?.setNewData(null)
                        mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.getParent() as ViewGroup)
                    } else {
                        mAdapter?.setNewData(mList)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Stops the spinner started by autoRefresh or a pull gesture.
                    bindingView.refreshLayout.finishRefresh()
                }

                // Failure clears the old result and shows the same empty view as a null result.
                override fun onFail(e: Throwable) {
                    mList.clear()
                    mAdapter?.setNewData(null)
                    mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.getParent() as ViewGroup)
                }
            })
    }

    /**
     * Every range change reaches the server only through here, via autoRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }
}
