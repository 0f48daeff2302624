/*
 * Pairs a list of AdvertInfo entries with a play type string, and toString renders both using the
 * list's own element formatting.
 */
package com.bravalio.module_home.bean;

import java.util.ArrayList;

/**
 * 广告
 */

public class AdvertColumnInfo {

    /**
     * The getter hands back this same list instance, so changes made through it reach every
     * holder; the field is null until a setter runs.
     */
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
        return "AdvertColumnInfo{" +
                "adverts=" + adverts +
                ", playType='" + playType + '\'' +
                '}';
    }
}
