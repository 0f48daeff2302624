// Stand-in for RxHttp's annotation-processor-generated front end (rxhttp-compiler):
// only the members this app calls; not the original code.
package rxhttp

import rxhttp.wrapper.param.FormParam

/** A form POST; [add] puts form fields. */
open class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param)
