/*
 * Shows the messages classmates left for one student, one school term at a time, in a list.
 * initData fills the header and calls queryTerm, which loads the class's terms and selects the
 * last one. That sets ctId, selectIndex and sPaEdit, then calls requestData to fetch that term's
 * messages into the adapter. Choosing another term in the picker updates the same three fields and
 * calls requestData again. The term chooser stays disabled until a message load succeeds, so the
 * picker only opens once mTermList has been filled.
 */
package com.bravalio.module_growth.acts

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.DensityUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.MetaMsgAdapter
import com.bravalio.module_growth.bean.Msg
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleHaveEditBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MateMsgActivity : XYDBaseActivity<ActivityCommonCzscModuleHaveEditBinding>(), View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    private var mList: List<Msg>? = null
    private var mAdapter: MetaMsgAdapter? = null
    /**
     * These identity fields are not assigned anywhere in this class; their current values are read
     * by initData, both requests and the edit route.
     */
    var studentName = ""
    var clazzName = ""
    var studentId = ""
    var schId = ""
    /**
     * Id of the selected term, sent as ctId and forwarded to the list screen. It can be null
     * because it is read through a safe call on TermChoose.id.
     */
    private var ctId: String? = ""
    var clazzId = ""

    /**
     * 当前选中学期位置
     */
    private var selectIndex = 0
    /**
     * Filled by queryTerm; picker positions and selectIndex are indexes into this list.
     */
    private var mTermList: List<TermChoose>? = null
    private var mViewTipModule: ViewTipModule? = null
    /**
     * 是否显示编辑入口（"1" 为显示）
     */
    private var sPaEdit: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_common_czsc_module_have_edit
    }

    override fun initData() {
        initTopView("同学的话")
        bindingView.ivIcon.setImageResource(R.mipmap.mate_message_icon)
        bindingView.cbEdit.text = "我想对同伴说"
        // Enabled only in requestData's success path, so showPickerView never runs before
        // mTermList is loaded.
        bindingView.rlChooseClass.isEnabled = false
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName
        queryTerm()

        // The retry lambda reads the fields when it runs, so a retry reloads whichever term is
        // selected at that moment.
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.rv) { requestData(studentId, schId, ctId) }
        ViewUtils.gone(bindingView.edMsg)
    }

    override fun initListener() {
        bindingView.rlChooseClass.setOnClickListener(this)
        bindingView.cbEdit.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_choose_class -> {//选择学期
                showPickerView()
            }
            R.id.cb_edit -> {
                // Opens the message list screen for the same student and the currently selected
                // term id.
                Router.with(me)   // 路由路径
                    .hostAndPath("growth/mateMsgList")
                    .putString("student_id", studentId)
                    .putString("ctId", ctId)
                    .forward()
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Built with whatever mList holds at this point; each load later replaces the rows through
        // setNewData.
        mAdapter = MetaMsgAdapter(R.layout.rv_item_mate_msg, mList)
        mAdapter!!.setOnLoadMoreListener(this, bindingView.rv)
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = mAdapter
    }

    override fun onLoadMoreRequested() {

    }

    /**
     * 弹出对话框
     */
    private fun showPickerView() {
        //条件选择器
        val pvTime = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            bindingView.tvTerm.text = mTermList!![options1].termName + "(" + mTermList!![options1].startYear + "-" + mTermList!![options1].endYear + ")" + "学年"
            // options1 is the chosen position in mTermList. For example, picking the first of
            // three terms sets ctId to that term's id and selectIndex to 0, so the next open
            // preselects it.
            ctId = mTermList!![options1].id
            // Stored here, but only applied by isPaedit after the new request succeeds.
            sPaEdit = mTermList!![options1].paEdit
            mViewTipModule!!.showLodingState()
            selectIndex = options1
            requestData(studentId, schId, ctId)
        })
            .setTitleText("学期选择")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置选中项文字颜色
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //取消按钮的颜色
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //确定按钮的颜色
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //标题文字的颜色
            .setContentTextSize(20)
            .setSelectOptions(selectIndex) //默认选中项
            .build<TermChoose>()
        // The term list is the picker's only column, so options2 and options3 are not used.
        pvTime.setPicker(mTermList)
        pvTime.show()
    }

    /**
     * 获取学期
     */
    private fun queryTerm() {
        val params: MutableMap<String, String?> = HashMap()
        params["classId"] = clazzId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryTerm, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // Parses the response array into TermChoose objects.
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<TermChoose>::class.java)
                        if (mTermList?.size!! > 0) {
                            // The last term is the default. With three terms, lastIndex is 2, so
                            // the label, ctId, sPaEdit and selectIndex all come from element 2.
                            bindingView.tvTerm.text = mTermList?.get(mTermList?.lastIndex?:0)?.termName.toString() + "(" + mTermList?.get(mTermList?.lastIndex?:0)?.startYear+"-"+mTermList?.get(mTermList?.lastIndex?:0)?.endYear+")"+ "学年"
                            ctId = mTermList?.get(mTermList?.lastIndex?:0)?.id
                            selectIndex = mTermList?.lastIndex?:0
                            sPaEdit = mTermList?.get(mTermList?.lastIndex?:0)?.paEdit
                            requestData(studentId, schId, ctId)
                        }else{
                            // With no terms, no message request is made, so the term chooser stays
                            // disabled and the edit flag is never applied.
                            ToastUtil.forbid("您暂未开启该权限!")
                            if (mViewTipModule!=null) {
                                mViewTipModule!!.showNoDataState()
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or UI exception ends in the fail state. In that case
                        // requestData is not reached.
                        ToastUtil.error("出现异常，请稍后再试！")
                        if (mViewTipModule!=null) {
                            mViewTipModule!!.showFailState()
                        }
                    }
                }
            })
    }

    /**
     * 请求数据
     */
    private fun requestData(studentId: String?, schId: String?, ctId: String?) {
        val params: MutableMap<String, String?> = HashMap()
        params["schId"] = schId
        params["stuId"] = studentId
        params["ctId"] = ctId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.myStudentMsg, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // Parses this term's messages. The list returned here also becomes mList.
                        mList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<Msg>::class.java)
                        if (mList?.size!! > 0) {
                            mAdapter?.setNewData(mList)
                            // Jumps back to the top, because the previous term's scroll position
                            // no longer applies.
                            bindingView.rv.scrollToPosition(0)
                            // The whole term arrives in one response, so paging is closed here.
                            // Passing false keeps the end footer visible.
                            mAdapter?.loadMoreEnd(false)
                        } else {
                            // Clearing the data first lets the empty layout, placed in the
                            // RecyclerView's parent, replace the previous term's rows.
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        }
                        // This is the first point where picking a term is allowed.
                        bindingView.rlChooseClass.isEnabled = true
                        // Applies the edit flag of the term whose messages are now shown.
                        isPaedit(sPaEdit)
                        mViewTipModule!!.showSuccessState()
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                        mViewTipModule!!.showFailState()
                    }
                }

                // Request failure only switches the tip view; the term chooser keeps its current
                // enabled state.
                override fun onFailed(throwable: Throwable) {
                    mViewTipModule!!.showFailState()
                }
            })
    }

    /**
     * 根据 paEdit 决定是否显示编辑入口
     */
    private fun isPaedit(sPaEdit: String?) {
        // Only the exact string "1" shows the entry; null, empty or any other value hides it.
        // While the button is visible, 50dp of bottom padding is reserved under the list, and the
        // padding goes back to zero when it is hidden.
        if (("1" == sPaEdit)) {
            bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(me, 50f))
            bindingView.cbEdit.visibility = View.VISIBLE
        } else {
            bindingView.rv.setPadding(0, 0, 0, 0)
            bindingView.cbEdit.visibility = View.GONE
        }
    }
}
