// Stand-in for RxHttp's annotation-processor-generated front end (rxhttp-compiler):
// only the members this app calls; not the original code.
package rxhttp

import rxhttp.wrapper.param.NoBodyParam

/** A GET request; [add] puts query parameters. */
open class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)
