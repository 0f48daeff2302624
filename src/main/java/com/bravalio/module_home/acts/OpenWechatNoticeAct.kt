/*
 * Screen with one button that tries to launch WeChat through its open SDK and shows a toast when
 * that launch returns false.
 */
package com.bravalio.module_home.acts

import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActOpenWechatNoticeBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 开通微信通知: opens WeChat, where the notices are turned on.
 */
class OpenWechatNoticeAct : XYDBaseActivity<ActOpenWechatNoticeBinding>() {
    override fun getLayoutId(): Int = R.layout.act_open_wechat_notice

    override fun initData() {
        initTopBar("开通微信通知")
    }

    override fun initListener() {
        bindingView.btnOpenWechat.setOnClickListener {
            // A new SDK client is created on each tap, and a false return is reported to the user
            // as WeChat not being installed.
            if (!WXAPIFactory.createWXAPI(me, "WX_APP_ID_PLACEHOLDER").openWXApp()) {
                ToastUtil.info("您还没有安装微信", 0)
            }
        }
    }
}
