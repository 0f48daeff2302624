/*
 * Public-field product record that is Serializable; price is a double but showPrice is text, and
 * both selection flags start false.
 */
package com.bravalio.module_home.bean;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    public String id;
    public String productname;// 服务-基础版-原类型
    public String introduction;// 服务内容
    public double price;// 价格
    public String picture;// 图标url
    public String showPrice;// 原价
    public boolean isChoose = false;
    public String typeStr;
    public boolean isBuyed = false;
}
