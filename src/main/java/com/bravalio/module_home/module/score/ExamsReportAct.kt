/*
 * Shows a student's score trend per subject: it loads the subject list into a horizontal,
 * single-select strip, then loads the selected subject's scores and plots them as a line chart
 * under the latest, highest and lowest scores. requestSubjectData selects the first subject and
 * calls requestData. requestData refills the parallel lists listX and listY and rebuilds the chart
 * through setLineData. Tapping a subject calls requestData again. listSubject is shared by the
 * adapter, the click handler and requestSubjectData, so every reassignment of it is also handed to
 * the adapter.
 */
package com.bravalio.module_home.module.score

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActExamsReportBinding
import com.bravalio.module_home.module.score.bean.ExamsReportBean
import com.bravalio.module_home.module.score.bean.ExamsSubjectBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 测验报告->成绩趋势
 */
class ExamsReportAct : XYDBaseActivity<ActExamsReportBinding>() {

    /**
     * Created in initAdapter; other methods use safe calls, so calls made while it is null do
     * nothing.
     */
    var adapter: BaseQuickAdapter<ExamsSubjectBean, BaseViewHolder>? = null
    private var beanData: ExamsReportBean? = null
    /**
     * These ids go into the request maps unchanged; the shown code never assigns them, so they
     * stay empty unless set from outside.
     */
    var stuId = ""
    var schId = ""
    var classId = ""

    /**
     * The adapter is built on this initial empty list and later receives each parsed list through
     * setNewData, so click positions index the same list that is displayed.
     */
    var listSubject: List<ExamsSubjectBean> = ArrayList()

    /**
     * Parallel lists: listX[i] is the x-axis label and listY[i] the score plotted at x = i; one
     * loop in requestData fills both, so their sizes match.
     */
    var listX = mutableListOf<String>()
    var listY = mutableListOf<Float>()
    /**
     * Reused point buffer; setLineData clears it before each fill.
     */
    private val mListEnryMin: MutableList<Entry> = ArrayList()  //点

    override fun getLayoutId(): Int = R.layout.act_exams_report

    /**
     * Sets the header texts with zero placeholders and configures the chart, then starts the
     * subject request, which chains into the first score request.
     */
    override fun initData() {
        initTopBar("升降趋势")

        bindingView.tvScoreHigh.text = "历史最高：0分"
        bindingView.tvScoreLow.text = "历史最低：0分"
        bindingView.tvTip.text = "成绩为等级的数据不计入升降趋势"
        bindingView.tvTip1.text = "成绩趋势"
        bindingView.tvTip2.visibility = View.VISIBLE

        initLineChart()
        //获取科目列表数据
        requestSubjectData()
    }

