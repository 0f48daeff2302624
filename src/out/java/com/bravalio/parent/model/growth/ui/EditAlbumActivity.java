/*
 * Edits an existing album's name, description and cover, or deletes the album. The starting values
 * come from the intent extras. Picking a new cover only stages the image in upImgsToQiNiuList;
 * nothing is uploaded until Save. On Save, updateAlbum runs at once with the old cover URL, or,
 * when an image is staged, after the upload finishes and getImgUrlList hands back its URL.
 * Deletion runs when a "deleteAlbum" string arrives over EventBus. Both requests post refresh
 * strings to other screens on success and then close this one.
 */
package com.bravalio.parent.model.growth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityEditAlbumBinding;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.DefaultRationale;
import com.bravalio.parent.util.GlideImgManager;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.PermissionSetting;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAlbumActivity extends XYDUpLoadPicBaseActivity<ActivityEditAlbumBinding> implements View.OnClickListener {
    /**
     * albumName is read again from the text field on Save. coverImg keeps the original cover URL,
     * which is sent back unchanged when no new picture was picked.
     */
    private String albumId, albumName, coverImg;
    /**
     * Stays empty until Save copies the description field into it.
     */
    private String description = "";

    /**
     * EventBus delivers every posted String to this method on the main thread. Only the exact text
     * "deleteAlbum" starts a deletion, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAlbum(String success){
        if (success.equals("deleteAlbum")){
            showLoading();
            delAlbum(albumId);
        }
    }
    @Override
    protected int getLayoutId() {
        // Registration is paired with the unregister in onDestroy. EventBus throws if the same
        // subscriber registers twice, so this method must run only once per instance.
        EventBus.getDefault().register(this);
        return R.layout.activity_edit_album;
    }
    @Override
    protected void initData() {
        // The HTTP client, upload manager and permission helpers are fields inherited from the
        // base activity, which uses them for the upload and permission flow.
        mOkHttplCient = new OkHttpClient();
        Configuration config = new Configuration.Builder().zone(AutoZone.autoZone).build();//自动选取区域
        uploadManager = new UploadManager(config);
        mRationale = new DefaultRationale();
        mSetting = new PermissionSetting(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, albumId stays null and the fields start blank.
        if (bundle != null){
            albumId = bundle.getString("albumId");
            albumName = bundle.getString("albumTitle");
            coverImg = bundle.getString("albumCover");
            bindingView.edAlbumName.setText(albumName);
            bindingView.edAlbumDescription.setText(bundle.getString("albumDescription"));
            GlideImgManager.glideLoader(getApplicationContext(), coverImg,0,0, bindingView.ivCover);
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvCancel.setOnClickListener(this);
        bindingView.tvSave.setOnClickListener(this);
        bindingView.btnDelete.setOnClickListener(this);
        bindingView.rlCover.setOnClickListener(this);
    }

    /**
     * Only the first uploaded image is used, because onActivityResult stages exactly one image.
     */
    @Override
    protected void getImgUrlList(List<UpImageInfo> list) {
        updateAlbum(list.get(0).getImg());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10086 is handled. A cancelled pick leaves any
        // earlier staged image and cover preview as they were.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            // The list is replaced on each pick, so only the most recent choice is uploaded.
            upImgsToQiNiuList = new ArrayList<>();
            ImageInfo info = new ImageInfo();
            //第一张就是封面
            info.setCheckLocalImg(Matisse.obtainPathResult(data).get(0));
            // The file name joins the user id and the millisecond time with no separator. For
            // example, user "42" at time 1000 gives "CZJL_421000.png".
            info.setCheckImgFileName("CZJL_" + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + ".png");
            // The preview shows the local file straight away, before any upload.
            GlideImgManager.glideLoader(getApplicationContext(), info.getCheckLocalImg(), 0, 0, bindingView.ivCover);
            upImgsToQiNiuList.add(info);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                albumName = MyTools.getEdittextStr(bindingView.edAlbumName);
                description = MyTools.getEdittextStr(bindingView.edAlbumDescription);
                // An empty name stops the save before the loading state is shown.
                if (ObjectHelper.isEmpty(albumName)){
                    Toasty.warning(me, "相册名称不能为空!").show();
                    return;
                }
                showLoading();
                // The else belongs to this if. With no staged image (null or empty list), the old
                // cover URL is sent directly. Otherwise the upload runs first, and updateAlbum is
                // called later from getImgUrlList.
                if (ObjectHelper.isEmpty(upImgsToQiNiuList))
                    updateAlbum(coverImg);
                    else
                uploadCheckImageData();
                break;
            case R.id.rl_cover:
                // Request code 1 asks for the camera and storage permission groups.
                requestPermission(1, Permission.Group.CAMERA, Permission.Group.STORAGE);
                break;
            case R.id.btn_delete:
                // A confirmation popup is shown here; the actual delete waits for the
                // "deleteAlbum" event.
                PopupIsDelAlbumDialog popupIsDelAlbum = new PopupIsDelAlbumDialog(me);
                popupIsDelAlbum.showPopupWindow();
                break;
        }
    }
    /**
     * Sends id, img, name and description together, so every field is overwritten on each save. A
     * result code of 0 counts as success: it posts refresh strings for the album detail and home
     * screens, then finishes. A null body or any other code only shows an error and keeps the
     * screen open, so the user can retry.
     */
    private void updateAlbum(String coverUrl) {
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", albumId);
        params.put("img", coverUrl);
        params.put("name", albumName);
        params.put("description", description);
        commonService.getObjData(HandBookServerUrl.updateAlbum(), params).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                if (response.body() != null && response.body().getResultCode() == 0){
                    dismissLoading();
                    Toasty.success(me, "修改相册成功!").show();
                    EventBus.getDefault().post("refreshAlbumInfoActivity");
                    EventBus.getDefault().post("refreshHandBookHomeActivity");
                    finish();
                } else {
                    dismissLoading();
                    Toasty.error(me, "修改相册失败，请稍后再试!").show();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dismissLoading();
                Toasty.error(me, "修改相册失败，请稍后再试!").show();
            }
        });
    }

    /**
     * Mirrors updateAlbum but sends only the id. On success it posts "closeAlbumInfoActivity"
     * instead of a refresh, because the album no longer exists.
     */
    private void delAlbum(String id){
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        commonService.getObjData(HandBookServerUrl.delAlbum(), params).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                if (response.body() != null && response.body().getResultCode() == 0){
                    dismissLoading();
                    Toasty.success(me, "相册删除成功!").show();
                    EventBus.getDefault().post("closeAlbumInfoActivity");
                    EventBus.getDefault().post("refreshHandBookHomeActivity");
                    finish();
                } else {
                    dismissLoading();
                    Toasty.error(me, "相册删除失败，请稍后再试!").show();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dismissLoading();
                Toasty.error(me, "相册删除失败，请稍后再试!").show();
            }
        });
    }
}
