/*
 * Shows one student's scores for one exam beside a second exam, as totals and per subject, and
 * lets the user pick the second exam. The fields stuId, scoreId1 and subjectType come from the
 * launching Intent's extras, which ExamsContrastAct_Inject copies in. requestData posts the ids,
 * and its callback fills the header views and refills list, which the adapter from initAdapter
 * shares and draws row by row. Tapping rlDb opens a chooser route. Its result sets scoreId2 and
 * calls requestData again, so later responses compare against the chosen exam.
 */
package com.bravalio.module_home.module.score

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActExamsContrastBinding
import com.bravalio.module_home.module.score.bean.ExamsContrastBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExamsContrastAct : XYDBaseActivity<ActExamsContrastBinding>() {

    /**
     * Stays null until initAdapter runs; onSuccess calls it with ?., so a response that arrives
     * earlier only fills list.
     */
    var adapter: BaseQuickAdapter<ExamsContrastBean.ScoresListBean, BaseViewHolder>? = null
    var stuId = ""
    var scoreId1 = ""
    var subjectType = ""
    /**
     * Empty until a choice comes back in onActivityResult; while empty, requestData leaves it out
     * of the request.
     */
    private var scoreId2 = ""

    /**
     * The same instance is handed to the adapter constructor and is cleared and refilled in place
     * by onSuccess, so the adapter and the activity always see one list.
     */
    var list: MutableList<ExamsContrastBean.ScoresListBean> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.act_exams_contrast

    override fun initData() {
        initTopBar("对比分析")
        bindingView.tvTitle2.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color1))
        // Same text and colour that onSuccess restores when the response has no docname2.
        bindingView.tvTitle2.text = "请选择"
        requestData()
    }

    override fun initListener() {
        // The chooser gets the current student, first exam and subject type; request code 666 is
        // the one onActivityResult checks for.
        bindingView.rlDb.setOnClickListener {
            // The chosen exam comes back in onActivityResult
            Router.with(me).hostAndPath("home/examsChooseContrast")
                .putString("stuId", stuId)
                .putString("scoreId", scoreId1)
                .putString("subjectType", subjectType)
                .requestCode(666)
                .forward()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapter =
            object :
                BaseQuickAdapter<ExamsContrastBean.ScoresListBean, BaseViewHolder>(R.layout.item_exams_contrast, list) {
                // Each row uses the same three-way rule on scoreGrew as the header in onSuccess,
                // applied to the subject's own difference.
                override fun convert(helper: BaseViewHolder?, item: ExamsContrastBean.ScoresListBean?) {
                    helper?.setText(R.id.tv_title, item?.subjectname ?: "")
                    // Null, empty or exactly "0" counts as no change: neutral colour for the
                    // difference and score1, and the icon is hidden.
                    if (item?.scoreGrew.isNullOrEmpty() || item?.scoreGrew == "0") {
                        helper?.setTextColor(
                            R.id.tv_score_grew,
                            ContextCompat.getColor(
                                mContext, com.bravalio.lib_resources.R.color.common_color1
                            )
                        )
                        helper?.setText(R.id.tv_score_grew, item?.scoreGrew ?: "0")
                        helper?.setTextColor(
                            R.id.tv_score1,
                            ContextCompat.getColor(
                                mContext, com.bravalio.lib_resources.R.color.common_color1
                            )
                        )
                        helper?.setText(R.id.tv_score1, item?.score1 ?: "0")
                        helper?.setGone(
                            R.id.iv_ic,
                            false
                        )
                    } else {
                        // A "-" anywhere in the text counts as a drop; for "-5" the text is shown
                        // as is, in red, with the down icon.
                        if (item?.scoreGrew?.contains("-")==true){
                            helper?.setTextColor(
                                R.id.tv_score_grew,
                                ContextCompat.getColor(
                                    mContext, com.bravalio.lib_resources.R.color.color_e85212
                                )
                            )
                            helper?.setText(
                                R.id.tv_score_grew,
                                item?.scoreGrew ?: "0"
                            )
                            helper?.setTextColor(
                                R.id.tv_score1,
                                ContextCompat.getColor(
                                    mContext, com.bravalio.lib_resources.R.color.color_e85212
                                )
                            )
                            helper?.setText(R.id.tv_score1, item?.score1 ?: "0")
                            // In this adapter library, true for setGone makes the view visible, so
                            // the arrow shows in both changed cases.
                            helper?.setGone(R.id.iv_ic, true)
                            helper?.setImageResource(R.id.iv_ic, com.bravalio.lib_resources.R.mipmap.ic_score_down)
                        }else{
                            helper?.setTextColor(
                                R.id.tv_score_grew,
                                ContextCompat.getColor(
                                    mContext, com.bravalio.lib_resources.R.color.color_00cc99
                                )
                            )
                            // Any other value is a gain and gets a plus sign, so "5" shows as "+5"
                            // in green with the up icon.
                            helper?.setText(R.id.tv_score_grew, if (item?.scoreGrew.isNullOrEmpty()) "0" else "+${item?.scoreGrew}")
                            helper?.setTextColor(
                                R.id.tv_score1,
                                ContextCompat.getColor(
                                    mContext, com.bravalio.lib_resources.R.color.color_00cc99
                                )
                            )
                            helper?.setText(R.id.tv_score1, item?.score1 ?: "0")
                            helper?.setGone(R.id.iv_ic, true)
                            helper?.setImageResource(R.id.iv_ic, com.bravalio.lib_resources.R.mipmap.ic_score_up)
                        }

                    }

                    // The second exam's score is written after every branch and keeps its layout
                    // colour.
                    helper?.setText(R.id.tv_score2, item?.score2 ?: "0")
                }
            }
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = adapter
    }

    private fun requestData() {
        showLoadingQMUI()
        // LinkedHashMap keeps the keys in insertion order in the posted body.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["stuId"] = stuId

        params["scoreId1"] = scoreId1
        // The first request sends only stuId and scoreId1; scoreId2 is added once the user has
        // picked an exam.
        if (scoreId2.isNotEmpty()) {
            params["scoreId2"] = scoreId2
        }
        // Network work runs on the io scheduler and callbacks on the main thread; lifeOnMain binds
        // the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().apiService.postJsonObj("examination/exam/queryStuScoreAnalysis", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(this).subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    // If the conversion gives null, the let block is skipped and every view keeps
                    // its earlier values.
                    val bean = JsonUtil.toBean(response, ExamsContrastBean::class.java)
                    bean?.let {
                        bindingView.tvTitle.text=it.docname1
                        // An empty docname2 puts the prompt back, replacing any name that
                        // onActivityResult wrote.
                        if (it.docname2.isNullOrEmpty()){
                            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color1))
                            bindingView.tvTitle2.text = "请选择"
                        }else{
                            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
                            bindingView.tvTitle2.text =it.docname2
                        }

                        // Same rule as the rows, but applied to the total difference, with the
                        // first exam's total in tvTotalScore.
                        if (it.scoreGrew.isNullOrEmpty() || it.scoreGrew == "0") {
                            bindingView.tvScoreGrew.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color1))
                            bindingView.tvScoreGrew.text = "${it.scoreGrew ?: "0"}"
                            bindingView.tvTotalScore.setTextColor(
                                ContextCompat.getColor(
                                    me,
                                    com.bravalio.lib_resources.R.color.common_color1
                                )
                            )
                            bindingView.tvTotalScore.text = it.sumscore1 ?: "0"
                            ViewUtils.gone(bindingView.ivIc)
                        } else {
                            // For a drop, the text keeps its own minus sign and the down icon is
                            // shown.
                            if (it.scoreGrew?.contains("-") == true) {
                                bindingView.tvScoreGrew.setTextColor(
                                    ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_e85212)
                                )
                                bindingView.tvScoreGrew.text = it.scoreGrew ?: "0"
                                bindingView.tvTotalScore.setTextColor(
                                    ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_e85212)
                                )
                                bindingView.tvTotalScore.text = it.sumscore1 ?: "0"
                                ViewUtils.visible(bindingView.ivIc)
                                bindingView.ivIc.setImageResource(com.bravalio.lib_resources.R.mipmap.ic_score_down)
                            } else {
                                bindingView.tvScoreGrew.setTextColor(
                                    ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99)
                                )
                                // For a gain, a plus sign is added, so "12" shows as "+12".
                                bindingView.tvScoreGrew.text = if (it.scoreGrew.isNullOrEmpty()) "0" else "+${it.scoreGrew}"
                                bindingView.tvTotalScore.setTextColor(
                                    ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99)
                                )
                                bindingView.tvTotalScore.text = it.sumscore1 ?: "0"
                                bindingView.ivIc.setImageResource(com.bravalio.lib_resources.R.mipmap.ic_score_up)
                                ViewUtils.visible(bindingView.ivIc)
                            }

                        }


                        // The second total is plain text with no colour rule.
                        bindingView.tvTotalScore2.text = it.sumscore2 ?: "0"

                        // The list is cleared even when scoresList is null, so a response with no
                        // subjects empties the table.
                        list.clear()
                        it.scoresList?.let {
                            list.addAll(it)
                        }
                        // The adapter is handed the same list object it was built with, which also
                        // refreshes the rows.
                        adapter?.setNewData(list)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hides the loading view shown at the start of requestData.
                    dismissLoadingQMUI()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, keeps the old scoreId2 and views.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
            // Missing extras give empty text and an empty scoreId2, so the next request again
            // leaves scoreId2 out.
            bindingView.tvTitle2.text = data?.extras?.getString("name") ?: ""
            scoreId2 = data?.extras?.getString("id") ?: ""
            // Refetches with both ids; the response then rewrites tvTitle2 from docname2.
            requestData()
        }
    }

}
