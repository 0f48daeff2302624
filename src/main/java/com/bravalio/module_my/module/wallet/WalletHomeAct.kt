/*
 * Shows the default child's wallet balance and opens the detail and recharge screens for that
 * child. queryBalance loads the balance, converts it and stores it in balance, which the recharge
 * button passes on. A "refreshVipBuy" event from the EventBus triggers another query two seconds
 * later. The registration made in initData is undone in onDestroy, which also drops any pending
 * handler callbacks.
 */
package com.bravalio.module_my.module.wallet

import android.os.Handler
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActWalletHomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletHomeAct : XYDBaseActivity<ActWalletHomeBinding>() {
    /**
     * Read once in initData; when it or its stuId is null, an empty student id goes to the server
     * and to both routes.
     */
    private var defaultChild: dbChildrenInfo? = null
    /**
     * Holds the converted amount shown on screen and forwarded to the recharge screen; it stays
     * "0" until a query succeeds.
     */
    var balance = "0"
    private val handler = Handler()

    override fun getLayoutId() = R.layout.act_wallet_home

    override fun initData() {
        EventBus.getDefault().register(this)
        initTopView("")
        bindingView.btnLookDetail.setChangeAlphaWhenPress(true)
        bindingView.tvCharge.setChangeAlphaWhenPress(true)

        defaultChild = BaseApp.vm.defaultChild
        queryBalance()
    }

    override fun initListener() {
        bindingView.btnLookDetail.setOnClickListener{
            Router.with(me).hostAndPath("my/walletDetail")
                    .putString("stuId", defaultChild?.stuId?:"")
                    .forward()
        }
        bindingView.tvCharge.setOnClickListener{
            // Passes the balance after conversion and formatting, not the raw server value.
            Router.with(me).hostAndPath("my/walletRecharge")
                    .putString("balance", balance)
                    .putString("stuId", defaultChild?.stuId?:"")
                    .forward()
        }
    }

    /**
     * 查询余额
     */
    private fun queryBalance() {
        showLoading()
        val params: MutableMap<String, Any> = HashMap()
        params["studentId"] = defaultChild?.stuId?:""
        RxRetrofitManager.getInstance().apiService
                .postStrForm("wallet/order/balance", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<String>>(me) {
                    override fun onFinish() {
                        dismissLoading()
                    }
                    override fun onSuccess(t: ResponseBody<String>, code: Int) {
                        balance = "0"
                        // Any other code shows a balance of 0 instead of the result.
                        if (code == 200) {
                            balance = t.result ?: "0"
                        }
                        //余额单位是分，需转为元
                        balance = BigDecimalUtil.div(balance,"100",2)
                        bindingView.tvBalance.text = "¥$balance"
                    }
                })
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        when (msg) {
            "refreshVipBuy" -> {
                // handler is created on the main thread, so it posts to the main looper. The
                // balance is queried again 2000 ms later.
                handler.postDelayed({
                    queryBalance()
                }, 2000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a delayed re-query that is still pending, so queryBalance cannot run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

}
