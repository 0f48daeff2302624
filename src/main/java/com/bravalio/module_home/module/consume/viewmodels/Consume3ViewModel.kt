/*
 * Backs a consumption screen by loading account config, per-type spending sums and a page of
 * consumption history through RxHttp, then announcing completion on a string event flow. Each
 * request maps errors to an empty ResponseBean, starts as a Deferred in the caller's scope and is
 * awaited with tryAwait. Set defaultChild, stateService, beginTime, endTime, costTime and
 * currentPage before calling requestData. Results land in mapConfig, listType and consumeData.
 */
package com.bravalio.module_home.module.consume.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.module_home.module.consume.bean.ConsumeInfo2Bean
import com.bravalio.module_home.module.consume.bean.ConsumeInfo3Bean
import com.bravalio.module_home.module.consume.bean.ConsumeTypeBean
import com.bravalio.school.rxhttp.ResultForResponseParser

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import rxhttp.RxHttp
import rxhttp.async
import rxhttp.onErrorReturnItem
import rxhttp.toAwait
import rxhttp.tryAwait

@OptIn(ExperimentalStdlibApi::class)
class Consume3ViewModel : ViewModel() {
    //当前的学生信息
    var defaultChild: dbChildrenInfo? = null
    //存放消费类型的数据
    val listType = mutableListOf<ConsumeTypeBean>()
    //配置
    var mapConfig: MutableMap<String, String>? = null
    //服务状态，小于4时才请求配置和类型数据
    var stateService: String = ""
    /** 开始时间 **/
    var beginTime: String? = null

    /** 结束时间 **/
    var endTime: String? = null
    //消费记录的查询时间
    var costTime: String = ""
    //当前页码
    var currentPage = 0
    /**
     * Holds the latest history response; null when tryAwait yields no result.
     */
    var consumeData: ResponseBean<MutableList<ConsumeInfo2Bean>?>? = null
    //刷新数据
    fun requestData() {
        viewModelScope.launch {
            // stateService must hold an integer string, because toInt throws otherwise.
            if (stateService.toInt() < 4) {
                // The config call is awaited before the type call starts, so the two requests run
                // one after the other.
                val jobConfig = requestConfig(this)
                val resultV2: ResponseBean<MutableMap<String, String>?>? = jobConfig.tryAwait()
                val response = requestTypeData(this)
                val result: ResponseBean<MutableList<ConsumeTypeBean>?>? = response.tryAwait()

                // The old map is dropped first, so a failed refresh leaves mapConfig null instead
                // of stale.
                mapConfig?.clear()
                mapConfig = null
                // Any resultCode other than 200, including a failed request, keeps mapConfig null.
                if (resultV2?.resultCode == 200) {
                    mapConfig = resultV2.result
                }
                println("----- 刷新完成 获取配置 -----")
                // Clearing first means a failed type request leaves listType empty.
                listType.clear()
                if (result?.resultCode == 200) {
                    result.result?.let { listType.addAll(it) }
                }
                println("----- 刷新完成 类型数据 -----")
            }
            // Passing true suppresses the load-more event, so a refresh emits only the
            // finish-refresh event.
            requestConsumeData(this, true)
            // This runs only after requestConsumeData returns, so observers see consumeData
            // already set.
            postEvent("consume3_finish_refresh")
        }
    }

    //获取配置
    private suspend fun requestConfig(scope: CoroutineScope): Deferred<ResponseBean<MutableMap<String, String>?>> {
        // asId falls back to an empty string when no child is selected.
        return RxHttp.get("informate/account/getConfig")
            .add("asId", defaultChild?.id ?: "")
            .toAwait(ResultForResponseParser<MutableMap<String, String>?>(typeOf<MutableMap<String, String>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async<ResponseBean<MutableMap<String, String>?>>(scope)
    }

    var listCost: MutableList<ConsumeInfo3Bean> = mutableListOf<ConsumeInfo3Bean>()

    //获取消费类型数据
    private suspend fun requestTypeData(scope: CoroutineScope): Deferred<ResponseBean<MutableList<ConsumeTypeBean>?>> {
        // The type sums cover the period from beginTime to endTime, which is separate from
        // costTime.
        return RxHttp.get("consume/sumByType")
            .add("startDate", beginTime)
            .add("endDate", endTime)
            .add("studentId", defaultChild?.stuId ?: "")
            .toAwait(ResultForResponseParser<MutableList<ConsumeTypeBean>?>(typeOf<MutableList<ConsumeTypeBean>?>().javaType))
            .onErrorReturnItem(ResponseBean())
            .async<ResponseBean<MutableList<ConsumeTypeBean>?>>(scope)
    }

    //请求消费历史
    suspend fun requestConsumeData(scope: CoroutineScope, isRefresh: Boolean) {
        val response = RxHttp.get(UrlPaths.consumeSelectCostPage())
            .add("startDate", costTime)
            .add("curPage", currentPage)
            .add("studentId", defaultChild?.stuId ?: "")
            .toAwait(ResultForResponseParser<MutableList<ConsumeInfo2Bean>?>(typeOf<MutableList<ConsumeInfo2Bean>?>().javaType))
            .onErrorReturnItem(ResponseBean())
        // The call suspends here until the page arrives, so the caller resumes with consumeData
        // filled.
        consumeData = response.async<ResponseBean<MutableList<ConsumeInfo2Bean>?>>(scope).tryAwait()
        println("----- 刷新完成 消费数据 -----")

        // Only load-more calls, with isRefresh false, signal completion from here.
        if (!isRefresh) {
            postEvent("consume3_finish_loadMore")
        }
    }


    var list: MutableList<ConsumeInfo2Bean> = mutableListOf<ConsumeInfo2Bean>()

    /**
     * This flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _eventFlow = MutableSharedFlow<String>()
    //事件通讯
    val eventFlow: SharedFlow<String> = _eventFlow
    //发射事件
    fun postEvent(event: String) {
        // The emit runs in its own coroutine, so postEvent returns without waiting for collectors.
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
