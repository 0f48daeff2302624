/*
 * Holds one order's type, detail lines, amount, id, payment time, change unit type, shop time and
 * an SMS flag. Each private field has a plain setter and getter with no validation. Order type and
 * amount are strings, so callers compare codes as text. shopTime and hasSms are ints that read 0
 * when never set.
 */
package com.bravalio.parent.bean;

import java.util.List;

public class OrderInfo {
    /**
     * Stored as a String, so code checks such as "1".equals(getOrderType()) must compare text, not
     * numbers.
     */
    private String orderType;//充值类型（0：：短信充值 1:一对一 2:探索之旅 3：99元初级大礼包 4：39元首次充值 5：测试卷 6.3元温习/预习 7.9元学习包）
    private List<String> orderDetails;
    /**
     * Kept as text, so no rounding happens here; any arithmetic must parse it first.
     */
    private String orderMoney;
    private String orderId;
    private String payTime;
    private String changeUnitType;
    /**
     * Int fields: an order that never had these set reports 0.
     */
    private int shopTime;
    private int hasSms;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderDetails(List<String> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<String> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setChangeUnitType(String changeUnitType) {
        this.changeUnitType = changeUnitType;
    }

    public String getChangeUnitType() {
        return changeUnitType;
    }

    public void setShopTime(int shopTime) {
        this.shopTime = shopTime;
    }

    public int getShopTime() {
        return shopTime;
    }

    public void setHasSms(int hasSms) {
        this.hasSms = hasSms;
    }

    public int getHasSms() {
        return hasSms;
    }

    @Override
    public String toString() {
        // orderMoney is printed without quotes, unlike the other strings, so a null amount shows
        // as null and a null id as 'null'.
        return "OrderInfo{" +
                "orderType='" + orderType + '\'' +
                ", orderDetails=" + orderDetails +
                ", orderMoney=" + orderMoney +
                ", orderId='" + orderId + '\'' +
                ", payTime='" + payTime + '\'' +
                ", changeUnitType='" + changeUnitType + '\'' +
                ", shopTime=" + shopTime +
                ", hasSms=" + hasSms +
                '}';
    }
}
