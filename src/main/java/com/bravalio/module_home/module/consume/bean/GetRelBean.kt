package com.bravalio.module_home.module.consume.bean

//是否返回实名认证状态 userId

    data class GetRelBean  (
        //认证状态 1 未实名；2 实名认证中；3 注册成功；4 注册失败；5 房源房号不匹配；6 不存在该产权证号；7 房源房号异常
        var faceStatus: String? = null,
        //身份证号
        var certNum: String? = null,

        var userId: String? = null
    )
