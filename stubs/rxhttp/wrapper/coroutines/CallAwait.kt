// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.coroutines

/** A request that runs when awaited, suspending until its parsed result (or exception) is there. */
interface CallAwait<T> {
    suspend fun await(): T
}
