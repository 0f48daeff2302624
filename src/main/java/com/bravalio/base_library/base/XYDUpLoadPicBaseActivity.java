/*
 * Base activity for screens that bind a data-binding layout, show loading dialogs, let the user
 * pick images after a permission check, and upload the picked images to Qiniu storage. onCreate
 * binds the layout from getLayoutId, builds the upload manager, and then calls initData followed
 * by initListener. For uploads, a subclass fills upImgsToQiNiuList and calls uploadCheckImageData.
 * That method reads the token cached in MMKV under "token", fetches a new one over HTTP when only
 * the marker is stored, and sends each entry not yet flagged as uploaded. Successful completions
 * collect results in upImageList, and once it is as long as the source list, getImgUrlList
 * receives it. A failed upload resets the cached token and asks for a new one, and the token
 * response re-enters uploadCheckImageData.
 */
package com.bravalio.base_library.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ProxyConfiguration;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mmkv.MMKV;
import com.xiaojinzi.component.Component;
import com.bravalio.base_library.R;
import com.bravalio.base_library.bean.ImageInfo;
import com.bravalio.base_library.bean.QiniuToken;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.bean.UpImageInfo;
import com.bravalio.base_library.utils.DialogUtil;
import com.bravalio.base_library.utils.ObjectHelper;
import com.bravalio.base_library.utils.ToastUtil;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.base_library.widget.PictureSelectorImageEngine;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionHelper;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * SV is the binding class generated for the layout that getLayoutId returns; bindingView stays
 * null until onCreate has set the content view.
 */
