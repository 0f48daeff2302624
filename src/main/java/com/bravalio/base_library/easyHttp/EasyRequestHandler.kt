/*
 * Turns OkHttp responses into the type the caller asked for, and maps failures onto the library's
 * exception types. requestSucceed tests the requested Type in a fixed order: Response, Headers,
 * InputStream, String, JSONObject, JSONArray, then Gson for anything else. It returns at the first
 * match, so later types go through more reading and parsing of the body. requestFail picks a
 * replacement exception by the subclass of the one it receives.
 */
package com.bravalio.base_library.easyHttp

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.http.EasyLog
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.CancelException
import com.hjq.http.exception.DataException
import com.hjq.http.exception.HttpException
import com.hjq.http.exception.NetworkException
import com.hjq.http.exception.ResponseException
import com.hjq.http.exception.ServerException
import com.hjq.http.exception.TimeoutException
import com.hjq.http.exception.TokenException
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.utils.DeviceUtils
import okhttp3.Headers
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class EasyRequestHandler : IRequestHandler{
    /**
     * 当请求成功的时候会被调用
     */
    @Throws(DataException::class, ResponseException::class)
    override fun requestSucceed(
        lifecycle: LifecycleOwner?,
        api: IRequestApi?,
        response: Response?,
        type: Type?
    ): Any? {
        // 如果需要返回原始的 Response 对象
        if (Response::class.java == type) return response!!

        // 如果当前的返回码是成功的，那么就读取 Http 返回的内容
        if (!response!!.isSuccessful) {
            // A non-2xx code is rejected here, but a request for the raw Response has already
            // returned. A 404 asked for as Response comes back as is, while the same 404 asked for
            // as String throws.
            throw ResponseException("服务器响应异常，请稍后再试" +
                    "，responseCode：" + response.code +
                    "，message：" + response.message, response)
        }

        // 如果需要返回的是 Header
        if (Headers::class.java == type) return response.headers

        // A missing body yields null for every type except Response and Headers.
        val body = response.body ?: return null

        // 如果需要返回的是输入流
        if (InputStream::class.java == type) return body.byteStream()

        // string() consumes the body, which can be read only once, so InputStream callers must
        // return before this point.
        val text: String = try {
            body.string()
        } catch (e: IOException) {
            throw DataException("数据解析异常，请稍后", e)
        }

        // 打印这个 Json 字符串
        EasyLog.json(text)

        // 如果需要直接返回字符串
        if (String::class.java == type) return text

        // Malformed text is rethrown as DataException, the same type used for read failures and
        // Gson failures.
        if (JSONObject::class.java == type) {
            try {
                return JSONObject(text)
            } catch (e: JSONException) {
                throw DataException("数据解析异常，请稍后", e)
            }
        }

        if (JSONArray::class.java == type) {
            try {
                return JSONArray(text);
            } catch (e: JSONException) {
                throw DataException("数据解析异常，请稍后", e)
            }
        }

        // 解析对象并返回
        val result: Any = try {
            // Gson returns null for empty input, and that case is turned into a DataException, so
            // this path never returns null.
            Gson().fromJson<Any>(text, type) ?: throw DataException("数据解析异常，请稍后", null)
        } catch (e: JsonSyntaxException) {
            throw DataException("数据解析异常，请稍后", e)
        }
        val isResponseBody = result is ResponseBody<*>

        return result
    }

    /**
     * 当请求失败时会被调用
     */
    override fun requestFail(
        lifecycle: LifecycleOwner,
        api: IRequestApi,
        e: Exception
    ): Exception {
        // Order matters: SocketTimeoutException and UnknownHostException are subclasses of
        // IOException, so they must be tested before the IOException branch. HttpException
        // subclasses pass through unchanged.
        val result: Exception
        if (e is HttpException) {
            result = e
            val isTokenException = result is TokenException
        } else if (e is SocketTimeoutException) {
            result = TimeoutException("服务器请求超时，请稍后再试", e)
        } else if (e is UnknownHostException) {
            // An unresolvable host is blamed on the server when DeviceUtils reports a connection,
            // and on the network otherwise.
            result = if (DeviceUtils.isNetworkConnected(BaseApp.mContext)) {
                ServerException("服务器连接异常，请稍后再试", e)
            } else {
                NetworkException("请求失败，请检查网络设置", e)
            }
        } else if (e is IOException) {
            // Any other IOException becomes a CancelException carrying the original as its cause.
            result = CancelException("",e)
        } else {
            // Non-IO errors are wrapped, keeping their message and cause.
            result = HttpException(e.message, e)
        }
        return result
    }
}
