/*
 * Shows a centered popup that promotes a new app, with a multi-line styled message built by
 * SpanUtils. A value stored in MMKV decides whether the cancel button is shown. Both buttons
 * dismiss the popup first and then notify the shared OnClickButtonListener, so callers get the
 * callback after the popup is closing.
 */
package com.bravalio.module_home.dialogs

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.mmkv.MMKV
import com.bravalio.base_library.interfaces.OnClickButtonListener
import com.bravalio.module_home.R

class DownloadQqlAppDialog(context: Context, val listener: OnClickButtonListener) :
    CenterPopupView(context) {

    private val tvContent: AppCompatTextView by lazy { findViewById(R.id.tv_content) }
    private val btnConfirm: QMUIRoundButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: QMUIRoundButton by lazy { findViewById(R.id.btn_cancel) }

    override fun getImplLayoutId(): Int{
        return R.layout.dg_download_qql_app
    }


    override fun onCreate() {
        super.onCreate()

        btnConfirm.setChangeAlphaWhenPress(true)
        btnCancel.setChangeAlphaWhenPress(true)

        // In SpanUtils a style applies to the most recently appended segment. Here the color lands
        // only on the "重要说明" sentence, and appendLine ends each line.
        val builder = SpanUtils()
            .append("全新校园APP已正式上线！新版本全方位优化升级，为您带来极致使用体验。")
            .appendLine()
            .append("✨ 三大全新升级").appendLine()
            .append("1. 更安全：升级数据加密与隐私防护，保障账号信息安全").appendLine()
            .append("2. 更简洁：全新清爽UI界面，操作简单流畅易上手").appendLine()
            .append("3. 更完善：优化功能bug，新增多项便捷校园服务").appendLine()
            .append("重要说明：所有账号数据、原有功能及账号权益全额保留，登录即可无缝使用！")
            .setForegroundColor(ContextCompat.getColor(context,com.bravalio.lib_resources.R.color.color_00cc99))
            .appendLine()
            .append("旧版后续将逐步受限，敬请立即下载更新，体验纯净安全的校园服务！")
            .create()
        tvContent.text = builder

        // 配置为"1"时允许关闭弹窗
        if(MMKV.defaultMMKV().getString("extra_closeNewApp","1") == "1"){
            btnCancel.visibility = View.VISIBLE
        }else{
            btnCancel.visibility = View.GONE
        }

        // The popup is dismissed before the listener is called, so listener code runs while the
        // popup is closing.
        btnConfirm.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        btnCancel.setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }

}
