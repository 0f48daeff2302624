/*
 * Shows a teacher's message for one student and one term. It reads the student, school and class
 * values from the launching intent. It then loads the class's terms, selects the last one and
 * requests that term's message. Choosing another term in a picker repeats the request. Each
 * response rebuilds a three-column grid in which every image takes one cell and the text row spans
 * the full width. Network callbacks write the shared fields ctId, selectIndex, mTermList, mList
 * and imgs, and the picker, the retry callback and the item clicks read them.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.TermChoose;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityCommonCzscModuleNoEditBinding;
import com.bravalio.parent.model.growth.adapter.MsgMultipleItemQuickAdapter;
import com.bravalio.parent.model.growth.bean.CZXCPicMsgEditMultipleItem;
import com.bravalio.parent.model.growth.bean.Msg;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.ViewTipModule;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 老师寄语
 */
public class TeacherMsgActivity  extends XYDBaseActivity<ActivityCommonCzscModuleNoEditBinding> implements View.OnClickListener {

    /**
     * These start as empty strings, but Bundle.getString returns null for an absent key, so after
     * initData any of them may be null.
     */
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    /**
     * Stays empty until a term response or a picker choice sets it, and the retry callback sends
     * whatever value it holds at that moment.
     */
    private String ctId = "";
    private String clazzId = "";

