// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow that runs the request on each collection and emits its one parsed result. */
class CallFlow<T>(private val call: CallAwait<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(call.await())
    }
}
