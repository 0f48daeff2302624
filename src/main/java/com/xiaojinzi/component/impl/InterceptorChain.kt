/*
 * Runs a navigation request through an ordered list of interceptors, one chain object per
 * position. proceed takes the interceptor at mIndex and hands it a new chain one index further
 * that carries the request passed in, so each interceptor moves the request forward by calling
 * proceed on the chain it was given. Each chain counts its own proceed calls and rejects a second
 * call or a call past the end of the list. The thread is picked from annotations on the
 * interceptor's class, or else the configured default, and every exception leaves as the result of
 * toNavigationException.
 */
package com.xiaojinzi.component.impl

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.IOThread
import com.xiaojinzi.component.anno.MainThread
import com.xiaojinzi.component.bean.InterceptorThreadType
import com.xiaojinzi.component.error.ignore.NavigationException
import com.xiaojinzi.component.support.toNavigationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal open class InterceptorChain constructor(

        // 所有的具体的拦截器,这就要保证机制系统的稳定性,就需要外部的一道门槛
        // 来保证所有的外部的拦截器不会抛出异常和阻塞当前线程
        internal val mInterceptors: List<RouterInterceptor>,

        // 当前拦截器是第几个拦截器了
        // 如果够了,就走最后的处理流程
        internal val mIndex: Int,

        // 当前最新的请求
        // 这个请求一般是在每个拦截器中拦截后,进行修改了
        // 这个就是最新的,用来在没有达到最后一个拦截器时,将值传递下去使用
        // 如果到达了最后一个拦截器需要返回去,会将此对象传递出去进行使用
        private val mRequest: RouterRequest,

        ) : RouterInterceptor.Chain {

    // 使用这个字段来记录当前的重复调用次数
    // 如果已经调了一次,在调的话,就会直接抛出异常,不应该设置为 volatile
    internal var calls = 0

    /**
     * Locks on this chain instance; true once the index reaches the list size, e.g. with 3
     * interceptors a chain at index 3 has no interceptor left to run.
     */
    @Synchronized
    protected fun isCompletedProcess(): Boolean = mIndex >= mInterceptors.size

    /**
     * 得到请求对象
     */
    override fun request(): RouterRequest = mRequest

    /**
     * The whole step first switches to defaultContext, and an interceptor annotation may then
     * switch it again.
     */
    override suspend fun proceed(request: RouterRequest): RouterResult = withContext(defaultContext) {
        try {
            // 不能调用多次,因为当前方法只能在对应的拦截链调用所以所有的方法中,线程中的代码都是顺序执行的,没有多线程的问题
            ++calls
            // 如果所有的拦截器都处理完成了,那么将不继续进行处理了
            if (isCompletedProcess()) {
                // This check runs before the repeat check, so a chain at the end of the list
                // reports the index error even on its first call.
                throw NavigationException(
                    cause = IndexOutOfBoundsException("size = " + mInterceptors.size + ",index = " + mIndex)
                )
            }
            // The message blames the interceptor at mIndex - 1, which is the one that was handed
            // this chain and called proceed on it a second time.
            if (calls > 1) {
                throw NavigationException("interceptor " + mInterceptors[mIndex - 1] + " must call proceed() exactly once")
            }
            // 需要使用到的拦截器
            val interceptor: RouterInterceptor = mInterceptors[mIndex]
            // 构建链条
            val chain = InterceptorChain(
                mInterceptors = mInterceptors,
                mIndex = mIndex + 1,
                mRequest = request
            )
            // syncUriToBundle is called on the request the next interceptor will receive, before
            // that interceptor runs.
            chain.request().syncUriToBundle()
            // A class with no annotations at all stays on defaultContext; if both MainThread and
            // IOThread are present, MainThread wins because it is checked first.
            if (interceptor::class.java.annotations.isEmpty()) {
                // 使用默认的线程
                interceptor.intercept(chain)
            } else if (interceptor::class.java.isAnnotationPresent(MainThread::class.java)) {
                // Main.immediate only dispatches when the caller is not already on the main
                // thread.
                withContext(
                    Dispatchers.Main.immediate
                ) { interceptor.intercept(chain) }
            } else if (interceptor::class.java.isAnnotationPresent(IOThread::class.java)) {
                // Dispatchers.IO is used here whatever the configured default is.
                withContext(
                    Dispatchers.IO
                ) { interceptor.intercept(chain) }
            } else {
                // Annotations other than MainThread and IOThread leave the interceptor on
                // defaultContext.
                interceptor.intercept(chain)
            }
        } catch (e: Exception) {
            // Each caught exception, even one that is already a NavigationException, goes through
            // toNavigationException before it is rethrown.
            throw e.toNavigationException()
        }
    }

    /**
     * 这个代表默认的线程类型
     */
    private val defaultContext: CoroutineDispatcher by lazy {
        // The lazy value belongs to each chain, so every new link reads the config again the first
        // time it calls proceed.
        when (Component.requiredConfig().interceptorDefaultThread) {
            InterceptorThreadType.IO -> Dispatchers.IO
            // Main线程使用 immediate, 可以使得只有在线程不同的时候才会有线程的调度
            InterceptorThreadType.Main -> Dispatchers.Main.immediate
        }
    }

}
