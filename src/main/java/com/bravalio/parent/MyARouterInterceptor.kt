package com.bravalio.parent

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.orhanobut.logger.Logger

/**
 * ARouter 路由拦截器
 */
class MyARouterInterceptor : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // 做你想做的，记得调用方法：callback.onContinue(postcard)

        Logger.i("MyARouterInterceptor -----> postcard = $postcard")

        // Every postcard passes through unchanged, so nothing is blocked. A null callback leaves
        // onContinue uncalled.
        callback?.onContinue(postcard)
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context?) {
        Logger.e("MyARouterInterceptor -----> 初始化完成")
    }

}
