/*
 * Plain data holder: imgFlag defaults to 0, and imgData, which may be null, is a list of
 * ImgDataBean entries that each pair a pageNum with three nullable strings.
 */
package com.bravalio.module_growth.bean

class GrowthPreviewList {

    var imgFlag: Int = 0
    var imgData: List<ImgDataBean>? = null

    override fun toString(): String {
        return "GrowthPreviewList(imgFlag=" + imgFlag + ", imgData=" + imgData + ")"
    }

    class ImgDataBean {

        var pageNum: Int = 0
        var qiniuImgurl: String? = null
        var qiniuImgurl1: String? = null
        var qiniuImgurl2: String? = null

        override fun toString(): String {
            return "ImgDataBean(qiniuImgurl1=" + qiniuImgurl1 + ", pageNum=" + pageNum + ", qiniuImgurl=" + qiniuImgurl + ", qiniuImgurl2=" + qiniuImgurl2 + ")"
        }
    }
}
