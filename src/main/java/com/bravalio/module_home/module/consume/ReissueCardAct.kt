/*
 * Shows the card-reissue screen for the default child. It loads wallet info to tell whether the
 * fee is already paid, lets the parent pay that fee through WeChat Pay, or asks for a refund after
 * a confirmation dialog. initData runs requestData once. The commit button runs requestData2,
 * which gets a server-signed order and passes it to the WeChat API. The refund link runs
 * refundCard, which then reloads wallet info. repairCostOnline, filled by requestData, is the
 * amount that requestData2 sends, and repairNum decides which action is offered. A "refreshVipBuy"
 * EventBus string also reloads the page.
 */
package com.bravalio.module_home.module.consume

import android.view.View

import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.WeixinOrderInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActReissueCardBinding
import com.bravalio.module_home.module.consume.bean.WalletManagerBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.RxHttp

/*
* 补卡页面
* */
class ReissueCardAct : XYDBaseActivity<ActReissueCardBinding>() {
    /**
     * Set by ReissueCardAct_Inject from the "userId" extra and sent with every request; it stays
     * "" when no such extra exists.
     */
    var userIdKy: String = ""
    private var child: dbChildrenInfo? = null
    override fun getLayoutId() = R.layout.act_reissue_card
    override fun initData() {
        EventBus.getDefault().register(this@ReissueCardAct)
        initTopBar("补卡")
        bindingView.btnCommit.setChangeAlphaWhenPress(true)
        bindingView.btnCommit.setChangeAlphaWhenDisable(true)
        // Read once here; its id is sent with both the pay and the refund requests.
        child = BaseApp.vm.defaultChild
        bindingView.tvName.text = child?.name
        bindingView.tvClassName.text = (child?.gradeName) + (child?.className)
        // Shown only until requestData succeeds and rewrites the tip with the server's
        // repairCostOnline.
        bindingView.tvTip.text = "1.家长可在 App 内支付 ${15} 元 / 张的卡费。\n2.支付成功后，学生可直接前往校内充值老师处或自助机补卡。"
        //获取视图实例用于创建微信API
        api = WXAPIFactory.createWXAPI(me, null)
        //将appId注册到微信
        api!!.registerApp("YOUR_WX_APP_ID")
        // The loading view is dismissed in requestData's onFinish.
        showLoadingQMUI()
        requestData()
    }

    //支付wx
    private var api: IWXAPI? = null
    override fun initListener() {

        bindingView.btnCommit.setOnClickListener {
            requestData2()
        }
        bindingView.tvTk.setOnClickListener {
            showDialog()
        }
    }

    //提示对话框
    private fun showDialog() {
        XPopup.Builder(me)
            .asConfirm(
                "温馨提示",
                "请确认是否申请退款，退款后将无法进行补卡",
            ) {
                refundCard()
            }
            .show()
    }

    /*
    * 获取钱包信息
    * */
    private var repairCostOnline = "0"
    /**
     * A count held as text; requestData treats any value above 0 as already paid.
     */
    private var repairNum = "0"
    private fun requestData() {
        RxHttp.getEncrypt("informate/cost/appUserWallet")
            .add("userId", userIdKy)
            .toObservableResultResp<WalletManagerBean>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<WalletManagerBean>>() {
                override fun onSuccess(data: ResponseBean<WalletManagerBean>) {
                    Logger.d(data)
                    // Missing fields fall back to "0", so an empty result shows the card as unpaid
                    // and keeps commit enabled.
                    repairCostOnline = data.result?.repairCostOnline ?: "0"
                    repairNum = data.result?.repairNum ?: "0"
                    bindingView.tvCardNum.text = data.result?.cardNumber ?: ""
                    bindingView.tvCardCount.text =
                        if (repairNum.toInt() > 0) "已缴费(待补卡)" else "未缴费"
                    bindingView.tvTip.text = """
                        1.家长可在 App 内支付 ${repairCostOnline} 元 / 张的卡费。
                        2.支付成功后，孩子可直接前往校内充值老师处或自助机补卡。
                    """.trimIndent()

                    // For example, repairNum "1" shows the refund link and disables commit, while
                    // "0" hides the link and enables commit, so only one action is offered at a
                    // time.
                    if (repairNum.toInt() > 0) {
                        bindingView.tvTk.visibility = View.VISIBLE
                        bindingView.btnCommit.isEnabled = false
                    } else {
                        bindingView.tvTk.visibility = View.GONE
                        bindingView.btnCommit.isEnabled = true
                    }
                }

                // Runs after both success and failure, so the loading view started before the call
                // is always closed.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    /*
        * 缴费确认
        * */
    private fun requestData2() {
        //获取订单字符串
        showLoadingQMUI()
        // amt is repairCostOnline as last loaded, which is "0" if requestData has not yet
        // succeeded.
        RxHttp.postJson("product/order/wx/app/paycard")
            .add("childId", child?.id)
            .add("userId", userIdKy)
            .add("amt", repairCostOnline)
            .toObservableResultResp<WeixinOrderInfo>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<WeixinOrderInfo>>() {
                override fun onSuccess(data: ResponseBean<WeixinOrderInfo>) {
                    // The result is the order prepared and signed on the server; its fields are
                    // copied one by one into PayReq.
                    if (data.result != null) {
                        val payInfo = data.result
                        //启动微信支付
                        val req = PayReq()
                        req.appId = payInfo?.appid
                        req.partnerId = payInfo?.partnerId
                        req.prepayId = payInfo?.prepayid
                        req.nonceStr = payInfo?.noncestr
                        req.timeStamp = payInfo?.timestamp
                        req.packageValue = payInfo?.wxPackage
                        req.sign = payInfo?.sign
                        Logger.e("wx checkArgs = ${req.checkArgs()}") //发送支付参数
                        // The payment result is not handled in this class; this page refreshes
                        // only when the "refreshVipBuy" event arrives.
                        api?.sendReq(req) //回到onResp
                    } else {
                        ToastUtil.error("支付出现问题，请重试")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    /*
    * 退卡
    * */
    private fun refundCard() {
        showLoadingQMUI()
        RxHttp.postJson("product/order/wx/app/refundcard")
            .add("childId", child?.id)
            .add("userId", userIdKy)

            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    // With no onFinish override here, loading is closed in both onSuccess and
                    // onFail.
                    dismissLoadingQMUI()
                    if (data.resultCode == 200) {
                        ToastUtil.success(data.message)
                    } else {
                        ToastUtil.fail(data.message)
                    }
                    // Reloads whether resultCode is 200 or not, so the link and button match the
                    // server's state.
                    requestData()
                }

                override fun onFail(e: Throwable) {
                    dismissLoadingQMUI()
                    ToastUtil.error(e.message)
                }
            })
    }

    /**
     * 接收事件刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        // Only "refreshVipBuy" triggers a reload; other strings are ignored.
        when (msg) {
            "refreshVipBuy" -> {
                requestData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }
}
