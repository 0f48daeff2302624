/*
 * Coupon record holding an id, a double cost and a flag that starts false.
 */
package com.bravalio.module_home.bean;

public class VipCouponsInfo {
    public String id;
    public double cost;
    public boolean isChoose = false;
}
