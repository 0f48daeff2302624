/*
 * Shows and edits one student's self-show page for a chosen term: special skills, hobbies and
 * honor pictures, each in a three-column grid. initData reads the intent extras, builds the three
 * adapters and queries the class's terms; the term response picks the last term and calls
 * requestData, which rebuilds every list from the server and resets the edit checkbox. Checking
 * the edit box flags the items as editable and adds an add tile to the pictures; unchecking it
 * saves the pictures, uploading new local ones through the base class first, and each save or
 * delete ends by calling requestData again. Skills and hobbies arrive as EventMsg events in updata
 * and are saved at once.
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
import com.bravalio.parent.databinding.ActivitySelfShowBinding;
import com.bravalio.parent.model.growth.adapter.SelfShowHobbyAdapter;
import com.bravalio.parent.model.growth.adapter.SelfShowSpecialAdapter;
import com.bravalio.parent.model.growth.adapter.StudentHonorMultipleItemQuickAdapter;
import com.bravalio.parent.model.growth.bean.CZXCStudentHonorMultipleItem;
import com.bravalio.parent.model.growth.bean.CommitStudentHonor;
import com.bravalio.parent.model.growth.bean.EventMsg;
import com.bravalio.parent.model.growth.bean.Hobby;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.SelfShow;
import com.bravalio.parent.model.growth.bean.Special;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelfShowActivity extends XYDUpLoadPicBaseActivity<ActivitySelfShowBinding> implements View.OnClickListener {
    /**
     * Filled from the intent extras in initData and copied into every skill, hobby and picture
     * record this page sends.
     */
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    /**
     * Id of the selected term. queryTerm or the picker sets it, and every load and save sends it.
     */
    private String ctId = "";
    private String clazzId = "";
    /**
     * paEdit flag of the selected term; isPaedit shows the edit checkbox only when it is "1".
     */
    private String sPaEdit = "";
    /**
     * Terms for the class, in server order; the picker lists them and queryTerm defaults to the
     * last one.
     */
    private List<TermChoose> mTermList;
    /**
     * Picker position of the selected term, used to preselect it when the picker opens again.
     */
    private int selectIndex;
    /**
     * requestData replaces these lists with new instances on each load, so any unsaved edit state
     * is dropped.
     */
    private List<Special> specialList;
    private List<Hobby> hobbyList;
    private SelfShowSpecialAdapter mSpecialAdapter;
    private SelfShowHobbyAdapter mHobbyAdapter;
    /**
     * Switches the page between loading, success and fail states, and its callback re-runs
     * requestData for a retry.
     */
    private ViewTipModule mViewTipModule;
    /**
     * 学生荣誉上传图片
     */
    private List<CZXCStudentHonorMultipleItem> picList;
    /**
     * Displays picList; its item types are 1 for a picture, 2 for the empty placeholder and 3 for
     * the add tile.
     */
    private StudentHonorMultipleItemQuickAdapter mPicAdapter;
    /**
     * One entry per picture. Picture items come first in picList and the add tile last, so index i
     * of imgs is the picture at position i of picList.
     */
    private List<UpImageInfo> imgs;
    /**
     * Built when the edit box is unchecked; getImgUrlList appends the uploaded pictures to
     * commitStudentHonorList before the batch is committed.
     */
    private CommitStudentHonor commitStudentHonor;
    private List<CommitStudentHonor.DataBean> commitStudentHonorList;
    /**
     * Picture records from the most recent self-show response.
     */
    private List<SelfShow.PicsBean> mList3;

    @Override
    protected int getLayoutId() {
        // Registers this activity so updata receives EventMsg events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        return R.layout.activity_self_show;
    }

    @Override
    protected void initData() {
        initTopView("自我展示");
        // The term row stays disabled until the first load succeeds, which enables it.
        bindingView.rlChooseClass.setEnabled(false);
        bindingView.ivIcon.setImageResource(R.mipmap.student_show_icon);
        bindingView.ivAddHobby.setVisibility(View.GONE);
        bindingView.ivAddSpecial.setVisibility(View.GONE);
        bindingView.cbEdit.setText("编辑");
        Bundle bundle = getIntent().getExtras();
        // Without extras the adapters, the term query and mViewTipModule are never set up.
        if (bundle != null) {
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            clazzId = bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            // Adapters are built before the term query so they exist when its response triggers
            // requestData.
            initAdapter();
            queryTerm();
            // The callback lets the tip view retry the self-show load.
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        bindingView.rlChooseClass.setOnClickListener(this);
        bindingView.ivAddSpecial.setOnClickListener(this);
        bindingView.ivAddHobby.setOnClickListener(this);
        /**
         * 切换编辑状态
         *
         */

        bindingView.cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bindingView.ivAddHobby.setVisibility(View.VISIBLE);
                    bindingView.ivAddSpecial.setVisibility(View.VISIBLE);
                    // Edit flags make the skill and hobby items show their delete control, which
                    // triggers the child-click listeners set up in initAdapter.
                    if (specialList.size() > 0) {
                        for (int i = 0; i < specialList.size(); i++) {
                            specialList.get(i).setEdit(true);
                        }
                    }
                    if (hobbyList.size() > 0) {
                        for (int i = 0; i < hobbyList.size(); i++) {
                            hobbyList.get(i).setEdit(true);
                        }
                    }
                    // picList is rebuilt instead of patched so every picture item carries the
                    // delete flag, and the add tile ends up last.
                    picList.clear();
                    if (imgs.size() > 0) {
                        for (int i = 0; i < imgs.size(); i++) {
                            imgs.get(i).setDel(true);
                            picList.add(new CZXCStudentHonorMultipleItem(1, imgs.get(i), true, 1));
                        }
                    }
                    // The add tile spans one column; tapping it requests the camera and storage
                    // permissions.
                    picList.add(new CZXCStudentHonorMultipleItem(3, 1));

                    mSpecialAdapter.notifyDataSetChanged();
                    mHobbyAdapter.notifyDataSetChanged();
                    mPicAdapter.notifyDataSetChanged();
                    bindingView.cbEdit.setText("保存编辑");

                } else {
                    //关闭编辑状态，保存荣誉
                    commitStudentHonor = new CommitStudentHonor();
                    commitStudentHonor.setStuId(studentId);
                    commitStudentHonor.setCtId(ctId);
                    commitStudentHonorList = new ArrayList<>();
                    if (imgs.size() > 0) {//保存照片
                        // upImgsToQiNiuList is not declared in this class, so it comes from the
                        // base class, whose uploadCheckImageData reads it.
                        upImgsToQiNiuList = new ArrayList<>();
                        for (int i = 0; i < picList.size(); i++) {
                            // The add tile (type 3) has no picture and is skipped.
                            if (picList.get(i).getItemType() == 1) {//1是图片
                                UpImageInfo upImageInfo = picList.get(i).getUpImageInfo();
                                String content = upImageInfo.getImg();
                                String id = upImageInfo.getId();
                                String remarks = upImageInfo.getName();
                                // An empty id marks a picture picked on this device;
                                // onActivityResult gives every picked picture the id "".
                                if ("".equals(id)) {
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setCheckLocalImg(content);
                                    // The name joins school id, user id and the current millis
                                    // without separators. Example: schId "s1", userId "u2", millis
                                    // 123 give "SelfShow_s1u2123_0.png" for index 0; the index keeps
                                    // files named in the same millisecond apart.
                                    imageInfo.setCheckImgFileName("SelfShow_" + AppHelper.getInstance().getSchId() + AppHelper.getInstance().getUserId() + System.currentTimeMillis() + "_" + i + ".png");
                                    imageInfo.setPicName(remarks);
                                    upImgsToQiNiuList.add(imageInfo);
                                } else {
                                    CommitStudentHonor.DataBean dataBean = new CommitStudentHonor.DataBean();
                                    dataBean.setContent(content);
                                    dataBean.setCtId(ctId);
                                    dataBean.setStuName(studentName);
                                    dataBean.setStuId(studentId);
                                    dataBean.setRemarks(remarks);
                                    commitStudentHonorList.add(dataBean);
                                }
                            }
                        }
                        //判断是否有需要上传的图片，有需要则调用上传图片接口，没有则拼装数据
                        if (upImgsToQiNiuList.size() > 0) {
                            showLoading();
                            uploadCheckImageData();//上传图片
                        } else {
                            showLoading();
                            commitStudentHonor.setData(commitStudentHonorList);
                            commit(commitStudentHonor);
                        }
                    } else {
                        //切换回编辑状态，没有打开编辑按钮
                        Toasty.info(App.getAppContext(), "请至少选择一张图片哦，亲0_0!").show();
                        bindingView.cbEdit.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * Called after the new pictures are uploaded. It adds one DataBean per uploaded image to the
     * list that the save branch already filled with the server pictures, then commits the whole
     * set, so it depends on the save branch having run first.
     */
    @Override
    protected void getImgUrlList(List<UpImageInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            CommitStudentHonor.DataBean dataBean = new CommitStudentHonor.DataBean();
            dataBean.setContent(list.get(i).getImg());
            dataBean.setCtId(ctId);
            dataBean.setStuName(studentName);
            dataBean.setStuId(studentId);
            dataBean.setRemarks(list.get(i).getName());
            commitStudentHonorList.add(dataBean);
        }
        commitStudentHonor.setData(commitStudentHonorList);
        commit(commitStudentHonor);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A term change reloads and replaces every list, so the picker opens only when the
            // edit box is unchecked.
            case R.id.rl_choose_class:
                if (bindingView.cbEdit.isChecked()) {
                    Toasty.warning(App.getAppContext(), "您当前数据未保存，请先保存后再操作").show();
                } else {
                    showPickerView();
                }
                break;
            case R.id.iv_add_special:
                InputSpecialPopup inputSpecialPopup = new InputSpecialPopup(me);
                inputSpecialPopup.showPopupWindow();
                break;
            case R.id.iv_add_hobby:
                InputHobbyPopup inputHobbyPopup = new InputHobbyPopup(me);
                inputHobbyPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Builds the three grid adapters. The delete and click handlers rely on the picture order kept
     * by requestData, the edit branch and onActivityResult: pictures first, then the add tile.
     */
    private void initAdapter() {
        //特长
        mSpecialAdapter = new SelfShowSpecialAdapter(R.layout.rv_item_special, specialList);
        bindingView.rvSpecial.setHasFixedSize(true);
        bindingView.rvSpecial.setNestedScrollingEnabled(false);
        bindingView.rvSpecial.setLayoutManager(new GridLayoutManager(App.getAppContext(), 3));
        bindingView.rvSpecial.setAdapter(mSpecialAdapter);
        mSpecialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Special special = mSpecialAdapter.getItem(position);
                String id = special.getId();
                // Items added in updata have no id until the reload after their save, so only
                // items that came from the server can be deleted.
                if (!ObjectHelper.isEmpty(id)) {
                    deleteSpecial(id);
                }
            }
        });
        //兴趣爱好
        mHobbyAdapter = new SelfShowHobbyAdapter(R.layout.rv_item_hobby, hobbyList);
        bindingView.rvHobby.setHasFixedSize(true);
        bindingView.rvHobby.setNestedScrollingEnabled(false);
        bindingView.rvHobby.setLayoutManager(new GridLayoutManager(App.getAppContext(), 3));
        bindingView.rvHobby.setAdapter(mHobbyAdapter);
        mHobbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Hobby item = mHobbyAdapter.getItem(position);
                String id = item.getId();
                if (!ObjectHelper.isEmpty(id)) {
                    deleteHobby(id);
                }
            }
        });
        //图片
        mPicAdapter = new StudentHonorMultipleItemQuickAdapter(App.getAppContext(), picList);
        bindingView.rvPic.setHasFixedSize(true);
        bindingView.rvPic.setNestedScrollingEnabled(false);
        bindingView.rvPic.setLayoutManager(new GridLayoutManager(App.getAppContext(), 3));
        // Pictures and the add tile span one column of three; the empty placeholder has span 3 and
        // fills the row.
        mPicAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return picList.get(position).getSpanSize();
            }
        });
        bindingView.rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same position is removed from the adapter and from imgs, which works because
                // pictures lead picList in the same order as imgs.
                mPicAdapter.remove(position);
                imgs.remove(position);
            }
        });
        mPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A picture opens the viewer over the whole imgs list; its position in picList
                // equals its index in imgs.
                if (picList.get(position).getItemType() == 1) {
                    //跳转到图片浏览页
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photoList", (Serializable) imgs);
                    bundle.putInt("photoPosition", position);
                    bundle.putString("photoType", "list");
                    bundle.putBoolean("no_edit", true);
                    ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
                }
                if (picList.get(position).getItemType() == 3) {
                    //打开本地相册
                    requestPermission(100, Permission.Group.CAMERA, Permission.Group.STORAGE);

                }
            }
        });
    }

    /**
     * Builds a one-level options picker over mTermList with the current term preselected. A
     * selection switches ctId and sPaEdit and reloads the page.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() + ")学年");
                ctId = mTermList.get(options1).getId();
                sPaEdit = mTermList.get(options1).getPaEdit();
                mViewTipModule.showLodingState();
                selectIndex = options1;
                requestData();//获取自我展示信息
            }
        })
                .setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build();
        pvOptions.setPicker(mTermList);//条件选择器
        pvOptions.show();
    }

    /**
     * Loads the terms for clazzId and selects the last one, setting the label, ctId, sPaEdit and
     * selectIndex before the first requestData.
     */
    private void queryTerm() {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("classId", clazzId);
        service.getArrayData(HandBookServerUrl.getQueryTerm(), params)
                .enqueue(new Callback<ResponseBody<JsonArray>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                        try {
                            mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                            // With no terms, a warning is shown and nothing is loaded, so the term
                            // row stays disabled.
                            if (mTermList.size() > 0) {
                                bindingView.tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-" + mTermList.get(mTermList.size() - 1).getEndYear() + ")学年");
                                ctId = mTermList.get(mTermList.size() - 1).getId();
                                sPaEdit = mTermList.get(mTermList.size() - 1).getPaEdit();
                                selectIndex = mTermList.size() - 1;
                                requestData();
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
     * Loads the self-show data for schId, studentId and ctId and rebuilds all lists. It also
     * restores view mode, enables the term row, dismisses any loading dialog and applies the
     * term's edit flag. Every save, delete and term change ends here.
     */
    private void requestData() {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("schId", schId);
        params.put("stuId", studentId);
        params.put("ctId", ctId);
        service.getObjData(HandBookServerUrl.getMyShow(), params)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                        try {
                            SelfShow selfShow = JsonUtil.toBean(response.body(), SelfShow.class);
                            // An empty result changes nothing, so the tip view stays in its
                            // previous state.
                            if (!ObjectHelper.isEmpty(selfShow)) {
                                List<SelfShow.SpecialBean> list1 = selfShow.getSpecial();
                                List<SelfShow.HobbyBean> list2 = selfShow.getHobby();
                                mList3 = selfShow.getPics();
                                specialList = new ArrayList<>();
                                hobbyList = new ArrayList<>();
                                picList = new ArrayList<>();
                                // New list instances are handed to the adapters below, so the
                                // fields and the adapters share the same lists again.
                                imgs = new ArrayList<>();

                                if (list1.size() > 0) {
                                    for (int i = 0; i < list1.size(); i++) {
                                        Special special = new Special();
                                        special.setContent(list1.get(i).getContent());
                                        special.setId(list1.get(i).getId());
                                        special.setCtId(ctId);
                                        special.setStuId(studentId);
                                        special.setStuName(studentName);
                                        special.setEdit(false);
                                        specialList.add(special);
                                    }
                                }
                                if (list2.size() > 0) {
                                    for (int i = 0; i < list2.size(); i++) {
                                        Hobby hobby = new Hobby();
                                        hobby.setContent(list2.get(i).getContent());
                                        hobby.setId(list2.get(i).getId());
                                        hobby.setCtId(ctId);
                                        hobby.setStuId(studentId);
                                        hobby.setStuName(studentName);
                                        hobby.setEdit(false);
                                        hobbyList.add(hobby);
                                    }
                                }
                                // Loaded pictures are not deletable; with no pictures the list
                                // holds only the placeholder, which has span 3.
                                if (mList3.size() > 0) {
                                    for (int i = 0; i < mList3.size(); i++) {
                                        UpImageInfo upImageInfo = new UpImageInfo();
                                        upImageInfo.setImg(mList3.get(i).getContent());
                                        upImageInfo.setName(mList3.get(i).getRemarks());
                                        upImageInfo.setId(mList3.get(i).getId());
                                        upImageInfo.setDel(false);
                                        imgs.add(upImageInfo);
                                        picList.add(new CZXCStudentHonorMultipleItem(1, upImageInfo, false, 1));
                                    }
                                } else {
                                    picList.add(new CZXCStudentHonorMultipleItem(2, 3));
                                }

                                mSpecialAdapter.setNewData(specialList);
                                mHobbyAdapter.setNewData(hobbyList);
                                mPicAdapter.setNewData(picList);

                                bindingView.ivAddHobby.setVisibility(View.GONE);
                                bindingView.ivAddSpecial.setVisibility(View.GONE);
                                bindingView.cbEdit.setText("编辑");
                                // The listener is detached while the box is unchecked, so a reload
                                // after an add or delete made in edit mode does not run the save
                                // branch.
                                bindingView.cbEdit.setOnCheckedChangeListener(null);
                                bindingView.cbEdit.setChecked(false);
                                initListener();
                                bindingView.rlChooseClass.setEnabled(true);
                                // The dialogs shown before a save or a term change are dismissed
                                // here, or when the reload or the picture save fails.
                                dismissLoading();
                                // Reapplied on every load because the selected term, and with it
                                // the edit flag, may have changed.
                                isPaedit(sPaEdit);
                                mViewTipModule.showSuccessState();
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            mViewTipModule.showFailState();
                            Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        dismissLoading();
                        mViewTipModule.showFailState();
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    }
                });
    }

    /**
     * For "1", shows the edit checkbox and adds 50 dp of bottom padding, converted to pixels by
     * DensityUtils. Any other value, including null, hides the box and removes the padding.
     */
    private void isPaedit(String edit) {
        if ("1".equals(edit)) {
            bindingView.dataLayout.setPadding(0, 0, 0, DensityUtils.dip2px(App.getAppContext(), 50));
            bindingView.cbEdit.setVisibility(View.VISIBLE);
        } else {
            bindingView.dataLayout.setPadding(0, 0, 0, 0);
            bindingView.cbEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the hobby as the request body. The reload that follows replaces the local copy with
     * the server's copy, which carries an id.
     */
    private void saveHobby(Hobby hobby) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        service.getObjData(HandBookServerUrl.saveHobby(), hobby)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> dataResponse) {
                        try {
                            // A null body throws inside the try and is reported as a failure.
                            // Either way the data is reloaded so the lists reflect the server.
                            // onFailure reports the failure and reloads the same way.
                            Toasty.success(App.getAppContext(), dataResponse.body().getMessage()).show();
                            requestData();
                        } catch (
                                Exception e) {
                            Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                            requestData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                        requestData();
                    }
                });
    }

    /**
     * Deletes by id. A response, including one whose body fails to parse, shows a toast and
     * reloads.
     */
    private void deleteHobby(String id) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        service.getObjData(HandBookServerUrl.deleteHobby(), params)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> dataResponse) {
                        try {
                            Toasty.success(App.getAppContext(), dataResponse.body().getMessage()).show();
                            requestData();
                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                            requestData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

                    }
                });
    }

    /**
     * Same flow as saveHobby, for a special skill.
     */
    private void saveSpecial(Special special) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        service.getObjData(HandBookServerUrl.saveSpecial(), special)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> dataResponse) {
                        try {
                            Toasty.success(App.getAppContext(), dataResponse.body().getMessage()).show();
                            requestData();
                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                            requestData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                        requestData();
                    }
                });
    }

    /**
     * Same flow as deleteHobby, for a special skill.
     */
    private void deleteSpecial(String id) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        service.getObjData(HandBookServerUrl.deleteSpecial(), params)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> dataResponse) {
                        try {
                            Toasty.success(App.getAppContext(), dataResponse.body().getMessage()).show();
                            requestData();
                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                            requestData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

                    }
                });
    }

    /**
     * Posts the batch of honor pictures. A response reloads the page, and the reload dismisses the
     * loading dialog; a network failure only dismisses the dialog and shows an error, without a
     * reload.
     */
    private void commit(CommitStudentHonor commitStudentHonor) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        service.getObjData(HandBookServerUrl.batSaveMyShowPic(), commitStudentHonor)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> dataResponse) {
                        try {
                            Toasty.success(App.getAppContext(), dataResponse.body().getMessage()).show();
                            requestData();
                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                            requestData();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        dismissLoading();
                        Toasty.error(App.getAppContext(), "保存失败，请稍后再试").show();
                    }
                });
    }

    /**
     * Picker results are appended to imgs as local pictures with an empty id, so the next save
     * uploads them. picList is then rebuilt as the pictures followed by the add tile. Example: two
     * existing pictures plus three picked give five pictures and six items.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            picList.clear();
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                UpImageInfo upImageInfo = new UpImageInfo();
                upImageInfo.setImg(Matisse.obtainPathResult(data).get(i));
                upImageInfo.setId("");
                upImageInfo.setName("");
                upImageInfo.setDel(true);
                imgs.add(upImageInfo);
            }
            for (int i = 0; i < imgs.size(); i++) {
                picList.add(new CZXCStudentHonorMultipleItem(1, imgs.get(i), true, 1));
            }
            picList.add(new CZXCStudentHonorMultipleItem(3, 1));
            mPicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread. For id "special" or "hobby" it builds an editable item from the
     * event text, shows it at once and saves it; the save's reload then replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(EventMsg eventMsg) {
        if (eventMsg.getId().equals("special")) {
            Special special = new Special();
            special.setStuName(studentName);
            special.setCtId(ctId);
            special.setStuId(studentId);
            special.setEdit(true);
            special.setContent(eventMsg.getString());
            // An adapter that already has data gets the item appended; otherwise the item goes
            // into the field list, which is handed to the adapter again.
            if (mSpecialAdapter.getData().size() > 0) {
                mSpecialAdapter.addData(special);
                mSpecialAdapter.notifyDataSetChanged();
            } else {
                specialList.add(special);
                mSpecialAdapter.setNewData(specialList);
            }
            saveSpecial(special);
        }
        if (eventMsg.getId().equals("hobby")) {
            Hobby hobby = new Hobby();
            hobby.setStuName(studentName);
            hobby.setCtId(ctId);
            hobby.setStuId(studentId);
            hobby.setEdit(true);
            hobby.setContent(eventMsg.getString());
            if (mHobbyAdapter.getData().size() > 0) {
                mHobbyAdapter.addData(hobby);
                mHobbyAdapter.notifyDataSetChanged();
            } else {
                hobbyList.add(hobby);
                mHobbyAdapter.setNewData(hobbyList);
            }
            saveHobby(hobby);
        }
    }

    /**
     * Unregisters from EventBus so events stop reaching this destroyed activity, then calls the
     * base class's cancell.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cancell();
    }
}
