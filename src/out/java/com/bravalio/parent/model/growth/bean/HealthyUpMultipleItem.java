/*
 * Holds one row of a health list: HEAD rows carry a heading string and a visibility flag, and the
 * three ITEM codes carry a HealthyUp.ChildSubBean. getItemType returns the code given at
 * construction, so an adapter can map each of the four codes to its own layout.
 */
package com.bravalio.parent.model.growth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HealthyUpMultipleItem implements MultiItemEntity {
    public static final int HEAD = 1;
    public static final int ITEM1 = 2;
    public static final int ITEM2 = 3;
    public static final int ITEM3 = 4;

    private int itemType;
    private HealthyUp.ChildSubBean bean;
    private String headStr;
    private boolean isVisibility;

    /**
     * Sets neither payload: bean and headStr stay null and isVisibility false.
     */
    public HealthyUpMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Heading form; bean stays null, and isVisibility is stored as given for the caller to apply.
     */
    public HealthyUpMultipleItem(int itemType, String headStr, boolean isVisibility) {
        this.itemType = itemType;
        this.headStr = headStr;
        this.isVisibility = isVisibility;
    }

    /**
     * Data form for ITEM1, ITEM2 or ITEM3; headStr stays null and isVisibility false.
     */
    public HealthyUpMultipleItem(int itemType, HealthyUp.ChildSubBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    public HealthyUp.ChildSubBean getBean() {
        return bean;
    }

    public void setBean(HealthyUp.ChildSubBean bean) {
        this.bean = bean;
    }

    public String getHeadStr() {
        return headStr;
    }

    public void setHeadStr(String headStr) {
        this.headStr = headStr;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
