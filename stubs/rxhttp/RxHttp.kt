// Stand-in for RxHttp's annotation-processor-generated front end (rxhttp-compiler):
// only the members this app calls; not the original code.
package rxhttp

import com.bravalio.base_library.http.GetEncryptParam
import com.bravalio.base_library.http.PostEncryptFormParam
import com.bravalio.base_library.http.PostEncryptJsonParam
import okhttp3.Call
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param

/**
 * A request under construction. Urls may be relative: they are resolved against
 * [RxHttpPlugins.setDefaultDomain] when the call is made. Urls may contain String.format
 * placeholders filled from `formatArgs`.
 */
abstract class RxHttp<P : Param, R : RxHttp<P, R>> protected constructor(protected val param: P) : BaseRxHttp() {

    fun add(key: String, value: Any?): R {
        param.add(key, value)
        return self()
    }

    fun addAll(map: Map<String, *>): R {
        param.addAll(map)
        return self()
    }

    @Suppress("UNCHECKED_CAST")
    private fun self(): R = this as R

    override fun newCall(): Call {
        param.setUrl(RxHttpPlugins.resolveUrl(param.simpleUrl))
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())
    }

    companion object {
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam =
            RxHttpNoBodyParam(NoBodyParam(format(url, formatArgs), Method.GET))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttpFormParam =
            RxHttpFormParam(FormParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?): RxHttpJsonParam =
            RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun getEncrypt(url: String, vararg formatArgs: Any?): RxHttpGetEncryptParam =
            RxHttpGetEncryptParam(GetEncryptParam(format(url, formatArgs)))

        @JvmStatic
        fun postEncryptJson(url: String, vararg formatArgs: Any?): RxHttpPostEncryptJsonParam =
            RxHttpPostEncryptJsonParam(PostEncryptJsonParam(format(url, formatArgs)))

        @JvmStatic
        fun postEncryptForm(url: String, vararg formatArgs: Any?): RxHttpPostEncryptFormParam =
            RxHttpPostEncryptFormParam(PostEncryptFormParam(format(url, formatArgs)))

        private fun format(url: String, formatArgs: Array<out Any?>): String =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)
    }
}
