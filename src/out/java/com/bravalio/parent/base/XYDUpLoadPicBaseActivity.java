/*
 * Base screen for pages that let the user pick images and upload them to Qiniu cloud storage.
 * onCreate fixes portrait orientation, binds the subclass layout, and builds the HTTP client, the
 * Qiniu upload manager and the permission helpers before calling initData and initListener.
 * requestPermission opens the Matisse picker once permissions are granted. uploadCheckImageData
 * then reads a cached upload token, fetches one from the server when only the placeholder is
 * stored, and uploads each entry of upImgsToQiNiuList not yet marked uploaded. Each success adds
 * an entry to upImageList, and getImgUrlList receives that list once its size matches the image
 * count; a failed upload clears the token and starts a new fetch.
 */
package com.bravalio.parent.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bravalio.parent.R;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.QiniuToken;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.util.DefaultRationale;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.LogUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.PermissionSetting;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.ViewUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * AppCompatActivity基类上传图片专用
 */
public abstract class XYDUpLoadPicBaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    /**
     * 初始化RxJava,解决内存泄露
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * 上下文对象
     */
    protected Activity me;
    /**
     * Set in onCreate to the simple name of the runtime subclass and used as the log tag.
     */
    protected String TAG;
    /**
     * Null until onCreate has called setContentView.
     */
    protected SV bindingView;
    /**
     * 启动动画
     */
    private Dialog dialog;

    /**
     * RxJava,添加订阅，解决内存泄露
     */
    public void addDisposable(Disposable disposable) {
        // Created on first use, so an activity that never adds a subscription allocates no
        // container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * RxJava,清楚所有的订阅，解决内存泄露
     */
    public void dispose() {
        if (compositeDisposable != null) {
            // The container stays non-null after this, so a later addDisposable hands new
            // subscriptions to a disposed container, which disposes them at once instead of
            // holding them.
            compositeDisposable.dispose();
        }
    }

    /**
     * 图片保存目录
     */
    protected String getPath() {
        // The path ends in a slash so callers can append a file name directly.
        String path = Environment.getExternalStorageDirectory() + "/xyd_Parent_image/";
        // mkdirs returns false when the directory already exists or cannot be made, and the path
        // is returned in both cases, so callers get no sign of which one happened.
        if (new File(path).mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        me = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before initData, because subclasses may use bindingView there.
        bindingView = DataBindingUtil.setContentView(me, getLayoutId());
        // The upload and permission state is prepared before initData and initListener run, so
        // those hooks can already start a pick or an upload.
        upImageList = new ArrayList<>();
        mOkHttplCient = new OkHttpClient();
        // AutoZone leaves the choice of upload region to the Qiniu SDK.
        Configuration config = new Configuration.Builder().zone(AutoZone.autoZone).build();
        uploadManager = new UploadManager(config);
        mRationale = new DefaultRationale();
        mSetting = new PermissionSetting(this);
        initData();
        initListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true with nothing inflated gives an empty options menu.
        return true;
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
     * 初始化TopView
     *
     * @param title
     */
    protected void initTopView(String title) {
        ImageButton headBack = (ImageButton) findViewById(R.id.header_back_btn);
        ViewUtils.visible(headBack);
        TextView headTitle = (TextView) findViewById(R.id.header_title);
        // Either header view may be absent from the layout from getLayoutId; in that case its
        // setup is skipped. The back button simply finishes the activity.
        if (headBack != null) {
            headBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (headTitle != null) {
            headTitle.setText(title);
        }
    }

    /**
     * 初始化顶部右边按钮
     *
     * @param text
     * @param listener
     */
    protected void initRightTextBtn(String text, View.OnClickListener listener) {
        TextView headRightBtn = (TextView) findViewById(R.id.header_right_btn);
        if (headRightBtn != null) {
            ViewUtils.visible(headRightBtn);
            headRightBtn.setText(text);
        }
        if (headRightBtn != null && listener != null) {
            headRightBtn.setOnClickListener(listener);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 注销操作
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 启动加载动画
     */
    public void showLoading() {
        // Keeps a second loading dialog from replacing one that is still on screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = DialogUtil.getLoading(me);
    }

    /**
     * 消失加载动画
     */
    public void dismissLoading() {
        // The reference is kept after dismissal; the next showLoading sees it is not showing and
        // replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected OkHttpClient mOkHttplCient;
    protected boolean isGetUploadToken;
    protected List<UpImageInfo> upImageList;
    protected List<ImageInfo> upImgsToQiNiuList;// 上传图片到七牛云的list集合
    protected UploadManager uploadManager;
    protected String uploadToken;
    /**
     * 决定是使用默认的处理还是自定义
     */
    protected PermissionSetting mSetting;
    protected Rationale mRationale;

    /**
     * Each String[] is a permission group passed as-is to AndPermission. maxSelectable caps the
     * picker, so 9 lets the user choose up to nine JPEG or PNG images or take a photo.
     */
    protected void requestPermission(final int maxSelectable, String[]... permission) {
        AndPermission.with(this)
                .permission(permission)
                .rationale(mRationale)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The picker result comes back through onActivityResult with request code
                        // 10086, and captured photos are saved through the app FileProvider
                        // authority.
                        Matisse.from(me)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG), true)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.bravalio.parent.fileprovider"))
                                .maxSelectable(maxSelectable)// 图片选择的最多数量
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.8f)
                                .imageEngine(new GlideEngine())
                                .forResult(10086);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // The toast shows on every denial; the settings prompt appears only for
                        // permissions the system will no longer ask for.
                        Toasty.warning(App.getAppContext(), "权限申请失败!").show();
                        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                        if (AndPermission.hasAlwaysDeniedPermission(me, permissions)) {
                            // 第一种：用默认的提示语。
                            mSetting.showSetting(permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * Called from the Qiniu completion callback once every image in upImgsToQiNiuList has an entry
     * in upImageList.
     */
    protected abstract void getImgUrlList(List<UpImageInfo> upImageInfos);

    /**
     * Shared by every upload. Progress is only logged, and the cancel signal reads isCancelled
     * each time it is checked, so setting the flag later stops uploads that are already running.
     */
    UploadOptions uploadOptions = new UploadOptions(
            null,
            null,
            false,
            new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    Log.e("key===>>", key);
                    Log.e("percent==>>", percent + "");
                }
            },
            new UpCancellationSignal() {
                @Override
                public boolean isCancelled() {
                    return isCancelled;
                }
            }
    );
    /**
     * 取消上传图片到七牛云的操作
     */
    protected boolean isCancelled = false;

    /**
     * 取消上传
     */
    protected void cancell() {
        // In this class only cancell writes the flag, and every upload reads it through
        // uploadOptions.
        isCancelled = true;
    }

    /**
     * 当用户确定上传图片到七牛云的时候，则触发这个方法
     */
    protected void uploadCheckImageData() {
        // "unableToken" is the placeholder for having no usable token; it is also stored after a
        // failed upload.
        uploadToken = SharedpreferencesUtil.getInstance(me).getValue("token", "unableToken");
        if ("unableToken".equals(uploadToken)) {
            // Prevents two token requests from running at once. A call made while a fetch is
            // pending does nothing here, and that pending fetch reruns this method when it
            // succeeds.
            if (!isGetUploadToken) {
                getUploadToken();
            }
        } else {
            // A subclass must assign upImgsToQiNiuList before this runs. Only entries not marked
            // uploaded are sent, so if the second of three images failed, a rerun sends only index
            // 1.
            if (upImgsToQiNiuList.size() > 0) {
                LogUtil.d(TAG, "上传图片到七牛云_uploadCheckImageData");
                for (int i = 0; i < upImgsToQiNiuList.size(); i++) {
                    if (!upImgsToQiNiuList.get(i).isUpload()) {
                        uploadImageToQiniu(upImgsToQiNiuList.get(i), i);
                    }
                }
            }
        }
    }

    /**
     * 获取服务器给的七牛上传的token
     */
    protected void getUploadToken() {
        // Set before the request so concurrent callers skip it, and cleared in both callbacks so a
        // later attempt can start.
        isGetUploadToken = true;
        final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        // The request body is an empty JSON object; the answer carries the token inside a
        // ResponseBody.
        final String requestBody = "{}";
        RequestBody body = RequestBody.create(JSONTYPE, requestBody);
        Request request = new Request.Builder().url("http://www.school-upload.example:8080/app/qiniu/getUploadToken").post(body).build();
        mOkHttplCient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isGetUploadToken = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isGetUploadToken = false;
                if (response.isSuccessful()) {
                    ResponseBody<QiniuToken> responseResult = new Gson().fromJson(response.body().string(), new TypeToken<ResponseBody<QiniuToken>>(){}.getType());
                    // An error answer carries no token: nothing is stored, as when the request fails.
                    if (responseResult.getResult() == null) {
                        return;
                    }
                    // The token is stored before the call below, so uploadCheckImageData takes the
                    // upload branch instead of fetching again. This runs on the OkHttp callback
                    // thread.
                    SharedpreferencesUtil.getInstance(me).put("token", responseResult.getResult().uploadToken);
                    uploadCheckImageData();
                } else {
                    // A non-2xx answer stores nothing, so the images stay pending until
                    // uploadCheckImageData is called again.
                    System.out.println(response.message());
                }
            }
        });
    }

    /**
     * 上传所有图片到七牛上去再获取图片的url地址,并且取消了上传的话，就会停止上传图片。而如果，有上传失败的，那么，就会返回这次操作
     *
     * @param info
     * @param index
     */
    protected void uploadImageToQiniu(final ImageInfo info, final int index) {
        // An exception while starting the upload is only logged, and the image stays unmarked.
        try {
            LogUtil.d(TAG, "上传到七牛云获取图片地址_uploadImageToQiniu");
            // 将图片保存到本地，然后上传的时候，则获取本地路径进行上传
            String localPath = info.getCheckLocalImg();
            String key = info.getCheckImgFileName();
            // The image file name is used as the object key and again to build the public URL.
            uploadManager.put(localPath, key, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo responseInfo, JSONObject res) {
                    if (responseInfo.isOK()) {
                        // An image sent again while its first send was still on the way is
                        // counted once.
                        if (upImgsToQiNiuList.get(index).isUpload()) {
                            return;
                        }
                        // index is the position in upImgsToQiNiuList at call time, so the list
                        // must not be reordered or shrunk while uploads are running.
                        upImgsToQiNiuList.get(index).setUpload(true);
                        String img = "http://kqimg.school-upload.example/" + key;
                        UpImageInfo imageInfo = new UpImageInfo();
                        imageInfo.setImg(img);
                        imageInfo.setName(ObjectHelper.isEmpty(info.getPicName()) ? "" : info.getPicName());
                        upImageList.add(imageInfo);
                        LogUtil.d(TAG, "上传到七牛云获取图片地址_uploadImageToQiniu_upImageList,size() = " + upImageList.size());
                        // Uploads can finish out of list order, so upImageList follows finish
                        // order. The callback fires once, on the success that makes the sizes
                        // equal, such as the third of three.
                        if (upImageList.size() == upImgsToQiNiuList.size()) {
                            getImgUrlList(upImageList);
                        }
                    } else {
                        LogUtil.d(TAG, "上传到七牛云获取图片地址_uploadImageToQiniu_失败了");
                        // An upload cancelled by cancell() is not tried again.
                        if (responseInfo.isCancelled()) {
                            return;
                        }
                        // Any failure that is not a cancellation discards the cached token. The
                        // new token triggers uploadCheckImageData, which resends every unmarked
                        // image, this one included.
                        SharedpreferencesUtil.getInstance(me).put("token", "unableToken");
                        upImgsToQiNiuList.get(index).setUpload(false);
                        if (!isGetUploadToken) {
                            getUploadToken();
                        }
                    }
                }
            }, uploadOptions);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "上传到七牛云获取图片地址_uploadImageToQiniu_Exception = " + e);
        }
    }
}
