/*
 * Shows the photos of one album in a three-column grid and lets the user add photos, edit the
 * album, manage photos in batch or open a photo viewer. The album id and details come from the
 * launching intent, and getInfo fetches the photo list into mList and the adapter. Picked images
 * go through the base class upload (uploadCheckImageData), whose result arrives in getImgUrlList
 * and is attached to the album by addPhotos. After a successful add, or on a
 * "refreshAlbumInfoActivity" EventBus string, the list is fetched again. mViewTipModule switches
 * the screen between loading, empty and loaded states.
 */
package com.bravalio.parent.model.growth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityAlbumInfoBinding;
import com.bravalio.parent.model.growth.adapter.AlbumInfoAdapter;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.ViewTipModule;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 相册内图片页
 */

public class AlbumInfoActivity extends XYDUpLoadPicBaseActivity<ActivityAlbumInfoBinding> implements View.OnClickListener {


    /**
     * Switches between the loading, no-data and success views over the grid; its retry callback
     * fetches the album again.
     */
    private ViewTipModule mViewTipModule;
    /**
     * These values come from the intent extras and are passed on unchanged to the edit-album
     * screen.
     */
    private String albumId, albumName, coverImg, albumDescription;
    /**
     * Holds the latest photo list from getInfo and is null until the first response; it is also
     * sent to the viewer and batch screens.
     */
    private List<UpImageInfo> mList;
    private AlbumInfoAdapter mAdapter;
    /**
     * Read from the "no_edit" extra, so true means browse-only, and the camera and bottom bar are
     * hidden.
     */
    private boolean isEdit;


    @Override
    protected int getLayoutId() {
        // Registers with EventBus when the layout id is requested; onDestroy unregisters, and
        // onRefresh only gets events between the two.
        EventBus.getDefault().register(this);
        return R.layout.activity_album_info;
    }


    @Override
    protected void initData() {

        // The adapter must exist before getInfo can pass results to it.
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            albumId = bundle.getString("albumId");
            albumName = bundle.getString("albumTitle");
            coverImg = bundle.getString("albumCover");
            albumDescription = bundle.getString("albumDescription");
            isEdit = bundle.getBoolean("no_edit");
            //赋值
            bindingView.tvTitle.setText(albumName);
            //仅浏览/不可编辑
            if (isEdit) {
                bindingView.ivCamera.setVisibility(View.GONE);
                bindingView.llBottomLayout.setVisibility(View.GONE);
            }
            //获取数据
            getInfo(albumId);
        }


        //占位图
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                getInfo(albumId);
            }
        });
    }


    @Override
    protected void initListener() {
        bindingView.headerBackBtn.setOnClickListener(this);
        bindingView.ivCamera.setOnClickListener(this);
        bindingView.tvEditAlbum.setOnClickListener(this);
        bindingView.tvBatchManage.setOnClickListener(this);

    }


    /**
     * The base class calls this with the uploaded image entries, and they are attached to this
     * album through addPhotos.
     */
    @Override
    protected void getImgUrlList(List<UpImageInfo> imgUrlList) {
        addPhotos(imgUrlList);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back_btn:
                finish();
                break;

            //添加照片
            case R.id.iv_camera:
                // Requests the camera and storage permission groups with request code 100; the
                // base class acts on the grant.
                requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);
                break;

            //编辑相册
            case R.id.tv_edit_album:
                Bundle bundle = new Bundle();
                bundle.putString("albumId", albumId);
                bundle.putString("albumTitle", albumName);
                bundle.putString("albumCover", coverImg);
                bundle.putString("albumDescription", albumDescription);
                ActivityUtil.goForward(me, EditAlbumActivity.class, bundle, false);
                break;

            //批量管理
            case R.id.tv_batch_manage:
                // Opens only when the album has photos; the list travels as a Serializable extra,
                // so its runtime type must be serializable.
                if (!ObjectHelper.isEmpty(mList)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("photoList", (Serializable) mList);
                    ActivityUtil.goForward(me, BatchDelActivity.class, bundle2, false);
                }
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new AlbumInfoAdapter(R.layout.rv_item_activity_albun_info, mList);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.rv.setAdapter(mAdapter);
        //点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the viewer at the tapped index with the whole list, always read-only
                // because "no_edit" is set to true.
                Bundle bundle = new Bundle();
                bundle.putSerializable("photoList", (Serializable) mList);
                bundle.putInt("photoPosition", position);
                bundle.putBoolean("no_edit", true);
                ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
            }
        });
    }


    private void getInfo(String albumId) {

        // Fetches the album's photos by id; the same request runs on first load, on retry, after
        // adding photos and on the refresh event.
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", albumId);
        Call<ResponseBody<JsonArray>> call = commonService.getArrayData(HandBookServerUrl.getAlbumInfo(), map);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    mList = JsonUtil.jsonToListJudgeNotEmpty(response, UpImageInfo[].class);
                    // An empty result only shows the no-data state and leaves the adapter as it
                    // was; a non-empty one replaces the adapter data.
                    if (mList.size() == 0) {
                        mViewTipModule.showNoDataState();
                    } else {
                        mAdapter.setNewData(mList);
                        mViewTipModule.showSuccessState();
                    }
                } catch (Exception e) {
                    // A parse failure or an unexpected response shape ends here and only shows a
                    // toast, with the view state unchanged.
                    Toasty.error(me, "出现异常，请稍后再试！").show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(me, "出现异常，请稍后再试！").show();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with code 10086 and RESULT_OK is handled; any other result goes
        // only to super.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            // A new list replaces any earlier batch, with one entry per picked local path; picking
            // three images gives entries with indexes 0, 1 and 2 in their names.
            upImgsToQiNiuList = new ArrayList<>();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setCheckLocalImg(Matisse.obtainPathResult(data).get(i));
                // The file name is built from the user id, the current millis and the index, e.g.
                // user "12" at 5000 for index 0 gives "CZJL_125000_0.jpg".
                info.setCheckImgFileName("CZJL_" + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + "_" + i + ".jpg");
                upImgsToQiNiuList.add(info);
            }

            // The loading dialog stays up until addPhotos finishes, and each outcome there
            // dismisses it.
            showLoading();
            uploadCheckImageData();
        }
    }


    /**
     * 添加照片
     *
     * @param list
     */
    private void addPhotos(List<UpImageInfo> list) {
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The request body holds the album id and picList, the uploaded image entries.
        Map<String, Object> map = new HashMap<>();
        map.put("id", albumId);
        map.put("picList", list);
        Call<ResponseBody<JsonObject>> call = commonService.getObjData(HandBookServerUrl.addPhotos(), map);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // Result code 0 means success: the grid goes to loading and the album is
                    // fetched again so the new photos appear. A null body throws and ends in the
                    // catch warning.
                    if (response.body().getResultCode() == 0) {
                        dismissLoading();
                        Toasty.success(me, "图片上传成功!").show();
                        mViewTipModule.showLodingState();
                        getInfo(albumId);
                    } else {
                        dismissLoading();
                        Toasty.warning(me, "图片上传失败,请重新上传!").show();
                    }
                } catch (Exception e) {
                    dismissLoading();
                    Toasty.warning(me, "图片上传失败,请重新上传!").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dismissLoading();
                Toasty.warning(me, "图片上传失败,请重新上传!").show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancell();
        // Matches the registration in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        // Events are plain strings, and the two checks are independent; any other string is
        // ignored.
        if (msg.equals("refreshAlbumInfoActivity")) {
            mViewTipModule.showLodingState();
            getInfo(albumId);
        }
        if (msg.equals("closeAlbumInfoActivity")) {
            finish();
        }
    }
}
