/*
 * Base screen class that fixes the font scale, injects dependencies, inflates a data-binding
 * layout from getLayoutId, and then calls the subclass hooks in the order initAdapter,
 * initListener, initData, initLife. It also provides helpers for the header and QMUI top bar, and
 * one shared loading dialog used by every show and dismiss method. Other helpers are a lazily
 * created disposable container that is released in onDestroy, and a launcher that routes a URI by
 * its scheme. Permission and activity results are forwarded to EasyPermissionHelper.
 */
package com.bravalio.base_library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaojinzi.component.Component;
import com.bravalio.base_library.R;
import com.bravalio.base_library.utils.ViewUtils;
import com.zyq.easypermission.EasyPermissionHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 底层BaseActivity，做最基础的处理，初始化Adapter
 */
public abstract class XYDBaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    protected Boolean isFirstOpen = true;


    /**
     * Filled in onCreate with the subclass's simple name, so it is null until then.
     */
    protected String TAG;
    private QMUITopBar topBar;
    /**
     * Created by addDisposable on first use; stays null if nothing is ever added.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * A single reference shared by all show and dismiss methods, so only the most recently built
     * dialog is tracked and dismissed.
     */
    private QMUITipDialog mQMUITipDialog;
    public SV bindingView;
    /**
     * Set to this in onCreate and used as the Context for dialogs and the WeChat API.
     */
    public Activity me;
    private Dialog dialog;


    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource lookup in this activity
        // already sees the adjusted configuration.
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    private static Context getConfigurationContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        //固定字体大小
        configuration.fontScale = 1;
        // fontScale is forced to 1, so text is sized as if the system font setting were default,
        // whatever the user chose.
        return newBase.createConfigurationContext(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        Logger.i("Activity_onCreate -----> %s", TAG);
        me = this;

        //页面注入
        Component.INSTANCE.inject(this);
        // Injection runs before the layout and the hooks, so fields filled by either injector are
        // ready inside initAdapter, initListener and initData.
        ARouter.getInstance().inject(this);

        int layoutId = getLayoutId();
        // bindingView is assigned before any hook runs, so subclasses can reach their views
        // through it from initAdapter onward.
        bindingView = DataBindingUtil.setContentView(me, layoutId);

        //初始化适配器
        initAdapter();
        //初始化监听器
        initListener();
        //初始化数据
        initData();
        // Runs last, after initData has finished.
        initLife();

    }

    /**
     * 获取activity对应的layout资源Id
     *
     * @return layout资源Id
     */
    protected abstract int getLayoutId();

    /**
     * 生命周期的处理
     */
    protected void initLife() {
    }


    /**
     * 处理视图事件
     */
    protected abstract void initListener();

    /**
     * 初始化适配器
     */
    protected void initAdapter() {
    }


    /**
     * 初始化数据
     */
    protected abstract void initData();


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The back button simply closes this screen. The click listener and the title are each skipped
     * when the layout lacks that view.
     */
    protected void initTopView(String strTitle) {
        ImageButton backBtn = (ImageButton) this.findViewById(R.id.header_back_btn);
        ViewUtils.visible(backBtn);
        TextView title = (TextView) this.findViewById(R.id.header_title);
        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (title != null) {
            title.setText(strTitle);
        }
    }

    /**
     * Same as the one-argument version, except the caller decides what the back button does
     * instead of finish().
     */
    protected void initTopView(String strTitle, View.OnClickListener listener) {
        ImageButton backBtn = (ImageButton) this.findViewById(R.id.header_back_btn);
        ViewUtils.visible(backBtn);
        TextView title = (TextView) this.findViewById(R.id.header_title);
        if (backBtn != null) {
            backBtn.setOnClickListener(listener);
        }
        if (title != null) {
            title.setText(strTitle);
        }
    }

    /**
     * Only the first call looks up the bar and adds a back button; later calls just change the
     * title, so repeated calls never add extra buttons.
     */
    protected void initTopBar(String title) {
        if (topBar == null) {
            topBar = (QMUITopBar) this.findViewById(R.id.top_bar);
            topBar.setTitle(title);
            topBar.addLeftBackImageButton()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        } else {
            topBar.setTitle(title);
        }
    }

    /**
     * Unlike initTopBar, this looks up the bar again and adds a back button on every call, then
     * returns the bar so the caller can customise it further.
     */
    protected QMUITopBar initTopBarGet(String title) {
        topBar = (QMUITopBar) this.findViewById(R.id.top_bar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        return topBar;
    }




    /**
     * Both header views must exist in the layout. The listener goes on the enclosing layout rather
     * than the text, so the whole area responds, and a null listener leaves it unchanged.
     */
    protected void initRightBtn(String title, View.OnClickListener listener) {
        LinearLayout rightBtnLayout = (LinearLayout) this.findViewById(R.id.header_right_layout);
        TextView rightBtn = (TextView) this.findViewById(R.id.header_right_btn);
        ViewUtils.visible(rightBtn);
        rightBtn.setText(title);
        if (listener != null) {
            rightBtnLayout.setOnClickListener(listener);
        }
    }

    /**
     * 启动app ；
     * 没有安装时：启动链接 url("download_url")
     */
    protected void LaunchApp(String url) {
        // Routing depends on the scheme: for "app" the host is treated as a package name and that
        // app is launched, or, when it is not installed, the download_url query value is opened in
        // a browser chooser. "wxapp" opens a WeChat mini program, and anything else goes to
        // ACTION_VIEW.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        Log.i(TAG, "LaunchApp_scheme = " + scheme + ",host = " + host);
        // A null scheme is replaced by "" because a switch on a null String throws; the empty
        // scheme then reaches the default branch.
        if (scheme == null) scheme = "";
        switch (scheme) {
            case "app":
                if (checkPackInfo(host)) {
                    Intent intent = getPackageManager()
                            .getLaunchIntentForPackage(host == null ? "" : host);
                    // getLaunchIntentForPackage returns null for a package with no launcher entry,
                    // in which case nothing is started.
                    if (intent != null) {
                        // NEW_TASK puts the launched app in its own task rather than on this
                        // activity's back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    String download_url = uri.getQueryParameter("download_url");
                    // When the app is missing and no download_url parameter is present, the call
                    // does nothing.
                    if (download_url != null) {
                        Uri download_uri = Uri.parse(download_url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, download_uri);
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    }
                }
                break;
            case "wxapp"://拉起微信小程序的方法
                // The URI's host and query are not used in this branch; the target comes only from
                // the fixed values set below.
                IWXAPI api = WXAPIFactory.createWXAPI(me, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                req.path = "";                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页

                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            default:
                // Any other scheme, including an empty one, goes to the system viewer. If no app
                // can handle it, the exception is caught and printed, so the activity keeps
                // running.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns true only when the package manager resolves the name; NameNotFoundException leaves
     * packageInfo null, giving false.
     */
    protected boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity. Disposal afterward cancels every subscription registered through
        // addDisposable.
        dismissLoading();
        super.onDestroy();
        dispose();
    }


    /**
     * Returns early while a dialog is visible, so repeated calls show only one; otherwise a new
     * dialog replaces the stored one.
     */
    public void showLoading() {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) return;
        mQMUITipDialog = new QMUITipDialog.Builder(me)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("数据加载中...")
                .create();
        mQMUITipDialog.show();
    }

    public void dismissLoading() {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) {
            mQMUITipDialog.dismiss();
        }
    }

    /**
     * Behaves exactly like showLoading and shares the same dialog field.
     */
    public void showLoadingQMUI() {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) return;
        mQMUITipDialog = new QMUITipDialog.Builder(me)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("数据加载中...")
                .create();
        mQMUITipDialog.show();

    }

    public void dismissLoadingQMUI() {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) {
            mQMUITipDialog.dismiss();
        }
    }

    /**
     * Unlike the no-argument version, a visible dialog is dismissed and replaced, so the new
     * message always appears.
     */
    public void showLoadingQMUI(String loadMessage) {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing())
            mQMUITipDialog.dismiss();
        mQMUITipDialog = new QMUITipDialog.Builder(me)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(loadMessage)
                .create();
        mQMUITipDialog.show();
    }



    public void addDisposable(Disposable disposable) {
        // After dispose() the container stays disposed, and RxJava's CompositeDisposable
        // immediately disposes anything added to it later.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void dispose() {
        // Does nothing when addDisposable was never called.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated here; subclasses that need a menu override this.
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded after super so the helper receives results for permission requests it started.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Also forwarded so the helper can act on results of activities it launched.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
