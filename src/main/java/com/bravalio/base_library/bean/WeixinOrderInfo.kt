package com.bravalio.base_library.bean

import com.google.gson.annotations.SerializedName

/**
 * A WeChat Pay order as the server signs it, ready for PayReq.
 */
data class WeixinOrderInfo(
    var appid: String? = null,
    var partnerId: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    @SerializedName("package")
    var wxPackage: String? = null,
    var sign: String? = null,
    var signType: String? = null
)
