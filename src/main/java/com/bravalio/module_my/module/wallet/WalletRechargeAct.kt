/*
 * Lets the user enter a top-up amount for a student and pays it through a WeChat mini program.
 * goCharge checks the input, converts it to cents and asks the server to create an order. On
 * success it builds a launch request whose path carries the order fields and sends it through the
 * IWXAPI created in initData. The screen closes itself when a "refreshVipBuy" event arrives on the
 * EventBus.
 */
package com.bravalio.module_my.module.wallet

import com.google.gson.JsonObject
import com.rxjava.rxlife.RxLife
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.EpWeixinOrderInfoBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActWalletRechargeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletRechargeAct : XYDBaseActivity<ActWalletRechargeBinding>() {
    /**
     * Created and registered in initData; if it is null, the ?. calls skip registration and the
     * mini program launch.
     */
    var api: IWXAPI? = null

    /**
     * WalletHomeAct routes here with extras named "stuId" and "balance"; balance is displayed
     * exactly as received.
     */
    var stuId = ""

    var balance = "0"

    override fun getLayoutId() = R.layout.act_wallet_recharge

    override fun initData() {
        EventBus.getDefault().register(this)
        initTopView("充值")

        api = WXAPIFactory.createWXAPI(me, null)
        //注册appId
        api?.registerApp("YOUR_WECHAT_APP_ID")

        bindingView.tvCharge.setChangeAlphaWhenPress(true)
        bindingView.tvBalance.text = balance
    }

    override fun initListener() {
        bindingView.tvCharge.setOnClickListener { goCharge() }
    }

    /**
     * 充值
     */
    private fun goCharge() {
        val chargeStr = bindingView.etRecharge.text.toString()
        if (chargeStr.isNotEmpty()) {
            // Non-numeric input such as "abc" parses to null, becomes 0.0 and is rejected along
            // with zero and negative amounts.
            if ((chargeStr.toDoubleOrNull() ?: 0.0) <= 0) {
                ToastUtil.warning("充值金额要大于0")
                return
            }
            //充值金额转为分，所以需要×100
            val chargeAmount = BigDecimalUtil.mul(chargeStr, "100")
            showLoading()
            val params: MutableMap<String, Any> = HashMap()
            params["studentId"] = stuId
            // An unknown user id is sent as an empty string.
            params["uid"] = AppHelper.getInstance()?.userId?:""
            params["amount"] = chargeAmount
            RxRetrofitManager.getInstance().apiService
                    .postJsonObjForm("wallet/order/ep/wx/next", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(RxLife.`as`(this))
                    .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                        override fun onSuccess(t: ResponseBody<JsonObject>, code: Int) {
                            val responeBean = JsonUtil.toBean(t, EpWeixinOrderInfoBean::class.java)
                            if (responeBean==null) {
                                ToastUtil.error("支付出现问题，请重试")
                            } else {
                                // 小程序 原始id
                                val req = WXLaunchMiniProgram.Req()
                                req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID" // 填小程序原始id
                                //微信小程序跳转参数
                                req.path = "pages/service/service?orderNO=${responeBean.tradetrace}" +
                                        "&price=${responeBean.tradeamt}" +
                                        "&key=${responeBean.key}" +
                                        "&notifyurl=${responeBean.notifyurl}" +
                                        "&channelid=${responeBean.channelid}" +
                                        "&merid=${responeBean.merid}" +
                                        "&termid=${responeBean.termid}"
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 0-正式版  1-测试版 2-体验版
                                // No launch result is handled here; this screen closes only when a
                                // "refreshVipBuy" event arrives.
                                api?.sendReq(req)
                            }
                        }
                        override fun onFinish() {
                            super.onFinish()
                            dismissLoading()
                        }
                    })
        } else {
            ToastUtil.warning("请填写要充值的金额")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        when (msg) {
            "refreshVipBuy" -> {
                // The same event makes WalletHomeAct query the balance again after two seconds.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber that initData registered.
        EventBus.getDefault().unregister(this)
    }

}
