/*
 * Shows one consume record decoded from dataJson, filling type, amount, balance and place, and
 * hides either time row whose value is null or empty. It then returns early when the default child
 * has a service in state "1" or "2". Otherwise it loads a feed ad only when the MMKV flag
 * "extra_showInnerAd" is "1", waiting for layoutAd's first layout pass. onDestroy releases any ad
 * that was created.
 */
package com.bravalio.module_home.module.consume

import android.view.View
import android.view.ViewTreeObserver

import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.CsjMediationExpressFeedAd
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActActionConsume2DetailBinding
import com.bravalio.module_home.module.consume.bean.ConsumeInfo2Bean

class ActionConsume2DetailAct:XYDBaseActivity<ActActionConsume2DetailBinding>() {
	/**
	 * Must hold the record JSON before initData parses it.
	 */
	var dataJson = ""

	private var csjFeedAd: CsjMediationExpressFeedAd? = null
	private  var data: ConsumeInfo2Bean? =null

	override fun getLayoutId(): Int {
		return R.layout.act_action_consume2_detail
	}

	override fun initData() {
		initTopBar("交易详情")

		Logger.json(dataJson)
		data = JsonUtil.toBean(dataJson,ConsumeInfo2Bean::class.java)

		// Type falls back to position: with type null and position "Gate", the view shows "Gate".
		bindingView.tvType.setText(data?.type?:data?.position?:"")
		bindingView.tvXf.setText(data?.amount?:"")
		// A null sum displays as "0元".
		bindingView.tvBalance.setText((data?.sum?:"0")+"元")
		bindingView.tvPosition.setText(data?.position?:"")
		if(!data?.costTime.isNullOrEmpty()) {
			bindingView.rlCostTime.visibility = View.VISIBLE
			bindingView.tvTime.setText(data?.costTime?:"")
		}else{
			bindingView.rlCostTime.visibility = View.GONE
		}
		if(!data?.time.isNullOrEmpty()) {
			bindingView.rlDebitTime.visibility = View.VISIBLE
			bindingView.tvDebitTime.setText(data?.time?:"")
		}else{
			bindingView.rlDebitTime.visibility = View.GONE
		}

		// 存在状态为1或2的服务时不显示广告
		var hasNormalService = false
		BaseApp.vm.defaultChild?.service?.forEach {
			if(it.state=="1"||it.state=="2"){
				hasNormalService = true
				// This only ends the current lambda call, so later items are still checked, and
				// the flag stays true.
				return@forEach
			}
		}
		if (hasNormalService) return

		// 是否显示穿山甲信息流
		if (MMKV.defaultMMKV().decodeString("extra_showInnerAd","0")=="1" ) {
			bindingView.ltAdContainer.visibility = View.VISIBLE
			bindingView.layoutAd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Removing the listener first means the ad is built once even if layout
					// repeats.
					bindingView.layoutAd.viewTreeObserver.removeOnGlobalLayoutListener(this)
					var adWidth = bindingView.layoutAd.width
					var adHeight = bindingView.layoutAd.height
					csjFeedAd = CsjMediationExpressFeedAd(me, "YOUR_CSJ_AD_CODE_ID", bindingView.layoutAd)
					csjFeedAd?.loadFeedAd()
				}
			})
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		csjFeedAd?.destoryAd()
	}

	override fun initListener() {

	}
}
