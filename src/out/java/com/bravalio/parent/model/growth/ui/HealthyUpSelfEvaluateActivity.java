/*
 * Lets the user set self scores for the items passed in under "score" and submits them. initData
 * reads the list, the student and the term id from the extras and hands the list to the adapter.
 * Tapping save turns each item into a CommitStar.DataBean and posts the bundle to valMyHealth. On
 * resultCode 0 the screen closes and posts "refreshHealthyUpActivity", so HealthyUpActivity
 * reloads its records.
 */
package com.bravalio.parent.model.growth.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityHealthyUpSelfEvaluateBinding;
import com.bravalio.parent.model.growth.adapter.HealthyUpSelfEvaluateAdapter;
import com.bravalio.parent.model.growth.bean.CommitStar;
import com.bravalio.parent.model.growth.bean.HealthyUp;
import com.bravalio.parent.util.ObjectHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthyUpSelfEvaluateActivity extends XYDBaseActivity<ActivityHealthyUpSelfEvaluateBinding> implements View.OnClickListener {

    private HealthyUpSelfEvaluateAdapter mAdapter;
    private String studentName = "";
    private String ctId = "";
    private String studentId = "";
    /**
     * The list from the extras, given to the adapter in initData; the save handler reads the
     * scores back from this same list.
     */
    private List<HealthyUp.ChildSubBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthy_up_self_evaluate;
    }

    @Override
    protected void initData() {
        initTopView("评价");
        // Runs before the extras are read so that mAdapter exists when setNewData is called; mList
        // is still null when the adapter is built.
        initAdapter();
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            mList = (List<HealthyUp.ChildSubBean>) bundle.getSerializable("score");
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            ctId = bundle.getString("ctId");
            mAdapter.setNewData(mList);
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvSave.setOnClickListener(this);
    }

    private void initAdapter() {
        mAdapter = new HealthyUpSelfEvaluateAdapter(R.layout.rv_item_healthy_up_self_evaluate,mList);
        mAdapter.openLoadAnimation(2);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_save:
                CommitStar commitStar = new CommitStar();
                commitStar.setStuId(studentId);
                commitStar.setCtId(ctId);
                commitStar.setStuName(studentName);
                List<CommitStar.DataBean> dataBeanList = new ArrayList<>();
                // Builds one DataBean per item, in the same order as the list shown.
                for (int i = 0; i < mList.size(); i++) {
                    CommitStar.DataBean dataBean = new CommitStar.DataBean();
                    dataBean.setSid(mList.get(i).getId());
                    // An empty self score leaves the DataBean's score unset instead of sending an
                    // empty value.
                    if(!ObjectHelper.isEmpty(mList.get(i).getSelf())){
                        dataBean.setScore(mList.get(i).getSelf());
                    }
                    dataBean.setScoreType(mList.get(i).getValType());
                    dataBean.setSname(mList.get(i).getName());
                    dataBeanList.add(dataBean);
                }
                commitStar.setData(dataBeanList);
                Logger.json(new Gson().toJson(commitStar));
                // Each branch of valHealthByStu's callback calls dismissLoading, so the loading
                // state always ends whether the request succeeds, is refused or fails.
                showLoading();
                valHealthByStu(commitStar);
                break;
        }
    }

    private void valHealthByStu(CommitStar commitBean) {
        RetrofitHelper.getSchoolInstance().create(CommonService.class).getObjData(HandBookServerUrl.valMyHealth(),commitBean).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // A resultCode of 0 counts as success; any other code shows the server's
                    // message. A null body throws here and ends in the generic error toast.
                    if(response.body().getResultCode()==0){
                        Toasty.success(App.getAppContext(),"评价成功!").show();
                        dismissLoading();
                        HealthyUpSelfEvaluateActivity.this.finish();
                        // Posted after finish so that HealthyUpActivity, subscribed on the main
                        // thread, reloads with the new scores.
                        EventBus.getDefault().post("refreshHealthyUpActivity");
                    }else {
                        Toasty.error(App.getAppContext(),response.body().getMessage()).show();
                        dismissLoading();
                    }
                }catch (Exception e){
                    Toasty.error(App.getAppContext(),"出现异常，请稍后再试！" ).show();
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(App.getAppContext(),"出现异常，请稍后再试！" ).show();
                dismissLoading();
            }
        });
    }


}
