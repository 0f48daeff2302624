/*
 * Activity that the WeChat SDK opens to deliver requests and responses. onCreate creates and
 * registers the IWXAPI, then passes the launching intent to handleIntent, which calls back onReq
 * or onResp on this instance. onNewIntent does the same for intents that reach an existing
 * instance. Both callbacks log and then finish the activity. A mini-program launch response also
 * posts "refreshVipBuy" on the default EventBus.
 */
package com.bravalio.parent.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        api?.registerApp("WX_APP_ID_PLACEHOLDER")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The non-null assertion relies on onCreate having already assigned api.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> Logger.d("WXEntryActivity_onReq_COMMAND_GETMESSAGE_FROM_WX")
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> Logger.d("WXEntryActivity_onReq_COMMAND_SHOWMESSAGE_FROM_WX")
            ConstantsAPI.COMMAND_LAUNCH_BY_WX -> Logger.d("WXEntryActivity_onReq_COMMAND_LAUNCH_BY_WX")
            else -> {
            }
        }
        finish()
    }

    override fun onResp(resp: BaseResp) {

        //登录回调
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // Only a login response reaches this cast, because the type check above guards it.
            resp as SendAuth.Resp
            Logger.d("WXEntryActivity_onResp_code received")
        }

        //拉起小程序回调
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            Logger.d("小程序返回值:" + (resp as WXLaunchMiniProgram.Resp).extMsg)
            // 更新vip支付状态
            EventBus.getDefault().post("refreshVipBuy")
        }

        val result: Int
        // Maps the SDK error code to a local number that is used only in the log. For example, a
        // user cancel gives -2, and any code not listed gives -1.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> result = 0
            BaseResp.ErrCode.ERR_USER_CANCEL -> result = -2
            BaseResp.ErrCode.ERR_AUTH_DENIED -> result = -4
            else -> result = -1
        }
        Logger.e("WXEntryActivity_onResp_result = $result")
        finish()
    }
}
