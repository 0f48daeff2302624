/*
 * Lets a parent rate a student on a list of growth-road items and submit the ratings. initData
 * reads the item list and the student identifiers from the launching intent's extras and hands the
 * list to a star-rating RecyclerView adapter. Tapping one of five rating buttons in a row writes a
 * score of 1 to 5 into that row's GrowRoadForShow. The save button copies every item's sid, score
 * and sname into a CommitGrowRoad, together with the current user id, student id, ctId and student
 * name, and posts it to the parent-evaluation endpoint. On success the screen closes and a refresh
 * message is posted on the default EventBus.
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
import com.bravalio.parent.databinding.ActivityHealthyUpSelfEvaluateBinding;
import com.bravalio.parent.model.growth.adapter.StarEvaluateAdapter;
import com.bravalio.parent.model.growth.bean.CommitGrowRoad;
import com.bravalio.parent.model.growth.bean.GrowRoadForShow;
import com.bravalio.parent.sys.AppHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 成长路
 */
public class GrowRoadParentEvaluateActivity extends XYDBaseActivity<ActivityHealthyUpSelfEvaluateBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private StarEvaluateAdapter mAdapter;
    /**
     * The empty defaults are replaced by the extras; Bundle.getString yields null for a key the
     * intent did not supply.
     */
    private String studentName = "";
    private String ctId = "";
    private String studentId = "";
    /**
     * Items being rated. The rating listener writes scores straight into these objects and onClick
     * reads them back when saving, so these objects hold the scores that get submitted. The field
     * stays null when the intent carries no extras.
     */
    private List<GrowRoadForShow> mBundleList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthy_up_self_evaluate;
    }

    @Override
    protected void initData() {
        initTopView("家长评");
        // The adapter is built while mBundleList is still null and gets the real list through
        // setNewData below, so it must exist before the extras are applied.
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Unchecked cast; the caller must have stored a Serializable List<GrowRoadForShow>
            // under this key.
            mBundleList = (List<GrowRoadForShow>) bundle.getSerializable("grow_road_list");
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            ctId = bundle.getString("ctId");
            mAdapter.setNewData(mBundleList);
            // The whole list arrives at once in the extras, so load-more is marked finished and
            // onLoadMoreRequested has nothing to do.
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                CommitGrowRoad commitGrowRoad = new CommitGrowRoad();
                commitGrowRoad.setUid(AppHelper.getInstance().getUserId());
                commitGrowRoad.setStuId(studentId);
                commitGrowRoad.setCtId(ctId);
                commitGrowRoad.setStuName(studentName);
                List<CommitGrowRoad.ValuesBean> valuesBeans = new ArrayList<>();
                // One ValuesBean per item, in list order; an item the user never tapped keeps
                // whatever score it arrived with.
                for (int i = 0; i < mBundleList.size(); i++) {
                    CommitGrowRoad.ValuesBean bean = new CommitGrowRoad.ValuesBean();
                    bean.setSid(mBundleList.get(i).getSid());
                    bean.setScore(mBundleList.get(i).getScore());
                    bean.setSname(mBundleList.get(i).getSname());
                    valuesBeans.add(bean);
                }
                commitGrowRoad.setValues(valuesBeans);
                // The loading indicator is shown before the request; every branch of both
                // callbacks in commit dismisses it.
                showLoading();
                commit(commitGrowRoad);
                break;
        }
    }

    /**
     * 设置adapter
     */
    private void initAdapter() {
        mAdapter = new StarEvaluateAdapter(R.layout.rv_item_star_evaluate, mBundleList);
        mAdapter.setOnLoadMoreListener(this, bindingView.rv);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mBundleList directly, which matches the row only while the
                // adapter shows that same list in the same order.
                GrowRoadForShow growRoadForShow = mBundleList.get(position);
                // Each button maps to its own score, e.g. tapping rb3 sets 3; any other child id
                // leaves the score alone. notifyItemChanged rebinds just that row so its stars
                // show the new value.
                switch (view.getId()) {
                    case R.id.rb1:
                        growRoadForShow.setScore(1);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb2:
                        growRoadForShow.setScore(2);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb3:
                        growRoadForShow.setScore(3);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb4:
                        growRoadForShow.setScore(4);
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rb5:
                        growRoadForShow.setScore(5);
                        mAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    private void commit(final CommitGrowRoad commitGrowRoad) {
        RetrofitHelper.getSchoolInstance().create(CommonService.class)
                .getObjData(HandBookServerUrl.saveGrowthRoadByParent(), commitGrowRoad)
                .enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                        try {
                            // A result code of 0 counts as success; a null body throws here and
                            // lands in the catch below.
                            if (response.body().getResultCode() == 0) {
                                Toasty.success(App.getAppContext(), "评价成功!").show();
                                dismissLoading();
                                finish();
                                // The message is posted after finish(); the default EventBus is
                                // process-wide, so a subscriber listening for this string still
                                // receives it.
                                EventBus.getDefault().post("refreshGrowRoadActivity");
                            } else {
                                // The server's message is shown and the screen stays open, so the
                                // user can change the ratings and save again.
                                Toasty.error(App.getAppContext(), response.body().getMessage()).show();
                                dismissLoading();
                            }
                        } catch (Exception e) {
                            Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable throwable) {
                        // Transport failures get the same generic message as parse errors, and the
                        // screen stays open for another try.
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
    }
}