    private MsgMultipleItemQuickAdapter mAdapter;
    /**
     * Assigned only in queryTerm's response, and the picker reads it by index.
     */
    private List<TermChoose> mTermList; //学期
    /**
     * Replaced by a new list on every message response; the span lookup and the click handler
     * index into it by adapter position.
     */
    private List<CZXCPicMsgEditMultipleItem> mList; //展示数据
    /**
     * Holds only the images, in the same order as the leading entries of mList, so an image's
     * adapter position equals its index here.
     */
    private List<UpImageInfo> imgs; //图片数据
    private ViewTipModule mViewTipModule;
    /**
     * Index into mTermList of the current term, used as the picker's preselected row.
     */
    private int selectIndex;//PickerView index

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_czsc_module_no_edit;
    }

    @Override
    protected void initData() {
        initTopView("老师寄语");
        bindingView.ivIcon.setImageResource(R.mipmap.teacher_message_icon);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing else is set up: there is no adapter, no request and no
        // ViewTipModule.
        if (bundle != null) {
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            clazzId = bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            initAdapter();
            queryTerm();
            // Retrofit on Android delivers callbacks on the main thread after initData returns, so
            // this module exists before any response handler calls it.
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    // Retries with the current ctId, so a retry reloads the term that is currently
                    // selected.
                    requestData(studentId, schId, ctId);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        bindingView.rlChooseClass.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the term selector is handled, and the error paths disable that view, which stops
        // the picker from opening.
        switch (view.getId()) {
            case R.id.rl_choose_class: //选择学期
                showPickerView();
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new MsgMultipleItemQuickAdapter(App.getAppContext(), mList);
        bindingView.rv.setHasFixedSize(true);
        // With three columns and span sizes of 1 for images and 3 for text, images fill rows of
        // three and the message always takes a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bindingView.rv.setLayoutManager(gridLayoutManager);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Each row's width comes from its item's span, so mList must match the adapter's
                // data at each position.
                return mList.get(i).getSpanSize();
            }
        });
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A span of 1 marks an image and a span of 3 marks the text, so tapping the
                // message does nothing.
                if (mList.get(i).getSpanSize() == 1) //只有图片的时候可以点击
                {
                    Bundle bundle = new Bundle();
                    // The cast works because requestData always creates imgs as an ArrayList.
                    bundle.putSerializable("photoList", (Serializable) imgs);
                    // Passing the adapter position as the photo index is valid because image items
                    // occupy positions 0 to imgs.size()-1.
                    bundle.putInt("photoPosition", i);
                    bundle.putString("photoType", "list");
                    bundle.putBoolean("no_edit",true);
                    ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
                }
            }
        });
    }

    /**
     * 显示学期PickerView
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is the term name followed by "(startYear-endYear)" and "学年".
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() + ")学年");
                ctId = mTermList.get(options1).getId();
                // The loading state is shown before the request so the view stays in that state
                // until requestData's callback reports success or failure.
                mViewTipModule.showLodingState();
                // Saved so that reopening the picker starts on the chosen term.
                selectIndex = options1;
                requestData(studentId, schId, ctId);
            }
        }).setTitleText("学期选择")//标题
                .setDividerColor(getResources().getColor(R.color.main_color))//设置分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮颜色
                .setTitleColor(getResources().getColor(R.color.main_color))//标题文字颜色
                .setContentTextSize(20) //设置选项文字大小
                .setSelectOptions(selectIndex)//默认选中项
                .build();
        // A single-level picker: options1 in the callback is the index into mTermList.
        pvOptions.setPicker(mTermList);//一级选择器
        pvOptions.show();
    }

    /**
     * 查询班级学期，默认选中最后一个学期
     */
    private void queryTerm() {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> mapData = new HashMap<>();
        mapData.put("classId", clazzId);
        Call<ResponseBody<JsonArray>> call = service.getArrayData(HandBookServerUrl.getQueryTerm(), mapData);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    // Any exception while parsing the response goes to the catch block below,
                    // which disables the term selector.
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    if (mTermList.size() > 0) {
                        // Defaults to the last term. With three terms, index 2 is labelled, its id
                        // becomes ctId and selectIndex becomes 2.
                        bindingView.tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-" + mTermList.get(mTermList.size() - 1).getEndYear() + ")学年");
                        ctId = mTermList.get(mTermList.size() - 1).getId();
                        selectIndex = mTermList.size() - 1;
                        requestData(studentId, schId, ctId);
                    } else {
                        // With no terms the selector is disabled and no message request is made.
                        Toasty.warning(App.getAppContext(), "您暂未开启该权限!").show();
                        bindingView.rlChooseClass.setEnabled(false);
                    }
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    // Disabling the selector keeps the picker from opening over an unset term
                    // list.
                    bindingView.rlChooseClass.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                bindingView.rlChooseClass.setEnabled(false);
            }
        });
    }

    /**
     * 获取老师寄语数据
     */
    private void requestData(String stuId, String schId, String ctId) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> mapData = new HashMap<>();
        mapData.put("schId", schId);
        mapData.put("stuId", stuId);
        mapData.put("ctId", ctId);
        Call<ResponseBody<JsonObject>> call = service.getObjData(HandBookServerUrl.getMyTeacherMsg(), mapData);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // A missing or empty Msg still produces a single text row below, so the grid
                    // is never left empty after a successful response.
                    Msg msg = JsonUtil.toBean(response.body(), Msg.class);
                    // Fresh lists replace the previous term's data rather than appending to it.
                    mList = new ArrayList<>();
                    imgs = new ArrayList<>();
                    if (!ObjectHelper.isEmpty(msg)) {
                        if (!ObjectHelper.isEmpty(msg.getImgs())) {
                            List<String> imgDatas = msg.getImgs();
                            for (int i = 0; i < imgDatas.size(); i++) {
                                UpImageInfo upImageInfo = new UpImageInfo();
                                upImageInfo.setImg(imgDatas.get(i));
                                upImageInfo.setDel(false);
                                imgs.add(upImageInfo);
                                // The item type is 1 (image) with a span of 1. For example, four
                                // images produce positions 0 to 3, laid out as one row of three
                                // followed by a row with one image.
                                mList.add(new CZXCPicMsgEditMultipleItem(1,upImageInfo,1));
                            }
                        }
                        // The text item is type 2 with a span of 3 and is always added after the
                        // images. An empty message falls back to "暂无寄语".
                        mList.add(new CZXCPicMsgEditMultipleItem(2,
                                ObjectHelper.isEmpty(msg.getMessage()) ? "暂无寄语" : msg.getMessage(),
                                3, false));
                    } else {
                        mList.add(new CZXCPicMsgEditMultipleItem(2, "暂无寄语"
                                , 3, false));
                    }
                    // Hands the new list to the adapter, so mList and the adapter data stay the
                    // same object.
                    mAdapter.setNewData(mList);
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    // The fail state lets the user retry through the ViewTipModule callback, which
                    // calls requestData again.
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

}
