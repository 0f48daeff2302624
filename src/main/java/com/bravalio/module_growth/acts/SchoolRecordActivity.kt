/*
 * Shows one student's study scores for a single term and lets the user switch terms. initData
 * fills the header from the injected fields and calls queryTerm, which loads the class's terms and
 * selects the last one. It stores that term's id in ctId and its index in selectIndex, then calls
 * requestData. requestData posts studentId, schId and ctId, puts the returned records in the
 * adapter, and switches the LoadSir layer between success, empty and hint states. The term row
 * stays disabled until a records response is parsed. After that, showPickerView can change ctId
 * and reload.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.kingja.loadsir.callback.HintCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.loadSirCallback.EmptyCallback
import com.bravalio.base_library.loadSirCallback.LoadingCallback
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.SchoolRecordAdapter
import com.bravalio.module_growth.bean.SchoolRecord
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleNoEditBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * @ Description: 学习成绩
 */

class SchoolRecordActivity : XYDBaseActivity<ActivityCommonCzscModuleNoEditBinding>(),
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled from the "student_name" extra by SchoolRecordActivity_Inject. It stays empty when the
     * key is absent. It is only displayed.
     */
    var studentName: String = ""

    var clazzName: String = ""

    /**
     * Sent as "stuId" by requestData.
     */
    var studentId: String = ""

    /**
     * Sent as "schId" by requestData.
     */
    var schId: String = ""

    /**
     * Id of the term currently shown, sent as "ctId". It is empty until queryTerm succeeds, and
     * also when the chosen TermChoose has a null id.
     */
    var ctId: String = ""

    var clazzId: String = ""

    private var loadSir: LoadService<Any>? = null

    private var mAdapter: SchoolRecordAdapter? = null

    /**
     * Replaced as a whole by each successful requestData. It is still null when initAdapter hands
     * it to the adapter.
     */
    var mList: MutableList<SchoolRecord>? = null

    /**
     * Index into mTermList of the shown term. It becomes size - 1 after queryTerm and the picked
     * option after a pick. It seeds the picker's initial selection.
     */
    var selectIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_common_czsc_module_no_edit
    }

    override fun initData() {
        initTopView("学习成绩")
        // Keeps the picker from opening while mTermList may still be null. requestData enables the
        // row again once a response parses, even an empty one.
        bindingView.rlChooseClass.isEnabled = false
        bindingView.ivIcon.setImageResource(R.mipmap.score_icon)
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName
        //获取学期
        queryTerm()
        // The retry lambda reads studentId, schId and ctId when it runs, so a retry uses whichever
        // term is selected at that moment.
        loadSir = LoadSir.getDefault().register(bindingView.mainLayout) { requestData(studentId, schId, ctId) }
    }

    override fun initListener() {
        bindingView.rlChooseClass.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_choose_class ->
                showPickerView()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = SchoolRecordAdapter(R.layout.rv_item_school_record_sub, mList)
        // A load-more listener is attached, but onLoadMoreRequested does nothing. requestData
        // calls loadMoreEnd(false) because each term arrives in one response.
        mAdapter!!.setOnLoadMoreListener(this, bindingView.rv)
        mAdapter!!.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)
        bindingView.rv.adapter = mAdapter
    }

    /**
     * 选择学期
     */
    var mTermList: MutableList<TermChoose>? = null

    private fun showPickerView() {
        // options1 indexes mTermList directly. For a term with termName T, startYear A and endYear
        // B, the label reads "T(A-B)学年". The loading callback is shown before the reload starts.
        val pvCustomOptions = OptionsPickerBuilder(this@SchoolRecordActivity) { options1, _, _, _ ->
            bindingView.tvTerm.text = "${mTermList!![options1].termName}(${mTermList!![options1].startYear}-${mTermList!![options1].endYear})学年"
            ctId = mTermList!![options1].id ?: ""
            loadSir?.showCallback(LoadingCallback::class.java)
            selectIndex = options1
            requestData(studentId, schId, ctId)
        }.setTitleText("学期选择")
                .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build<TermChoose>()
        pvCustomOptions.setPicker(mTermList)
        pvCustomOptions.show()
    }

    private fun queryTerm() {
        val map = HashMap<String, Any>()
        map["classId"] = clazzId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.queryTerm, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                    override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                        try {
                            mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<TermChoose>::class.java)
                            // A non-empty list defaults to its last entry. For example, with 3
                            // terms selectIndex becomes 2. If jsonToListJudgeNotEmpty returns
                            // null, the !! throws, and the catch shows the error toast.
                            if (mTermList!!.isNotEmpty()) {
                                bindingView.tvTerm.text = "${mTermList?.last()?.termName}(${mTermList?.last()?.startYear}-${mTermList?.last()?.endYear})学年"
                                ctId = mTermList!!.last().id ?: ""
                                selectIndex = mTermList!!.size - 1
                                requestData(studentId, schId, ctId)
                            } else {
                                // No terms means requestData never runs, so the term row stays
                                // disabled.
                                ToastUtil.forbid("您暂未开启该权限!")
                            }
                        } catch (e: Exception) {
                            ToastUtil.error("出现异常，请稍后再试！")
                        }
                    }
                })
    }

    /**
     * Takes the ids as arguments instead of reading the fields, so the LoadSir retry and both
     * callers pass the current field values explicitly.
     */
    internal fun requestData(studentId: String, schId: String, ctId: String) {
        val map = HashMap<String, Any>()
        map["schId"] = schId
        map["stuId"] = studentId
        map["ctId"] = ctId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.myStudy, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                    override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                        try {
                            mList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<SchoolRecord>::class.java)
                            if (mList!!.isNotEmpty()) {
                                // setNewData replaces the previous term's rows, and the scroll
                                // moves back to the first record of the new term.
                                mAdapter?.setNewData(mList)
                                bindingView.rv.scrollToPosition(0)
                                mAdapter?.loadMoreEnd(false)
                                loadSir?.showSuccess()
                            } else {
                                // An empty result covers the list with the empty callback. The
                                // adapter keeps its old rows underneath.
                                loadSir?.showCallback(EmptyCallback::class.java)
                            }
                            // Set on every parsed response, including empty ones, so the user can
                            // still pick another term.
                            bindingView.rlChooseClass.isEnabled = true
                        } catch (e: Exception) {
                            ToastUtil.error("出现异常，请稍后再试！")
                        }
                    }

                    override fun onFailed(throwable: Throwable) {
                        super.onFailed(throwable)
                        // A failed request shows the hint callback. Tapping it re-runs requestData
                        // through the retry lambda registered in initData.
                        loadSir?.showCallback(HintCallback::class.java)
                    }
                })
    }

    /**
     * Paging is unused because the whole term's records come in one request.
     */
    override fun onLoadMoreRequested() {
    }
}
