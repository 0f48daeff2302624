/*
 * Holds two BigDecimal amounts and a name string, and has no toString override, so printing it
 * shows only the class name and hash code.
 */
package com.bravalio.module_home.bean;

import java.math.BigDecimal;
import java.math.BigInteger;

public class CostDataStr {

    /**
     * Starts at value 0 with scale 0, so a read before any setter gives zero, not null; equals
     * treats it as different from 0.00.
     */
    private BigDecimal moncard = new BigDecimal(BigInteger.ZERO);

    private BigDecimal mondeal = new BigDecimal(BigInteger.ZERO);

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
