// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp) coroutine extensions:
// only the members this app calls; not the original code.
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async as startAsync
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Each await makes a new call, enqueued on OkHttp's dispatcher; cancelling the coroutine cancels it. */
fun <T> CallFactory.toAwait(parser: Parser<T>): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T = newCall().awaitParsed(parser)
}

fun <T> CallFactory.toFlow(parser: Parser<T>): CallFlow<T> = CallFlow(toAwait(parser))

/** On any failure (not cancellation of the awaiting coroutine) await returns [item] instead. */
fun <T> CallAwait<T>.onErrorReturnItem(item: T): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T = try {
        this@onErrorReturnItem.await()
    } catch (e: Throwable) {
        currentCoroutineContext().ensureActive()
        item
    }
}

/**
 * Starts awaiting in [scope] right away. It is cancelled with the scope, but its failure does not
 * cancel the scope: the exception is thrown from [Deferred.await] only.
 */
fun <T> CallAwait<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
): Deferred<T> {
    val supervisor = SupervisorJob(scope.coroutineContext[Job])
    val deferred = scope.startAsync(supervisor + context, start) { await() }
    deferred.invokeOnCompletion { supervisor.complete() }
    return deferred
}

/** The result, or null if the deferred failed. */
suspend fun <T> Deferred<T>.tryAwait(): T? = try {
    await()
} catch (e: Throwable) {
    currentCoroutineContext().ensureActive()
    null
}

private suspend fun <T> Call.awaitParsed(parser: Parser<T>): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWith(Result.failure(e))
        }

        override fun onResponse(call: Call, response: Response) {
            cont.resumeWith(runCatching { response.use { parser.onParse(it) } })
        }
    })
}
