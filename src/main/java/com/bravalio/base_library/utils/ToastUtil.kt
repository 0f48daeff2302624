/*
 * Shows SmartToast emotion toasts. showToast maps an integer type to one of seven styles, and
 * every style function also works when called directly. A duration of 0 keeps the library's
 * default length, and any other value, such as 1 or -1, switches to Duration.LONG. A null message
 * is replaced by a fallback text for that style, and info falls back to an empty string.
 */
package com.bravalio.base_library.utils

import com.coder.vincent.smart_toast.SmartToast
import com.coder.vincent.smart_toast.bean.Duration

/*
type:
0    info
1    success
2    complete
3    warning
4    error
5    fail
6    forbid
*/

object ToastUtil {
    fun showToast(msg: String?, type: Int = 0,duration: Int = 0) {
        // Any type not listed, such as showToast("x", 9), falls back to info.
        when (type) {
            0 -> info(msg,duration)
            1 -> success(msg,duration)
            2 -> complete(msg,duration)
            3 -> warning(msg,duration)
            4 -> error(msg,duration)
            5 -> fail(msg,duration)
            6 -> forbid(msg,duration)
            else -> info(msg,duration)
        }
    }

    fun info(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().info(msg ?: "")
        }else{
            // The long duration is set through config() and commit() before this toast is shown.
            SmartToast.emotion().config().duration(Duration.LONG).commit().info(msg ?: "")
        }
    }

    fun success(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().success(msg ?: "成功")
        }else{
            SmartToast.emotion().config().duration(Duration.LONG).commit().success(msg ?: "成功")
        }
    }

    fun complete(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().complete(msg ?: "完成")
        }else{
            SmartToast.emotion().config().duration(Duration.LONG).commit().complete(msg ?: "完成")
        }
    }

    fun warning(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().warning(msg ?: "未知错误")
        }else{
            SmartToast.emotion().config().duration(Duration.LONG).commit().warning(msg ?: "未知错误")
        }
    }

    fun error(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().error(msg ?: "未知错误")
        }else{
            SmartToast.emotion().config().duration(Duration.LONG).commit().error(msg ?: "未知错误")
        }
    }

    fun fail(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().fail(msg ?: "未知错误")
        }else{
            SmartToast.emotion().config().duration(Duration.LONG).commit().fail(msg ?: "未知错误")
        }
    }

    fun forbid(msg: String?,duration: Int = 0) {
        if(duration == 0){
            SmartToast.emotion().forbid(msg ?: "未知错误")
        }else{
            SmartToast.emotion().config().duration(Duration.LONG).commit().forbid(msg ?: "未知错误")
        }
    }

}
