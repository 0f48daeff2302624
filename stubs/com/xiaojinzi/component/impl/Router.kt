// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.anno.MainThread
import com.xiaojinzi.component.error.ignore.ActivityResultException
import com.xiaojinzi.component.error.ignore.TargetActivityNotFoundException
import com.xiaojinzi.component.support.toNavigationException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Router.with(context).hostAndPath("home/xyz").putString(...).forward(): resolves
 * "<defaultScheme>://home/xyz" through the registered module tables, runs the global and route
 * interceptors, then starts the target Activity with the extras.
 */
object Router {

    internal const val TAG = "Router"

    /** Navigations run here; on the main thread they run at once, without a dispatch. */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Starts from the current top Activity (or the Application when there is none). */
    fun with(): Navigator = Navigator(null)

    /** A null context (e.g. a detached Fragment's) behaves like with(). */
    fun with(context: Context?): Navigator = Navigator(context)
}

class Navigator internal constructor(private val context: Context?) {

    private var hostAndPath: String? = null
    private val bundle = Bundle()
    private var requestCode: Int? = null

    /** "host/path", optionally with "?query"; the scheme comes from Config.defaultScheme. */
    fun hostAndPath(hostAndPath: String): Navigator = apply { this.hostAndPath = hostAndPath }

    fun putString(key: String, value: String?): Navigator = apply { bundle.putString(key, value) }

    fun putInt(key: String, value: Int): Navigator = apply { bundle.putInt(key, value) }

    fun putBoolean(key: String, value: Boolean): Navigator = apply { bundle.putBoolean(key, value) }

    /** Starts the target with startActivityForResult; the result comes to the starting Activity. */
    fun requestCode(requestCode: Int?): Navigator = apply { this.requestCode = requestCode }

    fun forward() {
        navigate(null, null)
    }

    fun forward(callback: Callback?) {
        navigate(callback, null)
    }

    /** [onSuccess] runs only when the target was started; failures are logged. */
    fun forward(onSuccess: (RouterResult) -> Unit) {
        navigate(null, onSuccess)
    }

    private fun navigate(callback: Callback?, onSuccess: ((RouterResult) -> Unit)?) {
        Router.scope.launch {
            var request: RouterRequest? = null
            val result = try {
                val path = hostAndPath ?: throw TargetActivityNotFoundException("hostAndPath(...) was not set")
                val scheme = Component.requiredConfig().defaultScheme
                val uri = Uri.parse("$scheme://${path.trimStart('/')}")
                val originalRequest = RouterRequest(context, uri, Bundle(bundle), requestCode)
                request = originalRequest
                val route = ModuleManager.findRoute(uri)
                    ?: throw TargetActivityNotFoundException("no route for $uri")
                val interceptors = ModuleManager.globalInterceptors() +
                    ModuleManager.routeInterceptors(route) +
                    StartActivityInterceptor(originalRequest)
                InterceptorChain(interceptors, 0, originalRequest).proceed(originalRequest)
            } catch (e: CancellationException) {
                callback?.onCancel(request)
                callback?.onEvent(null, null)
                throw e
            } catch (e: Exception) {
                val errorResult = RouterErrorResult(request, e.toNavigationException())
                Log.w(Router.TAG, "navigation failed: $errorResult", errorResult.error)
                callback?.onError(errorResult)
                callback?.onEvent(null, errorResult)
                return@launch
            }
            if (Component.isDebug) Log.d(Router.TAG, "navigated: $result")
            callback?.onSuccess(result)
            callback?.onEvent(result, null)
            onSuccess?.invoke(result)
        }
    }
}

/** Last step of every chain: resolves the (possibly rewritten) request and starts its Activity. */
@MainThread
private class StartActivityInterceptor(private val originalRequest: RouterRequest) : RouterInterceptor {

    override suspend fun intercept(chain: RouterInterceptor.Chain): RouterResult {
        val request = chain.request()
        val route = ModuleManager.findRoute(request.uri)
            ?: throw TargetActivityNotFoundException("no route for ${request.uri}")
        val target = route.targetClass.java
        if (!Activity::class.java.isAssignableFrom(target)) {
            throw TargetActivityNotFoundException("route ${route.uri} points at ${target.name}, which is not an Activity")
        }
        val context: Context = request.context
            ?: Component.topActivity()
            ?: Component.requiredConfig().application
        val intent = Intent(context, target).putExtras(request.bundle)
        val requestCode = request.requestCode
        if (requestCode != null) {
            val activity = context as? Activity
                ?: throw ActivityResultException("requestCode $requestCode needs an Activity to start ${route.uri} from")
            activity.startActivityForResult(intent, requestCode)
        } else {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        return RouterResult(originalRequest, request)
    }
}
