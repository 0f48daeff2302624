package com.bravalio.module_home.bean

/**
 * The price of the chosen services: the full price and the prices after the discounts for one,
 * two and three years. Discounts are fractions times ten ("8.5" = 85 %).
 */
class CaclPriceBean {
    var originalPrice: String? = null
    var discountedPrice: String? = null
    var discount2: String? = null
    var discountedPrice2: String? = null
    var discount3: String? = null
    var discountedPrice3: String? = null
}
