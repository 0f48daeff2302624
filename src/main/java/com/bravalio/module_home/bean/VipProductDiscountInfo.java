/*
 * Discount pair for one product id and count, with and without SMS.
 */
package com.bravalio.module_home.bean;

public class VipProductDiscountInfo {
    public String productId;
    public int num;
    public double discount;//带短信打几折
    public double noSmsDiscount;//不带短信打几折
}
