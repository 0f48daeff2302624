/*
 * Shows one student's honor images for a chosen term in a three-column grid, and lets the user
 * edit and save them. On start it reads the student, class and school ids from the intent extras,
 * builds the adapter, asks the server for the class's terms, picks the last one and loads that
 * term's honors. The edit checkbox switches the grid into a deletable mode with an add tile.
 * Unchecking it sends existing records back as they are, and first uploads newly picked local
 * images through the base class, whose getImgUrlList callback then sends the commit. Every commit
 * outcome reloads the grid. mList (grid items) and imgs (image data) are shared by all handlers
 * and are kept position-aligned, because image items always come before the add tile.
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
import com.bravalio.parent.model.growth.adapter.StudentHonorMultipleItemQuickAdapter;
import com.bravalio.parent.model.growth.bean.CZXCStudentHonorMultipleItem;
import com.bravalio.parent.model.growth.bean.CommitStudentHonor;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.StudentHonor;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.DensityUtils;
import com.bravalio.parent.util.JsonUtil;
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
import retrofit2.Response;

/**
 * 学生荣誉
 */

public class StudentHonorActivity extends XYDUpLoadPicBaseActivity<ActivityCommonCzscModuleHaveEditBinding> implements View.OnClickListener {

    /**
     * Filled from intent extras, except ctId and sPaEdit, which come from the selected term; only
     * sPaEdit equal to "1" shows the edit checkbox.
     */
    private String  studentName = "", //学生名
                    clazzName = "", //班级
                    studentId = "",//学生ID
                    schId = "",//学校ID
                    ctId = "",//当前(第几学期)
                    clazzId = "",//班级ID
                    sPaEdit = "";//是否可编辑
    /**
     * Picker position of the current term; it starts at the last term so the picker reopens on the
     * term being shown.
     */
    private int selectIndex;
    /**
     * Grid items read by the adapter and both click handlers: type 1 is an image, 2 is the no-data
     * tile, 3 is the add tile. Each item's span comes from its getSpanSize.
     */
    private List<CZXCStudentHonorMultipleItem> mList;
    private StudentHonorMultipleItemQuickAdapter mAdapter;
    /**
     * One entry per shown image, in the same order as the type-1 items of mList; it is also the
     * list handed to the photo preview.
     */
    private List<UpImageInfo> imgs;
    /**
     * Honors from the latest load, compared against imgs by compare.
     */
    private List<StudentHonor> studentHonorList;

    /**
     * Request body built on each save; its data list gathers both kept records and, after upload,
     * the new ones.
     */
    private CommitStudentHonor commitStudentHonor;
    private List<CommitStudentHonor.DataBean> commitStudentHonorList;

    /**
     * Terms of the class as returned by the term query, in server order; the last entry is the
     * default.
     */
    private List<TermChoose> mTermList;
    /**
     * Its retry callback reloads honors with whatever ids are current at the time of the retry.
     */
    private ViewTipModule mViewTipModule;


    @Override
    protected void initData() {

        initTopView("学生荣誉");

        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).ivIcon.setImageResource(R.mipmap.student_honor_icon);
        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setText("编辑荣誉");
        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rlChooseClass.setEnabled(false);

        // Without extras nothing is loaded and mViewTipModule stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            studentName = extras.getString("student_name");
            studentId = extras.getString("student_id");
            clazzName = extras.getString("className");
            schId = extras.getString("sch_id");
            clazzId = extras.getString("classId");

            ((ActivityCommonCzscModuleHaveEditBinding) bindingView).tvName.setText(studentName);

            ((ActivityCommonCzscModuleHaveEditBinding) bindingView).tvClassName.setText(clazzName);

            // The adapter must exist before any response arrives, since both response handlers
            // call into mAdapter.
            initAdapter();

            //查询学期
            queryTerm();

