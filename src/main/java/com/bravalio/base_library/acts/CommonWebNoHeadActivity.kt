/*
 * Shows a page in a header-less Tencent WebView, loading loadUrl once in initData after
 * configuring the view. A loading indicator is shown when each page starts and dismissed when it
 * finishes. The page drives the activity through two special urls caught while navigating: one
 * closes it and one shares loadUrl with the app logo, and every other url is loaded in the same
 * view. The back key steps back through web history before leaving.
 */
package com.bravalio.base_library.acts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.bravalio.base_library.R
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.databinding.CommonWebNoheadBinding
import com.bravalio.base_library.utils.WxShareUtils

class CommonWebNoHeadActivity : XYDBaseActivity<CommonWebNoheadBinding>() {

    /**
     * Set from the intent key "webUrl" before initData reads it; also the link sent when sharing.
     */
    var loadUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.common_web_nohead
    }


    override fun initData() {
        Logger.d("打开的地址loadUrl = ${this.loadUrl}")

        val webViewSettings: WebSettings = bindingView.contentWeb.settings
        webViewSettings.javaScriptEnabled = true //支持js,支持js页面交互
        webViewSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webViewSettings.allowFileAccess = false //不允许访问本地文件
        webViewSettings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持自适应布局 图片占满屏幕 网页更好的适应屏幕大小
        webViewSettings.setSupportZoom(true) //支持缩放
        webViewSettings.builtInZoomControls = true // 是否显示内置放大缩小的控制按钮
        webViewSettings.useWideViewPort = true //是否支持双击操作
        webViewSettings.setSupportMultipleWindows(true) //支持多窗口


        webViewSettings.setAppCacheEnabled(true)
        webViewSettings.domStorageEnabled=true
        webViewSettings.setGeolocationEnabled(true)
        webViewSettings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        webViewSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webViewSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webViewSettings.textZoom = 100 //放大100%字体

        /**
         * 关于H5中含有中文文字 五笔输入法是显示问号的方案  五笔输入法还是会出现类似html格式的中文 解决办法是设置utf-8编码
         * */
        webViewSettings.defaultTextEncodingName = "utf-8"

        val webView = bindingView.contentWeb

        // Painting the view with the activity background keeps its colour matching the screen
        // while no page content is drawn.
        webView.setBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.activity_bg)) // 设置背景色



        webView.webViewClient = object : WebViewClient(){

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingQMUI()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoadingQMUI()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.d("拦截地址 url = ${url}")
                if(url == "app://close"){
                    finish()
                }else if(url == "app://share"){
                    // The logo is scaled to a 150 by 150 bitmap for the share thumbnail, and the
                    // full-size decode is recycled once the copy exists.
                    val originalBitmap = BitmapFactory.decodeResource(webView.context.resources, com.bravalio.lib_resources.R.mipmap.app_logo)
                    val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 150, 150, true)
                    // 释放原始位图的资源
                    originalBitmap.recycle()

                    // Shares loadUrl, not the current page, so navigating within the page does not
                    // change the shared link.
                    WxShareUtils.shareWeb(
                        2, // wxScene
                        webView.context,
                        "YOUR_WX_APP_ID",
                        loadUrl,
                        "拾光记忆",
                        "分享你的2023拾光记忆",
                        scaledBitmap)

                }else if (view != null) {
                    view.loadUrl(url ?: "")
                }
                return true
            }

        }

        // A null loadUrl falls back to an empty string rather than skipping the load.
        webView.loadUrl(this.loadUrl ?: "")


    }


    override fun initListener() {

    }

    /**
     * The back key with page history goes back one page and consumes the event. Otherwise the back
     * key goes to onBackPressed and is consumed, and other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && bindingView.contentWeb.canGoBack()) {
            bindingView.contentWeb.goBack()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
