/*
 * Holds the student-side configuration: integer on/off switches, a photo size string, an optional
 * result size and an optional DbStuConfigExtra record.
 */
package com.bravalio.base_library.bean

import com.bravalio.base_library.dbBox.DbStuConfigExtra

/**
 * 学生端配置信息
 */

class StudentConfigBean {

    var id: String = ""
    var dataId: String = ""
    var dataType: Int = 0
    var faceUrl: Int = 0    //人脸头像；0：关闭，1：开启
    var photoUrl: Int = 0
    var photoSize: String = ""
    var idCard: Int = 0     //小达宝身份证；0:关闭 1：开启
    var zzd: Int = 0        //智作答；0:关闭 1：开启
    var status: Int = 0     //0:关闭配置
    var insertTime: String = ""
    var updateTime: String = ""
    var resultSize: ResultSize? = null
    var extra: DbStuConfigExtra? = null

    /**
     * Because ResultSize is inner, each instance is tied to a StudentConfigBean and can only be
     * created through one; width and height both start at 0.
     */
    inner class ResultSize {
        var width: Float = 0F
        var height: Float = 0F

        override fun toString(): String {
            return "ResultSize{" +
                    "width='" + width + '\'' +
                    ", height='" + height + '\'' +
                    '}'
        }
    }

    /**
     * A null resultSize or extra prints as null; otherwise its own toString output is embedded.
     */
    override fun toString(): String {
        return "StudentConfigBean(id='$id', dataId='$dataId', dataType=$dataType, faceUrl=$faceUrl, photoUrl=$photoUrl, photoSize='$photoSize', idCard=$idCard, zzd=$zzd, status=$status, insertTime='$insertTime', updateTime='$updateTime', resultSize=$resultSize, extra=$extra)"
    }


}
