/*
 * Performs arithmetic on decimal strings with BigDecimal, which avoids binary floating-point
 * error. Any string that is not a number makes the BigDecimal constructor throw
 * NumberFormatException. add, sub and the two-argument mul are exact, and the scale of each result
 * comes from its operands. BigDecimal.toString may use exponent notation, for example "1E-7" for
 * 0.0000001.
 */
package com.bravalio.base_library.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

/**
 * 精准运算类
 */
object BigDecimalUtil {
    //默认除法运算的精度
    private const val DEF_DIV_SCALE = 10

    //加法运算
    fun add(v1: String, v2: String): String {
        val v1: BigDecimal = BigDecimal(v1)
        val v2: BigDecimal = BigDecimal(v2)
        return v1.add(v2).toString()
    }

    //减法运算
    fun sub(v1: String, v2: String): String {
        val v1: BigDecimal = BigDecimal(v1)
        val v2: BigDecimal = BigDecimal(v2)
        return v1.subtract(v2).toString()
    }

    //乘法运算
    fun mul(v1: String, v2: String): String {
        val v1: BigDecimal = BigDecimal(v1)
        val v2: BigDecimal = BigDecimal(v2)
        return v1.multiply(v2).toString()
    }

    @JvmStatic
    //乘法运算，控制精度向下取整
    fun mul(d1: String, d2: String, pointNumber: Int): String {
        // DOWN truncates toward zero: "2.5" × "1.33" = 3.325, which gives "3.32" at pointNumber 2,
        // and −3.325 gives "-3.32". A negative pointNumber rounds to tens, hundreds and so on.
        return BigDecimal(d1).multiply(BigDecimal(d2))
            .setScale(pointNumber, RoundingMode.DOWN).toString()
    }

    //除法运算
    fun div(v1: String, v2: String, scale: Int = DEF_DIV_SCALE): String {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        val v1: BigDecimal = BigDecimal(v1)
        val v2: BigDecimal = BigDecimal(v2)
        // Rounds half up at the given scale: "1" / "3" gives "0.3333333333" at the default scale
        // of 10, and "0.33" at scale 2. A zero divisor throws ArithmeticException.
        return v1.divide(v2, scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    //四舍五入
    fun round(v: String, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        // Dividing by 1 only rescales the value with HALF_UP, so "2.345" at scale 2 gives "2.35".
        return BigDecimal(v).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * A Kotlin call with two arguments resolves to this overload rather than to the defaulted one,
     * and both use a scale of 10.
     */
    fun div(v1: String, v2: String): String {
        return BigDecimalUtil.div(v1, v2, DEF_DIV_SCALE)
    }
}
