/*
 * Holds one personal album as four plain string fields that are set and read through accessors
 * with no checks. Any field may be null, and toString then prints it as the text null.
 */
package com.bravalio.module_growth.bean;

/**
 * 一个个人相册: img 是封面.
 */
public class PhotoListBean {
    private String id;
    private String name;
    private String img;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // This builds a debug line such as PhotoListBean(id=1, name=Trip, img=null,
        // description=null) by plain concatenation.
        return "PhotoListBean(" + "id=" + id + ", name=" + name + ", img=" + img + ", description=" + description + ")";
    }
}
