/*
 * Serializable product entry with a numeric price, a separate showPrice string, descriptive text
 * and two flags, isChoose and isBuyed, that start false.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;

public class ProductInfo implements Serializable {

    public double price;
    public String id;
    public String picture;
    public String introduction;
    public String productname;
    public String typeStr;//（0：基础 1.初级 2.中级 3.高级
    public String showPrice;

    public boolean isChoose = false;
    public boolean isBuyed = false;
}
