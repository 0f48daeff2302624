package com.bravalio.base_library.bean

/**
 * A paid product that the child has, as the product queries list it.
 */
data class MsgDetailsProductBean(
    var id: String? = null,
    var name: String? = null
)
