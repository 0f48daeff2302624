/*
 * Holds one order's data as a mutable bean: type, detail lines, amount, order id, pay time, target
 * tier code, years bought and an SMS flag. Each getter and setter stores or returns its field
 * unchanged, and toString prints all of them for logging.
 */
package com.bravalio.module_home.bean;

import java.util.List;

public class OrderInfo {
    private String orderType;// 不为空时key orderDetails才有值
    private List<String> orderDetails;// 订单详情，参考CsddOrderTypeEnum
    private String orderMoney;
    private String orderId;// 订单编号
    private String payTime;// 支付时间
    private String changeUnitType;// 升级为:  1-基础版 2-卓越版 3-领先版
    /**
     * An int, so an order whose value was never set reads as 0 rather than null.
     */
    private int shopTime;// 购买年限
    /**
     * Defaults to 0 when never set, which is the same value as not bought, so a missing value and
     * a refusal cannot be told apart.
     */
    private int hasSms;// 是否购买短信，返回0或者1 购买了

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
        // orderMoney is printed without quotes while the other text fields are quoted, so a null
        // amount shows as a bare null.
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
