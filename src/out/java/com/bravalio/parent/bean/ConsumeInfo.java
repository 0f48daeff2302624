/*
 * One transaction record; the statistics grid shows dealerName and the mondeal amount.
 */
package com.bravalio.parent.bean;

public class ConsumeInfo {
    public String mondeal;
    public String dealtime;
    public String dealerName;
    public String recharge;
    public String monCard;
    public String consume;

}
