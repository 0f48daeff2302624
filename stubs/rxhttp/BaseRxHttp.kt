// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp) and its annotation-processor-generated
// front end: only the members this app calls; not the original code.
package rxhttp

import com.bravalio.base_library.http.ResponseBean
import com.bravalio.school.rxhttp.ResultForResponseParser
import com.bravalio.school.rxhttp.ResultParser
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The ways to run a built request: as an [ObservableCall] (async, io scheduler) or synchronously.
 * "ResultResp" delivers the whole [ResponseBean] parsed by the app's [ResultForResponseParser];
 * "Result" delivers only its result, via the app's [ResultParser].
 */
abstract class BaseRxHttp : CallFactory {

    fun <T> toObservable(parser: Parser<T>): ObservableCall<T> = ObservableCall(this, parser)

    /** Parses a 2xx body as JSON into [type]; other codes throw [ParseException]. */
    fun <T> toObservable(type: Type): ObservableCall<T> = toObservable(PlainParser<T>(type))

    /** Runs the request on the calling thread and parses it like [toObservable]. */
    fun <T> executeClass(type: Type): T = newCall().execute().use { PlainParser<T>(type).onParse(it) }

    fun <T> toObservableResultResp(type: Type): ObservableCall<ResponseBean<T>> =
        toObservable(ResultForResponseParser<T>(type))

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toObservableResultResp(): ObservableCall<ResponseBean<T>> =
        toObservableResultResp(typeOf<T>().javaType)

    fun <T> toObservableResult(type: Type): ObservableCall<T> = toObservable(wrapResultParser<T>(type))

    companion object {
        @JvmStatic
        fun <T> wrapResultParser(type: Type): Parser<T> = ResultParser(type)
    }

    private class PlainParser<T>(type: Type) : TypeParser<T>(type) {
        override fun onParse(response: Response): T {
            if (!response.isSuccessful) {
                throw ParseException(response.code.toString(), response.message, response)
            }
            return response.convertTo(types[0])
        }
    }
}
