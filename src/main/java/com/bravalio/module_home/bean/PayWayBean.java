/*
 * Wraps one text field naming a payment way, with its getter, its setter and a toString that
 * quotes it.
 */
package com.bravalio.module_home.bean;

public class PayWayBean {
    private String ways;//= B代表微信 1代表支付宝

    @Override
    public String toString() {
        return "PayWayBean{" +
                "ways='" + ways + '\'' +
                '}';
    }

    public String getWays() {
        return ways;
    }

    public void setWays(String ways) {
        this.ways = ways;
    }
}
