/*
 * Shows one student's healthy-up evaluation for a chosen term and lets the user open a
 * self-evaluation screen from it. At startup, queryTerm loads the class's terms and selects the
 * last one, which sets ctId and sPaEdit. It then calls requestData, which turns the server's
 * groups into header and item rows for the multi-type adapter. The term picker, the tip module's
 * retry callback and the "refreshHealthyUpActivity" EventBus message all call requestData again
 * for the current ctId.
 */
package com.bravalio.module_growth.acts

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.HealthyUpMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.HealthyUp
import com.bravalio.module_growth.bean.HealthyUp.ChildSubBean
import com.bravalio.module_growth.bean.HealthyUpMultipleItem
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleNoEditBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.utils.GsonUtil

class HealthyUpActivity : XYDBaseActivity<ActivityCommonCzscModuleNoEditBinding>() ,
    View.OnClickListener ,
    BaseQuickAdapter.RequestLoadMoreListener{

    var studentName = ""
    var clazzName = ""
    var studentId = ""
    var schId = ""
    /**
     * Id of the selected term. It is sent as ctId both to myHealth and to the self-evaluation
     * route.
     */
    private var ctId: String? = ""
    var clazzId = ""
    /**
     * paEdit of the selected term; only the value "1" makes the first header row get a true flag.
     */
    private var sPaEdit: String? = ""

    private var mViewTipModule: ViewTipModule?= null
    /**
     * Index of the selected term in mTermList, used as the picker's initial position.
     */
    private var selectIndex : Int = 0
    private var mTermList : MutableList<TermChoose>? =null

    private var mAdapter: HealthyUpMultipleItemQuickAdapter? = null
    private var multipleItemList: MutableList<HealthyUpMultipleItem>? = null

    /**
     * Children of the first returned group, with blank self values already set to "0"; serialized
     * as the score extra when an item child is clicked.
     */
    private var mList1: MutableList<ChildSubBean>? =null

    override fun getLayoutId() : Int {
        // EventBus registration happens whenever getLayoutId is called, and onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)
        return R.layout.activity_common_czsc_module_no_edit
    }

    override fun initData() {
        initTopView("健康向上")
        // Stays disabled until queryTerm finds at least one term, so the picker never opens on an
        // empty or null mTermList.
        bindingView.rlChooseClass.isEnabled = false
        bindingView.ivIcon.setImageResource(R.mipmap.healthy_icon)
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName
        queryTerm()

        // The tip module's retry action reloads the evaluation for the current ctId.
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.rv) { requestData() }
    }

    override fun initListener() {
        bindingView.rlChooseClass.setOnClickListener(this)
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = HealthyUpMultipleItemQuickAdapter(me, multipleItemList).also { it.setOnLoadMoreListener (this, bindingView.rv) }
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = mAdapter
        // Any child click on any row opens the self-evaluation screen with the student, the term
        // and mList1 as JSON, whatever the position.
        mAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener{
                adapter, view, position -> Router.with(me).hostAndPath("growth/healthyUpSelfEvaluate")
            .putString("student_id", studentId)
            .putString("student_name", studentName)
            .putString("ctId", ctId)
            .putString("score", GsonUtil.toJson(mList1))
            .forward()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_choose_class -> {
                showPickerView()

            }
        }
    }

    private fun showPickerView () {
        // Choosing options1 updates the label, ctId, sPaEdit and selectIndex, then reloads. For
        // example, termName A with years 2020 and 2021 shows "A(2020-2021)学年".
        val pvOptions: OptionsPickerView<TermChoose> = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            bindingView.tvTerm.text= "${ mTermList!![options1].termName }(${mTermList!![options1].startYear}-${mTermList!![options1].endYear})学年"
            ctId = mTermList!![options1].id
            sPaEdit = mTermList!![options1].paEdit
            mViewTipModule!!.showLodingState()
            selectIndex = options1
            requestData()
        }
            .setTitleText("学期选择")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setSelectOptions(selectIndex)
            .build()

        pvOptions.setPicker(mTermList)
        pvOptions.show()

    }

    /**
     * 查询学期
     */
    private fun queryTerm () {
        val map = HashMap<String, Any?>()
        map["classId"] = clazzId

        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryTerm, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                override fun onSuccess(responseBody: ResponseBody<JsonArray>, code: Int) {
                    try{
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(responseBody,
                            Array<TermChoose>::class.java)
                        // If the list comes back null, the !! throws here, and the catch logs it
                        // and shows the error toast instead.
                        if(mTermList?.size!! > 0) {
                            // Defaults to the last term: with 3 terms, index 2 sets the label,
                            // ctId and sPaEdit, and selectIndex becomes 2 so the picker opens
                            // there.
                            bindingView.tvTerm.text = "${ mTermList?.get (mTermList?.size!! -1)?.termName }(${mTermList?.get (mTermList?.size!! -1)?.startYear }-${mTermList?.get (mTermList?.size!! -1)?.endYear })学年"
                            ctId = mTermList?.get (mTermList?.size!! -1)?.id
                            sPaEdit = mTermList?.get (mTermList?.size!! -1)?.paEdit
                            selectIndex = mTermList?.size!! -1
                            bindingView.rlChooseClass.isEnabled = true
                            requestData()
                        } else {
                            // With no terms, rlChooseClass stays disabled and requestData is never
                            // called.
                            ToastUtil.forbid("您暂未开启该权限!")
                        }

                    } catch (e: Exception) {

                        Logger.e("queryTerm异常:$e")
                        ToastUtil.error("出现异常，请稍后再试！")
                    }


                }
            })
    }


    private fun requestData () {
        // Clears the old rows first, so a failed or empty reply never leaves the previous term's
        // data on screen.
        mAdapter?.setNewData(null)
        val map = HashMap<String, Any?>()
        map["schId"] = schId
        map["stuId"] = studentId
        map["ctId"] = ctId

        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.myHealth, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                override fun onSuccess(responseBody: ResponseBody<JsonArray>, code: Int) {
                    try {
                        val mList: MutableList<HealthyUp>? =
                            JsonUtil.jsonToListJudgeNotEmpty(responseBody, Array<HealthyUp>::class.java)

                        // The code expects at least three groups: self-evaluation, teacher
                        // evaluation and comment. With fewer, mList[1] or mList[2] throws, the
                        // catch shows the error toast, and showSuccessState is skipped.
                        if (mList!!.size > 0) {

                            // A new list is built on every load, so rows never build up across
                            // refreshes.
                            multipleItemList = ArrayList()
                            if ("1" == sPaEdit) {
                                multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.HEAD,
                                    mList[0].name, true))
                            } else {
                                multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.HEAD,
                                    mList[0].name, false))
                            }
                            //自我评价
                            mList1 = mList[0].childSub

                            if (!ObjectHelper.isEmpty(mList1)){
                                for (i in mList1!!.indices) {
                                    // Blank self scores are set to "0" in place, so the rows and
                                    // the JSON passed on click both hold "0".
                                    if (ObjectHelper.isEmpty(mList1!![i].self)) { mList1!![i].self = "0" }
                                    multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.ITEM1, mList1!![i]))
                                }
                                Logger.i("mList1 = $mList1")
                            }

                            //教师评价
                            multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.HEAD,mList[1].name, false))
                            var mList2 : MutableList<ChildSubBean>? =  mList[1].childSub
                            if (!ObjectHelper.isEmpty(mList2)){

                                for (i in mList2!!.indices) {
                                    multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.ITEM2, mList2!![i]))
                                }
                            }

                            //评语
                            multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.HEAD,mList[2].name, false))

                            // Exactly one ITEM3 row is added: the score, or the placeholder "暂未填写"
                            // when it is empty. For example, 2 self children and 3 teacher
                            // children give 1+2+1+3+1+1 = 9 rows.
                            if (!ObjectHelper.isEmpty(mList[2].score)){
                                multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.ITEM3, mList[2].score, false))
                            }else{
                                multipleItemList?.add(HealthyUpMultipleItem(HealthyUpMultipleItem.ITEM3, "暂未填写", false))
                            }
                            mAdapter?.setNewData(multipleItemList)
                            // Marks loading as finished, since onLoadMoreRequested does nothing
                            // and the whole list arrives in one reply.
                            mAdapter?.loadMoreEnd(false)

                        } else {
                            // An empty group list shows the shared empty view inside the
                            // RecyclerView's parent, and then the success state.
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        }
                        mViewTipModule!!.showSuccessState()

                    } catch (e: Exception) {

                        Logger.e("requestData异常:$e")
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(message: String) {
        // Any other string posted on the bus is ignored.
        if ("refreshHealthyUpActivity" == message) {
            mViewTipModule!!.showLodingState()
            requestData()
        }
    }

    override fun onLoadMoreRequested() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
