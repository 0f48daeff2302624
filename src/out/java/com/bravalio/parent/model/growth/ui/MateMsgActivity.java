/*
 * Shows the messages classmates left for one student, one school term at a time. initData reads
 * the student, class and school ids from the intent, sets up the list and calls queryTerm, which
 * loads the class's terms and picks the last one. requestData then loads that term's messages,
 * fills the list and enables the term chooser. The fields ctId, selectIndex and sPaEdit carry the
 * chosen term between the picker, the retry callback and the write button. They must be set before
 * requestData runs, because its response reads sPaEdit.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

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
import com.bravalio.parent.databinding.ActivityCommonCzscModuleHaveEditBinding;
import com.bravalio.parent.model.growth.adapter.MetaMsgAdapter;
import com.bravalio.parent.model.growth.bean.Msg;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.DensityUtils;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MateMsgActivity  extends XYDBaseActivity<ActivityCommonCzscModuleHaveEditBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ViewTipModule mViewTipModule ;
    private MetaMsgAdapter mAdapter ;
    /**
     * Each id is replaced from the intent extras, and a key missing from the extras leaves its
     * field null; ctId stays empty until a term is chosen.
     */
    private String studentName = "",clazzName = "",studentId = "", schId = "", ctId = "",clazzId="";
    private String sPaEdit="";//是否可编辑 1可编辑
    /**
     * Index into mTermList of the chosen term; it preselects that row the next time the picker
     * opens.
     */
    private int selectIndex;//选择学期的索引

    /**
     * Null until the term query succeeds, and the picker reads it, which is why the chooser stays
     * disabled until then.
     */
    private List<TermChoose> mTermList = null;
    private List<Msg> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_czsc_module_have_edit;
    }

    @Override
    protected void initData() {
        initTopView("同学的话");
        bindingView.ivIcon.setImageResource(R.mipmap.mate_message_icon);
        bindingView.cbEdit.setText("我想对同伴说");
        // Enabled again only after a message load succeeds, which can only follow a term query
        // that has set mTermList.
        bindingView.rlChooseClass.setEnabled(false);

        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null){
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            clazzId= bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);

            initAdapter();
            queryTerm();

            // Built after queryTerm is enqueued, which works because the Retrofit response is
            // delivered later, after initData returns. The retry callback reads the fields when it
            // runs, so it reloads whichever term is current.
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
        bindingView.cbEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_choose_class:
                showPickerView();
                break;
            case R.id.cb_edit://我想对同伴说
                Bundle bundle = new Bundle();
                bundle.putString("student_id",studentId);
                bundle.putString("ctId",ctId);
                // Passes the ctId of the term currently shown here, along with the student id.
                ActivityUtil.goForward(me, MateMsgListActivity.class,bundle,false);
                break;
        }
    }

    private void initAdapter() {
        // mList is still null here, so the adapter starts with no items until requestData replaces
        // them.
        mAdapter = new MetaMsgAdapter(R.layout.rv_item_mate_msg,mList);
        // Each successful load with items calls loadMoreEnd, which ends paging after the single
        // response.
        mAdapter.setOnLoadMoreListener(this,bindingView.rv);
        mAdapter.openLoadAnimation(2);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
    }

    private void showPickerView() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: with three terms, picking the middle row gives options1 = 1. The label,
                // ctId and sPaEdit then come from mTermList.get(1), and selectIndex becomes 1 for
                // the next opening.
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName()+"("+mTermList.get(options1).getStartYear()+"-"+mTermList.get(options1).getEndYear()+")学年");
                ctId = mTermList.get(options1).getId();
                sPaEdit = mTermList.get(options1).getPaEdit();

                // The loading state goes up before the request, so the success or fail state set
                // by requestData replaces it.
                mViewTipModule.showLodingState();
                selectIndex = options1;
                requestData(studentId, schId, ctId);

            }
        })
                .setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color)) //取消按钮
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setTitleColor(getResources().getColor(R.color.main_color))//标题文字颜色
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build();

        pvCustomOptions.setPicker(mTermList);
        pvCustomOptions.show();
    }

    private void queryTerm() {

        CommonService api = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> params = new HashMap<>();
        params.put("classId", clazzId);
        //查询学期
        api.getArrayData(HandBookServerUrl.getQueryTerm(), params)
                .enqueue(new Callback<ResponseBody<JsonArray>>() {
                    //成功
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                        try {
                            // Any exception thrown while parsing or using the result lands in the
                            // catch below and only shows the generic error toast.
                            mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                            if (mTermList.size() > 0) {
                                // Defaults to the last term: with four terms, the label, ctId and
                                // sPaEdit come from index 3, and selectIndex is 3.
                                bindingView.tvTerm.setText(mTermList.get(mTermList.size()-1).getTermName()+"("+mTermList.get(mTermList.size()-1).getStartYear()+"-"+mTermList.get(mTermList.size()-1).getEndYear()+")学年");

                                ctId = mTermList.get(mTermList.size()-1).getId();
                                selectIndex = mTermList.size()-1;
                                sPaEdit = mTermList.get(mTermList.size()-1).getPaEdit();
                                // Chained here rather than in initData, because ctId is only known
                                // once the terms arrive.
                                requestData(studentId, schId, ctId);
                            } else {
                                // With no terms, no message request is made, so the chooser stays
                                // disabled.
                                Toasty.warning(App.getAppContext(), "您暂未开启该权限!").show();
                            }
                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();

                        }
                    }

                    //失败
                    @Override
                    public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    }
                });
    }

    /**
     * The schId and ctId parameters shadow the fields of the same names, and callers pass the
     * fields' current values.
     */
    private void requestData(String stuId, String schId, String ctId) {

        CommonService api = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> params = new HashMap<>();
        params.put("schId", schId);
        params.put("stuId", stuId);
        params.put("ctId", ctId);
        //查询同学的话
        api.getArrayData(HandBookServerUrl.getMyStudentMsg(), params)
                .enqueue(new Callback<ResponseBody<JsonArray>>() {
                    //成功
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                        try {
                            mList = JsonUtil.jsonToListJudgeNotEmpty(response, Msg[].class);

                            if (mList.size() > 0) {
                                // Replaces the previous term's items and jumps to the top, so
                                // switching terms starts at the first message.
                                mAdapter.setNewData(mList);
                                bindingView.rv.scrollToPosition(0);
                                //数据一次加载完毕,不出现加载更多
                                mAdapter.loadMoreEnd(false);

                            } else {
                                //无数据
                                mAdapter.setNewData(null);
                                // Null data clears the previous term's items, and the empty layout
                                // is inflated against the list's parent.
                                mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                            }
                            // Enabled on empty results too, so the user can switch to another
                            // term; the write button is then shown or hidden from the current
                            // sPaEdit.
                            bindingView.rlChooseClass.setEnabled(true);
                            //我想对同伴说
                            isPaedit(sPaEdit);
                            mViewTipModule.showSuccessState();

                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                            // Unlike queryTerm's failures, a failed message load also switches the
                            // page to its fail state.
                            mViewTipModule.showFailState();

                        }
                    }

                    //失败
                    @Override
                    public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                        mViewTipModule.showFailState();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {

    }
    /**
     * Only the exact string "1" shows the write button and adds 50dp of bottom padding to the list
     * while the button is shown. Null or any other value hides the button and removes the padding.
     */
    private void isPaedit(String sPaEdit) {
        if ("1".equals(sPaEdit)) {
            bindingView.rv.setPadding(0,0,0, DensityUtils.dip2px(App.getAppContext(),50.0F));
            bindingView.cbEdit.setVisibility(View.VISIBLE);
        } else {
            bindingView.rv.setPadding(0,0,0,0);
            bindingView.cbEdit.setVisibility(View.GONE);
        }
    }


}
