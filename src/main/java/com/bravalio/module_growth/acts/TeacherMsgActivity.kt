/*
 * Shows one student's teacher message for a school term, as a grid of photos followed by one text
 * block. initData starts queryTerm, which loads the class's terms, selects the last one, stores
 * its id in ctId and calls requestData. The term picker changes ctId and calls requestData again,
 * and so does the retry of mViewTipModule. Each requestData response rebuilds mList and imgs from
 * scratch and hands mList to the adapter. Both requests deliver their results on the main thread
 * after initData has returned, so mViewTipModule already exists when their callbacks use it.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.MsgMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.CZXCPicMsgEditMultipleItem
import com.bravalio.module_growth.bean.Msg
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleNoEditBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import rxhttp.wrapper.utils.GsonUtil
import com.rxjava.rxlife.RxLife

/**
 * 成长信息-老师给你的评语
 */
class TeacherMsgActivity : XYDBaseActivity<ActivityCommonCzscModuleNoEditBinding>(), View.OnClickListener {
    /**
     * Filled by TeacherMsgActivity_Inject from the "student_name" extra and shown in the header.
     * The next four fields come from "className", "student_id", "sch_id" and "classId".
     */
    var studentName = ""

    var clazzName = ""

    var studentId = ""

    var schId = ""

    var clazzId = ""

    private var mAdapter: MsgMultipleItemQuickAdapter? = null

