/*
 * Plain holder for one class live-stream entry. It keeps the camera, class and grade identifiers
 * and names, a cover image, three stream address strings and an isLive flag in private fields.
 * Each field has one getter and one setter that read or write it directly, with no checks,
 * defaults or conversions. Every field stays null or 0 until its setter is called or a mapper
 * fills it, so callers can call the accessors in any order.
 */
package com.bravalio.parent.bean;

public class ClassLiveRoom {

    /**
     * Kept as an int rather than a boolean, so any value is stored as given; an unset object
     * reports 0.
     */
    private int isLive;
    private String coverImg;
    /**
     * hdlurl, rtmpurl and hlsurl are separate strings with no link between them; setting one never
     * fills or clears the others.
     */
    private String hdlurl;
    private String cameraId;
    private String clazzId;
    private String rtmpurl;
    private String keyId;
    private String userName;
    private String gradeName;
    private String clazzName;
    private String cameraName;
    private String hlsurl;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Returns the raw int unchanged, so callers decide for themselves which values count as live.
     */
    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getHdlurl() {
        return hdlurl;
    }

    public void setHdlurl(String hdlurl) {
        this.hdlurl = hdlurl;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getRtmpurl() {
        return rtmpurl;
    }

    public void setRtmpurl(String rtmpurl) {
        this.rtmpurl = rtmpurl;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getHlsurl() {
        return hlsurl;
    }

    public void setHlsurl(String hlsurl) {
        this.hlsurl = hlsurl;
    }
}
