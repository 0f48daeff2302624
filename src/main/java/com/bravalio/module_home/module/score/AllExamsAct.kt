/*
 * Lists a student's exam results, with the first returned exam shown in a header panel and the
 * rest in a list. initData chooses which panels and buttons show from haveProducts and stored
 * switches, then calls requestData. When requestData succeeds it fills topBean and list. The
 * header, the buttons and the row clicks then open other screens, passing stuId and the ids of
 * topBean or the clicked row. A banner ad loads only when a stored flag is "1" and the default
 * child has no service in state "1" or "2".
 */
package com.bravalio.module_home.module.score

import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.CsjBannerAd
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dialogs.CommonDialog
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.base_library.widget.SpaceItemDecoration
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActAllExamsBinding
import com.bravalio.module_home.module.score.bean.AllExamsBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllExamsAct : XYDBaseActivity<ActAllExamsBinding>() {
    /**
     * Sent as the request parameter and passed on to every screen opened from here.
     */
    var stuId: String = ""

    /**
     * Chooses between the content panel and the no-service panel. It also decides whether list
     * rows and the contrast button are shown.
     */
    var haveProducts: Boolean = false

    override fun getLayoutId(): Int = R.layout.act_all_exams
    override fun initData() {
        initTopBar("学情报告")
        bindingView.btnXqbg.setChangeAlphaWhenPress(true)
        bindingView.btnDbfx.setChangeAlphaWhenPress(true)
        bindingView.btnCkcjd.setChangeAlphaWhenPress(true)
        bindingView.btnMore.setChangeAlphaWhenPress(true)

        //免费更多版本
        if (haveProducts) {
            bindingView.llContent.visibility = View.VISIBLE
        } else {
            bindingView.llNoService.visibility = View.VISIBLE
            // The More button shows only when the stored pay switch is "0". A missing key reads as
            // "1", which hides it.
            val extra = MMKV.defaultMMKV().decodeString("extra_payCloseState", "1")
            if (extra == "0") {
                //支付开关打开
                bindingView.btnMore.visibility = View.VISIBLE
            } else {
                bindingView.btnMore.visibility = View.GONE
            }
            bindingView.btnDbfx.visibility = View.GONE
            bindingView.btnXqbg.visibility = View.GONE
        }

        // Must be assigned before initAd, which reads this child's services.
        defaultChild = BaseApp.vm.defaultChild
        requestData()

        // A missing flag reads as "0", so the ad is skipped.
        if (MMKV.defaultMMKV().decodeString("extra_showInnerAd", "0") == "1") {
            initAd()
        }
    }

    override fun initListener() {
        // The header and the score-sheet button open the same detail screen for topBean. Before
        // data loads, both ids are empty strings.
        bindingView.topLayout.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/examsDetail")
                .putString("stuId", stuId)
                .putString("scoreId", topBean?.id ?: "")
                .putString("subjectType", topBean?.subjectType ?: "")
                .putBoolean("haveProducts", haveProducts)
                .forward()
        }
        bindingView.btnCkcjd.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/examsDetail")
                .putString("stuId", stuId)
                .putString("scoreId", topBean?.id ?: "")
                .putString("subjectType", topBean?.subjectType ?: "")
                .putBoolean("haveProducts", haveProducts)
                .forward()
        }
        // The newest exam is passed as the first side of the comparison, under "scoreId1".
        bindingView.btnDbfx.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/examsContrast")
                .putString("stuId", stuId)
                .putString("scoreId1", topBean?.id ?: "")
                .putString("subjectType", topBean?.subjectType ?: "")
                .forward()
        }
        bindingView.btnXqbg.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/examsReport")
                .putString("stuId", stuId)
                .putString("schId", topBean?.schId ?: "")
                .putString("classId", topBean?.classId ?: "")
                .forward()
        }

        // The dialog's button opens the example screen and then dismisses the dialog.
        bindingView.btnMore.setOnClickListener {
            val dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
            dialog.show()
            dialog.setBtnText("查看高级模式示例")
            var msg = "<font color=\"#333333\">亲，最近一次</font><font color=\"#00cc99\">「学情报告」</font><font color=\"#333333\">免费提供所有用户查阅哦~</font>" +
                    "\n<p></p>" +
                    "\n<p></p>" +
                    "\n<font color=\"#333333\">如需查阅历史学情报告、对比分析、升降趋势等高级模式，您可前往应用订购中心，订购任意一项服务即免费赠送高级模式</font>"
            dialog.setContent(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY))
            dialog.addListener(object : CommonDialog.ClickButtonListener {
                override fun go() {
                    Router.with(me)
                        .hostAndPath("msg/scoreExample")
                        .forward()
                    dialog.dismiss()
                }

            })
        }
    }

    var adapter: BaseQuickAdapter<AllExamsBean, BaseViewHolder>? = null
    override fun initAdapter() {
        super.initAdapter()

        // The adapter starts with the list object that exists now. requestData later replaces the
        // field, so rows change only through setNewData.
        adapter = object : BaseQuickAdapter<AllExamsBean, BaseViewHolder>(R.layout.item_all_exams, list) {
            override fun convert(helper: BaseViewHolder?, item: AllExamsBean?) {
                helper?.setText(R.id.tv_title, item?.docname ?: "")
                helper?.setText(R.id.tv_time, "公布时间：${item?.senddate ?: ""}")
                helper?.setText(R.id.tv_score, "${item?.sumscore ?: ""}")
            }
        }
        // Reads the list field at click time. That is the same object given to setNewData, so
        // position matches the rows, which exclude topBean.
        adapter?.setOnItemClickListener { adapter, view, position ->
            Router.with(me)
                .hostAndPath("home/examsDetail")
                .putString("stuId", stuId)
                .putString("scoreId", list[position].id ?: "")
                .putString("subjectType", list[position].subjectType ?: "")
                .putBoolean("haveProducts", haveProducts)
                .forward()
        }
        bindingView.rv.apply {
            layoutManager = LinearLayoutManager(me)
            // Only the last spacing argument is set, to 8dp converted to pixels.
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0, QMUIDisplayHelper.dpToPx(8)
                )
            )
            // Inside apply, a bare `adapter` would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@AllExamsAct.adapter
        }
    }

    /**
     * Holds the results after the first. The first one is moved into topBean.
     */
    var list: MutableList<AllExamsBean> = ArrayList()
    var topBean: AllExamsBean? = null

    private var csjBannerAd: CsjBannerAd? = null
    private var defaultChild: dbChildrenInfo? = null
    /**
     * If any service of the default child has state "1" or "2", the ad container is hidden and
     * nothing loads. Otherwise the banner is built after an 800 ms delay.
     */
    private fun initAd() {
        //高级模式不显示广告
        if (defaultChild != null && defaultChild!!.service != null) {
            defaultChild!!.service?.forEach {
                if (it.state == "1" || it.state == "2") {
                    bindingView.ltAdContainer.visibility = View.GONE
                    // forEach is inline, so this return leaves initAd itself and not just the
                    // lambda.
                    return
                }
            }
        }
        bindingView.ltAdContainer.visibility = View.VISIBLE

        bindingView.layoutAd.postDelayed({
            // The null check stops a second banner if initAd runs again. isDestroyed stops the
            // delayed task from touching a finished activity.
            if (csjBannerAd == null && !isDestroyed) {
                csjBannerAd = CsjBannerAd(
                    me,
                    "AD_SLOT_ID_PLACEHOLDER",
                    bindingView.layoutAd,
                    object : CsjBannerAd.OnAdCallback {
                        override fun onAdShow() {
                        }

                        override fun onAdRemove() {
                            // When the ad is removed, the whole container collapses instead of
                            // leaving an empty slot.
                            bindingView.ltAdContainer.visibility = View.GONE
                        }
                    }
                )
                csjBannerAd?.loadBannerExpressAd()
            }
        }, 800)
    }

    private fun requestData() {
        // The loading indicator is dismissed in onFinish, after success or failure.
        showLoadingQMUI()
        val mHashMap = mutableMapOf<String, String>()
        mHashMap["stuId"] = stuId
        RxRetrofitManager.getInstance()
            .apiService.postArray(
                "examination/exam/queryExamData",
                mHashMap
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(this)
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(body: ResponseBody<JsonArray>, code: Int) {
                    // 判空并绑定视图控件相关操作
                    list = JsonUtil.jsonToListJudgeNotEmpty(body, Array<AllExamsBean>::class.java)
                    if (list.isNotEmpty()) {
                        // For example, 3 results put item 0 in the header and leave 2 items for
                        // the rows.
                        topBean = list[0]
                        list.removeAt(0)

                        bindingView.tvTitle.text = topBean?.docname ?: ""
                        bindingView.tvTime.text = "公布时间：${topBean?.senddate ?: ""}"
                        bindingView.tvScore.text = "${topBean?.sumscore ?: ""}"

                        if (haveProducts) {
                            // Shown only for subjectType "2". Otherwise it is made invisible,
                            // which keeps its space. Without products it was already set to GONE
                            // in initData.
                            if (topBean?.subjectType == "2") {
                                ViewUtils.visible(bindingView.btnDbfx)
                            } else {
                                ViewUtils.invisible(bindingView.btnDbfx)
                            }
                        }
                    }

                    // Without products only the header is filled, and the adapter never gets the
                    // rows.
                    if (haveProducts) {
                        if (list.isEmpty()) {
                            // With a single result, the header is filled and the list is empty, so
                            // the empty view is attached to the RecyclerView's parent.
                            adapter?.setNewData(null)
                            adapter?.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup
                            )
                        } else {
                            adapter?.setNewData(list)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner when the activity is destroyed.
        csjBannerAd?.destory()
    }
}
