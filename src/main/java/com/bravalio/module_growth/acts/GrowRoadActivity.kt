/*
 * Shows a student's growth-road scores for one term and opens the self, parent and schoolmate
 * evaluation screens. On start, queryTerm fetches the class's terms and picks the last one, then
 * requestData loads the scores for the school, student and term. Each score entry becomes an
 * expandable GrowRoadHead row with one GrowRoadLevel1Item child, and each entry's total is added
 * to totalStar. Picking a term or receiving the "refreshGrowRoadActivity" EventBus string resets
 * totalStar and reloads the list. The three evaluate buttons turn the last loaded list into JSON
 * and route to the matching screen.
 */
package com.bravalio.module_growth.acts

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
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
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.ExpandableGrowRoadAdapter
import com.bravalio.module_growth.bean.GrowRoad
import com.bravalio.module_growth.bean.GrowRoadForShow
import com.bravalio.module_growth.bean.GrowRoadHead
import com.bravalio.module_growth.bean.GrowRoadLevel1Item
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityGrowRoadBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.utils.GsonUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * @Description: 成长道路主界面
 */
class GrowRoadActivity : XYDBaseActivity<ActivityGrowRoadBinding>(), View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Replaced by requestData on each response; the evaluate click branches read it to build the
     * JSON they pass on.
     */
    private var growRoadList : MutableList<GrowRoad>? = null

    /**
     * Position in mTermList of the chosen term. queryTerm sets it to lastIndex and the picker sets
     * it to options1. setSelectOptions uses it so the wheel opens on the current term.
     */
    private var selectIndex = 0
    /**
     * Sum of every row's total. requestData only adds to it, so callers reset it to 0 before
     * reloading; totals 3 and 5 give 8.
     */
    private var totalStar = 0

    /**
     * Switches the list area between loading and success states; its retry callback runs
     * requestData again.
     */
    private var mViewTipModule : ViewTipModule? = null

    private var mAdapter: ExpandableGrowRoadAdapter? = null
    /**
     * Built on each non-empty response: each GrowRoadHead carries exactly one GrowRoadLevel1Item
     * sub item.
     */
    private var mList: MutableList<MultiItemEntity>? = null

    var studentName = ""
    var clazzName = ""

    //选中的学生id
    var studentId = ""
    /**
     * Sent as schId, together with stuId and ctId, in requestData.
     */
    var schId = ""
    //班级Id
    var clazzId = ""
    /**
     * Id of the selected term; requestData sends it and the evaluation screens receive it as
     * "ctId".
     */
    private var ctId :String? = ""

    //学期评教标志
    private var sPaEdit :String? ="" //0关闭,1评教开始

    //学期选择
    private var mTermList : MutableList<TermChoose>? = null

    //存放成长道路列表
    private var mBundleList : MutableList<GrowRoadForShow>? =null

    /**
     * Registering here, as a side effect of supplying the layout, lets updata receive events;
     * onDestroy removes the registration.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.activity_grow_road
    }

    /**
     * The term selector stays disabled until a list response arrives. queryTerm starts the
     * term-then-list chain, and its result is delivered later on the main thread.
     */
    override fun initData() {
        initTopView("成长道路")
        bindingView.rlChooseClass.isEnabled = false
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName

        //请求学期
        queryTerm()

        mViewTipModule = ViewTipModule(me, bindingView.mainLayout,bindingView.rv) { requestData() }
    }

    /**
     * mList may still be null here; requestData later fills the rows through setNewData.
     */
    override fun initAdapter() {
        super.initAdapter()
        mAdapter = ExpandableGrowRoadAdapter(mList)
        mAdapter!!.setOnLoadMoreListener(this, bindingView.rv)

        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)
        bindingView.rv.adapter = mAdapter
    }

    override fun initListener() {
        bindingView.rlChooseClass.setOnClickListener(this)
        bindingView.tvSelfEvaluate.setOnClickListener(this)
        bindingView.tvParentEvaluate.setOnClickListener(this)
        bindingView.tvEvaluateSchoolmate.setOnClickListener(this)
    }

    /**
     * Each evaluate branch maps growRoadList to GrowRoadForShow entries (sid from id, sname from
     * name, score chosen per role). It sends them as JSON under "grow_road_list", along with the
     * student id, student name and ctId.
     */
    override fun onClick(view: View) {
        when (view.id) {
            //学期选择
            R.id.rl_choose_class -> {
                showPickerView()
            }
            //自我评价
            R.id.tv_self_evaluate -> {
                mBundleList = ArrayList()
                for (i in 0 until growRoadList!!.size){
                    val growRoadForShow = GrowRoadForShow()
                    // The self screen receives each row's own self score.
                    growRoadForShow.score = growRoadList!![i].self
                    growRoadForShow.sid = growRoadList!![i].id
                    growRoadForShow.sname = growRoadList!![i].name

                    mBundleList?.add(growRoadForShow)
                }

                Router.with(me)
                    .hostAndPath("growth/growRoadSelf")
                    .putString("student_id",studentId)
                    .putString("student_name",studentName)
                    .putString("ctId",ctId)
                    .putString("grow_road_list",GsonUtil.toJson(mBundleList))
                    .forward()
            }
            //家长评价
            R.id.tv_parent_evaluate -> {
                mBundleList = ArrayList()
                for (i in 0 until growRoadList!!.size){
                    val growRoadForShow = GrowRoadForShow()
                    // The parent screen receives each row's parent score.
                    growRoadForShow.score = growRoadList!![i].parent
                    growRoadForShow.sid = growRoadList!![i].id
                    growRoadForShow.sname = growRoadList!![i].name

                    mBundleList?.add(growRoadForShow)
                }

                Router.with(me)
                    .hostAndPath("growth/growRoadParent")
                    .putString("student_id",studentId)
                    .putString("student_name",studentName)
                    .putString("ctId",ctId)
                    .putString("grow_road_list",GsonUtil.toJson(mBundleList))
                    .forward()
            }
            //同学评价
            R.id.tv_evaluate_schoolmate -> {
                mBundleList = ArrayList()
                for (i in 0 until growRoadList!!.size){
                    val growRoadForShow = GrowRoadForShow()
                    // The schoolmate screen gets score 0 for every row rather than the row's
                    // student score.
                    growRoadForShow.score = 0
                    growRoadForShow.sid = growRoadList!![i].id
                    growRoadForShow.sname = growRoadList!![i].name

                    mBundleList?.add(growRoadForShow)
                }
                Router.with(me)
                    .hostAndPath("growth/growRoadSchoolMate")
                    .putString("student_id",studentId)
                    .putString("student_name",studentName)
                    .putString("ctId",ctId)
                    .putString("grow_road_list",GsonUtil.toJson(mBundleList)
                    ).forward()
            }
        }
    }

    /**
     * The whole list comes from one request, and requestData calls loadMoreEnd after it loads, so
     * nothing more is fetched here.
     */
    override fun onLoadMoreRequested() {}

    /**
     * 学期选择弹窗
     */
    private fun showPickerView(){
        // Options1 indexes mTermList. The label reads termName(startYear-endYear)学年. ctId and
        // sPaEdit follow the choice, then totalStar is reset and the list reloads.
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                bindingView.tvTerm.text= "${mTermList!![options1].termName}(${mTermList!![options1].startYear}-${mTermList!![options1].endYear})学年"
                ctId = mTermList!![options1].id

                sPaEdit = mTermList!![options1].paEdit
                mViewTipModule!!.showLodingState()
                totalStar = 0
                selectIndex =options1
                requestData()

            }).apply {
                setTitleText("学期选择")
                setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                setContentTextSize(20)
                // Opens the wheel on the term chosen last, or on the default last term.
                setSelectOptions(selectIndex)
            }.build<TermChoose>()
        pvOptions.setPicker(mTermList)
        pvOptions.show()
    }

    /**
     * 查询功能学期
     */
    private fun queryTerm(){
        // The term query is filtered by class id only.
        val map = HashMap<String,String>()
        map["classId"] = clazzId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl()).postArray(UrlPaths.queryTerm,map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me){
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {

                    try {
                        // An empty or unusable response yields null or an empty list here.
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(response,Array<TermChoose>::class.java)
                        // If the list is null, size!! throws, and the catch below shows the error
                        // toast.
                        if (mTermList?.size!! > 0){

                            // The last term is the default: label, ctId, selectIndex and sPaEdit
                            // all come from it.
                            bindingView.tvTerm.text= "${mTermList!!.lastOrNull()?.termName}(${mTermList!!.lastOrNull()?.startYear}-${mTermList!!.lastOrNull()?.endYear})学年"
                            ctId = mTermList!!.lastOrNull()?.id
                            selectIndex =mTermList!!.lastIndex

                            sPaEdit = mTermList!!.lastOrNull()?.paEdit

                            requestData()
                        }else{
                            // With no terms, requestData is never called, so the list is not
                            // loaded and the term selector stays disabled.
                            ToastUtil.forbid("您暂未开启该权限!")
                        }
                    } catch (e:Exception){
                        ToastUtil.error("出现异常，请稍后再试！")
                    }

                }
            })
    }

    /**
     * @Method isPaedit
     * @param paEdit 0--》不可编辑 1-》可以编辑
     * @Description 按照是否评教,重置ui布局
     */
    private fun isPaedit(paEdit :String?){
        // Only "1" shows the evaluate bar; any other value, null included, hides it. The 50dp
        // bottom padding keeps the last row from being hidden behind the bar.
        if ("1" == paEdit){
            bindingView.rv.setPadding(0,0,0, DensityUtils.dip2px(me,50F))
            bindingView.llEvaluate.visibility =View.VISIBLE
        } else{
            bindingView.rv.setPadding(0,0,0, 0)
            bindingView.llEvaluate.visibility =View.GONE
        }

    }

    /**
     * 网络请求成长道路列表
     */
    private fun requestData(){
        // Clears the previous term's rows before the new response arrives.
        mAdapter!!.setNewData(null)

        val map = HashMap<String,String?>()
        map["schId"] = schId
        map["stuId"] = studentId
        map["ctId"] = ctId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl()).postArray(UrlPaths.growthRoadIndex(),map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me){
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // Replaces growRoadList even when the result is empty, so the evaluate
                        // buttons always use the latest response.
                        growRoadList = JsonUtil.jsonToListJudgeNotEmpty(response,Array<GrowRoad>::class.java)
                        // A null list makes size!! throw, which is handled by the catch that shows
                        // the error toast.
                        if (growRoadList?.size!!>0){
                            mList = ArrayList()

                            for (i in 0 until growRoadList!!.size){
                                // Missing name or scores fall back to "" and 0 so that every entry
                                // still gets a row.
                                val name = growRoadList?.get(i)?.name?: ""
                                val totalScore = growRoadList?.get(i)?.total?:0
                                val item = GrowRoadHead(name,totalScore)

                                val parentScore = growRoadList?.get(i)?.parent?:0
                                val schoolmateScore = growRoadList?.get(i)?.student?: 0
                                val selfScore = growRoadList?.get(i)?.self?: 0

                                item.addSubItem(GrowRoadLevel1Item(parentScore,schoolmateScore,selfScore))

                                mList!!.add(item)

                                // Adds without resetting; a term with totals 2, 4 and 1 shows 7,
                                // provided totalStar was 0 before the request.
                                totalStar += totalScore
                            }

                            bindingView.tvStar.text = "$totalStar"

                            // Installs the new rows, scrolls back to the top and marks loading as
                            // finished, so no further page is requested.
                            mAdapter!!.setNewData(mList)
                            bindingView.rv.scrollToPosition(0)
                            mAdapter!!.loadMoreEnd(false)

                            // The evaluate bar is shown or hidden using the paEdit of the selected
                            // term.
                            isPaedit(sPaEdit)
                        } else {
                            // The list is empty, so no rows are set. tvStar and the evaluate bar
                            // follow the selected term.
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty,bindingView.rv.parent as ViewGroup)
                            // totalStar stays at its reset value here because no rows were added.
                            bindingView.tvStar.text = "$totalStar"
                            isPaedit(sPaEdit)
                        }
                        // Term switching stays disabled from initData until a list response
                        // arrives, whether or not the list is empty, and also after a parse
                        // exception.
                        bindingView.rlChooseClass.isEnabled = true
                        //显示成功状态
                        mViewTipModule!!.showSuccessState()
                    } catch (e:Exception){
                        ToastUtil.error("出现异常，请稍后再试！")
                        // After a parse failure the selector is re-enabled and the loading state
                        // is closed so the screen does not stay blocked.
                        bindingView.rlChooseClass.isEnabled = true
                        mViewTipModule?.showSuccessState()
                    }
                }
            })
    }

    /**
     * Delivered on the main thread so it can touch the views. Only the exact
     * "refreshGrowRoadActivity" string reloads the list; other String events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(message: String) {
        //修改后刷新数据
        if (message == "refreshGrowRoadActivity") {
            mViewTipModule!!.showLodingState()
            totalStar = 0
            requestData()
        }
    }

    /**
     * Pairs with the registration in getLayoutId.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
