/*
 * Tracks one image's local path, file name, picture name and whether it has been uploaded.
 */
package com.bravalio.base_library.bean

class ImageInfo {
    var checkLocalImg = ""
    var checkImgFileName = ""
    var picName = ""
    var isUpload = false

    override fun toString(): String {
        return "ImageInfo(checkLocalImg=$checkLocalImg, checkImgFileName=$checkImgFileName, picName=$picName, isUpload=$isUpload)"
    }

}
