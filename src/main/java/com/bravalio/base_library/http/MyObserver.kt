/*
 * Adapts an RxJava Observer to simpler callbacks: onStart runs on subscribe, then onFinish runs
 * before each onSuccess, before onFail, and again from onComplete. Subclasses must implement
 * onSuccess and onFail, while onStart and onFinish default to no-ops.
 */
package com.bravalio.base_library.http

import com.google.gson.JsonParseException
import com.orhanobut.logger.Logger

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException

import rxhttp.wrapper.exception.ParseException

abstract class MyObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onNext(t: T) {
        onFinish()
        onSuccess(t)
    }

    /**
     * RxHttp parse exceptions are logged and passed through. Unknown-host, connection, JSON
     * parsing and timeout failures are replaced by short fixed messages, and anything else is
     * passed unchanged.
     */
    override fun onError(e: Throwable) {
        onFinish()
        if (e is ParseException) {
            Logger.e("ParseException -----> $e")
            onFail(e)
        } else if (e is UnknownHostException || e is ConnectException) {
            onFail(Throwable("无网络"))
        } else if (e is JsonParseException || e is JSONException || e is java.text.ParseException) {
            onFail(Throwable("数据解析异常"))
        } else if (e is SocketTimeoutException) {
            onFail(Throwable("请求超时"))
        } else {
            onFail(e)
        }
    }

    override fun onComplete() {
        onFinish()
    }

    open fun onStart() {}

    abstract fun onSuccess(data: T)

    abstract fun onFail(e: Throwable)

    open fun onFinish() {}

}
