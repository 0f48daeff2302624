/*
 * Shows a student's study results for one school term as a list, with a picker to switch terms.
 * Startup reads student and class details from the intent, then fetches the class's terms. The
 * last term returned becomes the default, and its id (ctId) drives the results request. Picking
 * another term, or retrying through ViewTipModule, repeats that request with the current ctId.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.TermChoose;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityCommonCzscModuleNoEditBinding;
import com.bravalio.parent.model.growth.adapter.SchoolRecordAdapter;
import com.bravalio.parent.model.growth.bean.SchoolRecord;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolRecordActivity extends XYDBaseActivity<ActivityCommonCzscModuleNoEditBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Latest results list; each response replaces it and hands it to the adapter.
     */
    private List<SchoolRecord> mList;
    private SchoolRecordAdapter mAdapter;
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    /**
     * Id of the term whose results are shown; it stays empty until the term list arrives.
     */
    private String ctId = "";
    private String clazzId = "";
    private ViewTipModule mViewTipModule;
    /**
     * Position in mTermList of the chosen term, used as the picker's starting selection.
     */
    private int selectIndex;
    private List<TermChoose> mTermList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_czsc_module_no_edit;
    }

    @Override
    protected void initData() {
        initTopView("学习成绩");
        // Disabled until requestData's response is handled, because showPickerView reads mTermList
        // and only the term request fills it.
        bindingView.rlChooseClass.setEnabled(false);
        bindingView.ivIcon.setImageResource(R.mipmap.score_icon);

        Bundle mBundle = getIntent().getExtras();
        // Without extras nothing is set up: no adapter, no request and no ViewTipModule.
        if (mBundle != null) {
            studentName = mBundle.getString("student_name");
            studentId = mBundle.getString("student_id");
            clazzName = mBundle.getString("className");
            schId = mBundle.getString("sch_id");
            clazzId = mBundle.getString("classId");

            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            initAdapter();
            queryTerm();
            // The retry callback reads the fields, so a retry asks again for whichever term ctId
            // holds at that moment. It is created after queryTerm starts, but Retrofit delivers
            // the response later on the main thread, so this object exists before any response
            // uses it.
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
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
        if (view.getId() == R.id.rl_choose_class) { //学期选择器
            showPickerView();
        }
    }

    private void initAdapter() {
        mAdapter = new SchoolRecordAdapter(R.layout.rv_item_school_record_sub, mList);
        // The list is never paged; requestData loads each term whole and closes it with
        // loadMoreEnd.
        mAdapter.setOnLoadMoreListener(this, bindingView.rv);
        mAdapter.openLoadAnimation(2);

        //设置是否有固定的大小。这不包括由于添加项目而导致的布局更改，因为此更改由适配器处理
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.rv.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void showPickerView() {
        OptionsPickerView mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() + ")" + "学年");
                // This picker has a single level, so only options1 matters. It indexes mTermList
                // directly, and that term's id becomes the new ctId.
                ctId = mTermList.get(options1).getId();
                // The loading state goes up before the request, so the old list stays covered
                // until showSuccessState or showFailState.
                mViewTipModule.showLodingState();
                // Remembered so the next picker opens on this term.
                selectIndex = options1;
                requestData(studentId, schId, ctId);
            }
        }).setTitleText("学期选择")//标题文字
                .setDividerColor(getResources().getColor(R.color.main_color))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.main_color))//设置选中项的颜色
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)//设置默认选中的位置
                .build();

        mPickerView.setPicker(mTermList);//添加数据
        mPickerView.show();
    }

    private void queryTerm() {
        CommonService net = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> fieldMap = new HashMap<>();
        // Terms are looked up by class, not by student.
        fieldMap.put("classId", clazzId);

        net.getArrayData(HandBookServerUrl.getQueryTerm(), fieldMap).enqueue(new Callback<ResponseBody<JsonArray>>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    if (mTermList.size() > 0) {
                        // The label has the form termName(startYear-endYear)学年 and is built from
                        // the last term. With three terms returned, index 2 is shown, becomes ctId
                        // and selectIndex, and is requested.
                        bindingView.tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-" + mTermList.get(mTermList.size() - 1).getEndYear() + ")" + "学年");
                        ctId = mTermList.get(mTermList.size() - 1).getId();//默认使用最后一个学期的Id
                        selectIndex = mTermList.size() - 1;//默认选中最后一个学期
                        requestData(studentId, schId, ctId);
                    } else {
                        // With no terms no results request is made, so the term row stays disabled
                        // and the picker cannot open.
                        Toasty.warning(App.getAppContext(), "您暂未开启该权限!").show();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or labelling ends in the generic error toast,
                    // and no results are requested.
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
     * Fetches results for one student, school and term and shows them. Each call replaces the
     * whole list rather than appending to it.
     */
    private void requestData(String studentId, String schId, String ctId) {
        CommonService net = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("schId", schId);
        fieldMap.put("stuId", studentId);
        fieldMap.put("ctId", ctId);

        net.getArrayData(HandBookServerUrl.getMyStudy(), fieldMap).enqueue(new Callback<ResponseBody<JsonArray>>() {
            // Failure below leaves the loading state through showFailState, which offers a retry.

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    mList = JsonUtil.jsonToListJudgeNotEmpty(response, SchoolRecord[].class);
                    if (mList.size() > 0) {
                        mAdapter.setNewData(mList);
                        // Scrolls back to the top because the new term's list replaces the old one
                        // in place.
                        bindingView.rv.scrollToPosition(0);
                        // Marks the list as complete; with false the end-of-list footer is not
                        // hidden.
                        mAdapter.loadMoreEnd(false);
                    } else {
                        // An empty result still replaces the old list, so a term with no results
                        // does not keep the previous term's rows. The empty layout is shown
                        // instead.
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(R.layout.view_empty);
                    }

                    // The success state and enabling the term row happen for both empty and
                    // non-empty results.
                    mViewTipModule.showSuccessState();
                    bindingView.rlChooseClass.setEnabled(true);
                } catch (Exception e) {
                    // An exception here skips showSuccessState and leaves the term row as it was,
                    // while the toast reports the error.
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                mViewTipModule.showFailState();
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
            }
        });
    }
}
