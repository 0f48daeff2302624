/*
 * Shows one student's consumption records for a date range, fetched from consume/selectCostList
 * and grouped by day. requestData sends the range, the student id and an optional type, and stamps
 * each record with its day. setData then moves records from mList into per-day beans in list,
 * which the outer adapter shows, with each day row holding its own inner list.
 * Consume3InfoListAct_Inject fills the four query fields from the launching intent.
 */
package com.bravalio.module_home.module.consume

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActConsume3InfoListBinding
import com.bravalio.module_home.module.consume.bean.Consume3InfoListBean
import com.bravalio.module_home.module.consume.bean.ConsumeInfoList2Bean
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import rxhttp.RxHttp

class Consume3InfoListAct : XYDBaseActivity<ActConsume3InfoListBinding>() {
    /**
     * Raw records from the last response; setData empties it as it moves records into day groups.
     */
    private var mList: MutableList<ConsumeInfoList2Bean> = mutableListOf()
    // 设置recycleView的数据
    private val list = mutableListOf<Consume3InfoListBean>()

    /**
     * Outer adapter over list, one row per day; until initAdapter assigns it, the null-safe calls
     * in requestData do nothing.
     */
    private var mAdapter: BaseQuickAdapter<Consume3InfoListBean, BaseViewHolder>? = null

    override fun getLayoutId(): Int = R.layout.act_consume3_info_list

    var stuId: String = ""

    var beginDate: String = ""

    var endDate: String = ""

    var cType: String = ""

    override fun initData() {
        initTopBar("消费统计")
        showLoading()
        requestData()
    }

    override fun initListener() {

    }

    override fun initAdapter() {
        super.initAdapter()

        mAdapter =
            object :
                BaseQuickAdapter<Consume3InfoListBean, BaseViewHolder>(R.layout.item_consume3_info_list, list) {
                // Binds one day row: the day label plus a nested list whose adapter is rebuilt on
                // every bind over that day's records.
                override fun convert(helper: BaseViewHolder?, item: Consume3InfoListBean?) {
                    helper?.setText(R.id.tv_time, item?.time ?: "")

                    val adapter: BaseQuickAdapter<ConsumeInfoList2Bean, BaseViewHolder> =
                        object :
                            BaseQuickAdapter<ConsumeInfoList2Bean, BaseViewHolder>(
                                R.layout.item_consume3_info_list_child,
                                item?.list
                            ) {
                            override fun convert(helper: BaseViewHolder?, item: ConsumeInfoList2Bean?) {
                                helper?.setText(R.id.tv_name, item?.position ?: "")
                                helper?.setText(R.id.tv_consume_time, item?.time ?: "")

                                // A missing amount counts as zero. Zero or positive amounts are
                                // green with a plus sign, so "12.5" shows as "+12.5" and "0" as
                                // "+0", while "-3" is shown as is in the other color.
                                val amount = item?.amount?.toBigDecimal() ?: "0".toBigDecimal()
                                if (amount >= BigDecimal.ZERO) {
                                    helper?.setTextColor(
                                        R.id.tv_amount,
                                        ContextCompat.getColor(
                                            mContext,
                                            com.bravalio.lib_resources.R.color.color_40C1A1
                                        )
                                    )
                                    helper?.setText(R.id.tv_amount, "+${item?.amount ?: "0"}")
                                } else {
                                    helper?.setTextColor(
                                        R.id.tv_amount,
                                        ContextCompat.getColor(
                                            mContext,
                                            com.bravalio.lib_resources.R.color.common_color3
                                        )
                                    )
                                    helper?.setText(R.id.tv_amount, "${item?.amount ?: "0"}")
                                }

                                helper?.setText(R.id.tv_balance, "余额：${item?.sum ?: "0"}")

                                // Passes the whole record, serialized to JSON under "content", to
                                // the home/consume2Detail route.
                                helper?.itemView?.setOnClickListener {
                                    Router.with(me)
                                        .hostAndPath("home/consume2Detail")
                                        .putString("content", JsonUtil.toJson(item))
                                        .forward()
                                }
                            }
                        }
                    // A fresh layout manager and adapter are set on each bind, so a recycled row
                    // never keeps the previous day's records.
                    helper?.getView<RecyclerView>(R.id.rv)?.run {
                        layoutManager = LinearLayoutManager(mContext)
                        setHasFixedSize(true)
                        this.adapter = adapter
                    }
                }
            }
        mAdapter!!.openLoadAnimation(BaseQuickAdapter.SCALEIN)

        bindingView.rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(me)
            adapter = mAdapter
        }
    }

    private fun requestData() {
        // Clears the shown rows so stale days are not displayed while the request runs.
        mAdapter?.setNewData(null)

        val map = HashMap<String, String>()
        map["startDate"] = beginDate
        map["endDate"] = endDate
        map["studentId"] = stuId

        // Without a type filter the key is left out entirely rather than sent empty.
        if (cType.isNotEmpty()) {
            map["type"] = cType
        }

        RxHttp.get("consume/selectCostList")
            .addAll(map)
            .toObservableResultResp<MutableList<ConsumeInfoList2Bean>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<MutableList<ConsumeInfoList2Bean>>>() {
                override fun onSuccess(data: ResponseBean<MutableList<ConsumeInfoList2Bean>>) {
                    // Only code 200 rebuilds the data; any other code shows the server message and
                    // leaves the rows cleared.
                    if (data.resultCode == 200) {
                        mList.clear()
                        list.clear()

                        data.result?.let { mList.addAll(it) }

                        if (mList.isNotEmpty()) {

                            for (item in mList) {
                                // Records with an empty time fall back to costTime; the timestamp
                                // is cut to its yyyy-MM-dd day, which becomes the grouping key.
                                val time = if (item.time.isEmpty()) item.costTime else item.time
                                item.timeFormat =
                                    DateTime.parse(
                                        time,
                                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                                    ).toString("yyyy-MM-dd")
                            }

                            // Must run after every record has timeFormat set, since grouping
                            // compares those values.
                            setData()

                            mAdapter?.setNewData(list)
                        } else {
                            // An empty result shows the shared empty layout, attached to the
                            // list's parent.
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup
                            )
                        }
                    } else {
                        ToastUtil.error(data.message)
                    }
                }

                // Hides the loading indicator opened in initData once the request ends.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onFail(e: Throwable) {

                }
            })
    }

    /**
     * Groups mList by day recursively: each call takes the first remaining record's day, collects
     * every record with that day into one bean, removes them and recurses. For records on days A,
     * B, A, the first call builds A with two records and leaves B for a second call.
     */
    private fun setData() {
        // 展示的数组
        val bean = Consume3InfoListBean()
        bean.time = mList[0].timeFormat
        bean.list = mList.filter { it.timeFormat == bean.time }.toMutableList()
        list.add(bean)

        // 剩余数据list
        mList.removeAll(bean.list)

        if (mList.isEmpty()) {
            // 排序
            if (list.size > 1) {
                // Days are compared as yyyy-MM-dd strings, so the newest day comes first.
                list.sortByDescending { it.time }
            }

            for (item in list) {
                if (item.list.size > 1) {
                    // Records within a day sort by the same time-or-costTime value used for
                    // grouping, compared as strings, newest first.
                    item.list.sortByDescending { if (it.time.isEmpty()) it.costTime else it.time }
                }
            }


        } else {
            setData()
        }
    }
}
