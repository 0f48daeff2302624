/*
 * Runs once when the app process starts, before any activity. It sets up the app's helper
 * singleton, the LeanCloud chat kit with its profile provider, Bugly crash reporting, Fresco image
 * loading and the LitePal database.
 */
package com.bravalio.parent;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.AVOSCloud;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.Bugly;
import com.bravalio.parent.sys.AppHelper;

import org.litepal.LitePal;

public class ParentApplication extends MultiDexApplication {

    private final String APP_ID="YOUR_LEANCLOUD_APP_ID";
    private final String APP_KEY="YOUR_LEANCLOUD_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Runs before any activity, so BaseActivity.getAppHelper can rely on the singleton being
        // ready.
        AppHelper.init(this);

        //leancloud
        AVOSCloud.setDebugLogEnabled(true);
        LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance());
        LCChatKit.getInstance().init(getApplicationContext(), APP_ID, APP_KEY);

        //腾讯bug收集
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //图片加载框架
        Fresco.initialize(this);
        //数据库
        LitePal.initialize(this);

    }
}