public abstract class XYDUpLoadPicBaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    protected String TAG;
    protected Activity me;
    public SV bindingView;

    public SV getBinding() {
        return bindingView;
    }
    protected OkHttpClient mOkHttpClient;

    protected CompositeDisposable compositeDisposable;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Every activity extending this one gets a context with font scale fixed at 1.0, so text
        // sizes ignore the system font-size setting.
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    /**
     * The container is created on first use. After dispose() the same disposed container is kept,
     * and RxJava disposes anything added to it afterwards at once.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Runs only when called; onDestroy here does not call it.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Not assigned here, so a subclass sets it before calling uploadCheckImageData, which reads
     * its size. Completion handlers look entries up by position, so the list keeps its order and
     * length while uploads run.
     */
    public List<ImageInfo> upImgsToQiNiuList;
    /**
     * Results in the order uploads finish, not in source order; created in onCreate before
     * initData runs.
     */
    protected List<UpImageInfo> upImageList;

    /**
     * True while a token request is in flight, so several failing uploads start only one request
     * between them.
     */
    protected boolean isGetUploadToken;
    protected String uploadToken;//获取上传token
    // 上传 空间管理类
    protected UploadManager uploadManager;

    protected boolean isCancelled = false;
    /**
     * The progress handler only logs. The cancellation signal reads isCancelled on every poll;
     * only cancell() sets it and nothing here clears it, so after a cancel every later upload made
     * with these options is cancelled as well.
     */
    UploadOptions uploadOptions = new UploadOptions(null, null, false, new UpProgressHandler() {
        @Override
        public void progress(String key, double percent) {
            Log.e("key===>>", key);
            Log.e("percent==>>", percent + "");
        }
    }, new UpCancellationSignal() {
        //上传过程中是否已取消
        @Override
        public boolean isCancelled() {
            return isCancelled;
        }
    });

    /**
     * Returns the images folder under the external cache with a trailing slash; it is used as the
     * camera output folder. The result of mkdirs is not checked, so an existing folder is fine.
     */
    protected String getPath() {
        String path = getExternalCacheDir().getAbsolutePath() + "/images/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Simple name of the concrete subclass, not of this base class.
        TAG = getClass().getSimpleName();
        me = this;
        // 依赖注入
        Component.INSTANCE.inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        int layoutId = getLayoutId();
        // The content view is bound before initData and initListener run, so both can use
        // bindingView.
        bindingView = DataBindingUtil.setContentView(me, layoutId);

        upImageList = new ArrayList<>();
        // The app's one client, so the server setting applies to the token request too.
        mOkHttpClient = RxRetrofitManager.getClient();
        // Uploads use the fixed region zone0 instead of automatic region lookup.
        com.qiniu.android.storage.Configuration.Builder configBuilder = new com.qiniu.android.storage.Configuration.Builder()
                .zone(FixedZone.zone0);
        // With the server setting, uploads go there as well: plain http through it as a proxy, so
        // the request keeps Qiniu's host.
        HttpUrl server = HttpUrl.parse(System.getProperty("school.server", ""));
        // HttpUrl.parse returns null for the empty default or a malformed value, so without the
        // property the default https setup stays.
        if (server != null) {
            // For a value whose host is h and whose port is 8080, the proxy is h:8080. A value
            // without a port takes the scheme default, for example 80 for http.
            configBuilder.useHttps(false).proxy(new ProxyConfiguration(server.host(), server.port()));
        }
        com.qiniu.android.storage.Configuration config = configBuilder.build();
        //重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);

        // Subclass hooks run in this order, after binding and upload setup are done.
        initData();
        initListener();
    }

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Layout resource passed to DataBindingUtil; it must be a data-binding layout whose binding
     * type matches SV.
     */
    protected abstract int getLayoutId();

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
     * Looks up the shared header views by id. The back button finishes this activity, and the
     * title is set only if the layout has a title view.
     */
    protected void initTopView(String title) {
        ImageButton backBtn = findViewById(R.id.header_back_btn);
        ViewUtils.visible(backBtn);
        TextView titleView = findViewById(R.id.header_title);
        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    //设置右边文字的点击时间
    protected void initRightTextBtn(String txt, View.OnClickListener listener) {
        // If the layout has no right header button, nothing happens. A null listener shows the
        // text without a click action.
        TextView rightBtn = findViewById(R.id.header_right_btn);
        if (rightBtn != null) {
            ViewUtils.visible(rightBtn);
            rightBtn.setText(txt);
        }
        if (rightBtn != null && listener != null) {
            rightBtn.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        // Both loading dialogs are closed before the activity is destroyed, so no dialog window is
        // left attached to a finished activity.
        dismissLoading();
        dismissLoadingQMUI();
        super.onDestroy();
    }

    private Dialog dialog;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true without adding items gives an empty options menu.
        return true;
    }

    /**
     * Returns early while the kept dialog is showing, which stops a second loading dialog from
     * being created on top of it.
     */
    public void showLoading() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = DialogUtil.getLoading(me);

    }

    /**
     * Acts only on the dialog kept by showLoading; when it is null or hidden, nothing happens.
     */
    public void dismissLoading() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }

    private EasyPermission easyPermission;

    /**
     * Picks the permission set by API level. Android 13 and later ask for camera and media-image
     * access; older versions ask for camera plus external-storage read and write. If access is
     * granted, the gallery opens with three columns, a camera tile, at most selectNum images, and
     * camera shots written to getPath(); the selection goes to resultCallbackListener. A plain
     * denial shows a toast. A permanent denial opens the app settings page, and returning true
     * marks it as handled.
     */
    protected void requestPermission(int selectNum, OnResultCallbackListener<LocalMedia> resultCallbackListener, PermissionAlertInfo alertInfo) {
        //如果是安卓的33的版本则去掉读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // onDismissAsk reads the easyPermission field. That is fine because the assignment
            // finishes before requestPermission at the end starts the request.
            easyPermission = EasyPermission.build()
                    .mRequestCode(1000)
                    .mAlertInfo(alertInfo)//权限弹框信息
                    .setAutoOpenAppDetails(true)
                    .mPerms(Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA)
                    .mResult(new EasyPermissionResult() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            PictureSelector.create(me)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(new PictureSelectorImageEngine())
                                    .setImageSpanCount(3)
                                    .isDisplayCamera(true)
                                    .setMaxSelectNum(selectNum)
                                    .isPreviewFullScreenMode(true)
                                    .isEmptyResultReturn(true)
                                    .isMaxSelectEnabledMask(true)
                                    .setOutputCameraDir(getPath())
                                    .forResult(resultCallbackListener);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> perms) {
                            super.onPermissionsDismiss(requestCode, perms);
                            ToastUtil.INSTANCE.forbid("权限被拒", 0);

                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> perms) {
                            //权限被永久拒绝，防止权限失败需要手动回调
                            easyPermission.openAppDetails("需要拍照和存储权限来使用此功能");
                            return true;
                        }
                    });
        } else {
            // Below Android 13, image access needs the storage permissions instead of the media
            // permission.
            easyPermission = EasyPermission.build()
                    .mRequestCode(1000)
                    .mAlertInfo(alertInfo)//权限弹框信息
                    .setAutoOpenAppDetails(true)
                    .mPerms(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)

                    .mResult(new EasyPermissionResult() {

                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            PictureSelector.create(me)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(new PictureSelectorImageEngine())
                                    .setImageSpanCount(3)
                                    .isDisplayCamera(true)
                                    .setMaxSelectNum(selectNum)
                                    .isPreviewFullScreenMode(true)
                                    .isEmptyResultReturn(true)
                                    .isMaxSelectEnabledMask(true)
                                    .setOutputCameraDir(getPath())
                                    .forResult(resultCallbackListener);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> perms) {
                            super.onPermissionsDismiss(requestCode, perms);
                            ToastUtil.INSTANCE.forbid("权限被拒", 0);

                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> perms) {
                            //权限被永久拒绝，防止权限失败需要手动回调
                            easyPermission.openAppDetails("需要拍照和存储权限来使用此功能");
                            return true;
                        }
                    });
        }
        // Outcomes come back through the forwarding in onRequestPermissionsResult and
        // onActivityResult below. Both branches use request code 1000.
        easyPermission.requestPermission();
    }

    /**
     * "unableToken" is both the default for a missing key and the value written after a failure,
     * so either case goes to the token fetch. Example with three images: #0 and #2 succeed and #1
     * fails. The token is reset, and the new token re-enters here. retry is true, so the two
     * results are kept and only #1 is sent again; its success makes the sizes 3 and 3, and
     * getImgUrlList fires.
     */
    protected void uploadCheckImageData() {
        uploadToken = MMKV.defaultMMKV().decodeString("token", "unableToken");
        if ("unableToken".equals(uploadToken)) {
            if (!isGetUploadToken) {
                getUploadToken();
            }
            // Returns without uploading; the token response calls this method again.
            return;
        }
        // An empty list sends nothing, so getImgUrlList is never called.
        if (upImgsToQiNiuList.size() > 0) {
            // A retry after a new token keeps the URLs of the images that are already up.
            boolean retry = false;
            for (ImageInfo info : upImgsToQiNiuList) {
                retry |= info.isUpload();
            }
            if (!retry) {
                upImageList.clear();
            }
            Logger.d("上传图片到七牛云_uploadCheckImageData");
            for (int i = 0; i < upImgsToQiNiuList.size(); i++) {
                if (!upImgsToQiNiuList.get(i).isUpload()) {
                    // The index goes with the upload so the completion handler flags the right
                    // entry.
                    uploadImageToQiniu(upImgsToQiNiuList.get(i), i);
                }
            }
        }
    }

    /**
     * Posts an empty JSON object. OkHttp runs the callbacks on its own background threads, so the
     * re-entry into uploadCheckImageData happens there.
     */
    protected void getUploadToken() {
        isGetUploadToken = true;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, "{}");
        Request request = new Request.Builder()
                .url("https://app.upload.example/qiniu/getUploadToken")
                .post(requestBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the flag is cleared. Pending images wait until uploadCheckImageData is
                // called again.
                isGetUploadToken = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isGetUploadToken = false;
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The body can be read only once, so it is kept in resultStr for parsing.
                    String resultStr = response.body().string();
                    Type jsonType = new TypeToken<ResponseBody<QiniuToken>>() {
                    }.getType();
                    ResponseBody<QiniuToken> responseResult = gson.fromJson(resultStr, jsonType);
                    // An error answer carries no token: nothing is stored, as when the request fails.
                    if (responseResult.getResult() == null) {
                        return;
                    }
                    // The token is stored first, because uploadCheckImageData reads it back from
                    // MMKV and not from the response.
                    MMKV.defaultMMKV().encode("token", responseResult.getResult().uploadToken);
                    uploadCheckImageData();
                } else {
                    // A non-success status stores nothing, so the marker stays and no upload
                    // starts.
                    System.out.println(response.message());
                }
            }
        });
    }

    //上传到七牛云
    protected void uploadImageToQiniu(ImageInfo imageInfo, int i) {
        try {
            Logger.d("上传到七牛云获取图片地址_uploadImageToQiniu");
            // The local file path is the source; the key names the stored object and also forms
            // the result URL.
            String fileName = imageInfo.getCheckLocalImg();
            String key = imageInfo.getCheckImgFileName();
            uploadManager.put(fileName, key, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        // An image sent again while its first send was still on the way is
                        // counted once.
                        if (upImgsToQiNiuList.get(i).isUpload()) {
                            return;
                        }
                        // The flag is set before the result is added, so a later retry pass skips
                        // this entry.
                        upImgsToQiNiuList.get(i).setUpload(true);

                        // The URL is the fixed image domain followed by the key the completion
                        // reports.
                        String urlImage = "http://img.upload.example/" + key;
                        UpImageInfo upImageInfo = new UpImageInfo();
                        upImageInfo.setImg(urlImage);
                        // A missing or empty picture name is stored as an empty string.
                        upImageInfo.setName(ObjectHelper.isEmpty(imageInfo.getPicName()) ? "" : imageInfo.getPicName());
                        upImageList.add(upImageInfo);
                        Logger.d("上传到七牛云获取图片地址_uploadImageToQiniu_upImageList,size() = " + upImageList.size());
                        // Completion is judged by count alone: the callback fires once upImageList
                        // reaches the source size.
                        if (upImageList.size() == upImgsToQiNiuList.size()) {//上传全部成功
                            getImgUrlList(upImageList);
                        }


                    } else {
                        Logger.d(TAG, "上传到七牛云获取图片地址_uploadImageToQiniu_" + "失败了");
                        // An upload cancelled by cancell() is not tried again.
                        if (info.isCancelled()) {
                            return;
                        }
                        // After a failed upload, the stored token is reset to the marker and a new
                        // token is requested, once for all the failures that come before it. The
                        // token response re-runs uploadCheckImageData, which re-sends entries not
                        // marked as uploaded.
                        MMKV.defaultMMKV().encode("token", "unableToken");
                        // Clearing the flag leaves the entry to be sent again when the new token
                        // arrives.
                        upImgsToQiNiuList.get(i).setUpload(false);
                        if (!isGetUploadToken) {
                            getUploadToken();
                        }
                    }
                }
            }, uploadOptions);
        } catch (Exception e) {
            // An exception thrown by put is only logged: the entry stays unflagged and no token
            // request starts.
            e.printStackTrace();
            Logger.d("上传到七牛云获取图片地址_uploadImageToQiniu_Exception = " + e);
        }
    }

    /**
     * Receives the collected results, in finishing order, once all entries are up; it runs on the
     * thread of the last completion.
     */
    protected abstract void getImgUrlList(List<UpImageInfo> upImageList);


    //取消上传
    protected void cancell() {
        // Uploads in progress see the flag when they poll the cancellation signal, and their
        // cancelled completions return before the token reset.
        isCancelled = true;
    }

    private QMUITipDialog mQMUITipDialog;

    /**
     * Keeps the dialog that is showing and builds a new one only when none is visible.
     */
    public void showLoadingQMUI() {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) {
            return;
        }
        mQMUITipDialog = new QMUITipDialog.Builder(me)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("数据加载中...")
                .create();
        mQMUITipDialog.show();
    }

    /**
     * Does nothing when no QMUI dialog exists or it is already hidden.
     */
    public void dismissLoadingQMUI() {
        if (mQMUITipDialog == null || !mQMUITipDialog.isShowing()) {
            return;
        }
        mQMUITipDialog.dismiss();
    }

    /**
     * Unlike the version without arguments, this replaces a dialog that is showing, so the new
     * text appears at once.
     */
    public void showLoadingQMUI(String loadingString) {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) {
            mQMUITipDialog.dismiss();
        }
        mQMUITipDialog = new QMUITipDialog.Builder(me)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(loadingString)
                .create();
        mQMUITipDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets the helper call the EasyPermissionResult callbacks set up in
        // requestPermission.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also passed on, so the helper sees the return from the app settings page it may have
        // opened.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }


}
