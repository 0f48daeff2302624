/*
 * Plain holder for one period's consumption total, recharge figure and its list of transaction
 * records.
 */
package com.bravalio.module_home.module.consume.bean;

import java.util.List;

public class ConsumeDateInfo {
    /**
     * 累计消费
     */
    public String consume;
    public String recharge;
    public List<ConsumeInfo> recordLists;

}
