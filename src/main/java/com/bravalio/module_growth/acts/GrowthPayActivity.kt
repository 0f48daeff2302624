/*
 * Shows the price of the growth record book for the default child and starts an Alipay or WeChat
 * payment for it. initData registers the WeChat API and calls getPrice, which asks the cloud
 * server for the product and stores serviceId and unitPrice. A pay tap is refused until both are
 * set. It then joins them with bookParentId into arrs and, depending on the checked radio button,
 * asks the core server for an order. Alipay orders go to PayTask on a worker thread, and WeChat
 * orders go to the IWXAPI. bookParentId comes from the launching intent's "id" extra through
 * GrowthPayActivity_Inject.
 */
package com.bravalio.module_growth.acts

import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.WeixinOrderInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.ShowPay
import com.bravalio.module_growth.databinding.ActivityGrowthPayBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GrowthPayActivity : XYDBaseActivity<ActivityGrowthPayBinding>() {

    /**
     * Sent as the last field of arrs. It stays empty when the intent carries no "id" extra.
     */
    var bookParentId = ""

    /**
     * Read from BaseApp in getPrice. When it is null, childId and fid stay null and are sent as
     * null values in all three requests.
     */
    private var defaultChildren: dbChildrenInfo? = null
    private var childId: String? = null
    private var fid: String? = null
    /**
     * Five dash-joined fields: serviceId, unitPrice, a fixed 1, unitPrice again, and bookParentId.
     * For example, service "s1", price "9.9" and book "b2" give "s1-9.9-1-9.9-b2".
     */
    private var arrs: String? = null
    var serviceId: String? = null
    var unitPrice: String? = null

    //微信支付
    var api: IWXAPI? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_growth_pay
    }

    override fun initData() {
        initTopView("购买成长记录册")
        //初始化微信支付
        api = WXAPIFactory.createWXAPI(me, null)
        api?.registerApp("YOUR_WECHAT_APP_ID")
        //初始化数据
        getPrice()
    }

    override fun initListener() {
        bindingView.tvPay.setOnClickListener {
            // Both values come from getPrice's response, so this guard covers a tap before that
            // response arrives.
            if (serviceId == null || unitPrice == null) {
                ToastUtil.info("价格获取中，请稍后再试")
                return@setOnClickListener
            }
            //拼接参数
            arrs = "$serviceId-$unitPrice-1-$unitPrice-$bookParentId"
            // These are two independent checks. If neither button is checked, the tap builds arrs
            // and does nothing else.
            if (bindingView.rbAlipayPay.isChecked) {
                //支付宝
                toAlipay()
            }
            if (bindingView.rbWechatPay.isChecked) {
                //微信
                toWeixinPay()
            }
        }
    }

    private fun getPrice() {
        // The default child is read again on each call, so childId and fid reflect the current
        // default child at the time the price is fetched.
        defaultChildren = BaseApp.getVm().defaultChild
        if (defaultChildren != null) {
            childId = defaultChildren?.id
            fid = defaultChildren?.parentId
        }

        val hashMap = HashMap<String, Any?>()
        hashMap["childId"] = childId
        hashMap["serialNumber"] = "czbg"
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getCloudServerUrl())
            .postJsonObj(UrlPaths.findProductByChildrenIdAndProType(), hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    val showPay = JsonUtil.toBean(response, ShowPay::class.java)
                    // serviceId and unitPrice are assigned only here, so a failed or empty
                    // response leaves them null and a pay tap is refused.
                    if (ObjectHelper.isNotEmpty(showPay)) {
                        bindingView.tvPrice.text = showPay.showPrice
                        serviceId = showPay.id
                        // The price is turned into text with toString, so unitPrice is what goes
                        // into both price fields of arrs.
                        unitPrice = showPay.price.toString()
                    }
                }

            })
    }

    //支付宝支付的方法
    private fun toAlipay() {
        // The loading view is shown only for the Alipay flow and is dismissed in both onSuccess
        // and onFinish.
        showLoading()

        //1、访问接口，获取支付订单的字符串
        val hashMap = HashMap<String, Any?>()
        hashMap["arrs"] = arrs
        hashMap["fid"] = fid
        hashMap["childId"] = childId
        hashMap["payYear"] = "1"
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getCoreBaseUrl())
            .postStr(UrlPaths.alipayPay, hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<String>>(me) {
                // The response's result string is the order info, and it is passed unchanged to
                // payV2.
                override fun onSuccess(response: ResponseBody<String>, code: Int) {
                    dismissLoading()
                    //获取到订单信息
                    val orderInfo = response?.result
                    //2、调用SDK支付
                    val thread = Thread {
                        //将该线程置于后台运行
                        //new PayTask:支付的任务
                        // 第一个参数：支付页面上下文
                        //第二个参数：支付订单信息
                        //第三个参数：是否显示加载框，如果此处选择为true，则sdk会自己弹出加载加
                        val payTask = PayTask(me)
                        // The second argument true lets the SDK show its own loading indicator.
                        val result = payTask.payV2(orderInfo, true)
                        Logger.i("msp=$result")
                    }
                    thread.start() //开启支付
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
    }

    /**
     * Sends the same four fields as toAlipay. The order comes back as a JSON object mapped to
     * WeixinOrderInfo instead of a plain string.
     */
    private fun toWeixinPay() {
        //1、访问接口，获取支付订单的参数
        val hashMap = HashMap<String, Any?>()
        hashMap["arrs"] = arrs
        hashMap["fid"] = fid
        hashMap["childId"] = childId
        hashMap["payYear"] = "1"
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getCoreBaseUrl())
            .postJsonObj(UrlPaths.weixinPay, hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    dismissLoading()
                    val orderInfoBean = JsonUtil.toBean(response, WeixinOrderInfo::class.java)
                    // If the mapping yields null, no request is sent to WeChat and the user sees
                    // nothing.
                    if (orderInfoBean != null) {
                        //2、调用微信支付
                        val req = PayReq()
                        req.appId = orderInfoBean.appid
                        req.partnerId = orderInfoBean.partnerId
                        req.prepayId = orderInfoBean.prepayid
                        req.nonceStr = orderInfoBean.noncestr
                        req.timeStamp = orderInfoBean.timestamp
                        req.packageValue = orderInfoBean.wxPackage
                        req.sign = orderInfoBean.sign
                        // api is created in initData, so this call depends on initData having run
                        // first.
                        api!!.sendReq(req)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
    }
}
