/*
 * Shows a student's growth-road categories for one term, each as an expandable header with its
 * star total and a single child row of parent, student and self scores. initData reads the student
 * and class from the extras and builds the adapter. It then calls queryTerm, which loads the
 * class's terms, picks the last one by default and calls requestData. Choosing a term in the
 * picker updates ctId, sPaEdit and selectIndex and reloads. The term's paEdit flag decides whether
 * the evaluation bar is shown. Each evaluation button packs the loaded categories into
 * GrowRoadForShow items and opens its evaluation screen. A "refreshGrowRoadActivity" event reloads
 * the list. Every reload path resets totalStar first, because the response handler adds to it.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.TermChoose;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityGrowRoadBinding;
import com.bravalio.parent.model.growth.adapter.ExpandableGrowRoadAdapter;
import com.bravalio.parent.model.growth.bean.GrowRoad;
import com.bravalio.parent.model.growth.bean.GrowRoadForShow;
import com.bravalio.parent.model.growth.bean.GrowRoadHead;
import com.bravalio.parent.model.growth.bean.GrowRoadLevel1Item;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.DensityUtils;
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

public class GrowRoadActivity extends XYDBaseActivity<ActivityGrowRoadBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Filled by queryTerm; picker positions and selectIndex are indexes into this list.
     */
    private List<TermChoose> mTermList;
    private String studentName = "";
    private String clazzName = "";
    private String studentId = "";
    private String schId = "";
    /**
     * Id of the selected term. It is sent as the term parameter of the list request and passed on
     * to the evaluation screens.
     */
    private String ctId = "";
    private String clazzId = "";
    /**
     * The selected term's paEdit flag; "1" shows the evaluation bar.
     */
    private String sPaEdit = "";
    /**
     * Categories from the last successful load. The evaluation buttons build their bundles from
     * this list.
     */
    private List<GrowRoad> growRoadList;
    private List<GrowRoadForShow> mBundleList;
    /**
     * Rebuilt on each load and handed to the adapter.
     */
    private ArrayList<MultiItemEntity> mList;
    private ExpandableGrowRoadAdapter mAdapter;
    private ViewTipModule mViewTipModule;
    /**
     * Position of the current term in mTermList, used as the preselected row when the picker
     * opens.
     */
    private int selectIndex;
    /**
     * Sum of the category totals. requestData only adds to it, so callers reset it to 0 before
     * each reload.
     */
    private int totalStar = 0;

    @Override
    protected int getLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.activity_grow_road;
    }

    @Override
    protected void initData() {
        initTopView("成长道路");
        // The term picker stays disabled until the first requestData response is handled. Both the
        // success and exception paths enable it, while onFailure leaves it disabled.
        bindingView.rlChooseClass.setEnabled(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            studentName = bundle.getString("student_name");
            studentId = bundle.getString("student_id");
            clazzName = bundle.getString("className");
            schId = bundle.getString("sch_id");
            clazzId = bundle.getString("classId");
            bindingView.tvName.setText(studentName);
            bindingView.tvClassName.setText(clazzName);
            //adapter初始化
            initAdapter();
            // The adapter must exist before this call, because the default-term path calls
            // requestData, which uses mAdapter.
            queryTerm();
            // Retrofit delivers enqueued callbacks on the main thread, so this assignment finishes
            // before queryTerm's response can use mViewTipModule. The callback is the module's
            // reload path, and it resets the star total before requesting again.
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    totalStar = 0;
                    requestData();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        bindingView.rlChooseClass.setOnClickListener(this);
        bindingView.tvSelfEvaluate.setOnClickListener(this);
        bindingView.tvParentEvaluate.setOnClickListener(this);
        bindingView.tvEvaluateSchoolmate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The bundle is built on every click, but only the three evaluation cases use it.
        Bundle bundle = new Bundle();
        bundle.putString("student_id", studentId);
        bundle.putString("student_name", studentName);
        bundle.putString("ctId", ctId);
        switch (v.getId()){
            case R.id.rl_choose_class:
                showPickerView();
                break;
            case R.id.tv_parent_evaluate:
                //封装grow_road_list
                mBundleList = new ArrayList<>();
                // For the parent evaluation, each item carries the parent score already recorded
                // for that category.
                for (int i = 0; i < growRoadList.size(); i++){
                    GrowRoadForShow growRoadForShow = new GrowRoadForShow();
                    growRoadForShow.setScore(growRoadList.get(i).getParent());
                    growRoadForShow.setSid(growRoadList.get(i).getId());
                    growRoadForShow.setSname(growRoadList.get(i).getName());
                    mBundleList.add(growRoadForShow);
                }
                bundle.putSerializable("grow_road_list", (Serializable) mBundleList);
                ActivityUtil.goForward(me, GrowRoadParentEvaluateActivity.class, bundle, false);
                break;
            case R.id.tv_self_evaluate:
                //封装grow_road_list
                mBundleList = new ArrayList<>();
                for (int i = 0; i < growRoadList.size(); i++){
                    GrowRoadForShow growRoadForShow = new GrowRoadForShow();
                    // For the self evaluation, each item carries the self score instead.
                    growRoadForShow.setScore(growRoadList.get(i).getSelf());
                    growRoadForShow.setSid(growRoadList.get(i).getId());
                    growRoadForShow.setSname(growRoadList.get(i).getName());
                    mBundleList.add(growRoadForShow);
                }
                bundle.putSerializable("grow_road_list", (Serializable) mBundleList);
                ActivityUtil.goForward(me, GrowRoadSelfEvaluateActivity.class, bundle, false);
                break;
            case R.id.tv_evaluate_schoolmate:
                mBundleList = new ArrayList<>();
                for (int i = 0; i < growRoadList.size(); i++){
                    GrowRoadForShow growRoadForShow = new GrowRoadForShow();
                    // For the schoolmate evaluation, each category starts at score 0 rather than a
                    // stored value.
                    growRoadForShow.setScore(0);
                    growRoadForShow.setSid(growRoadList.get(i).getId());
                    growRoadForShow.setSname(growRoadList.get(i).getName());
                    mBundleList.add(growRoadForShow);
                }
                bundle.putSerializable("grow_road_list", (Serializable) mBundleList);
                ActivityUtil.goForward(me, GrowRoadSchoolMateEvaluateActivity.class, bundle, false);
                break;
        }
    }

    private void initAdapter() {
        // mList is still null here; rows arrive later through setNewData in requestData.
        mAdapter = new ExpandableGrowRoadAdapter(mList);
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(this,bindingView.rv);
        // Fixed size is set because row changes do not resize the RecyclerView itself.
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.rv.setAdapter(mAdapter);
    }

    /**
     * 选择学期
     */
    private void showPickerView() {
        // Only the first picker level is used, and options1 indexes mTermList. Choosing a term
        // shows the loading state, resets the star total, remembers the position and reloads.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bindingView.tvTerm.setText(mTermList.get(options1).getTermName() + "(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() +")" + "学年");
                ctId = mTermList.get(options1).getId();
                sPaEdit = mTermList.get(options1).getPaEdit();
                mViewTipModule.showLodingState();
                totalStar = 0;
                selectIndex = options1;
                requestData();
            }
        }).setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build();
        // The picker's options are the TermChoose objects themselves.
        pvOptions.setPicker(mTermList);
        pvOptions.show();
    }


    /**
     * 获取学期列表
     */
    private void queryTerm() {
        // Loads the terms for clazzId. The last element becomes the default: with three terms,
        // index 2 is shown as "termName(startYear-endYear)学年", and its id and paEdit flag are
        // stored. An empty list shows a warning and skips requestData, so the picker stays
        // disabled. Any exception during parsing or UI updates is turned into an error toast.
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("classId", clazzId);
        commonService.getArrayData(HandBookServerUrl.getQueryTerm(), params).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                if (mTermList.size() > 0) {
                    bindingView.tvTerm.setText(mTermList.get(mTermList.size() - 1).getTermName() + "(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-" + mTermList.get(mTermList.size() - 1).getEndYear() +")" + "学年");
                    ctId = mTermList.get(mTermList.size() - 1).getId();
                    selectIndex = mTermList.size() - 1;
                    sPaEdit = mTermList.get(mTermList.size() - 1).getPaEdit();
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
     * Only the exact string "1" shows the evaluation bar, with 50dp of bottom padding reserved on
     * the list. Any other value, including null, hides the bar and clears the padding.
     */
    private void isPaedit(String paedit) {
        if ("1".equals(paedit)){
            bindingView.rv.setPadding(0,0,0, DensityUtils.dip2px(App.getAppContext(), 50));
            bindingView.llEvaluate.setVisibility(View.VISIBLE);
        }else {
            bindingView.rv.setPadding(0,0,0,0);
            bindingView.llEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * 获取列表信息
     */
    private void requestData() {
        // Clearing the adapter first removes the previous term's rows while the new request runs.
        mAdapter.setNewData(null);
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("schId", schId);
        params.put("stuId", studentId);
        params.put("ctId", ctId);
        // The request uses the school, student and current ctId, so it reflects whichever term was
        // last selected.
        commonService.getArrayData(HandBookServerUrl.growthRoadIndex(), params).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    growRoadList = JsonUtil.jsonToListJudgeNotEmpty(response, GrowRoad[].class);
                    if (growRoadList.size() > 0) {
                        mList = new ArrayList<>();
                        // Each category becomes one header holding its total and exactly one child
                        // holding the three scores. The totals are summed into totalStar, so
                        // totals of 3 and 5 show 8.
                        for (int i = 0; i < growRoadList.size(); i++) {
                            String title = growRoadList.get(i).getName();
                            int star = growRoadList.get(i).getTotal();
                            GrowRoadHead growRoadHead = new GrowRoadHead(title, star);
                            int parent = growRoadList.get(i).getParent();
                            int student = growRoadList.get(i).getStudent();
                            int self = growRoadList.get(i).getSelf();
                            //添加一级列表数据到二级列表中
                            growRoadHead.addSubItem(new GrowRoadLevel1Item(parent, student, self));
                            mList.add(growRoadHead);
                            totalStar += star;
                        }
                        bindingView.tvStar.setText(totalStar+"");
                        mAdapter.setNewData(mList);
                        bindingView.rv.scrollToPosition(0);
                        // loadMoreEnd marks the list as complete, since everything arrives in one
                        // response.
                        mAdapter.loadMoreEnd(false);
                        isPaedit(sPaEdit);
                    } else {
                        // 界面附空时的处理
                        bindingView.tvStar.setText(totalStar+"");
                        // The empty view appears and the star count still shows, normally 0 after
                        // the reset.
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                        isPaedit(sPaEdit);
                    }
                    // Both result paths enable the picker and clear the loading state.
                    bindingView.rlChooseClass.setEnabled(true);
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    bindingView.rlChooseClass.setEnabled(true);
                    mViewTipModule.showSuccessState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A network failure only shows a toast. It leaves the picker state and loading
                // view as they were.
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(String s){
        if (s.equals("refreshGrowRoadActivity")){
            mViewTipModule.showLodingState();
            totalStar = 0;
            requestData();
        }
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
