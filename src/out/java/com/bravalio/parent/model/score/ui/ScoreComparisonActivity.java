/*
 * Compares a student's results across several exams, drawing every exam in one request made on
 * each refresh. The reply is a list of ScoreHome objects that the code reshapes in place in four
 * passes: it adds a "总分" row to each exam, gathers and dedups all subject names with "总分" moved
 * first, pads each exam with "无" rows for subjects it lacks, then builds one ScoreChart per
 * subject holding that subject's score from each exam. The adapter gets a title item (type 1) and
 * a chart item (type 2). onComplete or onError ends the refresh.
 */
package com.bravalio.parent.model.score.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.parent.databinding.ActivityScoreComparisonBinding;
import com.bravalio.parent.model.score.adapter.ScoreComAdapter;
import com.bravalio.parent.model.score.bean.MyScore;
import com.bravalio.parent.model.score.bean.ScoreChart;
import com.bravalio.parent.model.score.bean.ScoreComparisonMultipleItem;
import com.bravalio.parent.model.score.bean.ScoreHome;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.widget.CustomAnimation;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ScoreComparisonActivity extends XYDBaseActivity<ActivityScoreComparisonBinding> implements OnRefreshListener{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_comparison;
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Both come from intent extras; sScoreId is sent unchanged as the "docIds" parameter.
     */
    private String sScoreId,stuId;
    @Override
    protected void initData() {
        initTopView("成绩对比");
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            sScoreId = bundle.getString("score_id");
            stuId = bundle.getString("stuId");
            // Only runs with extras present; autoRefresh triggers onRefresh, which calls
            // requestData.
            bindingView.refreshLayout.autoRefresh();
        }
    }

    private List<ScoreComparisonMultipleItem> mList;
    private ScoreComAdapter mAdapter;
    private void initAdapter(){
        mAdapter = new ScoreComAdapter(me,mList);
        // The adapter uses CustomAnimation as its load animation.
        mAdapter.openLoadAnimation(new CustomAnimation());
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(me));
        bindingView.rv.setAdapter(mAdapter);
    }


    private void requestData(){
        Map<String,Object> params = new HashMap<>();
        params.put("stuId",stuId);
        params.put("docIds",sScoreId);
        Observable<ResponseBody<JsonArray>> observable = RetrofitUtils.createSeqServer(CommonService.class).getArray(
                AchievementAppServerUrl.queryHistoryComData,params);
        Observer<ResponseBody<JsonArray>> observer = new Observer<ResponseBody<JsonArray>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonArray> bean) {
                try {
                    // When the parsed list is empty no items are set, and the adapter keeps its
                    // previous data.
                    List<ScoreHome> scoreHomes = JsonUtil.jsonToListJudgeNotEmpty(bean,ScoreHome[].class);
                    if (scoreHomes.size()>0){
                        //  整理数据
                        mList = new ArrayList<>();
                        //1
                        List<String> titles = new ArrayList<>();
                        // Collects each exam's document name for the title item, and adds a total
                        // row at index 0 of the exam's own scores list, which changes the parsed
                        // bean that later passes read.
                        for (int i = 0; i < scoreHomes.size(); i++) {
                            titles.add(scoreHomes.get(i).getDocname());
                            List<ScoreHome.ScoresListBean> scoresListBeans = scoreHomes.get(i).getScoresList();
                            ScoreHome.ScoresListBean scoresBean = new ScoreHome.ScoresListBean();
                            scoresBean.setSubjectname("总分");
                            scoresBean.setMyscore(scoreHomes.get(i).getSumscoreMap().getMyscore()+"");
                            scoresListBeans.add(0,scoresBean);
                        }
                        mList.add(new ScoreComparisonMultipleItem(1, titles));


                        //2   获得曲线图数据
                        //  先将所有的科目取都取出来
                        List<String> subjectNames = new ArrayList<>();
                        // Subject names from every exam, including the total rows just added, go
                        // into one list with repeats.
                        for (int i = 0; i < scoreHomes.size(); i++) {
                            List<ScoreHome.ScoresListBean> rescores = scoreHomes.get(i).getScoresList();
                            for (int j = 0; j < rescores.size(); j++) {
                                subjectNames.add(rescores.get(j).getSubjectname());
                            }
                        }
                        // removeDup sorts the names as well, so the order comes from
                        // String.compareTo, not from the server.
                        subjectNames = removeDup(subjectNames);
                        // The total is removed from wherever the sort put it and then added at
                        // index 0, so the first chart is always the total; e.g. sorted [X, Y, Z,
                        // 总分] becomes [总分, X, Y, Z].
                        for (int i = 0; i < subjectNames.size(); i++) {
                            if (subjectNames.get(i).equals("总分")) {
                                subjectNames.remove(i);
                            }
                        }
                        subjectNames.add(0,"总分");
                        //  再将所有的科目名补齐给没有的试题
                        for (int i = 0; i < subjectNames.size(); i++) {
                            String subjectname = subjectNames.get(i);
                            for (int j = 0; j < scoreHomes.size(); j++) {
                                List<ScoreHome.ScoresListBean> rescores = scoreHomes.get(j).getScoresList();
                                List<String> s_names = new ArrayList<>();
                                for (int k = 0; k < rescores.size(); k++) {
                                    s_names.add(rescores.get(k).getSubjectname());
                                }
                                if (!s_names.contains(subjectname)){
                                    ScoreHome.ScoresListBean scoresListBean = new ScoreHome.ScoresListBean();
                                    scoresListBean.setSubjectname(subjectname);
                                    scoresListBean.setMyscore("无");
                                    rescores.add(0,scoresListBean);
                                }
                            }
                        }
                        //  最后进行数据整理
                        List<ScoreChart> scoreCharts = new ArrayList<>();
                        for (int i = 0; i < subjectNames.size(); i++) {
                            ScoreChart scoreChart = new ScoreChart();
                            String sbName = subjectNames.get(i);
                            scoreChart.setSubjectname(sbName);

                            List<MyScore> myScores = new ArrayList<>();
                            // Exams are walked in server order, so a chart's scores line up by
                            // index with the titles list.
                            for (int j = 0; j < scoreHomes.size(); j++) {
                                List<ScoreHome.ScoresListBean> rescores = scoreHomes.get(j).getScoresList();
                                for (int k = 0; k < rescores.size(); k++) {
                                    if (rescores.get(k).getSubjectname().equals(sbName)){
                                        MyScore myScore = new MyScore();
                                        myScore.setScore(rescores.get(k).getMyscore());
                                        myScores.add(myScore);
                                    }
                                }
                            }
                            scoreChart.setMyScoreList(myScores);
                            scoreCharts.add(scoreChart);
                        }

                        // The third argument is the score count in the total chart, one per exam
                        // from the first pass, which matches the number of titles.
                        ScoreComparisonMultipleItem cItem = new ScoreComparisonMultipleItem(
                                2,scoreCharts,scoreCharts.get(0).getMyScoreList().size());
                        mList.add(cItem);

                        mAdapter.setNewData(mList);
                    }
                }catch (Exception e){
                    // The exception is caught inside onNext, so onComplete still runs and ends the
                    // refresh.
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow an error, so the refresh is ended here.
                Toasty.error(App.getAppContext(),"网络连接超时，请稍后再试！").show();
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                // Ends the refresh on success and also when the list was empty or onNext caught an
                // exception.
                bindingView.refreshLayout.finishRefresh();
            }
        };
        // Network work runs on the io scheduler, and the callbacks that touch the adapter and
        // refresh layout run on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //  去重 subjectNames
    private ArrayList<String> removeDup(List<String> list){
        // The TreeSet drops repeated names and, with this comparator, keeps them in ascending
        // compareTo order, which is the order the returned list has.
        Set<String> set = new TreeSet<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        set.addAll(list);
        return  new ArrayList<String>(set);
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Called by autoRefresh in initData and by pull-to-refresh, and each call sends a new
        // request.
        requestData();
    }
}
