/*
 * Base RxJava Observer that hands each ResponseBody item to a subclass and turns failures into
 * error toasts. Callers usually apply one of the companion transformers, so work runs on the io
 * scheduler and callbacks run on the Android main thread, and then subscribe a subclass.
 * onSubscribe checks connectivity first and may dispose at once. onError maps the throwable to an
 * internal code, shows a toast, then calls onFailed. Both terminal callbacks dispose the stored
 * Disposable before calling onFinish.
 */
package com.bravalio.base_library.http

import android.content.Context
import com.google.gson.JsonParseException
import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.utils.DeviceUtils
import com.bravalio.base_library.utils.ToastUtil
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

/**
 * RxJava观察者模式封装
 */
abstract class RxObserver<T : ResponseBody<*>>(
    private var context: Context) : Observer<T> {
    /**
     * Set in onSubscribe; onComplete and onError dereference it with !!, so they rely on
     * onSubscribe having run first.
     */
    private var mDisposable: Disposable? = null
    private var tag: String = ""

    constructor(context: Context, canCancle: Boolean) : this(context){
    }
    companion object {
        /**
         * Internal codes used only to pick a toast in solveException; they are not HTTP status
         * codes.
         */
        private val PARSE_DATA_ERROR = 901
        private val UNFOUND_ERROR = 902
        private val TIMEOUT_ERROR = 903
        private val BAD_NETWORK = 900
        private val UNKNOWN_ERROR = 904
        /**
         * Each transformer only switches threads and leaves items unchanged, for example
         * observable.compose(RxObserver.observableToMain()).
         */
        fun <T> flowableToMain(): FlowableTransformer<T, T> {
            return FlowableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        fun <T> observableToMain(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        fun <T> maybeToMain(): MaybeTransformer<T, T>{
            return MaybeTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        //网络异常
        if(!DeviceUtils.isNetworkConnected(context)){
            if(!d.isDisposed){
                solveException(BAD_NETWORK)
                mDisposable!!.dispose()
            }
        }
    }

    override fun onNext(t: T) {
        // resultCode is passed separately so subclasses can branch on the server's result code.
        onSuccess(t, t.resultCode)
    }

    override fun onComplete() {
        mDisposable!!.dispose()
        onFinish()
    }



    override fun onError(e: Throwable) {
        mDisposable!!.dispose()
        onErrors(e)
        onFinish()
    }

    private fun onErrors(e: Throwable) {
        Logger.e("RxObserver_onErrors:%s",e.toString())
        // The first matching branch wins; a Retrofit HttpException maps to UNFOUND_ERROR whatever
        // its status code.
        if(e is UnknownHostException || e is ConnectException){
            solveException(BAD_NETWORK)
        }else if(e is JsonParseException || e is JSONException || e is ParseException){
            solveException(PARSE_DATA_ERROR)
        }else if(e is HttpException){
            solveException(UNFOUND_ERROR)
        }else if(e is SocketTimeoutException){
            solveException(TIMEOUT_ERROR)
        }else {
            solveException(UNKNOWN_ERROR)
        }
        onFailed(e)
    }

    private fun solveException(type:Int){
        // Codes outside the five constants show no toast.
        when(type){
            PARSE_DATA_ERROR -> ToastUtil.error("数据解析异常")
            UNFOUND_ERROR -> ToastUtil.error("地址链接错误")
            TIMEOUT_ERROR -> ToastUtil.error("请求超时")
            BAD_NETWORK -> ToastUtil.error("无网络")
            UNKNOWN_ERROR -> ToastUtil.error("未知错误")
            else ->{}
        }
    }

    open fun onFinish(){}

    abstract fun onSuccess(response: T, code:Int)

    open fun onFailed(throwable: Throwable){}

}
