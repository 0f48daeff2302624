/*
 * Request wrapper that sends a PostEncryptJsonParam through RxHttp's JSON-body request API.
 */
package rxhttp

import com.bravalio.base_library.http.PostEncryptJsonParam

class RxHttpPostEncryptJsonParam(param: PostEncryptJsonParam) : RxHttpJsonParam(param)
