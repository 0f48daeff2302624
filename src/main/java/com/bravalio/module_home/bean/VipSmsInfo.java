/*
 * SMS option record holding an id, a type code as text and a double price.
 */
package com.bravalio.module_home.bean;

public class VipSmsInfo {
    public String id;
    public String type;//0代表开学通
    public double price;
}
