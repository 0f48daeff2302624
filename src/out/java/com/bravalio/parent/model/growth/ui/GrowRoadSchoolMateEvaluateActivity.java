/*
 * Lists classmates of a student so the user can pick some and go on to rate them on the
 * growth-road items. initData reads the item list, student id and ctId from the extras, builds the
 * adapter, requests the classmate list from the server, and sets up a ViewTipModule that switches
 * between loading, success, empty and failure views and can retry the request. Rows can be ticked
 * one by one or all at once; the save button forwards the ticked classmates, and a plain row tap
 * forwards just that classmate, to BatchGrowRoadEvaluateActivity together with the item list. The
 * screen also listens on the default EventBus for a refresh message that reloads the list.
 * Registration happens in getLayoutId and is undone in onDestroy.
 */
package com.bravalio.parent.model.growth.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityGrowRoadSchoolMateEvaluateEvaluateBinding;
import com.bravalio.parent.model.growth.adapter.GrowRoadSchoolMateEvaluateAdapter;
import com.bravalio.parent.model.growth.bean.GrowRoadForShow;
import com.bravalio.parent.model.growth.bean.StudentList;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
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

/**
 * 同学评
 */
public class GrowRoadSchoolMateEvaluateActivity extends XYDBaseActivity<ActivityGrowRoadSchoolMateEvaluateEvaluateBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private GrowRoadSchoolMateEvaluateAdapter mAdapter;
    private String studentName = "";
    private String ctId = "";
    private String studentId = "";
    /**
     * Growth-road items from the extras; passed on unchanged to the next screen.
     */
    private List<GrowRoadForShow> mBundleList;
    /**
     * Classmates from the last successful response; null until then, and onClick ignores every
     * button while it is null.
     */
    private List<StudentList> mStuList;
    /**
     * Mirrors the select-all icon: true after the icon was switched to the chosen image, reset to
     * false on each reload.
     */
    private boolean isSelectAll = false;
    private ViewTipModule mViewTipModule;

    @Override
    protected int getLayoutId() {
        // Registration sits here so it happens once, when the base class asks for the layout;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        return R.layout.activity_grow_road_school_mate_evaluate_evaluate;
    }

    @Override
    protected void initData() {
        initTopView("评价同学");
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mBundleList = (List<GrowRoadForShow>) bundle.getSerializable("grow_road_list");
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            ctId = bundle.getString("ctId");
            // The adapter must exist before the request, because the response hands the list to it
            // with setNewData.
            initAdapter();
            requestData(studentId, ctId);
            // The module is assigned right after the request is started. Retrofit on Android
            // delivers callbacks later on the main thread, so mViewTipModule is set by the time
            // the response is handled.
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData(studentId, ctId);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvSave.setOnClickListener(this);
        bindingView.ivClick.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(String message) {
        // Every String posted on the default bus reaches this method; only this exact message
        // triggers a reload, shown first as the loading state.
        if (message.equals("refreshGrowRoadSchoolMateEvaluateActivity")) {
            mViewTipModule.showLodingState();
            requestData(studentId, ctId);
        }
    }

    @Override
    public void onClick(View v) {
        if (mStuList == null) return;
        switch (v.getId()) {
            case R.id.iv_click:
                // Toggles every row's choose flag to the opposite of the current select-all state,
                // then redraws the whole list and flips the icon and flag to match.
                if (isSelectAll) {
                    bindingView.ivClick.setImageResource(R.mipmap.unchoosed_icon);
                    for (int i = 0; i < mStuList.size(); i++) {
                        mStuList.get(i).setChoose(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    isSelectAll = false;
                } else {
                    bindingView.ivClick.setImageResource(R.mipmap.choosed_icon);
                    for (int i = 0; i < mStuList.size(); i++) {
                        mStuList.get(i).setChoose(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    isSelectAll = true;
                }
                break;
            case R.id.tv_save:
                List<StudentList> mMateList = new ArrayList<>();
                // Collects ticked classmates in list order; with none ticked the user only gets a
                // prompt and stays here.
                for (int i = 0; i < mStuList.size(); i++) {
                    if (mStuList.get(i).isChoose()) {
                        mMateList.add(mStuList.get(i));
                    }
                }
                if (mMateList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("student_id", studentId);
                    bundle.putString("ctId", ctId);
                    // The casts rely on the lists being Serializable implementations; the
                    // ArrayList built above is, and mBundleList came out of a Bundle as
                    // Serializable.
                    bundle.putSerializable("grow_road_list", (Serializable) mBundleList);
                    bundle.putSerializable("student_list", (Serializable) mMateList);
                    ActivityUtil.goForward(me, BatchGrowRoadEvaluateActivity.class, bundle, false);
                } else {
                    Toasty.info(App.getAppContext(), "请选择至少一位同学!").show();
                }
                break;
        }
    }

    /**
     * 设置adapter
     */
    private void initAdapter() {
        mAdapter = new GrowRoadSchoolMateEvaluateAdapter(R.layout.rv_item_grow_road_school_mate_evaluate, mStuList);
        mAdapter.setOnLoadMoreListener(this, bindingView.rv);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row's child view only flips that row's choose flag and rebinds the
                // row.
                StudentList studentList = mStuList.get(position);
                studentList.setChoose(!studentList.isChoose());
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain row tap skips the selection and opens the batch screen with a
                // one-element list holding that classmate.
                List<StudentList> mMateList = new ArrayList<>();
                mMateList.add(mStuList.get(position));
                Bundle bundle = new Bundle();
                bundle.putString("student_id", studentId);
                bundle.putString("ctId", ctId);
                bundle.putSerializable("grow_road_list", (Serializable) mBundleList);
                bundle.putSerializable("student_list", (Serializable) mMateList);
                ActivityUtil.goForward(me, BatchGrowRoadEvaluateActivity.class, bundle, false);
            }
        });
    }

    private void requestData(String stuId, String ctId) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        // Both keys go in even if their values are null, since HashMap accepts null values.
        map.put("stuId", stuId);
        map.put("ctId", ctId);
        service.getArrayData(HandBookServerUrl.growthRoadStuList(), map)
                .enqueue(new Callback<ResponseBody<JsonArray>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                        try {
                            mStuList = JsonUtil.jsonToListJudgeNotEmpty(response, StudentList[].class);
                            // Only a non-empty list is shown. Every choose flag is cleared and the
                            // select-all state is reset, so picks made before a refresh are
                            // dropped.
                            if (mStuList.size() > 0) {
                                for (int i = 0; i < mStuList.size(); i++) {
                                    mStuList.get(i).setChoose(false);
                                }
                                isSelectAll = false;
                                bindingView.ivClick.setImageResource(R.mipmap.unchoosed_icon);
                                mAdapter.setNewData(mStuList);
                                // The whole list comes in one response, so load-more is ended at
                                // once.
                                mAdapter.loadMoreEnd(false);
                                mViewTipModule.showSuccessState();
                            } else {
                                // An empty list shows the no-data view and leaves the adapter with
                                // whatever it showed before.
                                mViewTipModule.showNoDataState();
                            }
                        } catch (Exception e) {
                            // Any exception while converting or showing the response ends in the
                            // failure view, from which ViewTipModule can call requestData again.
                            Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                            mViewTipModule.showFailState();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable throwable) {
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                        mViewTipModule.showFailState();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
    }
}