    /**
     * Id of the selected term, sent as "ctId". It stays empty until queryTerm or the picker sets
     * it.
     */
    private var ctId: String? = ""
    /**
     * Rebuilt on every requestData success. Photo items come first and the message item is always
     * last.
     */
    private var mList: MutableList<CZXCPicMsgEditMultipleItem>? = null
    private var mViewTipModule: ViewTipModule? = null
    /**
     * Null until queryTerm succeeds, and it then serves as the picker's data.
     */
    private var mTermList: List<TermChoose>? = null
    /**
     * Index in mTermList of the term on screen, used as the picker's preselected row.
     */
    private var selectIndex = 0
    /**
     * Holds the same images, in the same order, as the photo items at the front of mList. It is
     * serialized for the photo viewer.
     */
    private var imgs: MutableList<UpImageInfo>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_common_czsc_module_no_edit
    }

    override fun initData() {
        initTopView("老师寄语")
        bindingView.ivIcon.setImageResource(R.mipmap.teacher_message_icon)
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName
        // Only starts the term request. The message request follows once a term is known.
        queryTerm()
        // The retry lambda reads ctId when it runs, so it reloads whichever term is selected at
        // that moment.
        mViewTipModule = ViewTipModule(
            me,
            bindingView.mainLayout,
            bindingView.rv
        ) { requestData(studentId, schId, ctId) }
    }


    override fun initListener() {
        bindingView.rlChooseClass.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_choose_class -> {
                showPickerView()
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = MsgMultipleItemQuickAdapter(me, mList)
        bindingView.rv.setHasFixedSize(true)
        val manager: GridLayoutManager = GridLayoutManager(this@TeacherMsgActivity, 3)
        bindingView.rv.setLayoutManager(manager)
        // The grid has 3 columns. Photos span 1 and the message spans 3, so with 4 photos the rows
        // hold 3 photos, then 1 photo, then the message alone.
        mAdapter?.setSpanSizeLookup(BaseQuickAdapter.SpanSizeLookup { gridLayoutManager, position -> mList!![position].spanSize })
        bindingView.rv.setAdapter(mAdapter)
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (mList!![position].spanSize == 1) { // 图片项才可查看大图
                Router.with(me)
                    .hostAndPath("growth/photoView")
                    .putString("photoList", GsonUtil.toJson(imgs))
                    .putInt("photoPosition", position)
                    .putString("photoType", "list")
                    .putBoolean("no_edit", true)
                    .forward()
            }
        })
    }

    /**
     * Builds a new picker on every click and preselects selectIndex. The callback's options1 is an
     * index into mTermList.
     */
    private fun showPickerView() { //条件选择器初始化
        val view: OptionsPickerView<Any> =
            OptionsPickerBuilder(
                this
            ) { options1: Int, option2: Int, options3: Int, v: View? ->
                bindingView.tvTerm
                    .text = (mTermList!![options1].termName + "(" + mTermList!![options1].startYear + "-" + mTermList!![options1].endYear + ")学年")
                // Setting ctId before the request lets a later retry reload this same term.
                ctId = mTermList!![options1].id
                mViewTipModule!!.showLodingState()
                // Remembered so the next opening of the picker starts on this term.
                selectIndex = options1;
                requestData(studentId, schId, ctId)
            }
                .setTitleText("学期选择")
                .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置分割线颜色
                .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置确定按钮文字颜色
                .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置标题文字颜色
                .setContentTextSize(20) //设置滚轮文字大小
                .setSelectOptions(selectIndex) //设置默认选中项
                .build<Any>()
        // Only a single column is set, so options2 and options3 in the callback go unused.
        view.setPicker(mTermList)
        view.show()
    }

    /**
     * Posts classId and takes the last term returned as the default. With 3 terms, index 2 becomes
     * selectIndex and its id becomes ctId.
     */
    private fun queryTerm() {
        val map: MutableMap<String, Any> = HashMap()
        map["classId"] = clazzId;
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryTerm, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<TermChoose>::class.java
                        )
                        // An empty list means there is no term to show. The chooser row is then
                        // disabled and no message request is made.
                        if (mTermList!!.isNotEmpty()) {
                            bindingView.tvTerm
                                .text = (mTermList?.last()?.termName + "(" + mTermList?.last()?.startYear + "-" + mTermList?.last()?.endYear + ")学年")
                            ctId = mTermList?.last()?.id
                            selectIndex = mTermList!!.lastIndex;
                            requestData(studentId, schId, ctId)
                        } else {
                            ToastUtil.forbid("您暂未开启该权限!");
                            bindingView.rlChooseClass.setEnabled(false);
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                        bindingView.rlChooseClass.setEnabled(false);
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    // The chooser stays disabled after a failed term request, and nothing else
                    // retries queryTerm.
                    bindingView.rlChooseClass.setEnabled(false);
                }
            })
    }

    /**
     * Posts schId, stuId and ctId. The map allows null values, so a null ctId is sent as it is.
     */
    fun requestData(studentId: String?, schId: String?, ctId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["schId"] = schId;
        map["stuId"] = studentId;
        map["ctId"] = ctId;
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.myTeacherMsg, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        val msg = JsonUtil.toBean(response, Msg::class.java)
                        // New lists are created rather than cleared, so switching terms replaces
                        // the previous content entirely.
                        mList = ArrayList()
                        imgs = ArrayList()
                        // When no message object comes back, a single placeholder message item is
                        // shown.
                        if (!ObjectHelper.isEmpty(msg)) {
                            if (!ObjectHelper.isEmpty(msg.imgs)) {
                                for (i in msg.imgs!!.indices) {
                                    val img = UpImageInfo()
                                    img.img = msg.imgs!![i]
                                    img.isDel = false
                                    imgs?.add(img)
                                    mList?.add(CZXCPicMsgEditMultipleItem(CZXCPicMsgEditMultipleItem.PIC, img, 1))
                                }
                            }
                            // The message item always goes after the photos with span 3, using
                            // placeholder text when the message is empty.
                            mList?.add(
                                CZXCPicMsgEditMultipleItem(
                                    CZXCPicMsgEditMultipleItem.MSG,
                                    if (!ObjectHelper.isEmpty(msg.message)) msg.message else "暂无寄语",
                                    3,
                                    false
                                )
                            )
                        } else {
                            mList?.add(CZXCPicMsgEditMultipleItem(CZXCPicMsgEditMultipleItem.MSG, "暂无寄语", 3, false))
                        }
                        // The adapter now holds this new list. The span lookup and click handler
                        // keep working because they read mList, which points to it as well.
                        mAdapter?.setNewData(mList)
                        mViewTipModule!!.showSuccessState()
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                        // Any exception while building the items shows the fail state, which
                        // offers the retry.
                        mViewTipModule!!.showFailState()
                    }
                }

                // The fail state replaces the loading one and offers the retry.
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    mViewTipModule!!.showFailState()
                }
            })
    }
}
