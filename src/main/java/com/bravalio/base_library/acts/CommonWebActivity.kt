/*
 * Shows a titled page in a Tencent WebView whose url and title arrive as fields set before
 * initData runs. initData builds the header, and both the header's back action and the system back
 * go through one dispatcher callback that steps back in web history before leaving. It then calls
 * init, which configures the view and loads mUrl. Link clicks load inside the same view, and a
 * progress bar follows loading until it reaches 100. onDestroy hides the keyboard and destroys the
 * web view.
 */
package com.bravalio.base_library.acts

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.orhanobut.logger.Logger
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xuexiang.xutil.system.KeyboardUtils
import com.bravalio.base_library.R
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.databinding.CommonWebBinding

class CommonWebActivity : XYDBaseActivity<CommonWebBinding>() {

    // 页面标题,getter 改名以避开 Activity.getTitle()
    @get:JvmName("getPageTitle")
    var title: String? = null

    /**
     * Page address, read once by init; setting it after initData does not change the loaded page.
     */
    var mUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.common_web
    }


    override fun initData() {
        this.initTopView(
            title
        ) {
            this.onBackPressedDispatcher.onBackPressed()
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //返回上一页面
                if (bindingView.contentWeb.canGoBack()) {
                    bindingView.contentWeb.goBack() //返回上一页面
                    return
                } else {
                    // Disabling this callback before dispatching again lets the dispatcher skip it
                    // and fall to the default back behaviour; without it the call would re-enter
                    // this same handler.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        init()
    }

    override fun initListener() {

    }


    private fun init() {

        Logger.d("打开的地址loadUrl = ${this.mUrl}")

        val webViewSettings: WebSettings = bindingView.contentWeb.settings
        webViewSettings.loadsImagesAutomatically = true //加载图片
        webViewSettings.blockNetworkImage = false //不阻塞图片
        webViewSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //支持https和http混合浏览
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
        // LOAD_NO_CACHE makes each load fetch from the network instead of the cache.
        webViewSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webViewSettings.textZoom = 100 //放大100%字体

        /**
         * 关于H5中含有中文文字 五笔输入法是显示问号的方案  五笔输入法还是会出现类似html格式的中文 解决办法是设置utf-8编码
         * */
        webViewSettings.defaultTextEncodingName = "utf-8"

        val webView = bindingView.contentWeb

        // Both overloads load the requested url in this same view and return true, so navigation
        // stays inside the page instead of going to an outside browser; the request form turns its
        // Uri into a string first.
        webView.webViewClient = object : WebViewClient(){


            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.d("url_String: $url")
                view?.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url: Uri? = request?.url
                Logger.d("url_WebResourceRequest: $url")
                view?.loadUrl(url.toString())
                return true
            }

        }

        webView.webChromeClient = object :WebChromeClient(){
            // At 100 the bar is hidden; any lower value just moves it, e.g. 40 sets progress to 40
            // and leaves it visible.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    bindingView.cpb.visibility = View.GONE
                } else {
                    bindingView.cpb.progress = newProgress
                }
            }
        }

        webView.loadUrl(this.mUrl ?: "")


    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key with page history goes back one page and consumes the event. Otherwise the
        // back key goes to the back dispatcher, and other keys get the default handling.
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

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(me)
        // The web view is destroyed after super.onDestroy and the keyboard hide, so no later step
        // here touches it.
        bindingView.contentWeb.destroy()
    }

}
