/*
 * Holds two amounts and a name for one card-cost record. Both amounts start at BigDecimal zero, so
 * absent values read as 0.
 */
package com.bravalio.parent.model.index.bean;

import java.math.BigDecimal;
import java.math.BigInteger;

public class CostDataStr {

    /**
     * 当月余额
     */
    private BigDecimal moncard = new BigDecimal(BigInteger.ZERO);
    /**
     * 当月充值
     */
    private BigDecimal mondeal = new BigDecimal(BigInteger.ZERO);
    /**
     * The only field with no initializer, so it is null until set.
     */
    private String dealername;

    public BigDecimal getMoncard() {
        return moncard;
    }

    public void setMoncard(BigDecimal moncard) {
        this.moncard = moncard;
    }

    public BigDecimal getMondeal() {
        return mondeal;
    }

    public void setMondeal(BigDecimal mondeal) {
        this.mondeal = mondeal;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }
}
