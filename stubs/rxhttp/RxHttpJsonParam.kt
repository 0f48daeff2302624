// Stand-in for RxHttp's annotation-processor-generated front end (rxhttp-compiler):
// only the members this app calls; not the original code.
package rxhttp

import rxhttp.wrapper.param.JsonParam

/** A JSON POST; [add] puts fields of the JSON object body. */
open class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param)
