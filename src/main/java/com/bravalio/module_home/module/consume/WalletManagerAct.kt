/*
 * Shows two wallet balances and moves an entered amount from the first wallet to the second. The
 * wallet labels and tip text come from MMKV, and the amounts are fetched from the server. initData
 * fills in the labels and shows zero amounts, then loads the balances. Pull-to-refresh and a
 * successful transfer load them again. The confirm button checks the input against the amount
 * shown for wallet 1, asks the user to confirm, then posts the transfer. userId is filled from
 * intent extras by the injector, and it is sent with both requests.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dialogs.CommonDialog
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActWalletManagerBinding
import com.bravalio.module_home.module.consume.bean.WalletManagerBean
import rxhttp.RxHttp

class WalletManagerAct : XYDBaseActivity<ActWalletManagerBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.act_wallet_manager
    }

    /**
     * Starts empty and is overwritten from the "userId" extra by WalletManagerAct_Inject.
     */
    var userId = ""

    override fun initData() {
        initTopBar("钱包管理")
        bindingView.btnConfirm.setChangeAlphaWhenPress(true)
        val mmkv = MMKV.defaultMMKV()
        bindingView.tvNameWallet1.setText(mmkv.decodeString("extra_walletLabel1") + "（元）")
        bindingView.tvNameWallet2.setText(mmkv.decodeString("extra_walletLabel2") + "（元）")
        bindingView.tvTopTip.setText(mmkv.decodeString("extra_walletLabel1") + "转账至" + mmkv.decodeString("extra_walletLabel2"))
        bindingView.tvTip.setText(mmkv.decodeString("extra_walletMsg"))
        // Zeros give tvWallet1 a parseable number for the check in the confirm listener before the
        // first response arrives.
        bindingView.tvBalance.setText("0")
        bindingView.tvWallet1.setText("0")
        bindingView.tvWallet2.setText("0")
        // Dismissed in requestWallet's onFinish.
        showLoadingQMUI()
        requestWallet()
    }

    override fun initListener() {
        bindingView.btnConfirm.setOnClickListener {
            QMUIKeyboardHelper.hideKeyboard(bindingView.btnConfirm)
            // Because of short-circuiting, toFloat runs only on text that is non-empty and parses
            // as a number. For example, "12.5" against a shown "10.00" opens the
            // insufficient-balance dialog instead of the confirmation.
            if (bindingView.et.text.toString().length == 0 || bindingView.et.text.toString().toBigDecimalOrNull() == null || bindingView.et.text.toString().toFloat() > bindingView.tvWallet1.text.toString().toFloat()) {
                var dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
                dialog.show()
                dialog.setBtnText("确定")
                dialog.setContent("钱包余额不足，请刷新页面后再试")
                dialog.addListener(object : CommonDialog.ClickButtonListener {
                    override fun go() {
                        dialog.dismiss()
                    }
                })
            } else {
                // The confirmation text shows the typed amount in red between two fixed phrases.
                var builder = SpannableStringUtils.getBuilder("本次转账金额为")
                    .append(bindingView.et.text.toString())
                    .setForegroundColor(Color.parseColor("#ff3434"))
                    .append("元，请确认转账金额，转账后不可转回")
                    .create()
                var dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
                dialog.show()
                dialog.setBtnText("确定")
                dialog.setContent(builder!!)
                dialog.addListener(object : CommonDialog.ClickButtonListener {
                    override fun go() {
                        dialog.dismiss()
                        // The transfer is sent only after the user taps the dialog's button.
                        requestTransfer()
                    }
                })
            }

        }

        // A pull reloads the balances, and onFinish ends the refresh animation.
        bindingView.smartLayout.setOnRefreshListener { requestWallet() }
    }

    private fun requestWallet() {
        RxHttp.getEncrypt("informate/cost/appUserWallet")
            .add("userId", userId)
            .toObservableResultResp<WalletManagerBean>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<WalletManagerBean>>() {
                override fun onSuccess(data: ResponseBean<WalletManagerBean>) {
                    // amounts arrive in cents
                    val amount1 =
                        BigDecimalUtil.div(data.result?.amount1 ?: "0", "100", 2)
                    val amount2 =
                        BigDecimalUtil.div(data.result?.amount2 ?: "0", "100", 2)
                    // The total is the sum of the two already-scaled amounts, so it matches the
                    // two figures shown.
                    bindingView.tvBalance.setText(BigDecimalUtil.add(amount1, amount2))
                    bindingView.tvWallet1.setText(amount1)
                    bindingView.tvWallet2.setText(amount2)
                }

                override fun onFail(e: Throwable) {
                }

                // Ends both the loading indicator and the pull-to-refresh, whichever one started
                // this request.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                    bindingView.smartLayout.finishRefresh()
                }

            })
    }

    fun requestTransfer() {
        showLoadingQMUI()
        // convert yuan to cents
        val amount = BigDecimalUtil.mul(bindingView.et.text.toString(), "100", 0)
        // amount is in cents here, for example "12.5" becomes "1250" at scale 0.
        RxHttp.postEncryptJson("informate/cost/appWalletTransfer")
            .add("userId", userId)
            .add("amount", amount)
            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    dismissLoadingQMUI()
                    // A response can arrive without an error and still carry a non-200 code. Its
                    // message is then shown as a failure.
                    if (data.resultCode == 200) {
                        ToastUtil.success(data.message)
                        bindingView.et.setText("")
                        // Clearing the input and reloading makes the next check compare against
                        // fresh balances.
                        requestWallet()
                    } else {
                        ToastUtil.fail(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    // Hides the loading shown at the start of requestTransfer when the request
                    // errors.
                    dismissLoadingQMUI()
                    ToastUtil.error(e.message)
                }

            })
    }
}
