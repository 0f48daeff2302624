/*
 * Shows an about screen with the app version and links, and runs a manual update check. Tapping
 * the check row calls requestUpdate; if the returned softwareCode is above 341, showUpdateDialog
 * opens, and confirming it starts downloadApk2. The download listener builds a progress dialog in
 * onStart and stores its text view and bar in tvProgress and progressBar. updateProgress then
 * writes to those fields on each progress callback, so progress only shows once onStart has run.
 * Success, error and cancel each dismiss the dialog and show a toast.
 */
package com.bravalio.module_my.acts

import android.text.method.LinkMovementMethod
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.king.app.updater.listener.DownloadListener
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.xuexiang.xutil.app.AppUtils
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.CheckUpdateBean
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActAboutUsBinding

import java.io.File

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import rxhttp.RxHttp

class AboutUsAct : XYDBaseActivity<ActAboutUsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_about_us
    }

    override fun initData() {
        initTopBar("关于我们")
        // LinkMovementMethod lets link spans inside this text respond to taps instead of being
        // inert.
        bindingView.tvBeiAnWeb.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvVersion.text = "V${AppUtils.getAppVersionName()}"
    }

    override fun initListener() {
        bindingView.rlCheckUpdate.setOnClickListener {
            requestUpdate()
        }
        bindingView.rlYszc.setOnClickListener {
            // The current time is appended so every opening requests a distinct URL.
            val webURl = "https://privacy.company.example/agreement-xue.html?time=${System.currentTimeMillis()}"
            Router.with(me)
                .hostAndPath("base/commonWeb")
                .putString("title","隐私政策")
                .putString("webUrl",webURl)
                .forward()
        }
        bindingView.rlJbts.setOnClickListener {
            ClipboardUtils.copyText("report@company.example")
            ToastUtil.info("举报/投诉邮箱地址：report@company.example，地址已复制到剪贴板，请前往邮箱举报或投诉！", 1)
        }

        bindingView.tvBeiAnWeb.setOnClickListener {
            LaunchApp(bindingView.tvBeiAnWeb.text.toString())
        }
    }

    //检查更新
    private fun requestUpdate() {
        RxHttp.get("https://api.company.example/info/app/conf/version/list")
            .add("platformType", "3")
            .add("softwareCode", 341)
            .toObservableResultResp<CheckUpdateBean>(typeOf<CheckUpdateBean?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<CheckUpdateBean>>(){
                override fun onSuccess(data: ResponseBean<CheckUpdateBean>) {
                    // A non-zero code means the server refused, so its message is shown instead of
                    // any version comparison.
                    if (data.code == 0) {
                        // A null body or null softwareCode falls back to 1, which is never above
                        // 341, so it reports up to date. For example, 342 opens the dialog while
                        // 341 shows the toast.
                        if (data.data != null && (data.data?.softwareCode ?: 1) > 341) {
                            showUpdateDialog(data.data)
                        } else {
                            ToastUtil.success("已经是最新版本")
                        }
                    } else {
                        ToastUtil.error(data.message)
                    }
                }

                // Network or parsing failures end here, with no dialog.
                override fun onFail(e: Throwable) {
                    ToastUtil.error("检查更新失败")
                }
            })
    }

    private fun showUpdateDialog(bean: CheckUpdateBean?) {
        //更新提示
        val config = AppDialogConfig(me).apply {
            setTitle("版本更新")
            // A missing description leaves the dialog body empty rather than failing.
            setContent(bean?.description ?: "")
            setConfirm("立即更新")
            setCancel("暂不更新")
            // With updateType "1" the cancel button is hidden, so confirming is the only button
            // offered.
            setHideCancel(bean?.updateType == "1")
            setOnClickConfirm {
                downloadApk2(bean)
            }
        }
        AppDialog.showDialog(config)
    }

    private fun downloadApk2(bean: CheckUpdateBean?) {
        AppUpdater.Builder(me).apply {
            // A null bean or URL passes an empty string to the updater.
            setUrl(bean?.softwareUrl ?: "")
            // Null parts print as "null" in the template. For example, version 2.1 and code 342
            // give a name ending "_2.1.342.apk".
            setFilename("青青蓝_${bean?.softwareVersion}.${bean?.softwareCode}.apk")
            // -1 is used when no code came back.
            setVersionCode(bean?.softwareCode ?: -1)
            setHttpManager(OkHttpManager.getInstance())
            setDownloadListener(object : DownloadListener{
                override fun onStart(url: String) {
                    //显示进度条
                    val config = AppDialogConfig(me, com.bravalio.base_library.R.layout.dialog_progress)
                    // The nullable casts let a missing view become null, and updateProgress then
                    // skips it through safe calls.
                    tvProgress = config.findView(com.bravalio.base_library.R.id.tvProgress) as TextView?
                    progressBar = config.findView(com.bravalio.base_library.R.id.progressBar) as ProgressBar?
                    AppDialog.showDialog(me, config, false)
                }

                override fun onProgress(progress: Long, total: Long) {
                    //更新进度
                    updateProgress(progress, total)
                }

                override fun onSuccess(file: File) {
                    //下载成功
                    AppDialog.dismissDialog()
                    ToastUtil.success("下载成功")
                }

                override fun onError(cause: Throwable) {
                    //下载失败
                    AppDialog.dismissDialog()
                    ToastUtil.error("下载出错")
                }

                override fun onCancel() {
                    //手动取消下载
                    AppDialog.dismissDialog()
                    ToastUtil.info("取消下载")
                }

            })
        }.build().start()
    }

    /**
     * Both fields stay null until a download's onStart assigns them, and they keep the last
     * dialog's views afterwards.
     */
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null

    /**
     * Multiplies by 100 before dividing, in Long, to get a whole percentage: 512 of 2048 gives
     * 51200 / 2048 = 25, shown as "25%". A zero or unknown total, or no progress yet, shows the
     * waiting text instead.
     */
    private fun updateProgress(progress: Long, total: Long) {
        if(progress > 0 && total > 0) {
            val i = (progress*100 / total).toInt()
            tvProgress?.setText("正在下载… $i%")
            progressBar?.setProgress(i)
        } else {
            tvProgress?.setText("正在获取下载数据…")
        }
    }

}
