/*
 * Model of one section: id, name, icon and a list of PicListBean entries, each with its own id,
 * name, img and type. All values are Strings or lists and stay null until set. Nothing here checks
 * type against its two values.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 班级相册的一个栏目和它的相册或图片.
 */
public class HandBookHomeSection {
    private String id;
    private String name;
    private String icon;
    /**
     * Null until set. getPicList returns the stored list itself, so changes to it change this
     * section.
     */
    private List<PicListBean> picList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    @Override
    public String toString() {
        // picList prints through PicListBean.toString, one entry per album or picture.
        return "HandBookHomeSection(" + "id=" + id + ", name=" + name + ", icon=" + icon + ", picList=" + picList + ")";
    }

    /**
     * type 是 "album" 或 "pic".
     */
    public static class PicListBean {
        /**
         * The entry's own id, separate from the id of the section that holds it.
         */
        private String id;
        private String name;
        private String img;
        /**
         * A plain String, so a value other than the two named ones is kept as it is.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "PicListBean(" + "id=" + id + ", name=" + name + ", img=" + img + ", type=" + type + ")";
        }
    }
}
