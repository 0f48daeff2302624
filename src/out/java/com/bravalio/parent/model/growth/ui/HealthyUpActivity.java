/*
 * Shows a student's health records for one term and opens a self-evaluation screen for them.
 * initData reads the student and class from the extras, builds the adapter, then calls queryTerm;
 * when terms come back, queryTerm picks the last one, enables the term chooser and calls
 * requestData. requestData fetches the record groups for schId, stuId and ctId and flattens them
 * into multi-type rows. Choosing another term in the picker updates ctId and sPaEdit and reloads.
 * Tapping a row child opens HealthyUpSelfEvaluateActivity, whose successful save posts
 * "refreshHealthyUpActivity" on EventBus; updata receives that string and reloads.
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
import com.bravalio.parent.databinding.ActivityCommonCzscModuleNoEditBinding;
import com.bravalio.parent.model.growth.adapter.HealthyUpMultipleItemQuickAdapter;
import com.bravalio.parent.model.growth.bean.HealthyUp;
import com.bravalio.parent.model.growth.bean.HealthyUpMultipleItem;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthyUpActivity extends XYDBaseActivity<ActivityCommonCzscModuleNoEditBinding> implements View.OnClickListener,BaseQuickAdapter.RequestLoadMoreListener{

    private ViewTipModule mViewTipModule;
    private HealthyUpMultipleItemQuickAdapter mAdapter;
    /**
     * Children of the first group from the latest response; they are shown as type 2 rows and
     * passed whole to the evaluation screen.
     */
    private List<HealthyUp.ChildSubBean> mList1;
    /**
     * Null until the first non-empty response, so the adapter is created with no data.
     */
    private List<HealthyUpMultipleItem> multipleItemList;
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    private String classId = "";
    private List<TermChoose> mTermList;
    /**
     * Index into mTermList of the current term, passed to setSelectOptions so the picker opens on
     * it.
     */
    private int selectIndex;
    /**
     * Id of the selected term, sent as "ctId" both to the records request and to the evaluation
     * screen.
     */
    private String ctId = "";
    /**
     * The value "1" makes requestData pass true for the first group's header row; any other value
     * passes false.
     */
    private String sPaEdit ="";

    @Override
    protected int getLayoutId() {
        // Registering here puts the subscription in place before any refresh event can be posted;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        return R.layout.activity_common_czsc_module_no_edit;
    }

    @Override
    protected void initData() {
        initTopView("健康向上");
        // Stays disabled until queryTerm gets a non-empty term list, so showPickerView never runs
        // while mTermList is still null.
        bindingView.rlChooseClass.setEnabled(false);
        bindingView.ivIcon.setImageResource(R.mipmap.healthy_icon);
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            classId = bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            // The adapter has to exist before queryTerm, because requestData starts by calling
            // mAdapter.setNewData.
            initAdapter();
            queryTerm();/*获取学段*/
            // queryTerm only enqueues its request, so this assignment runs before either callback
            // uses mViewTipModule; the tip module calls back into requestData when it needs a
            // reload.
            mViewTipModule =  new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData();
                }
            }) ;

        }
    }

    @Override
    protected void initListener() {
        bindingView.rlChooseClass.setOnClickListener(this);
    }

    private void initAdapter() {
        mAdapter = new HealthyUpMultipleItemQuickAdapter(App.getAppContext(),multipleItemList);
        mAdapter.setOnLoadMoreListener(this,bindingView.rv);
        mAdapter.openLoadAnimation(2);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("student_id", studentId);
                bundle.putString("student_name", studentName);
                bundle.putString("ctId", ctId);
                // The cast requires mList1 to be a Serializable list; it holds whatever
                // requestData last stored, including the self scores defaulted to "0".
                bundle.putSerializable("score", (Serializable) mList1);
                ActivityUtil.goForward(me,HealthyUpSelfEvaluateActivity.class,bundle,false );
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_choose_class:
                showPickerView();
                break;
        }
    }


    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Builds the label as term name, then "(startYear-endYear)", then a fixed suffix;
                // the same format is used in queryTerm.
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName()+"("+mTermList.get(options1).getStartYear()+"-"+mTermList.get(options1).getEndYear()+")"+"学年");
                ctId = mTermList.get(options1).getId();
                sPaEdit =mTermList.get(options1).getPaEdit();
                // Puts the tip module into its loading state before the reload, so the old rows
                // are not shown as the new term's results.
                mViewTipModule.showLodingState();
                selectIndex =options1;
                requestData();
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
        // Uses the list as fetched, so picker index options1 maps directly to mTermList index
        // options1.
        pvOptions.setPicker(mTermList);
        pvOptions.show();
    }

    private void queryTerm() {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> param = new HashMap<>();
        param.put("classId",classId);
        service.getArrayData(HandBookServerUrl.getQueryTerm(),param).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    // Defaults to the last term in the list; with three terms, index 2 supplies
                    // the label, ctId, sPaEdit and selectIndex.
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    if(mTermList.size()>0){
                        bindingView.tvTerm.setText(mTermList.get(mTermList.size()-1).getTermName()+"("+mTermList.get(mTermList.size()-1).getStartYear()+"-"+mTermList.get(mTermList.size()-1).getEndYear()+")"+"学年");
                        ctId = mTermList.get(mTermList.size()-1).getId();
                        sPaEdit =mTermList.get(mTermList.size()-1).getPaEdit();
                        selectIndex =mTermList.size()-1;
                        // Turns the chooser on only now, when mTermList is known to be non-empty.
                        bindingView.rlChooseClass.setEnabled(true);
                        requestData();

                    }else {
                        // With no terms, the chooser stays disabled and no records request is
                        // made.
                        Toasty.warning(App.getAppContext(),"您暂未开启该权限!" ).show();
                    }
                }catch (Exception e){
                    // Any exception thrown while parsing or reading the terms ends here with a
                    // generic error toast.
                    Toasty.error(App.getAppContext(),"出现异常，请稍后再试！" ).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(App.getAppContext(),"出现异常，请稍后再试！" ).show();
            }
        });

    }

    private void requestData() {
        // Clears the rows at once so that the previous term's data is gone while the new request
        // is running.
        mAdapter.setNewData(null);
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("schId",schId);
        map.put("stuId",studentId);
        map.put("ctId",ctId);
        service.getArrayData(HandBookServerUrl.getMyHealth(),map).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    List<HealthyUp> list =JsonUtil.jsonToListJudgeNotEmpty(response,HealthyUp[].class );
                    if(list.size()>0){
                        // Starts a fresh list each time, so rows from an earlier response are
                        // never appended to.
                        multipleItemList =new ArrayList<>();
                        if("1".equals(sPaEdit)){
                            multipleItemList.add(new HealthyUpMultipleItem(1,list.get(0).getName(),true ));
                        }else {
                            multipleItemList.add(new HealthyUpMultipleItem(1,list.get(0).getName(),false ));
                        }
                        mList1 =list.get(0).getChildSub();
                        if(!ObjectHelper.isEmpty(mList1)){
                            for (int i = 0; i < mList1.size(); i++) {
                                // A missing self score is set to "0" on the shared bean, so the
                                // evaluation screen shows and submits "0" instead of nothing.
                                if(ObjectHelper.isEmpty(mList1.get(i).getSelf())){
                                    mList1.get(i).setSelf("0");
                                }
                                multipleItemList.add(new HealthyUpMultipleItem(2,mList1.get(i) ));
                            }
                        }

                        // The second and third groups are read by position, so the code expects at
                        // least three groups; a shorter list throws, the catch shows the error
                        // toast and showSuccessState is skipped.
                        multipleItemList.add(new HealthyUpMultipleItem(1,list.get(1).getName(),false ));
                        List<HealthyUp.ChildSubBean> mList2 =list.get(1).getChildSub();
                        if(!ObjectHelper.isEmpty(mList2)){
                            for (int i = 0; i < mList2.size(); i++) {
                                multipleItemList.add(new HealthyUpMultipleItem(3,mList2.get(i)));
                            }
                        }

                        multipleItemList.add(new HealthyUpMultipleItem(1,list.get(2).getName(),false ));
                        // The third group adds one type 4 row holding its score, or placeholder
                        // text when the score is empty.
                        if(!ObjectHelper.isEmpty(list.get(2).getScore())){
                            multipleItemList.add(new HealthyUpMultipleItem(4,list.get(2).getScore(),false ));
                        }else {
                            multipleItemList.add(new HealthyUpMultipleItem(4,"暂未填写",false ));
                        }

                        mAdapter.setNewData(multipleItemList);
                        // All rows arrive in a single response, so load-more is ended as soon as
                        // the data is set.
                        mAdapter.loadMoreEnd(false);
                    }else {
                        // An empty result shows the empty layout in place of rows; the list was
                        // already cleared at the start of requestData.
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    }
                    mViewTipModule.showSuccessState();

                }catch (Exception e){
                    Toasty.error(App.getAppContext(),"出现异常，请稍后再试！" ).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(App.getAppContext(),"出现异常，请稍后再试！" ).show();
            }
        });
    }


    /**
     * Left empty because the whole data set comes from one request in requestData.
     */
    @Override
    public void onLoadMoreRequested() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(String str){
        // Each String posted on EventBus reaches this method, but only "refreshHealthyUpActivity",
        // posted by HealthyUpSelfEvaluateActivity after a successful save, triggers a reload.
        if(str.equals("refreshHealthyUpActivity")){
            mViewTipModule.showLodingState();
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
