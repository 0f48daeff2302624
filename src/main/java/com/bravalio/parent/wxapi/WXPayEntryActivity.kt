/*
 * Activity that receives WeChat Pay results through the SDK's handleIntent callback. onResp acts
 * only on pay responses. errCode 0 posts "refreshVipBuy" on the default EventBus and shows a
 * success toast. Any other code shows a failure toast. Either way the activity then finishes.
 * Other response types and all requests are ignored and leave it open.
 */
package com.bravalio.parent.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravalio.base_library.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Sends intents that reach the existing instance down the same callback path as onCreate.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        Logger.d("onPayFinish, errCode = " + resp.errCode)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post("refreshVipBuy")
                ToastUtil.success("支付成功")
            } else {
                ToastUtil.fail("支付失败")
            }

            finish()
        }
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
