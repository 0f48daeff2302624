/*
 * Public-field record of a VIP product and its last purchase: order time, product data, start
 * time, years, order id, price, name and image, plus two selection flags; toString prints every
 * field.
 */
package com.bravalio.module_home.bean;

public class VipBuyProductBean {
    public String orderTime;// 如果该字段为空,表示未购买
    public String productId;
    public String productDetail;
    public String productRemark;
    public String startTime;// 起始时间
    /**
     * An int, so an unset value reads as 0 years.
     */
    public int buyYears;// 购买的年限
    public String orderId;// 最近一条订单id
    public double productPrice;// 价格
    public String productName;// 名称
    public String productImg;// 展示图片
    /**
     * Held as text rather than a boolean, so callers must compare it as a string.
     */
    public String defaultCheck;// 是否为默认选中项的效果

    /**
     * Both flags start false and are printed by toString alongside the product data.
     */
    public boolean isChoose = false;
    public boolean isBuyed = false;

    @Override
    public String toString() {
        return "VipBuyProductBean{" +
                "orderTime='" + orderTime + '\'' +
                ", productId='" + productId + '\'' +
                ", productDetail='" + productDetail + '\'' +
                ", productRemark='" + productRemark + '\'' +
                ", startTime='" + startTime + '\'' +
                ", buyYears=" + buyYears +
                ", orderId='" + orderId + '\'' +
                ", productPrice=" + productPrice +
                ", productName='" + productName + '\'' +
                ", productImg='" + productImg + '\'' +
                ", defaultCheck='" + defaultCheck + '\'' +
                ", isChoose=" + isChoose +
                ", isBuyed=" + isBuyed +
                '}';
    }
}
