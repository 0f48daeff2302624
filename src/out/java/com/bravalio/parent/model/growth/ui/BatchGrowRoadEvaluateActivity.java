/*
 * Lets the user rate several growth items with one to five stars for a group of students, then
 * saves all ratings in one request. The item list, student list, student id and ctId come from the
 * intent extras. The students are shown in a horizontal strip and the items in a vertical list
 * with star buttons. Star clicks write the score into the shared mBundleList. Saving builds a
 * CommitBGRE from both lists and posts it. On success the screen closes and posts a refresh event
 * string.
 */
package com.bravalio.parent.model.growth.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityBatchGrowRoadEvaluateBinding;
import com.bravalio.parent.model.growth.adapter.StarEvaluateAdapter;
import com.bravalio.parent.model.growth.adapter.StudentAdapter;
import com.bravalio.parent.model.growth.bean.CommitBGRE;
import com.bravalio.parent.model.growth.bean.GrowRoadForShow;
import com.bravalio.parent.model.growth.bean.StudentList;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 批量评价
 */

public class BatchGrowRoadEvaluateActivity extends XYDBaseActivity<ActivityBatchGrowRoadEvaluateBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Each item stores its star score. The same list backs mAdapter, so clicks change it in place
     * and saving reads from it.
     */
    private List<GrowRoadForShow> mBundleList;
    /**
     * Shown in the horizontal strip, and sent as the students being rated.
     */
    private List<StudentList> mStuList;
    private StarEvaluateAdapter mAdapter;
    private StudentAdapter studentAdapter;
    /**
     * These default to "", but bundle.getString sets them to null if the key is missing.
     */
    private String ctId = "";
    private String studentId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_grow_road_evaluate;
    }

    @Override
    protected void initData() {
        initTopView("批量评价");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBundleList = (List<GrowRoadForShow>) bundle.getSerializable("grow_road_list");
            mStuList = (List<StudentList>) bundle.getSerializable("student_list");
            studentId = bundle.getString("student_id");
            ctId = bundle.getString("ctId");
            //=================================处理参数================================//
            initAdapter();
            studentAdapter.setNewData(mStuList);
            mAdapter.setNewData(mBundleList);
            // The whole list is already loaded, so load-more is marked ended; false keeps the end
            // view visible.
            mAdapter.loadMoreEnd(false);
        }
    }


    private void initAdapter() {
        //学生
        studentAdapter = new StudentAdapter(R.layout.rv_item_student, mStuList);
        bindingView.rvStudent.setHasFixedSize(true);
        bindingView.rvStudent.setLayoutManager(new LinearLayoutManager(App.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvStudent.setAdapter(studentAdapter);
        //星星
        mAdapter = new StarEvaluateAdapter(R.layout.rv_item_star_evaluate, mBundleList);
        mAdapter.setOnLoadMoreListener(this, bindingView.rv);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.rv.setAdapter(mAdapter);
        //监听星星
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // rb1 to rb5 set the score to 1 to 5 on the item and redraw that row; tapping rb3
                // on row 2 sets that item's score to 3. Other child views do nothing.
                GrowRoadForShow bean = mBundleList.get(position);
                switch (view.getId()) {
                    case R.id.rb1:
                        bean.setScore(1);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb2:
                        bean.setScore(2);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb3:
                        bean.setScore(3);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb4:
                        bean.setScore(4);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb5:
                        bean.setScore(5);
                        mAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }


    @Override
    protected void initListener() {
        bindingView.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // The payload holds ctId, uid set to studentId, one stus entry per student and one
                // values entry per item. With two students and three items, it has 2 stus and 3
                // values. Items that were never tapped keep the score they arrived with.
                CommitBGRE data = new CommitBGRE();
                data.setCtId(ctId);
                data.setUid(studentId);
                List<CommitBGRE.StusBean> stusBeans = new ArrayList<>();
                List<CommitBGRE.ValuesBean> valuesBeans = new ArrayList<>();
                for (int i = 0; i < mStuList.size(); i++) {
                    CommitBGRE.StusBean bean = new CommitBGRE.StusBean();
                    bean.setStuId(mStuList.get(i).getStuId());
                    bean.setStuName(mStuList.get(i).getStuName());
                    stusBeans.add(bean);
                }
                for (int i = 0; i < mBundleList.size(); i++) {
                    CommitBGRE.ValuesBean bean = new CommitBGRE.ValuesBean();
                    bean.setScore(mBundleList.get(i).getScore());
                    bean.setSid(mBundleList.get(i).getSid());
                    bean.setSname(mBundleList.get(i).getSname());
                    valuesBeans.add(bean);
                }
                data.setStus(stusBeans);
                data.setValues(valuesBeans);
                // The loading dialog is shown before the request, and every branch in commit
                // dismisses it.
                showLoading();
                commit(data);
                break;
        }
    }

    private void commit(CommitBGRE data) {
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The CommitBGRE object is sent as the request body.
        Call<ResponseBody<JsonObject>> call = commonService.getObjData(HandBookServerUrl.saveGrowthRoadByStudent(), data);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // On code 0 the screen shows a toast, closes and posts the event string so the
                    // list screen reloads. Otherwise it shows the server message and stays open so
                    // the user can try again.
                    if (response.body().getResultCode() == 0) {
                        Toasty.success(me, "评价成功!").show();
                        dismissLoading();
                        finish();
                        EventBus.getDefault().post("refreshGrowRoadSchoolMateEvaluateActivity");
                    } else {
                        Toasty.info(me, response.body().getMessage()).show();
                        dismissLoading();
                    }
                } catch (Exception e) {
                    Toasty.warning(me, "出现异常，请稍后再试！").show();
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toasty.error(me, "出现异常，请稍后再试！").show();
                dismissLoading();
            }
        });
    }


    /**
     * Required by RequestLoadMoreListener and left empty, because initData already marks load-more
     * as ended.
     */
    @Override
    public void onLoadMoreRequested() {
    }
}
