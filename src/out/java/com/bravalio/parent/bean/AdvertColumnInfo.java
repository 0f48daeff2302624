/*
 * Groups a list of AdvertInfo entries with a playType string, both read and written only through
 * plain accessors.
 */
package com.bravalio.parent.bean;

import java.util.ArrayList;

public class AdvertColumnInfo {
    private ArrayList<AdvertInfo> adverts;
    private String playType;

    public ArrayList<AdvertInfo> getAdverts() {
        return adverts;
    }

    public void setAdverts(ArrayList<AdvertInfo> adverts) {
        this.adverts = adverts;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    @Override
    public String toString() {
        // Prints adverts using ArrayList's toString, which calls toString on each AdvertInfo; a
        // null list prints as "null".
        return "AdvertColumnInfo{" +
                "adverts=" + adverts +
                ", playType='" + playType + '\'' +
                '}';
    }
}
