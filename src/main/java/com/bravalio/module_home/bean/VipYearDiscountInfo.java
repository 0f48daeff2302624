/*
 * Same discount pair as the per-product record, keyed only by the count num.
 */
package com.bravalio.module_home.bean;

public class VipYearDiscountInfo {
    public int num;
    public double discount;//带短信打几折
    public double noSmsDiscount;//不带短信打几折
}
