/*
 * Shows and edits one student's parent message for a chosen school term: text plus a grid of
 * images. The flow is initData, then queryTerm, which picks the last term, then requestData, which
 * rebuilds mList as a read-only list of image items followed by one message item. Checking the
 * edit toggle rebuilds mList for editing with an add tile. Unchecking it saves: remote image URLs
 * are collected into imgsStr, local files are uploaded first, and getImgUrlList then calls commit.
 * Every commit outcome refetches through requestData. The fields mList, imgs, msg, ctId and msgId
 * are shared by all of these steps and are reset on each fetch.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.bean.TermChoose;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityCommonCzscModuleHaveEditBinding;
import com.bravalio.parent.model.growth.adapter.MsgMultipleItemQuickAdapter;
import com.bravalio.parent.model.growth.bean.CZXCPicMsgEditMultipleItem;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.Msg;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.DensityUtils;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @title: 家长寄语
 */
public class ParentsMsgActivity extends XYDUpLoadPicBaseActivity<ActivityCommonCzscModuleHaveEditBinding> implements View.OnClickListener {

    /**
     * Adapter over mList. It is given fresh lists through setNewData after each fetch and is told
     * of in-place edits through notifyDataSetChanged.
     */
    private MsgMultipleItemQuickAdapter mAdapter;
    /**
     * Image items always come first, in the same order as imgs, so an adapter position on an image
     * item is also its index in imgs. Items of types 3 and 2 follow.
     */
    private List<CZXCPicMsgEditMultipleItem> mList;
    /**
     * One UpImageInfo per image in the list. The del flag is false in view mode and true in edit
     * mode.
     */
    private List<UpImageInfo> imgs;
    /**
     * Comma-joined image URLs built during a save, for example "u1,u2," for two remote images,
     * with a trailing comma. requestData resets it to null, so commit sends no "imgs" field unless
     * a save with images built it.
     */
    private StringBuilder imgsStr;
    /**
     * Last record parsed from the server for the current student and term. It may be empty when
     * nothing has been saved yet.
     */
    private Msg msg;
    private ViewTipModule mViewTipModule;
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    private String ctId = "";
    /**
     * Message text read from the last list item when a save starts, and sent as "message" by
     * commit.
     */
    private String msgStr;
    private String clazzId = "";
    private List<TermChoose> mTermList;
    /**
     * Index in mTermList of the current term. It preselects that row when the picker opens.
     */
    private int selectIndex;
    /**
     * Id of the fetched record. It is empty when none exists, and commit only sends "id" when it
     * is non-empty.
     */
    private String msgId = "";
    /**
     * Edit flag of the current term. isPaedit shows the edit toggle only for "1".
     */
    private String sPaEdit = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_czsc_module_have_edit;
    }

    @Override
    protected void initData() {
        initTopView("家长寄语");
        // The term selector stays disabled until the first successful requestData enables it.
        bindingView.rlChooseClass.setEnabled(false);
        bindingView.ivIcon.setImageResource(R.mipmap.parents_message_icon);
        bindingView.cbEdit.setText("编辑寄语");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            clazzId = bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            // initAdapter runs before any fetch, so the RecyclerView has its adapter when
            // requestData later calls setNewData.
            initAdapter();
            queryTerm();
            // Created after queryTerm is enqueued, but Retrofit delivers callbacks later on the
            // main thread, so requestData's callback sees this module already set. Its retry
            // callback refetches the current student and term.
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData(studentId, ctId);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        bindingView.rlChooseClass.setOnClickListener(this);
        bindingView.cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Entering edit mode rebuilds mList in place from imgs and msg, marking every
                // image deletable and placing the add tile (type 3) before the editable message
                // item.
                if (isChecked) {
                    mList.clear();
                    if (!ObjectHelper.isEmpty(msg)) {
                        if (!ObjectHelper.isEmpty(imgs)) {
                            for (int i = 0; i < imgs.size(); i++) {
                                imgs.get(i).setDel(true);
                                mList.add(new CZXCPicMsgEditMultipleItem(1, imgs.get(i), 1));
                            }
                        }
                        mList.add(new CZXCPicMsgEditMultipleItem(3, 1));
                        mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(msg.getMessage()) ? "" : msg.getMessage(), 3, true));
                    } else {
                        mList.add(new CZXCPicMsgEditMultipleItem(3, 1));
                        mList.add(new CZXCPicMsgEditMultipleItem(2, "", 3, true));
                    }
                    bindingView.cbEdit.setText("保存寄语");
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Save path. With at least one image the message may be empty. With no images
                    // an empty message is rejected.
                    if (imgs.size() > 0) {
                        msgStr = mList.get(mList.size() - 1).getMsg();
                        imgsStr = new StringBuilder();
                        upImgsToQiNiuList = new ArrayList<>();
                        for (int i = 0; i < imgs.size(); i++) {
                            String url = imgs.get(i).getImg();
                            if (url.contains("http")) {
                                imgsStr.append(imgs.get(i).getImg()).append(",");
                            } else {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setCheckLocalImg(url);
                                // The file name is "ParentsMsg_" plus school id, user id, current
                                // millis, "_", the loop index and ".png". For example, "s1", "u9",
                                // 123456 and index 0 give "ParentsMsg_s1u9123456_0.png".
                                imageInfo.setCheckImgFileName("ParentsMsg_" + AppHelper.getInstance().getSchId() + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + "_" + i + ".png");
                                upImgsToQiNiuList.add(imageInfo);
                            }
                        }
                        // If every image was already remote, nothing needs uploading and commit
                        // runs directly.
                        if (upImgsToQiNiuList.size() > 0) {
                            showLoading();
                            uploadCheckImageData();
                        } else {
                            //上传文字
                            showLoading();
                            commit();
                        }
                    } else {
                        msgStr = mList.get(mList.size() - 1).getMsg();
                        if (ObjectHelper.isEmpty(msgStr)) {
                            Toasty.info(App.getAppContext(), "请填写家长寄语!").show();
                            // Re-checking the box fires the listener again, which rebuilds the
                            // edit list and keeps the user in edit mode.
                            bindingView.cbEdit.setChecked(true);
                        } else {
                            //上传文字
                            showLoading();
                            commit();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void getImgUrlList(List<UpImageInfo> upImageInfos) {
        for (int i = 0; i < upImageInfos.size(); i++) {
            imgsStr.append(upImageInfos.get(i).getImg()).append(",");
        }
        commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_choose_class:
                // Switching term while editing would discard unsaved changes, because requestData
                // replaces mList, so the picker is refused while the toggle is checked.
                if (bindingView.cbEdit.isChecked()) {
                    Toasty.warning(App.getAppContext(), "您当前数据未保存，请先保存后再操作").show();
                } else {
                    showPickerView();
                }
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new MsgMultipleItemQuickAdapter(App.getAppContext(), mList);
        bindingView.rv.setHasFixedSize(true);
        // Three-column grid. Each item reports its own span, so the message item can take a
        // different width from the image and add tiles.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        bindingView.rv.setLayoutManager(manager);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mList.get(position).getSpanSize();
            }
        });
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child click removes the image at the same position from both lists. This
                // relies on image items leading mList, so the positions line up.
                mAdapter.remove(position);
                imgs.remove(position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an image opens the viewer with the whole imgs list. The adapter position
                // is used as the photo index because images come first.
                if (mList.get(position).getItemType() == 1) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("photoList", (Serializable) imgs);
                    mBundle.putInt("photoPosition", position);
                    mBundle.putString("photoType", "list");
                    mBundle.putBoolean("no_edit", true);
                    ActivityUtil.goForward(me, PhotoViewActivity.class, mBundle, false);
                }
                //添加
                if (mList.get(position).getItemType() == 3) {
                    // Tapping the add tile asks for camera and storage permission with request
                    // code 100. Picked images arrive in onActivityResult.
                    requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);
                }
            }
        });
    }

    private void showPickerView() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking a term updates the label, ctId and sPaEdit, shows the loading state and
                // fetches that term's record. The chosen row becomes selectIndex for the next time
                // the picker opens.
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-"
                        + mTermList.get(options1).getEndYear() + ")学年");
                ctId = mTermList.get(options1).getId();
                sPaEdit = mTermList.get(options1).getPaEdit();
                mViewTipModule.showLodingState();
                selectIndex = options1;
                requestData(studentId, ctId);
            }
        }).setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build();

        pickerView.setPicker(mTermList);
        pickerView.show();
    }

    private void queryTerm() {
        CommonService mHandBookService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> uidMap = new HashMap<>();
        uidMap.put("classId", clazzId);
        mHandBookService.getArrayData(HandBookServerUrl.getQueryTerm(), uidMap).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    // The last term in the returned list is the default. For a list of 3 terms,
                    // index 2 supplies the label, ctId and sPaEdit, and selectIndex becomes 2.
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    if (mTermList.size() > 0) {
                        bindingView.tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-"
                                + mTermList.get(mTermList.size() - 1).getEndYear() + ")学年");
                        ctId = mTermList.get(mTermList.size() - 1).getId();
                        selectIndex = mTermList.size() - 1;
                        sPaEdit = mTermList.get(mTermList.size() - 1).getPaEdit();
                        requestData(studentId, ctId);
                    } else {
                        // With no terms, no record is fetched and the selector stays disabled.
                        Toasty.warning(App.getAppContext(), "您暂未开启该权限!").show();
                    }
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
            }
        });

    }

    private void requestData(String stuId, String ctId) {
        CommonService mHandBookService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> uidMap = new HashMap<>();
        uidMap.put("stuId", stuId);
        uidMap.put("ctId", ctId);
        mHandBookService.getObjData(HandBookServerUrl.getMyParentMsg(), uidMap).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // Each fetch replaces msg, mList and imgs entirely, so earlier edits and local
                    // picks are dropped.
                    msg = JsonUtil.toBean(response.body(), Msg.class);
                    //添加图片Item
                    mList = new ArrayList<>();
                    imgs = new ArrayList<>();
                    imgsStr = null;
                    if (!ObjectHelper.isEmpty(msg)) {
                        if (!ObjectHelper.isEmpty(msg.getImgs())) {
                            List<String> urlList = msg.getImgs();
                            for (int i = 0; i < urlList.size(); i++) {
                                UpImageInfo info = new UpImageInfo();
                                info.setImg(urlList.get(i));
                                info.setDel(false);
                                imgs.add(info);
                                mList.add(new CZXCPicMsgEditMultipleItem(1, info, 1));
                            }
                        }
                        // View-mode message item. The false flag marks it read-only. When the
                        // record has no text, placeholder text is shown instead.
                        mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(msg.getMessage()) ? "暂无寄语" : msg.getMessage(), 3, false));
                        msgId = msg.getId();
                    } else {
                        msgId = "";
                        mList.add(new CZXCPicMsgEditMultipleItem(2, "暂无寄语", 3, false));
                    }
                    // Resets to view mode. The toggle is normally already unchecked here, because
                    // saves start by unchecking it and term switches are refused while it is
                    // checked. An unchanged CompoundButton state does not call its listener.
                    mAdapter.setNewData(mList);
                    bindingView.rlChooseClass.setEnabled(true);
                    bindingView.cbEdit.setChecked(false);
                    bindingView.cbEdit.setText("编辑寄语");
                    // Applies the current term's edit flag only after the list is rebuilt, so the
                    // toggle's visibility matches the term just loaded.
                    isPaedit(sPaEdit);
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
            }
        });
    }

    /**
     * "1" shows the edit toggle and adds 50dp of bottom padding to the list while it is visible.
     * Any other value, including null, hides the toggle and removes the padding.
     */
    private void isPaedit(String isPaedit) {
        if ("1".equals(isPaedit)) {
            bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(App.getAppContext(), 50.0F));
            bindingView.cbEdit.setVisibility(View.VISIBLE);
        } else {
            bindingView.rv.setPadding(0, 0, 0, 0);
            bindingView.cbEdit.setVisibility(View.GONE);
        }
    }

    private void commit() {
        CommonService mHandBookService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // Starts from the shared parameter map and adds the user name, student, term, optional
        // record id, message and optional image list.
        Map<String, Object> uidMap = ParameterHelper.getUidMap();
        uidMap.put("uname", AppHelper.getInstance().getUserName());
        uidMap.put("stuName", studentName);
        uidMap.put("stuId", studentId);
        uidMap.put("ctId", ctId);
        if (!"".equals(msgId)) {
            uidMap.put("id", msgId);
        }
        uidMap.put("message", msgStr);
        if (imgsStr != null) {
            uidMap.put("imgs", imgsStr);
        }

        mHandBookService.getObjData(HandBookServerUrl.saveMyParentMsg(), uidMap).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    Toasty.success(App.getAppContext(), response.body().getMessage()).show();
                    dismissLoading();
                    // Success, a parse error and a network failure all dismiss loading and
                    // refetch, so the screen returns to view mode with the server's current data.
                    requestData(studentId, ctId);
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                    dismissLoading();
                    requestData(studentId, ctId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                dismissLoading();
                requestData(studentId, ctId);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10086 with RESULT_OK is handled. The picked paths are read with
        // Matisse.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            // The text typed so far is taken from the last item before mList is cleared, so it
            // survives the rebuild.
            String typedMsg = mList.isEmpty() ? "" : mList.get(mList.size() - 1).getMsg();
            mList.clear();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                UpImageInfo info = new UpImageInfo();
                info.setImg(Matisse.obtainPathResult(data).get(i));
                info.setDel(true);
                // New picks are appended after the existing imgs entries and marked deletable.
                // They count as local paths when saving because they lack "http".
                imgs.add(info);
            }
            for (int i = 0; i < imgs.size(); i++) {
                mList.add(new CZXCPicMsgEditMultipleItem(1, imgs.get(i), 1));
            }
            // Rebuilds the edit layout: every image, then the add tile, then the editable message
            // item built from the text captured above.
            mList.add(new CZXCPicMsgEditMultipleItem(3, 1));
            if (!ObjectHelper.isEmpty(msg)) {
                mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(typedMsg) ? "" : typedMsg, 3, true));
            } else {
                mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(typedMsg) ? "" : typedMsg, 3, true));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The inherited cancell() runs after the base onDestroy.
        cancell();
    }
}
