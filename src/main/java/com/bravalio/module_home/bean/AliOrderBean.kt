package com.bravalio.module_home.bean

/**
 * The Alipay order of a purchase; result is the order string handed to the Alipay SDK.
 */
class AliOrderBean {
    var result: String? = null
}
