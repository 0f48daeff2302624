/*
 * Opens a web page in a screen with the shared header. onCreate binds the WebView, copies the
 * title and webUrl extras, sets the header title, and only then calls init, which configures the
 * WebView and loads mUrl. The extras must be copied before init runs because init reads mUrl.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;

/**
 * web显示界面
 */
public class CommonWebActivity extends BaseActivity {
    @Bind(R.id.content_web)
    WebView contentWeb;

    /**
     * Both stay as empty strings only when the intent has no extras; Bundle.getString returns null
     * for an absent key, and that null replaces the default.
     */
    private String mTitle = "";
    private String mUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web);
        ButterKnife.bind(this);
        setHeaderBackBtn();

        /**
         * 参数传递
         * webUrl：String 要打开的url的地址
         * title：String 界面显示的标题名称
         */
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mTitle = bundle.getString("title");
                mUrl = bundle.getString("webUrl");
            }
        }
        setHeaderTitle(mTitle);
        init();
    }

    private void init(){
        WebSettings settings = contentWeb.getSettings();
        // SINGLE_COLUMN fits page content to the view width, and JavaScript is enabled so scripted
        // pages run.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        contentWeb.loadUrl(mUrl);
    }
}
