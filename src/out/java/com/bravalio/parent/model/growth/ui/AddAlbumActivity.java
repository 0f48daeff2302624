/*
 * Lets a parent name a new album and add photos to it: the save button requires a non-empty name
 * and requests camera and storage permissions, and a result with request code 10086 turns the
 * Matisse path results into ImageInfo entries with upload file names. The album is created on the
 * server first and its returned id kept in albumId, after which uploadCheckImageData is called;
 * the file list handed to getImgUrlList is then posted to that album. A successful post broadcasts
 * a refresh event and closes the screen, while each failure callback hides the loading view and
 * shows an error toast.
 */
package com.bravalio.parent.model.growth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityAddAlbumBinding;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.ObjectHelper;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlbumActivity extends XYDUpLoadPicBaseActivity<ActivityAddAlbumBinding> implements View.OnClickListener {

    /**
     * childrenId and ctId come from the launching extras and go into the create-album request, and
     * ctId also into the add-photos request; they stay null when the extras lack them.
     */
    private String childrenId;
    private String ctId;
    private String name;
    private String description;
    /**
     * Empty until addAlbum succeeds; once set it is kept for the life of the activity, so a retry
     * after a failed photo post reuses this album instead of creating another.
     */
    private String albumId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_album;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ctId = bundle.getString("ctId");
            childrenId = bundle.getString("childrenId");
        }

    }

    @Override
    protected void initListener() {

        bindingView.activityAddAlbumTvCancel.setOnClickListener(this);
        bindingView.activityAddAlbumBtnSave.setOnClickListener(this);
    }

    @Override
    protected void getImgUrlList(List<UpImageInfo> fileList) {

        addPhotos(fileList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_add_album_tv_cancel:
                finish();
                break;
            case R.id.activity_add_album_btn_save:
                name = MyTools.getEdittextStr(bindingView.activityAddAlbumEdAlbumName);
                description = MyTools.getEdittextStr(bindingView.activityAddAlbumEdAlbumDescription);
                // Returning here skips the permission request, so no photos are picked and nothing
                // is sent while the name is empty.
                if (ObjectHelper.isEmpty(name)) {
                    Toasty.warning(me, "相册名称不能为空!").show();
                    return;
                }
                // Request code 100 goes to the base class's permission handling; the chosen photo
                // paths are read later in onActivityResult, not here.
                requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 10086 is handled; a cancelled pick sends no request
        // and shows no loading view.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            //所选照片的本地路径
            upImgsToQiNiuList = new ArrayList<>();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setCheckLocalImg(Matisse.obtainPathResult(data).get(i));
                // The name is "CZJL_" + school id + current millis + "_" + index, e.g. school "12" at
                // 1500000000000 gives "CZJL_121500000000000_0.png" for the first photo.
                imageInfo.setCheckImgFileName("CZJL_" + AppHelper.getInstance().getSchId() + System.currentTimeMillis() + "_" + i + ".png");
                upImgsToQiNiuList.add(imageInfo);
            }
            // The loading view shown here is dismissed in each success and failure branch of
            // addAlbum and addPhotos.
            showLoading();
            //先创建相册，再上传照片
            if (ObjectHelper.isEmpty(albumId)) addAlbum(); else uploadCheckImageData();
        }
    }


    private void addAlbum() {

        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("childrenId", childrenId);
        map.put("ctId", ctId);
        map.put("img", "");
        map.put("name", name);
        map.put("description", description);

        // The request runs asynchronously; the name and description sent are the values captured
        // when save was tapped.
        commonService.getObjData(HandBookServerUrl.addAlbum(), map).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // Success needs a non-null body with result code 0; anything else, including a
                // missing body, takes the failure branch.
                if (response.body() != null && response.body().getResultCode() == 0) {
                    // The Gson result object is turned into text and parsed again with fastjson
                    // only to read its "id" field into albumId.
                    String jsonStr = response.body().getResult().toString();
                    JSONObject jsonObject = JSON.parseObject(jsonStr);
                    albumId = jsonObject.getString("id");
                    //上传图片到qiniu  并上传到应用服务器
                    uploadCheckImageData();
                } else {
                    dismissLoading();
                    Toasty.error(me, "创建相册失败,请重新创建!").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dismissLoading();
                Toasty.error(me, "创建相册失败,请重新创建!").show();
            }
        });
    }

    private void addPhotos(List<UpImageInfo> fileList) {
            CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> map = new HashMap<>();
        // The album id from addAlbum names the target album, and picList carries the file list as
        // received.
        map.put("id", albumId);
        map.put("ctId", ctId);
        map.put("picList", fileList);

        commonService.getObjData(HandBookServerUrl.addPhotos(), map).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                if (response.body() != null && response.body().getResultCode() == 0) {
                    dismissLoading();
                    Toasty.success(me, "图片上传成功!").show();
                    // Subscribers on the default EventBus that react to this string can reload
                    // before this screen finishes.
                    EventBus.getDefault().post("refreshHandBookHomeActivity");
                    finish();
                } else {
                    dismissLoading();
                    Toasty.error(me, "图片上传失败,请重新上传!").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dismissLoading();
                Toasty.error(me, "图片上传失败,请重新上传!").show();
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancell();
    }
}
