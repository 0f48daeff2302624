/*
 * Shows a full-screen web page without a header, using the bindingView from the XYDBaseActivity
 * base with the common_web_nohead layout. initData reads the webUrl extra, configures and loads
 * the WebView, then installs a client that intercepts navigation. The Back key steps through the
 * WebView history before leaving the screen.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.databinding.CommonWebNoheadBinding;

/**
 * 公共界面：纯WEB界面
 * 不带顶部导航
 */
public class CommonWebNoHeadActivity extends XYDBaseActivity<CommonWebNoheadBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.common_web_nohead;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //参数传递
        Intent intent = getIntent();
        String url = intent.getStringExtra("webUrl");


        // UTF-8 is the fallback encoding for pages that do not declare one.
        WebSettings settings = bindingView.contentWeb.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        bindingView.contentWeb.loadUrl(url);

        bindingView.contentWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("app://close".equals(url)) {
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * 后退
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: after two followed links, the first two Back presses return through those
        // pages, and the third falls through to onBackPressed and closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && bindingView.contentWeb.canGoBack()) {
            bindingView.contentWeb.goBack();// 返回前一个页面
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        // Keys other than Back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
