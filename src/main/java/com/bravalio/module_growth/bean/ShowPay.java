/*
 * Holds one price quote as an id plus a price in two forms.
 */
package com.bravalio.module_growth.bean;

/**
 * 成长册的价格 (findProductByChildrenIdAndProType): id 是服务 id, showPrice 是显示的价格.
 */
public class ShowPay {
    private String id;
    /**
     * The price is a double and showPrice is a separate string. Neither is derived from the other
     * here, so a caller must set both for them to agree.
     */
    private double price;
    private String showPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    @Override
    public String toString() {
        return "ShowPay(" + "id=" + id + ", price=" + price + ", showPrice=" + showPrice + ")";
    }
}
