package com.bravalio.module_home.bean;

/**
 * 广告: one advert of an AdvertColumnInfo; img is the picture URL.
 */
public class AdvertInfo {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        return "AdvertInfo{" +
                "img='" + img + '\'' +
                '}';
    }
}
