package com.bravalio.base_library.bean

data class CheckUpdateBean(
    var id: String? = null,
    var platformType: String? = null,// 'SO1':学生 'SO2':家长 'SO3':老师
    var softwareVersion: String? = null,// 英文版本号用.连接
    var softwareCode: Int = 1,//versionCode
    var softwareUrl: String? = null,
    var updateType: String? = null,//30:静默模式 31:强制 32:弹窗
    var description: String? = null,//更新描述
    var remarks: String? = null,//备注
    var createTime: String? = null,
    var updateTime: String? = null
)