    /**
     * The selected row gets the accent color and a visible divider; every other row gets the plain
     * color with its divider hidden.
     */
    override fun initAdapter() {
        super.initAdapter()
        adapter = object : BaseQuickAdapter<ExamsSubjectBean, BaseViewHolder>(
            R.layout.item_exams_report_subject,
            listSubject
        ) {
            override fun convert(helper: BaseViewHolder?, item: ExamsSubjectBean?) {
                helper?.setText(R.id.tv_name, item?.objectName ?: "")
                if (item?.isSelect == true) {
                    helper?.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_00cc99)
                    )
                    helper?.setVisible(R.id.v_divide, item.isSelect)
                } else {
                    helper?.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.common_color2)
                    )
                    helper?.setVisible(R.id.v_divide, item?.isSelect ?: false)
                }
            }
        }.apply {
            // Clearing all flags before setting the tapped one keeps exactly one subject selected;
            // the whole list is redrawn because the previously selected row can be anywhere.
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    //防止点击多次
                    if (listSubject[position].isSelect)
                        // Tapping the already selected subject stops here, so no duplicate request
                        // is sent.
                        return@OnItemClickListener

                    bindingView.tvTip.text = "成绩为等级的数据不计入升降趋势"
                    bindingView.tvTip1.text = "成绩趋势"
                    bindingView.tvTip2.visibility = View.GONE

                    //都置为false
                    for (bean in listSubject)
                        bean.isSelect = false
                    listSubject[position].isSelect = true
                    adapter?.notifyDataSetChanged()
                    //请求成绩列表数据
                    requestData(listSubject[position].objectName ?: "")
                }
        }

        bindingView.rv.layoutManager = LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false)
        bindingView.rv.adapter = adapter

    }


    /**
     * Fixes the chart's static look: no description or legend, a bottom x-axis with one-unit steps
     * and no line or grid, a left y-axis from 0 with hidden labels, and no right axis. Y scaling
     * is off, so zooming only stretches x.
     */
    private fun initLineChart() {
        //设置描述文本
        bindingView.chart.description = null
        bindingView.chart.animateX(1000)
        //不显示图例
        bindingView.chart.legend.isEnabled = false
        bindingView.chart.isScaleYEnabled = false
        //X轴设置显示位置在底部
        val xAxis = bindingView.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置轴线宽度
        xAxis.axisLineWidth = 0f
        xAxis.axisLineColor = 0
        xAxis.axisMinimum = 0f
        xAxis.setDrawAxisLine(false)
        //不绘制栅格线
        xAxis.setDrawGridLines(false)
        //设置间隔
        xAxis.granularity = 1f
        //启用x轴
        xAxis.isEnabled = true
        // The formatter is attached here only if labels already exist; requestData attaches its
        // own after loading data.
        if (!listX.isEmpty()) {
            //自定义字符串，设置X的坐标轴数值
            xAxis.valueFormatter = object : ValueFormatter() {
                // An index inside the list returns that label, a value equal to the size returns
                // the last label (size 5, value 5 gives listX[4]), and anything else returns an
                // empty string.
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return if (listX.size > value.toInt() && value.toInt() >= 0)
                        listX[value.toInt()]
                    else if (listX.size == value.toInt())
                        listX[listX.size - 1]
                    else ""
                }
            }
        }

        val yAxis = bindingView.chart.axisLeft
        //Y轴自定义坐标大小
        yAxis.axisMinimum = 0f
        //不绘制栅格线
        yAxis.setDrawGridLines(false)
        yAxis.axisLineColor = 0
        yAxis.setDrawAxisLine(false)
        yAxis.axisLineWidth = 0f
        yAxis.isEnabled = true
        //隐藏坐标轴的数字
        yAxis.setDrawLabels(false)
        //设置间隔
        yAxis.setGranularity(50f)

        //不显示右侧Y轴
        bindingView.chart.axisRight.isEnabled = false
    }

    /**
     * Builds one green data set with a point (i, listY[i]) for each label; three labels with listY
     * [80, 90, 85] give (0,80), (1,90), (2,85). listY must be at least as long as listX.
     */
    private fun setLineData(): LineData {
        mListEnryMin.clear()
        for (i in listX.indices) {
            mListEnryMin.add(Entry(i.toFloat(), listY[i]))
        }

        val set1 = LineDataSet(mListEnryMin, "成绩趋势")
        set1.setColors(Color.parseColor("#00cc99"))
        set1.valueTextSize = 12f

        return LineData(set1)
    }


    override fun initListener() {
    }

    /**
     * 获取科目数据
     */
    private fun requestSubjectData() {
        // Loading is shown here and dismissed in onFinish.
        showLoadingQMUI()

        val map = mutableMapOf<String, Any>()
        map["schId"] = schId
        map["classId"] = classId

        RxRetrofitManager.getInstance().apiService.postArray(
            "examination/exam/loadStudyReportSubject",
            map
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(this)
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    listSubject =
                        JsonUtil.jsonToListJudgeNotEmpty(response, Array<ExamsSubjectBean>::class.java)

                    //默认选中第一个科目
                    if (listSubject.isNotEmpty())
                        listSubject[0].isSelect = true
                    adapter?.setNewData(listSubject)
                    //请求数据
                    if (listSubject.isNotEmpty())
                        // With no subjects, nothing is requested and the chart stays empty.
                        requestData(listSubject[0].objectName ?: "")
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }


    /**
     * 成绩趋势
     */
    fun requestData(objectName: String) {
        // Fetches one subject's scores by student id and subject name; views change only when the
        // response parses to a report.
        showLoadingQMUI()

        val map = mutableMapOf<String, Any>()
        map["stuId"] = stuId
        map["objectName"] = objectName
        RxRetrofitManager.getInstance().apiService.postJsonObj(
            "examination/exam/querySubjectData",
            map
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(this)
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    //成绩数据对象
                    beanData = JsonUtil.toBean(response, ExamsReportBean::class.java)

                    if (beanData != null) {
                        // Each score text falls back to "0" when its field is null or empty.
                        bindingView.tvScoreNew.text = if (!beanData?.scoreNewest.isNullOrEmpty()) {
                            beanData?.scoreNewest
                        } else {
                            "0"
                        }

                        bindingView.tvScoreHigh.text = "历史最高：" + (if (!beanData?.highestScore.isNullOrEmpty()) {
                            beanData?.highestScore
                        } else {
                            "0"
                        }) + "分"

                        bindingView.tvScoreLow.text = "历史最低：" + (if (!beanData?.minimumScore.isNullOrEmpty()) {
                            beanData?.minimumScore
                        } else {
                            "0"
                        }) + "分"

                        //还原图表
                        bindingView.chart.fitScreen()
                        // The previous subject's chart is wiped first: zoom is fitted back, values
                        // and computed axis entries are cleared, the formatter is dropped so old
                        // labels cannot show, and the data sets are removed.
                        val lineData = bindingView.chart.lineData
                        lineData?.clearValues()
                        bindingView.chart.xAxis.mEntries = FloatArray(0)
                        bindingView.chart.xAxis.valueFormatter = null
                        bindingView.chart.notifyDataSetChanged()
                        removeDataSet()


                        // The lists are reused between subjects, so they are cleared first; a
                        // missing date becomes an empty label and a missing score becomes 0.
                        listX.clear()
                        listY.clear()
                        beanData?.scoresList?.forEach {
                            listX.add(it.senddateFormat ?: "")
                            listY.add(it.score?.toFloat() ?: 0f)
                        }
                        // Both lists are reversed together, so each label stays paired with its
                        // score; scoresList [A, B, C] plots as C, B, A from left to right.
                        listX.reverse()
                        listY.reverse()
                        Logger.d("listX.size = ${listX.size}  listY.size = ${listY.size}")
                        bindingView.chart.animateX(1000)
                        val xAxis = bindingView.chart.xAxis
                        if (listX.isNotEmpty()) {
                            xAxis.valueFormatter = object : ValueFormatter() {
                                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                                    return if (listX.size > value.toInt() && value.toInt() >= 0) {
                                        listX[value.toInt()]
                                    } else if (listX.size == value.toInt()) {
                                        listX[listX.size - 1]
                                    } else {
                                        ""
                                    }
                                }
                            }
                        }

                        // Resetting the viewport and moving to x = 0 makes each subject start at
                        // its first point.
                        bindingView.chart.resetViewPortOffsets()
                        bindingView.chart.resetZoom()
                        bindingView.chart.moveViewToX(0f)
                        bindingView.chart.setDragOffsetX(0f)

                        // Longer series get a larger minimum horizontal zoom so points don't
                        // crowd: 7 to 14 points force at least 2x, more than 14 force 3x, and
                        // fewer than 7 stay at 1x.
                        if (listX.size in 7..14) {
                            bindingView.chart.setScaleMinima(2f, 1f)
                        } else {
                            if (listX.size > 14) {
                                bindingView.chart.setScaleMinima(3f, 1f)
                            } else {
                                bindingView.chart.setScaleMinima(1f, 1f)
                            }
                        }

                        // Highlighting is disabled after the assignment because the setting
                        // applies to the data object just set.
                        bindingView.chart.data = setLineData()
                        bindingView.chart.data?.isHighlightEnabled = false
                        bindingView.chart.invalidate()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    /**
     * 清空所有数据
     */
    fun removeDataSet() {
        // Does nothing when the chart has no data; otherwise it removes the data sets found by
        // index and refreshes the chart. The single set built by setLineData is removed in one
        // pass.
        val data: LineData? = bindingView.chart.data
        if (data != null) {
            for (index in 0 until data.dataSetCount) {
                data.removeDataSet(data.getDataSetByIndex(index))
            }
            bindingView.chart.notifyDataSetChanged()
            bindingView.chart.invalidate()
        }
    }

}
