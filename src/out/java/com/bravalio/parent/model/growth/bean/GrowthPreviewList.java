/*
 * Holds a preview response: an int flag and a list of pages, each with a page number and three
 * image URL strings.
 */
package com.bravalio.parent.model.growth.bean;

import java.util.List;

public class GrowthPreviewList {

    private int imgFlag;
    /**
     * Stays null until setImgData is called, so callers should check for null before iterating.
     */
    private List<ImgDataBean> imgData;

    public int getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    public List<ImgDataBean> getImgData() {
        return imgData;
    }

    public void setImgData(List<ImgDataBean> imgData) {
        this.imgData = imgData;
    }

    /**
     * One page entry; the fields are read and written only through the plain accessors below.
     */
    public static class ImgDataBean {

        /**
         * Being an int, pageNum reads as 0 when never set, while the three URL strings read as
         * null.
         */
        private int pageNum;
        private String qiniuImgurl;
        private String qiniuImgurl1;
        private String qiniuImgurl2;

        public String getQiniuImgurl1() {
            return qiniuImgurl1;
        }

        public void setQiniuImgurl1(String qiniuImgurl1) {
            this.qiniuImgurl1 = qiniuImgurl1;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQiniuImgurl() {
            return qiniuImgurl;
        }

        public void setQiniuImgurl(String qiniuImgurl) {
            this.qiniuImgurl = qiniuImgurl;
        }

        public String getQiniuImgurl2() {
            return qiniuImgurl2;
        }

        public void setQiniuImgurl2(String qiniuImgurl2) {
            this.qiniuImgurl2 = qiniuImgurl2;
        }
    }
}
