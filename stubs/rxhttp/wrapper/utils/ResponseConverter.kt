// Stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp): only the members this app calls; not the original code.
package rxhttp.wrapper.utils

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Reads the body as JSON into [rawType], parameterized by [types] when given
 * (e.g. `ResponseBean::class.java, Foo::class.java` for `ResponseBean<Foo>`).
 * An empty or "null" body throws [JsonParseException].
 */
fun <R> Response.convertTo(rawType: Type, vararg types: Type): R {
    val type = if (types.isEmpty()) rawType else TypeToken.getParameterized(rawType, *types).type
    val text = body?.string().orEmpty()
    return GsonUtil.fromJson<R>(text, type)
        ?: throw JsonParseException("Empty response body from ${request.url}, expected $type")
}
