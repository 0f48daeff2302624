/*
 * Holds the string keys under which the app stores and reads its flags, messages and settings, so
 * every reader and writer uses the same key text. Each value is its constant's own name written
 * out as text, and no two constants share a value, so no two keys collide. A new key should keep
 * both rules.
 */
package com.bravalio.module_events

/**
 * const val values are inlined where they are used, so a changed value reaches only callers that
 * are recompiled.
 */
object MMKVKeys {
    const val comTel: String = "comTel"
    const val csTel: String = "csTel"

    //是否同意了使用协议
    const val isAgreement: String = "isAgreement"

    const val isNewPayment: String = "isNewPayment"
    const val showTermMemery: String = "showTermMemery"
    /**
     * The extra_ prefix is part of the key text itself, so callers should use these constants
     * rather than retype the names.
     */
    const val extra_freeTimes: String = "extra_freeTimes"
    const val extra_sleepTime: String = "extra_sleepTime"
    const val extra_walletLabel1: String = "extra_walletLabel1"
    const val extra_walletLabel2: String = "extra_walletLabel2"
    const val extra_walletMsg: String = "extra_walletMsg"
    const val extra_showWallet: String = "extra_showWallet"
    const val extra_hasWallet: String = "extra_hasWallet"
    const val extra_checkShow: String = "extra_checkShow"
    const val extra_showKyPayPwd: String = "extra_showKyPayPwd"
    const val extra_rebate: String = "extra_rebate" // 返利
    const val extra_rebateMsg: String = "extra_rebateMsg"
    const val extra_rebateOn: String = "extra_rebateOn"
    const val extra_alertMsg0: String = "extra_alertMsg0"
    const val extra_alertMsg1: String = "extra_alertMsg1"
    const val extra_alertRate: String = "extra_alertRate"
    const val extra_showNewApp: String = "extra_showNewApp"
    const val extra_closeNewApp: String = "extra_closeNewApp"
    const val launchAppUrl: String = "launchAppUrl"
    const val extra_payCloseState: String = "extra_payCloseState"
    const val extra_showInnerAd: String = "extra_showInnerAd"
    const val extra_showLaunchAd: String = "extra_showLaunchAd"

    // 孩子成长册
    const val extra_showGrowth: String = "extra_showGrowth"

    /**
     * These two keys use snake_case text, so callers must match this exact spelling.
     */
    const val service_expired_dialog_show: String = "service_expired_dialog_show"

    const val service_expired_time: String = "service_expired_time"
}
