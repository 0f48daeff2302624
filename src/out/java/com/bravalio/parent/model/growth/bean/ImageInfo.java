/*
 * Describes a picture to upload: a picture name, a local image path, a file name and an upload
 * flag, all exposed through plain accessors.
 */
package com.bravalio.parent.model.growth.bean;

public class ImageInfo {
    private String picName;
    private String CheckLocalImg;
    private String CheckImgFileName;
    /**
     * Starts false and changes only through setUpload.
     */
    private boolean isUpload=false;

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getCheckLocalImg() {
        return CheckLocalImg;
    }

    public void setCheckLocalImg(String checkLocalImg) {
        CheckLocalImg = checkLocalImg;
    }

    public String getCheckImgFileName() {
        return CheckImgFileName;
    }

    public void setCheckImgFileName(String checkImgFileName) {
        CheckImgFileName = checkImgFileName;
    }
}
