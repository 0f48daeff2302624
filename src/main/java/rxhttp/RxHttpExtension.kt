package rxhttp

import com.bravalio.base_library.http.ResponseBean
import com.bravalio.school.rxhttp.ResultForResponseParser
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.coroutines.CallFlow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 同步执行网络请求，返回对象泛型为指定类型
 */
inline fun <reified T> BaseRxHttp.executeClass(): T = executeClass(typeOf<T>().javaType)

/**
 * 异步执行任务，并返回 [ObservableCall]
 */
inline fun <reified T> BaseRxHttp.toObservable(): ObservableCall<T> = toObservable(typeOf<T>().javaType)


/**
 * 异步执行网络请求，直接返回对象泛型为[ResponseBean] 映射的Observable
 */
inline fun <reified T> BaseRxHttp.toObservableResultResp(): ObservableCall<ResponseBean<T>> = toObservableResultResp(typeOf<T>().javaType)

/**
 * 异步执行网络请求，直接返回对象泛型为指定类型，也就是[ResponseBean.result]
 */
inline fun <reified T> BaseRxHttp.toObservableResult(): ObservableCall<T> = toObservableResult(typeOf<T>().javaType)

/**
 * 异步执行网络请求，直接返回对象泛型为[ResponseBean] 映射的CallAwait
 */
inline fun <reified T> CallFactory.toAwaitResultResp(): CallAwait<ResponseBean<T>> =
    this.toAwait(ResultForResponseParser(typeOf<T>().javaType))

/**
 * 异步执行网络请求，经 [BaseRxHttp.wrapResultParser] 解析后返回 CallAwait
 */
inline fun <reified T> CallFactory.toAwaitResult(): CallAwait<T> = this.toAwait(BaseRxHttp.wrapResultParser(typeOf<T>().javaType))

/**
 * 异步执行网络请求，返回值为Flow<T>
 */
inline fun <reified T> CallFactory.toFlowResultResp(): CallFlow<ResponseBean<T>> = this.toFlow(ResultForResponseParser(typeOf<T>().javaType))

/**
 * 异步执行网络请求，返回值为Flow<T>
 */
inline fun <reified T> CallFactory.toFlowResult(): CallFlow<T> = this.toFlow(BaseRxHttp.wrapResultParser(typeOf<T>().javaType))

/**
 * 同步执行网络请求，返回对象泛型为指定类型构成的List
 */
inline fun <reified T> BaseRxHttp.executeList(): List<T> = executeClass(typeOf<List<T>>().javaType)

/**
 * 异步执行任务，并返回 [ObservableCall]
 */
inline fun <reified T> BaseRxHttp.toObservableList(): ObservableCall<List<T>>
        = toObservable(typeOf<List<T>>().javaType)
