package com.bravalio.base_library.dbBox

/**
 * 模型
 */
data class DbStuConfigExtra(
    var tId: Long = 0,
    var iosPayUri: String = "",//不为空
    var androidPayUri: String = "",//不为空
    var csTel: String = "",//不为空
    var comTel: String? = null,
    var pushAuthority: String = "",
    var isNewPayment: String = "",
    var hasWallet: String = "",
    var showGrowth: String = "",
    var showClass: String = "",
    var showCostFaceSync: String = "",
    var showTermMemery: String = "",
    var showWallet: String = "",
    var walletLabel1: String? = null,
    var walletLabel2: String? = null,
    var walletMsg: String? = null,
    var rebateOn: String? = null,
    var rebateMsg: String? = null,
    var rebate: String? = null,
    var showAlert: String? = null,
    var alertMsg0: String? = null,
    var alertMsg1: String? = null,
    var showLaunchAd: String? = null,
    var showInnerAd: String? = null,
    var showKyPayPwd: String? = null,
    var showNewApp: String? = null,
    var closeNewApp: String? = null,
    var payCloseState: String? = null,
    var checkShow: String? = null,
    var maskPhoto: String? = null,
    var alertRate: String? = null,
    var sleepTime: String? = null,
    var freeTimes: String? = null,

    )
