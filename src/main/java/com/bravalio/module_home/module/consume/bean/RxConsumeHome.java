package com.bravalio.module_home.module.consume.bean;

/**
 * The records and the card balance of the consumption home, merged into one response.
 */
public class RxConsumeHome {
    public int resultCode;
    public DataBean result;

    public static class DataBean {
        /** Card balance (yuan) */
        public String balance;
        public ConsumeDateInfo spending;

        public ConsumeDateInfo getSpending() {
            return spending;
        }
    }
}
