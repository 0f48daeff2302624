/*
 * Shows one student's exam report and an optional inline feed ad. initData hides the summary and
 * tip rows, snapshots the app's default child, requests the report by stuId and scoreId, then
 * decides on the ad. The response fills the shared list that the adapter renders. The compare
 * button forwards the same ids to the comparison route. stuId, scoreId, subjectType and
 * haveProducts are plain fields that ExamsDetailsAct_Inject copies from the launching extras. The
 * ad created in initAd is released in onDestroy.
 */
package com.bravalio.module_home.module.score

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.CsjMediationExpressFeedAd
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActExamsDetailsBinding
import com.bravalio.module_home.module.score.bean.ExamsDetailsBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp

class ExamsDetailsAct : XYDBaseActivity<ActExamsDetailsBinding>() {
    /**
     * Sent as the stuId body field of the score request and forwarded to the comparison screen; it
     * stays empty unless set from the launching extras.
     */
    var stuId: String = ""

    /**
     * Identifies the report to load; it is forwarded to the comparison route under the key
     * scoreId1.
     */
    var scoreId: String = ""

    /**
     * Only forwarded to the comparison screen; the compare button's visibility follows the
     * subjectType in the response, not this field.
     */
    var subjectType: String = ""

    var haveProducts = false

    /**
     * Built in initAdapter over the same list instance, so adding to list and then calling
     * setNewData(list) refreshes the rows.
     */
    private var adapter: BaseQuickAdapter<ExamsDetailsBean.ScoresListBean, BaseViewHolder>? = null

    private val list = mutableListOf<ExamsDetailsBean.ScoresListBean>()

    private var csjFeedAd: CsjMediationExpressFeedAd? = null

    /**
     * Snapshot of the app-wide default child taken in initData; initAd reads its service states.
     */
    private var defaultChild: dbChildrenInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.act_exams_details
    }

    override fun initData() {
        initTopBar("报告单")
        bindingView.btnContrast.setChangeAlphaWhenPress(true)

        // Both rows start hidden, and llTip is shown again only when the response carries a
        // non-empty qr.
        bindingView.llZgzd.visibility = View.GONE
        bindingView.llTip.visibility = View.GONE
        // Must be assigned before initAd runs, because the service check reads this field.
        defaultChild = BaseApp.vm.defaultChild
        requestData()
        initAd()
    }

    override fun initListener() {
        bindingView.btnContrast.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/examsContrast")
                .putString("stuId", stuId)
                .putString("scoreId1", scoreId)
                .putString("subjectType", subjectType)
                .forward()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapter = object :
            BaseQuickAdapter<ExamsDetailsBean.ScoresListBean, BaseViewHolder>(
                R.layout.item_exams_details,
                list
            ) {
            override fun convert(helper: BaseViewHolder?, item: ExamsDetailsBean.ScoresListBean?) {
                helper?.setText(R.id.tv_subject, item?.subjectname ?: "")
                helper?.setText(R.id.tv_score, item?.score ?: "")
                // With BaseViewHolder.setGone a false flag hides the view, so rl_zgzd is hidden on
                // every row.
                helper?.setGone(R.id.rl_zgzd, false)
            }
        }
        bindingView.rv.apply {
            layoutManager = LinearLayoutManager(me)
            setHasFixedSize(true)
            // Turned off so the list does not run its own nested scroll inside the page.
            isNestedScrollingEnabled = false
            adapter = this@ExamsDetailsAct.adapter
        }
    }

    private fun initAd() {
        //不需要显示的情况
        if ((defaultChild?.service?.any { it.state == "1" || it.state == "2" }) == true){
            return
        }
        // The container is shown only when the MMKV key extra_showInnerAd holds "1"; a missing key
        // decodes to "0".
        if (MMKV.defaultMMKV().decodeString("extra_showInnerAd", "0") == "1") {
            bindingView.ltAdContainer.visibility = View.VISIBLE
            bindingView.layoutAd.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the ad load only once, on the first layout
                    // pass, after layoutAd has been measured.
                    bindingView.layoutAd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    csjFeedAd = CsjMediationExpressFeedAd(me, "YOUR_CSJ_AD_SLOT_ID", bindingView.layoutAd)
                    csjFeedAd?.loadFeedAd()
                }
            })
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun requestData() {
        showLoadingQMUI()
        // stuId and scoreId are posted as JSON. lifeOnMain ties the subscription to this activity
        // and delivers results on the main thread.
        RxHttp.postJson("examination/exam/queryStuScoreByScoreId")
            .add("stuId", stuId)
            .add("scoreId", scoreId)
            .toObservableResultResp<ExamsDetailsBean>(typeOf<ExamsDetailsBean?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<ExamsDetailsBean>>() {
                override fun onSuccess(data: ResponseBean<ExamsDetailsBean>) {
                    data.result?.let {
                        // Only subjectType "2" shows the compare button; any other value,
                        // including null, hides it.
                        if (it.subjectType == "2") {
                            ViewUtils.visible(bindingView.btnContrast)
                        } else {
                            ViewUtils.gone(bindingView.btnContrast)
                        }
                        bindingView.tvTitle.text = it.docname ?: ""
                        bindingView.tvTime.text = "公布时间：${it.senddate}"
                        // INVISIBLE hides the total-score row but keeps its space in the layout.
                        ViewUtils.invisible(bindingView.llTotalScore)
                        if (it.qr.isNullOrEmpty()) {
                            bindingView.llTip.visibility = View.GONE
                        } else {
                            bindingView.llTip.visibility = View.VISIBLE
                            bindingView.tvTip.text = "附加信息：${it.qr}"
                        }

                        // A null scoresList leaves the list unchanged.
                        it.scoresList?.run {
                            list.addAll(this)
                        }
                        adapter?.setNewData(list)

                    } ?: run {
                        bindingView.llTip.visibility = View.GONE
                    }
                }

                override fun onFail(e: Throwable) {

                }

                override fun onFinish() {
                    super.onFinish()
                    // Closes the loading dialog opened at the start of requestData.
                    dismissLoadingQMUI()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when initAd skipped the ad or the layout pass never ran, so nothing is released
        // then.
        csjFeedAd?.destoryAd()
    }

}
