/*
 * Request wrapper that sends a PostEncryptFormParam through RxHttp's form request API.
 */
package rxhttp

import com.bravalio.base_library.http.PostEncryptFormParam

class RxHttpPostEncryptFormParam(param: PostEncryptFormParam) : RxHttpFormParam(param)