            // Retrofit delivers the term response later on the main thread, so this assignment is
            // in place before requestData calls showSuccessState.
            mViewTipModule = new ViewTipModule(me, ((ActivityCommonCzscModuleHaveEditBinding) bindingView).mainLayout, ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData(studentId, schId, ctId);
                }
            });
        }

    }

    @Override
    protected void initListener() {
        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rlChooseClass.setOnClickListener(this);

        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means the user entered edit mode; unchecked means save.
                if (isChecked) {//编辑

                    // Rebuilds the grid from imgs with every image marked deletable, followed by a
                    // single add tile at the end.
                    mList.clear();

                    if (imgs.size() > 0) {
                        for (int i = 0; i < imgs.size(); i++) {
                            imgs.get(i).setDel(true);
                            mList.add(new CZXCStudentHonorMultipleItem(1, imgs.get(i), true, 1));
                        }
                    }

                    //添加按钮
                    mList.add(new CZXCStudentHonorMultipleItem(3, 1));

                    ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setText("保存荣誉");

                    mAdapter.notifyDataSetChanged();

                } else {//编辑完毕后保存页面图片

                    //准备新增数据
                    commitStudentHonor = new CommitStudentHonor();
                    commitStudentHonor.setStuId(studentId);
                    commitStudentHonor.setCtId(ctId);
                    commitStudentHonorList = new ArrayList<>();

                    // With no images left, the user is warned and the box is re-checked, which
                    // runs the edit branch again and keeps the grid editable.
                    if (imgs.size() > 0) {

                        // upImgsToQiNiuList is inherited; it collects the local images that must
                        // be uploaded before committing.
                        upImgsToQiNiuList = new ArrayList<>();

                        // Walks mList rather than imgs and skips the add tile by taking only
                        // type-1 items.
                        for (int i = 0; i < mList.size(); i++) {

                            if (mList.get(i).getItemType() == 1) {

                                UpImageInfo upImageInfo = mList.get(i).getUpImageInfo();

                                //图片
                                String imgUrl = upImageInfo.getImg();

                                //ID
                                String id = upImageInfo.getId();

                                //荣誉名称
                                String honorName = upImageInfo.getName();

                                // An empty id marks an image picked in onActivityResult. Any other
                                // id is a server record, resent with its stored URL and name so
                                // that it is kept.
                                if ("".equals(id)) {//如果ID为空,则表示是新增数据,需要先上传图片,否则表示原始数据

                                    ImageInfo imgInfo = new ImageInfo();

                                    //图片路径
                                    imgInfo.setCheckLocalImg(imgUrl);

                                    //自定义的图片的名称规则
                                    imgInfo.setCheckImgFileName("StudentHonor_" + AppHelper.getInstance().getSchId() + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + "_" + i + ".png");

                                    //上传图片名字
                                    imgInfo.setPicName(honorName);
                                    upImgsToQiNiuList.add(imgInfo);

                                } else {
                                    //(旧数据)

                                    CommitStudentHonor.DataBean dataBean = new CommitStudentHonor.DataBean();
                                    dataBean.setContent(imgUrl);
                                    dataBean.setCtId(ctId);
                                    dataBean.setStuName(studentName);
                                    dataBean.setStuId(studentId);
                                    dataBean.setRemarks(honorName);
                                    commitStudentHonorList.add(dataBean);
                                }
                            }
                        }

                        // If there are new images, the upload runs first and the commit happens in
                        // getImgUrlList; otherwise the kept records are committed now. Either way
                        // commit closes the loading dialog.
                        if (upImgsToQiNiuList.size() > 0) {

                            showLoading();

                            uploadCheckImageData();

                        } else {

                            showLoading();

                            //设置请求参数
                            commitStudentHonor.setData(commitStudentHonorList);

                            //上传服务器
                            commit(commitStudentHonor);
                        }

                    } else {
                        // The warning is the only feedback here; nothing is sent.
                        Toasty.warning(App.getAppContext(), "请至少选择一张图片哦，亲0_0!").show();

                        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setChecked(true);

                    }
                }
            }
        });

    }

    /*
     *  获取七牛上传的图片url 集合
     */
    @Override
    protected void getImgUrlList(List<UpImageInfo> imgUrlList) {

        // Appends one record per uploaded image to the list that already holds the kept records,
        // so the commit carries the whole set. With 2 kept and 3 uploaded images, 5 records are
        // sent.
        for (int i = 0; i < imgUrlList.size(); i++) {

            CommitStudentHonor.DataBean dataBean = new CommitStudentHonor.DataBean();
            dataBean.setContent(imgUrlList.get(i).getImg());
            dataBean.setCtId(ctId);
            dataBean.setStuName(studentName);
            dataBean.setStuId(studentId);
            dataBean.setRemarks(imgUrlList.get(i).getName());
            commitStudentHonorList.add(dataBean);
        }

        //设置请求参数
        commitStudentHonor.setData(commitStudentHonorList);

        //上传服务器
        commit(commitStudentHonor);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Blocked while editing, because choosing a term reloads and replaces mList and imgs,
            // discarding unsaved edits. The row is enabled only after the first successful load.
            case R.id.rl_choose_class: {
                if (((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.isChecked()) {
                    Toasty.warning(App.getAppContext(), "您当前数据未保存，请先保存后再操作").show();
                } else {

                    showPickerView();
                }
            }
            break;
        }
    }

    /**
     * The adapter is created before mList holds a list; requestData later supplies the data
     * through setNewData.
     */
    private void initAdapter() {

        //生成适配器
        mAdapter = new StudentHonorMultipleItemQuickAdapter(App.getAppContext(), mList);

        //创建布局
        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rv.setHasFixedSize(true);
        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rv.setLayoutManager(new GridLayoutManager(App.getAppContext(), 3));

        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Lets the no-data tile and image tiles take different widths within the three
                // columns.
                return mList.get(position).getSpanSize();
            }
        });

        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rv.setAdapter(mAdapter);

        //图片删除事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Removes the same position from both lists so they stay aligned; this relies on
                // image items preceding the add tile.
                mAdapter.remove(i);

                imgs.remove(i);
            }
        });

        //图片预览、添加图片
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The position in mList doubles as the index into imgs for the preview, which holds
            // because image items come first.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //照片预览
                if (mList.get(position).getItemType() == 1) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photoList", (Serializable) imgs);
                    bundle.putInt("photoPosition", position);
                    bundle.putString("photoType", "list");
                    bundle.putBoolean("no_edit", true);
                    ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
                }

                // Tapping the add tile asks for the camera and storage permission groups under
                // request code 100.
                if (mList.get(position).getItemType() == 3) {

                    //申请权限
                    requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);

                }
            }
        });
    }

    /**
     * Builds a single-level picker over mTermList, opened on selectIndex.
     */
    @SuppressLint("SetTextI18n")
    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                ((ActivityCommonCzscModuleHaveEditBinding) bindingView).tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() + ")学年");

                // Taking the term's id and edit flag here makes the reload below and the checkbox
                // visibility follow the new term.
                ctId = mTermList.get(options1).getId();//当前(第几学期)

                sPaEdit = mTermList.get(options1).getPaEdit();//是否可编辑数据

                // Shows the loading state until requestData reports success.
                mViewTipModule.showLodingState();

                //更新选择器选中位置
                selectIndex = options1;

                requestData(studentId, schId, ctId);

            }
        })
                .setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)//默认选中项
                .build();
        pvOptions.setPicker(mTermList);//一级选择器
        pvOptions.show();
    }

    /*
           查询学期
         */
    private void queryTerm() {

        // Posts the class id and expects a JSON array of terms.
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        Map<String, String> map = new HashMap<>();
        map.put("classId", clazzId);

        service.getArrayData(HandBookServerUrl.getQueryTerm(), map).enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {

                try {
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    // With, say, three terms, index 2 becomes the displayed term, ctId and
                    // selectIndex before honors are loaded.
                    if (mTermList.size() > 0) {

                        ((ActivityCommonCzscModuleHaveEditBinding) bindingView).tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-" + mTermList.get(mTermList.size() - 1).getEndYear() + ")学年");

                        ctId = mTermList.get(mTermList.size() - 1).getId();//当前(第几学期)

                        selectIndex = mTermList.size() - 1;

                        sPaEdit = mTermList.get(mTermList.size() - 1).getPaEdit();//是否可编辑数据

                        requestData(studentId, schId, ctId);

                    } else {
                        // An empty list shows this warning and no honors are loaded.
                        Toasty.warning(App.getAppContext(), "您暂未开启该权限!").show();
                    }
                } catch (Exception e) {
                    // A parse or view error ends in a generic error toast.
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
            }
        });

    }


    /*
    *  请求学生荣誉数据
    */
    private void requestData(String studentId, String schId, String ctId) {

        // Queries the school, student and term to get that term's honors as a JSON array.
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        Map<String, String> map = new HashMap<>();
        map.put("schId", schId);
        map.put("stuId", studentId);
        map.put("ctId", ctId);

        service.getArrayData(HandBookServerUrl.getMyHonor(), map).enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {

                try {
                    studentHonorList = JsonUtil.jsonToListJudgeNotEmpty(response, StudentHonor[].class);

                    // Fresh lists on each load, so the grid and imgs start over from the server
                    // state.
                    mList = new ArrayList<>();

                    imgs = new ArrayList<>();

                    // Each record becomes a non-deletable image. With no records, the grid shows
                    // only the no-data tile.
                    if (studentHonorList.size() > 0) {
                        for (int i = 0; i < studentHonorList.size(); i++) {

                            UpImageInfo upImageInfo = new UpImageInfo();
                            upImageInfo.setImg(studentHonorList.get(i).getContent());
                            upImageInfo.setName(studentHonorList.get(i).getRemarks());
                            upImageInfo.setId(studentHonorList.get(i).getId());
                            upImageInfo.setDel(false);

                            imgs.add(upImageInfo);

                            mList.add(new CZXCStudentHonorMultipleItem(1, upImageInfo, false, 1));
                        }

                    } else {

                        //无数据
                        mList.add(new CZXCStudentHonorMultipleItem(2, 3));
                    }

                    // Hands the new list to the adapter; mList now refers to this list for the
                    // click handlers.
                    mAdapter.setNewData(mList);

                    ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rlChooseClass.setEnabled(true);

                    ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setChecked(false);

                    ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setText("编辑荣誉");

                    // The term's flag decides whether editing is offered for what was just loaded.
                    isPaedit(sPaEdit);

                    // Clears the loading or error state shown by ViewTipModule.
                    mViewTipModule.showSuccessState();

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

    private void isPaedit(String sPaEdit) {

        // Only "1" shows the checkbox and reserves 50dp of bottom padding under the grid; any
        // other value, including null, hides it and removes the padding.
        if ("1".equals(sPaEdit)) {
            ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rv.setPadding(0, 0, 0, DensityUtils.dip2px(App.getAppContext(), 50.0F));
            ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setVisibility(View.VISIBLE);
        } else {
            ((ActivityCommonCzscModuleHaveEditBinding) bindingView).rv.setPadding(0, 0, 0, 0);
            ((ActivityCommonCzscModuleHaveEditBinding) bindingView).cbEdit.setVisibility(View.GONE);
        }
    }

    /*
   *  上传数据
   */
    private void commit(CommitStudentHonor content) {

        // Sends the body to the save endpoint and expects a JSON object reply.
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        service.getObjData(HandBookServerUrl.saveMyHonor(), content).enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {

                try {

                    // Retrofit gives a null body for a non-success HTTP code; the resulting
                    // exception lands in the catch below, which reports a failed save.
                    Toasty.success(App.getAppContext(), response.body().getMessage()).show();

                    //取消dialog
                    dismissLoading();

                    // Reloading after success returns the grid to view mode with server ids, so
                    // the next save sees no new images.
                    requestData(studentId, schId, ctId);

                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();

                    //取消dialog
                    dismissLoading();

                    // The reload also runs on failure, which drops the unsaved local images.
                    requestData(studentId, schId, ctId);
                }
            }

            // On a network failure the dialog closes, an error is shown and the grid is reloaded.
            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();

                //取消dialog
                dismissLoading();

                requestData(studentId, schId, ctId);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked file paths come back from Matisse under request code 10086.
        if (requestCode == 10086 && resultCode == RESULT_OK) {

            // mList is rebuilt from scratch below, so only imgs carries over the earlier images.
            mList.clear();

            for (int j = 0; j < Matisse.obtainPathResult(data).size(); j++) {

                // Each picked path becomes an image with an empty id and name; the empty id is
                // what the save branch uses to queue it for upload.
                UpImageInfo upImageInfo = new UpImageInfo();
                upImageInfo.setImg(Matisse.obtainPathResult(data).get(j));
                upImageInfo.setId("");
                upImageInfo.setName("");
                upImageInfo.setDel(true);
                imgs.add(upImageInfo);
            }

            // For example, 2 existing and 3 picked images give 5 deletable image items, plus the
            // add tile at the end: 6 items.
            for (int i = 0; i < imgs.size(); i++) {
                mList.add(new CZXCStudentHonorMultipleItem(1, imgs.get(i), true, 1));
            }

            //添加按钮
            mList.add(new CZXCStudentHonorMultipleItem(3, 1));

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancell is inherited and runs after the superclass teardown.
        cancell();
    }

    /**
     * Returns true only when both lists have the same size and each image URL equals the honor
     * content at the same index, so order matters. Sizes 2 and 3 give false at once.
     */
    public boolean compare(List<UpImageInfo> imageInfos, List<StudentHonor> studentHonorList) {

        // Locks on the activity instance while comparing.
        synchronized (this) {//考虑同步

            if (imageInfos.size() == studentHonorList.size()) {//大小一样时逐项比较

                for (int i = 0; i < imageInfos.size(); i++) {

                    // Calls equals on getImg, so the image entry's URL must not be null.
                    if (!imageInfos.get(i).getImg().equals(studentHonorList.get(i).getContent())) {//如果有一项不同,则不相等
                        return false;
                    }
                }

                return true;

            } else {
                return false;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout's binding type is the generic argument used for every bindingView cast
        // above.
        return R.layout.activity_common_czsc_module_have_edit;
    }
}
