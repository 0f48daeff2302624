package com.bravalio.base_library.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import coil.Coil;
import coil.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.DeviceUtils;
import com.bravalio.base_library.BaseViewModel;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbLyLocalInfo;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.sys.ADKey;
import com.bravalio.base_library.utils.AppHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.impl.ModuleManager;

import java.util.Arrays;
import java.util.HashSet;

import rxhttp.RxHttpPlugins;

/**
 * Application base: starts the store, key-value settings, router, HTTP and logging; the SDKs that
 * need the user's consent start later through initOneId/initBugly/initGeTui.
 */
public class BaseApp extends Application {

    public static Context mContext;

    /**
     * Process-wide state shared by the screens: children, default child, ad start state.
     */
    public static BaseViewModel vm;

    public static Context getContext() {
        return mContext;
    }

    public static BaseViewModel getVm() {
        return vm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        MMKV.initialize(this);
        ObjectBox.INSTANCE.init(this);
        AppHelper.Companion.init(this);
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(BaseViewModel.class);
        vm.updateChildrenList(ObjectBox.INSTANCE.getBoxChildren().getAll());

        Component.init(false, Config.with(this).defaultScheme("router").build());
        ModuleManager.registerArr("app", "base", "home", "growth", "msg", "my");
        cacheARouterMap();
        ARouter.init(this);

        RxHttpPlugins.init(RxRetrofitManager.getClient());
        RxHttpPlugins.setDefaultDomain(UrlPaths.baseUrl_api);
        Coil.setImageLoader(new ImageLoader.Builder(this).okHttpClient(RxRetrofitManager.getClient()).build());
        // Fresco without its native code, which can't load on the JVM: Java buffers and Java transcoding
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(),
                null, false);
    }

    /**
     * ARouter finds its route tables (com.alibaba.android.arouter.routes: its own and the app's) by
     * reading the app's dex files, or, while the app's version is the one it last saw, from the
     * list it cached: the JVM has no dex files, so the list is written here.
     */
    private void cacheARouterMap() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String routes = "com.alibaba.android.arouter.routes.ARouter$$";
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                            routes + "Root$$arouterapi", routes + "Providers$$arouterapi", routes + "Root$$app",
                            routes + "Providers$$app", routes + "Interceptors$$app")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("ARouter map: " + e);
        }
    }

    /**
     * After the privacy agreement: the device id and the ad SDK; ends by telling the launch screen
     * whether ads can be shown (1) or not (-1).
     */
    public static void initOneId() {
        dbLyLocalInfo localInfo = ObjectBox.INSTANCE.getBoxLocalInfo().query().build().findFirst();
        if (localInfo == null) {
            localInfo = new dbLyLocalInfo();
        }
        if (TextUtils.isEmpty(localInfo.getOneId())) {
            localInfo.setOneId(DeviceUtils.getUniqueDeviceId());
            ObjectBox.INSTANCE.putLocalInfo(localInfo);
        }
        TTAdSdk.init(mContext, new TTAdConfig.Builder().appId(ADKey.CSJ_APP_ID).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                vm.updateADInitState(1);
            }

            @Override
            public void fail(int code, String msg) {
                Logger.e("csj init fail: " + code + " " + msg);
                vm.updateADInitState(-1);
            }
        });
    }

    public static void initBugly() {
        Bugly.init(mContext, "YOUR_BUGLY_APP_ID", false);
    }

    public static void initGeTui() {
        PushManager.getInstance().initialize(mContext);
    }
}
