/*
 * Shows and edits one student's self-cognition entry for a chosen school term, which is a grid of
 * pictures plus one text message. initData reads the student and class from the launching extras.
 * queryTerm then loads the class's terms, defaults to the last one and calls requestData, which
 * rebuilds mList (picture rows, then the message row) and the parallel imgs list in read-only
 * form. Checking cbEdit rebuilds the grid in edit form with an add-picture tile. Unchecking it
 * saves: local pictures are uploaded first and reported back through getImgUrlList, then commit
 * posts the entry and reloads it. The term chooser is blocked while editing so a term change
 * cannot reload the grid over unsaved edits.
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

public class SelfCognitionActivity extends XYDUpLoadPicBaseActivity<ActivityCommonCzscModuleHaveEditBinding> implements View.OnClickListener {


    /**
     * Rows of the grid; in every layout built here the last element is the message row (type 2),
     * which commit and onActivityResult read for the text.
     */
    private List<CZXCPicMsgEditMultipleItem> mList;
    private MsgMultipleItemQuickAdapter mAdapter;
    /**
     * Pictures of the entry in display order; picture rows come first in mList, so an adapter
     * position below imgs.size() is also an index into this list.
     */
    private List<UpImageInfo> imgs;
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    /**
     * Id of the selected term, set by queryTerm or the picker and sent with every load and save.
     */
    private String ctId = "";
    private String clazzId = "";
    /**
     * Entry last loaded for the term; when it is empty, edit mode starts from no pictures and an
     * empty message.
     */
    private Msg msg;
    /**
     * Id of the loaded entry, reset to empty when the term has none; commit sends it as id only
     * when it is non-empty.
     */
    private String msgId = "";
    private List<TermChoose> mTermList;
    /**
     * Position in mTermList of the current term, used to preselect it when the picker opens.
     */
    private int selectIndex;
    /**
     * Switches rv between loading, success and failure states; its retry callback reloads with the
     * current student, school and term ids.
     */
    private ViewTipModule mViewTipModule;
    //上传至七牛云的图片地址集合
    private StringBuilder imgsStr;
    //可编辑 1 不可编辑  其他
    private String sPaEdit = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_czsc_module_have_edit;
    }

    /**
     * Nothing is loaded when the activity starts without extras. The term chooser stays disabled
     * until requestData succeeds, which first happens only after queryTerm has filled mTermList,
     * so showPickerView always has a loaded list.
     */
    @Override
    protected void initData() {
        initTopView("自我认知");
        bindingView.ivIcon.setImageResource(R.mipmap.own_reflect_icon);
        bindingView.cbEdit.setText("编辑认知");
        bindingView.rlChooseClass.setEnabled(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            clazzId = bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            // The adapter is built before queryTerm is enqueued because the response handlers call
            // mAdapter.
            initAdapter();
            queryTerm();
            // Retrofit runs enqueue callbacks on the main thread after this method returns, so
            // this field is assigned before requestData's handler uses it.
            mViewTipModule=new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData(studentId,schId,ctId);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        bindingView.rlChooseClass.setOnClickListener(this);
        // Checking the box enters edit mode; unchecking it starts the save.
        bindingView.cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Edit layout: every picture as a deletable tile, then the add tile (type 3), then
                // an editable message row holding the loaded text or an empty string.
                if (isChecked) {
                    mList.clear();
                    if (!ObjectHelper.isEmpty(msg)) {
                        if (!ObjectHelper.isEmpty(imgs)) {
                            for (int i = 0; i < imgs.size(); i++) {
                                // Sets each image's del flag so it can be deleted in edit mode.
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
                    bindingView.cbEdit.setText("保存认知");
                    mAdapter.notifyDataSetChanged();

                } else {

                    // Paths containing http are treated as already remote and go straight into
                    // imgsStr; any other path is queued for upload. Example: with a remote picture
                    // at index 0 and a local one at index 1, imgsStr holds the first path plus a
                    // comma, and one upload is queued with a name ending in _1.png.
                    if (imgs.size() > 0) {

                        // Both collections are rebuilt for each save, so URLs and uploads from an
                        // earlier attempt are not sent again.
                        imgsStr = new StringBuilder();
                        upImgsToQiNiuList = new ArrayList<>();
                        for (int i = 0; i < imgs.size(); i++) {

                            String imgUrl = imgs.get(i).getImg();

                            if (imgUrl.contains("http")) {
                                imgsStr.append(imgs.get(i).getImg()).append(",");
                            } else {

                                ImageInfo info = new ImageInfo();
                                info.setCheckLocalImg(imgUrl);
                                // The name combines the school id, user id, current millis and the
                                // loop index, so the pictures of one save get distinct names.
                                info.setCheckImgFileName("SelfCognition_" + AppHelper.getInstance().getSchId() + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + "_" + i + ".png");
                                upImgsToQiNiuList.add(info);
                            }
                        }

                        // When there are local pictures, commit is reached through getImgUrlList
                        // after the upload; with none, it runs at once.
                        if (upImgsToQiNiuList.size() > 0) {
                            showLoading();
                            uploadCheckImageData();
                        } else {

                            showLoading();
                            commit();

                        }
                    } else {

                        // With no pictures imgsStr is still null from requestData, so commit omits
                        // the imgs parameter.
                        showLoading();
                        commit();

                    }
                }
            }
        });
    }


    /**
     * Appends each uploaded picture's URL after the remote ones already collected, in the same
     * comma-terminated form, then posts the entry.
     */
    @Override
    protected void getImgUrlList(List<UpImageInfo> imgList) {
        for (int i = 0; i < imgList.size(); i++) {
            imgsStr.append(imgList.get(i).getImg()).append(",");
        }
        commit();
    }

    /**
     * Only the term chooser row is handled; while cbEdit is checked a warning is shown instead of
     * the picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_choose_class:
                if (bindingView.cbEdit.isChecked()) {
                    Toasty.warning(App.getAppContext(), "您当前数据未保存，请先保存后再操作").show();
                } else {
                    showPickerView();
                }
                break;
        }
    }

    /**
     * The grid has three columns, and each position's column span comes from its item's
     * getSpanSize, so picture tiles and the full message row can share one RecyclerView.
     */
    private void initAdapter() {

        mAdapter = new MsgMultipleItemQuickAdapter(App.getAppContext(), mList);
        bindingView.rv.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        bindingView.rv.setLayoutManager(manager);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mList.get(position).getSpanSize();
            }
        });
        bindingView.rv.setAdapter(mAdapter);

        //重写Recyclerview的Item的监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing the same position from both lists keeps imgs aligned with the picture
                // rows at the head of mList.
                mAdapter.remove(position);
                imgs.remove(position);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看图片
                if (mList.get(position).getItemType() == 1) {
                    Bundle bundle = new Bundle();
                    // The viewer gets the whole imgs list and the tapped position, which equals
                    // the picture's index because picture rows come first.
                    bundle.putSerializable("photoList", (Serializable) imgs);
                    bundle.putInt("photoPosition", position);
                    bundle.putString("photoType", "list");
                    bundle.putBoolean("no_edit", true);

                    ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
                }
                //添加图片
                if (mList.get(position).getItemType() == 3) {
                    requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);
                }
            }
        });


    }


    /**
     * Choosing a term updates the label, ctId, sPaEdit and selectIndex, shows the loading state
     * and reloads the entry. sPaEdit is taken from the chosen term before the reload, so isPaedit
     * applies that term's rule when the response arrives.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                bindingView.tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() + ")学年");
                ctId = mTermList.get(options1).getId();
                sPaEdit = mTermList.get(options1).getPaEdit();
                mViewTipModule.showLodingState();
                selectIndex = options1;
                requestData(studentId, schId, ctId);

            }
        })
                .setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.main_color))//设置选中项的颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮颜色
                .setTitleColor(getResources().getColor(R.color.main_color))//标题颜色
                .setContentTextSize(20).setSelectOptions(selectIndex)
                .build();

        pvOptions.setPicker(mTermList);//一级选择器

        pvOptions.show();

    }


    /**
     * Loads the class's terms and defaults to the last one in the list; for example, with three
     * terms index 2 becomes selectIndex and its id becomes ctId. An empty list shows a warning and
     * loads no entry, so the chooser stays disabled.
     */
    private void queryTerm() {

        CommonService mService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> params = new HashMap<>();
        params.put("classId", clazzId);
        mService.getArrayData(HandBookServerUrl.getQueryTerm(), params).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {

                try {
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    if (mTermList.size() > 0) {
                        bindingView.tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-" + mTermList.get(mTermList.size() - 1).getEndYear() + ")学年");
                        ctId = mTermList.get(mTermList.size() - 1).getId();
                        selectIndex = mTermList.size() - 1;
                        sPaEdit = mTermList.get(mTermList.size() - 1).getPaEdit();

                        requestData(studentId, schId, ctId);
                    } else {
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

    /**
     * Each successful response replaces msg, mList and imgs and sets imgsStr to null, so leftovers
     * from a previous term or save never reach commit. Pictures are flagged not deletable, and the
     * message row shows a placeholder when there is no text or no entry.
     */
    private void requestData(String studentId, String schId, String ctId) {

        CommonService mService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map params = new HashMap<>();
        params.put("schId", schId);
        params.put("stuId", studentId);
        params.put("ctId", ctId);

        mService.getObjData(HandBookServerUrl.getMyMsg(), params).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    msg = JsonUtil.toBean(response.body(), Msg.class);
                    mList = new ArrayList<>();
                    imgs = new ArrayList<>();
                    imgsStr = null;
                    if (!ObjectHelper.isEmpty(msg)) {

                        if (!ObjectHelper.isEmpty(msg.getImgs())) {
                            List<String> imgStrs = msg.getImgs();
                            for (int i = 0; i < imgStrs.size(); i++) {
                                UpImageInfo info = new UpImageInfo();
                                info.setImg(imgStrs.get(i));
                                info.setDel(false);
                                imgs.add(info);
                                mList.add(new CZXCPicMsgEditMultipleItem(1, info, 1));
                            }
                        }


                        mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(msg.getMessage()) ? "暂无寄语" : msg.getMessage(), 3, false));
                        msgId = msg.getId();
                    } else {
                        msgId = "";
                        mList.add(new CZXCPicMsgEditMultipleItem(2, "暂无寄语", 3, false));
                    }
                    // Leaving edit mode and applying isPaedit after the new rows are set keeps the
                    // toggle state and its visibility matched to the loaded term.
                    mAdapter.setNewData(mList);
                    bindingView.rlChooseClass.setEnabled(true);
                    bindingView.cbEdit.setChecked(false);
                    bindingView.cbEdit.setText("编辑认知");
                    isPaedit(sPaEdit);
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    // A failed parse is treated like a network failure, leaving the failure state
                    // with its retry.
                    mViewTipModule.showFailState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                mViewTipModule.showFailState();
            }
        });
    }


    /**
     * Only the value 1 shows the edit toggle; while it is visible rv gets 50dp of bottom padding,
     * otherwise none.
     */
    private void isPaedit(String sPaEdit) {
        if ("1".equals(sPaEdit)) {
            bindingView.rv.setPadding(0,0,0, DensityUtils.dip2px(App.getAppContext(),50));
            bindingView.cbEdit.setVisibility(View.VISIBLE);
        } else {
            bindingView.rv.setPadding(0,0,0,0);
            bindingView.cbEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the entry for the current student and term; the message is read from the last row of
     * mList, which is always the message row.
     */
    private void commit() {

        CommonService mService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map params = new HashMap<>();
        params.put("stuName", studentName);
        params.put("stuId", studentId);
        params.put("ctId", ctId);
        if (!"".equals(msgId)) {
            params.put("id", msgId);
        }
        params.put("message", mList.get(mList.size() - 1).getMsg());

        if (imgsStr != null) {
            params.put("imgs", imgsStr);
        }

        mService.getObjData(HandBookServerUrl.saveMyMsg(), params).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // Success, a failed parse and a network failure all dismiss loading and reload, so
                // the grid returns to read-only form from the server's copy in each case.
                try {
                    Toasty.success(App.getAppContext(), response.body().getMessage()).show();
                    dismissLoading();
                    requestData(studentId, schId, ctId);
                } catch (Exception e) {

                    Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                    dismissLoading();
                    requestData(studentId, schId, ctId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                dismissLoading();
                requestData(studentId, schId, ctId);
            }
        });

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选取完后的图片路径;
        if (requestCode == 10086 && resultCode == -1) {
            // The typed text is read before clearing, because the message row is the last item and
            // would otherwise be lost.
            String curMsg = mList.get(mList.size() - 1).getMsg();
            mList.clear();
            // Picked paths are appended after the existing pictures and flagged deletable; unless
            // they contain http, the next save queues them for upload.
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                UpImageInfo info = new UpImageInfo();
                info.setImg(Matisse.obtainPathResult(data).get(i));
                info.setDel(true);
                imgs.add(info);
            }

            for (int i = 0; i < imgs.size(); i++) {
                mList.add(new CZXCPicMsgEditMultipleItem(1, imgs.get(i), 1));
            }
            mList.add(new CZXCPicMsgEditMultipleItem(3, 1));
            if (!ObjectHelper.isEmpty(msg)) {
                // The message item is refilled with the text currently being edited.
                mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(curMsg) ? "" : curMsg, 3, true));
            } else {
                mList.add(new CZXCPicMsgEditMultipleItem(2, ObjectHelper.isEmpty(curMsg) ? "" : curMsg, 3, true));
            }
            // The grid is rebuilt in edit form, matching the layout that checking cbEdit produces.
            mAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Runs the superclass teardown first, then the inherited cancell.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancell();
    }

}
