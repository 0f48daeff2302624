/*
 * Holds one payment-way code string, read and written through plain accessors, with a toString for
 * logging.
 */
package com.bravalio.parent.bean;

public class PayWayBean {
    private String ways;//0:支付宝；1：微信 2:儚悟钱包支付 3：苹果支付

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
