/*
 * Shows the exams fetched for a student and lets the user pick one to compare, returning the
 * choice to the caller. initData sets the title and starts requestData, which posts stuId, scoreId
 * and subjectType and, on success, replaces both the list field and the adapter's data.
 * initAdapter builds the adapter and sets up the RecyclerView. A tap on a row puts that row's id
 * and docname into a result intent with RESULT_OK and finishes the activity.
 */
package com.bravalio.module_home.module.score

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.widget.SpaceItemDecoration
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActExamsChooseContrastBinding
import com.bravalio.module_home.module.score.bean.AllExamsBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.ViewGroup

class ExamsChooseContrastAct : XYDBaseActivity<ActExamsChooseContrastBinding>() {

    /**
     * This must stay in step with the adapter's data, because the click handler indexes
     * list[position]. It is reassigned on each successful response.
     */
    var list: List<AllExamsBean> = ArrayList()
    var adapter: BaseQuickAdapter<AllExamsBean, BaseViewHolder>? = null

    /**
     * These three start empty and are sent as they are in the request if nothing sets them first.
     */
    var stuId = ""
    var scoreId = ""
    var subjectType = ""

    override fun getLayoutId(): Int = R.layout.act_exams_choose_contrast

    override fun initData() {
        initTopBar("选择对比")
        requestData()
    }

    override fun initAdapter() {
        super.initAdapter()

        adapter =
            object : BaseQuickAdapter<AllExamsBean, BaseViewHolder>(R.layout.item_all_exams, list) {
                override fun convert(
                    item: BaseViewHolder?,
                    data: AllExamsBean?
                ) {
                    // Null fields are shown as empty text, and the time row keeps its label prefix
                    // even when senddate is null.
                    item?.setText(R.id.tv_title, data?.docname ?: "")
                    item?.setText(R.id.tv_time, "公布时间：${data?.senddate ?: ""}")
                    item?.setText(R.id.tv_score, data?.sumscore ?: "")

                }
            }
        // This reads from the list field rather than from the adapter, so both must hold the same
        // items for position to pick the right exam.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("id", list[position].id)
            intent.putExtra("name", list[position].docname)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }


        bindingView.rv.apply {
            layoutManager = LinearLayoutManager(me)
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0,
                    QMUIDisplayHelper.dpToPx(8)
                )
            )
            adapter = this@ExamsChooseContrastAct.adapter
        }
    }

    override fun initListener() {

    }


    @SuppressLint("CheckResult")
    private fun requestData() {
        showLoadingQMUI()
        val map = mutableMapOf<String, String>()
        map["stuId"] = stuId
        map["scoreId"] = scoreId
        map["subjectType"] = subjectType

        // The request runs on the io scheduler and its callbacks on the main thread, while
        // lifeOnMain binds the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().apiService
            .postArray("examination/exam/queryExamData", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(this)
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                override fun onSuccess(
                    response: ResponseBody<JsonArray>,
                    code: Int
                ) {

                    list = JsonUtil.jsonToListJudgeNotEmpty(response, Array<AllExamsBean>::class.java)

                    // On an empty result, setNewData(null) clears the rows and the empty layout is
                    // attached to the RecyclerView's parent. If the adapter has not been built
                    // yet, the safe calls skip both updates.
                    if (list.isEmpty()) {
                        adapter?.setNewData(null)
                        adapter?.setEmptyView(
                            R.layout.view_empty,
                            bindingView.rv.parent as ViewGroup
                        )
                    } else {
                        adapter?.setNewData(list)
                    }

                }

                // The loading dialog shown at the start of requestData is closed here, after
                // super.onFinish has run.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }
}
