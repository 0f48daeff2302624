/*
 * Edits a message left for a student: it fills the text box and a three-column grid of picture
 * tiles from the launching extras, lets the user preview, delete or add pictures, then saves.
 * initData builds imgs and mList from the comma-separated "img" extra and ends the grid with one
 * add tile. The adapter listeners and onActivityResult keep imgs and mList in step. On save,
 * onClick copies URLs of kept pictures straight into imgsStr and queues local files in
 * upImgsToQiNiuList for upload. getImgUrlList then receives the uploaded list, appends it and
 * calls commit, which posts every field and, on result code 0, posts a refresh event and closes.
 */
package com.bravalio.parent.model.growth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityMateMsgEditBinding;
import com.bravalio.parent.model.growth.adapter.MateMsgEditMultipleItemQuickAdapter;
import com.bravalio.parent.model.growth.bean.CZXCMateMsgEditMultipleItem;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MateMsgEditActivity extends XYDUpLoadPicBaseActivity<ActivityMateMsgEditBinding> implements View.OnClickListener {
    private String studentId = "";
    private String ctId = "";
    private String studentName = "";
    private String studentMsg = "";
    /**
     * Left empty unless the extras supply one; commit only sends an "id" parameter when it is
     * non-empty.
     */
    private String id = "";
    /**
     * Comma-separated picture addresses from the extras, split into imgs and image tiles in
     * initData.
     */
    private String img = "";
    /**
     * uName and uId come from the default child saved in shared preferences and stay empty when
     * none is stored.
     */
    private String uName = "";
    private String uId = "";

    private MateMsgEditMultipleItemQuickAdapter mAdapter;
    /**
     * Image tiles (type 1) first, in the same order as imgs, followed by exactly one add tile
     * (type 2); the click handlers rely on a tile's position equalling its index in imgs.
     */
    private List<CZXCMateMsgEditMultipleItem> mList;
    private List<UpImageInfo> imgs;

    /**
     * Null means commit sends no "imgs" parameter; otherwise each address is followed by a comma,
     * e.g. "a,b,".
     */
    private StringBuilder imgsStr;
    private ChildrenInfo defaultChildren;

    @Override
    protected void initData() {
        initTopView("编辑留言");
        // Runs before the extras are read, so the adapter starts with a null list and receives
        // mList through setNewData below.
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studentId = bundle.getString("student_id");
            studentName = bundle.getString("student_name");
            studentMsg = bundle.getString("student_msg");
            id = bundle.getString("id");
            img = bundle.getString("img");
            ctId = bundle.getString("ctId");


            bindingView.edMsg.setText(studentMsg);
            // Splitting an empty string yields a single empty entry, which is why the check below
            // skips the loop when img is "".
            String imgArr[] = img.split(",");
            mList = new ArrayList<>();
            imgs = new ArrayList<>();
            if (!"".equals(img)) {
                for (String imgStr : imgArr) {
                    UpImageInfo upImageInfo = new UpImageInfo();
                    upImageInfo.setImg(imgStr);
                    imgs.add(upImageInfo);
                    CZXCMateMsgEditMultipleItem multipleItem = new CZXCMateMsgEditMultipleItem(1, upImageInfo);
                    mList.add(multipleItem);
                }
                // Both branches end with the add tile, so a message without pictures shows only
                // that tile.
                mList.add(new CZXCMateMsgEditMultipleItem(2));
            } else {
                mList.add(new CZXCMateMsgEditMultipleItem(2));
            }

            mAdapter.setNewData(mList);

            //获取本地保存的默认孩子信息
            String defaultChildrenInfoStr = SharedpreferencesUtil.getInstance(me).getDefaultChildrenInfo();
            // With no stored child, uid and uname are posted as empty strings.
            if (MyTextUtils.isNotBlank(defaultChildrenInfoStr)) {
                defaultChildren = new Gson().fromJson(defaultChildrenInfoStr, ChildrenInfo.class);
                if (defaultChildren != null) {
                    uName = defaultChildren.getName();
                    uId = defaultChildren.getStuId();
                }
            } else {
                //等待数据下载回来，再显示
                System.out.println("等待数据下载回来，再显示");
            }
        }
    }

    private void initAdapter() {

        //创建适配器对象
        mAdapter = new MateMsgEditMultipleItemQuickAdapter(App.getAppContext(), mList);

        //创建布局管理器对象
        bindingView.rv.setHasFixedSize(true);
        // Three tiles per row.
        GridLayoutManager manager = new GridLayoutManager(MateMsgEditActivity.this, 3);
        bindingView.rv.setLayoutManager(manager);

        //给recyclerview设置布局管理器,和适配器对象
        bindingView.rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Used for the delete control on an image tile; the same position is dropped from
                // imgs so the two lists stay aligned.
                mAdapter.remove(position);
                imgs.remove(position);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Because image tiles come first, position is also the index into imgs, letting
                // the viewer open at the tapped picture in read-only mode.
                if (mList.get(position).getItemType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photoList", (Serializable) imgs);
                    bundle.putInt("photoPosition", position);
                    bundle.putString("photoType", "list");
                    bundle.putBoolean("no_edit", true);
                    ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
                }
                if (mList.get(position).getItemType() == 2) {
                    // Tapping the add tile asks for the camera and storage permission groups under
                    // request code 100.
                    requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);
                }
            }
        });

    }

    @Override
    protected void initListener() {
        bindingView.tvCancel.setOnClickListener(this);
        bindingView.tvSave.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mate_msg_edit;
    }

    @Override
    protected void getImgUrlList(List<UpImageInfo> imgLists) {
        for (int i = 0; i < imgLists.size(); i++) {
            imgsStr.append(imgLists.get(i).getImg()).append(",");
        }
        commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                studentMsg = MyTools.getEdittextStr(bindingView.edMsg);

                //有图片，先上传本地图片再提交
                if (!ObjectHelper.isEmpty(imgs)) {
                    imgsStr = new StringBuilder();
                    upImgsToQiNiuList = new ArrayList<>();
                    for (int i = 0; i < imgs.size(); i++) {
                        String imgStr = imgs.get(i).getImg();
                        // Any address containing "http" counts as already uploaded and is reused
                        // without uploading again.
                        if (imgStr.contains("http")) {
                            imgsStr.append(imgs.get(i).getImg()).append(",");
                        } else {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setCheckLocalImg(imgStr); // 将需要上传的图片存进队列

                            //图片命名：MateMsg_+ 学校id+ 用户id+当前时间
                            imageInfo.setCheckImgFileName("MateMsg_" + AppHelper.getInstance().getSchId() + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + "_" + i + ".png");
                            upImgsToQiNiuList.add(imageInfo);
                        }
                    }
                    // When every picture is already remote, nothing is uploaded and commit runs
                    // with the URLs collected above.
                    if (upImgsToQiNiuList.size() > 0) {
                        showLoading();
                        uploadCheckImageData();
                    } else {
                        showLoading();
                        commit();
                    }
                } else { //没图片，直接提交
                    // Setting null here means a save with all pictures removed sends no "imgs"
                    // parameter at all.
                    imgsStr = null;
                    showLoading();
                    commit();
                }

                break;

        }
    }

    private void commit() {
        // Sends the message with the ids and names gathered in initData, plus the current text and
        // picture list.
        CommonService taskService = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        Map<String, Object> params = new HashMap<>();

        params.put("uid", uId);
        params.put("uname", uName);
        params.put("stuName", studentName);
        params.put("stuId", studentId);
        params.put("ctId", ctId);
        if (!"".equals(id)) {
            params.put("id", id);
        }
        params.put("message", studentMsg);

        if (imgsStr != null) {
            // The builder itself goes into the map, still ending with a comma.
            params.put("imgs", imgsStr);
        }


        taskService.getObjData(HandBookServerUrl.saveStuMsg(), params).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // The server message is shown whatever the result code; a null body throws
                    // here and falls into the generic failure toast below.
                    Toasty.success(App.getAppContext(), response.body().getMessage()).show();
                    dismissLoading();
                    // Only result code 0 posts the "refreshMateMsgListActivity" string and closes;
                    // any other code leaves the screen open so the user can save again.
                    if (response.body().getResultCode() == 0) {
                        EventBus.getDefault().post("refreshMateMsgListActivity");
                        finish();
                    }
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                dismissLoading();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a finished picker result (request 10086); a cancelled pick changes nothing.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            // mList is rebuilt from imgs after the picked paths are appended, so 2 existing plus 3
            // picked gives 5 image tiles followed by a single add tile.
            mList.clear();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                UpImageInfo upImageInfo = new UpImageInfo();
                upImageInfo.setImg(Matisse.obtainPathResult(data).get(i));
                imgs.add(upImageInfo);
            }
            for (int i = 0; i < imgs.size(); i++) {
                CZXCMateMsgEditMultipleItem multipleItem = new CZXCMateMsgEditMultipleItem(1, imgs.get(i));
                mList.add(multipleItem);
            }
            mList.add(new CZXCMateMsgEditMultipleItem(2));
            // A full refresh suits this step because every tile, including the add tile, is
            // recreated.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancell();
    }
}
