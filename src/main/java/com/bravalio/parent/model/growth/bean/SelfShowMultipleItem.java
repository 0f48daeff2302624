/*
 * Wraps one row of a two-kind list: SPECIAL rows carry a list of Special plus a type string, and
 * PIC rows carry SelfShow picture beans. getItemType returns the constructor's code so a
 * multi-item adapter can pick the layout, and the getters for the other kind return null.
 */
package com.bravalio.parent.model.growth.bean;

import com.bravalio.module_growth.bean.SelfShow;
import com.bravalio.module_growth.bean.Special;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SelfShowMultipleItem  implements MultiItemEntity {
    public static final int SPECIAL = 1;
    public static final int PIC = 2;
    private int itemType;
    private String type;
    private List<Special> specialList;
    private List<SelfShow.PicsBean> picsList;
    public SelfShowMultipleItem(int itemType) {

        this.itemType = itemType;
    }
    /**
     * Fills the SPECIAL side only; picsList stays null, and type is kept alongside the list
     * exactly as given.
     */
    public SelfShowMultipleItem(int itemType,List<Special> specialList,String type) {

        this.itemType = itemType;
        this.specialList = specialList;
        this.type = type;
    }
    /**
     * Fills the PIC side only; specialList and type stay null, so callers must check the item type
     * before reading them.
     */
    public SelfShowMultipleItem(int itemType,List<SelfShow.PicsBean > picsList) {
        this.itemType = itemType;
        this.picsList = picsList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Special> getSpecialList() {
        return specialList;
    }

    public void setSpecialList(List<Special> specialList) {
        this.specialList = specialList;
    }

    public List<SelfShow.PicsBean> getPicsList() {
        return picsList;
    }

    public void setPicsList(List<SelfShow.PicsBean> picsList) {
        this.picsList = picsList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
