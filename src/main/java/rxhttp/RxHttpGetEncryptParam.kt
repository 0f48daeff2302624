/*
 * Request wrapper that sends a GetEncryptParam through RxHttp's no-body request API.
 */
package rxhttp

import com.bravalio.base_library.http.GetEncryptParam

class RxHttpGetEncryptParam(param: GetEncryptParam) : RxHttpNoBodyParam(param)
