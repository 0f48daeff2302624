/*
 * Shows one student's score analysis as a list of typed items built from a single server response.
 * Extras from the launching intent set the student id, a type flag and, for type 2, an exam
 * document id; when extras are present the refresh layout is auto-refreshed, which calls onRefresh
 * and then requestData. requestData picks the endpoint from the type flag, parses the reply into a
 * ScoreHome and rebuilds mList with item types that depend on the first subject's score and the
 * isShowGrank flag. The new list replaces the adapter's data, and each onNext and onError path
 * ends the refresh itself because onComplete does nothing.
 */
package com.bravalio.parent.model.score.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.parent.databinding.ActivityScoreHomeBinding;
import com.bravalio.parent.model.score.adapter.ScoreHomeAdapter;
import com.bravalio.parent.model.score.bean.ScoreHome;
import com.bravalio.parent.model.score.bean.ScoreHomeMultipleItem;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.ObjectHelper;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成绩主页
 */
public class ActionScoreActivity extends XYDBaseActivity<ActivityScoreHomeBinding>
        implements View.OnClickListener, OnRefreshListener {
    /**
     * Null when the adapter is built in initAdapter, and replaced by a new list on every
     * successful response in requestData.
     */
    private List<ScoreHomeMultipleItem> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_home;
    }

    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The floating button opens the score history screen and passes the same stuId it was
        // given.
        switch (v.getId()) {
            case R.id.fab:
                Bundle bundle = new Bundle();
                bundle.putString("stuId", stuId);
                ActivityUtil.goForward(me,ScoreHistoryActivity.class,bundle,false);
                break;
        }
    }
    private String stuId;
    /**
     * Read from the "type" extra; 1 and 2 are the values that choose an endpoint in requestData,
     * and 2 also hides the floating button.
     */
    private int TYPE;
    private String infoId;
    @Override
    protected void initData() {
        initTopView("成绩分析");
        initAdapter();
        // The adapter is created before the extras are read, so it exists by the time autoRefresh
        // leads to a response; with no extras, nothing is requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            stuId = bundle.getString("stuId");
            TYPE = bundle.getInt("type");
            if (TYPE==2){
                bindingView.fab.setVisibility(View.GONE);
                infoId = bundle.getString("score_id");
            }
            bindingView.refreshLayout.autoRefresh();
        }
    }

    private ScoreHomeAdapter mAdapter;

    /**
     * attachToRecyclerView ties the floating button to the list's scrolling, and the list is made
     * unfocusable in touch mode before focus is requested.
     */
    private void initAdapter() {
        mAdapter = new ScoreHomeAdapter(me, mList);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setFocusableInTouchMode(false);
        bindingView.rv.requestFocus();
        bindingView.rv.setLayoutManager(new LinearLayoutManager(me));
        bindingView.rv.setAdapter(mAdapter);
        bindingView.fab.attachToRecyclerView(bindingView.rv);
    }

    private void requestData() {
        Map<String,Object> params = new HashMap<>();
        params.put("stuId",stuId);
        // Stays empty when TYPE is neither 1 nor 2, and the request is then made with an empty
        // path.
        String path = "";
        if (TYPE == 1){
            path = AchievementAppServerUrl.HOME_DATA;
        }
        if (TYPE == 2){
            // Only type 2 sends docId, taken from the "score_id" extra.
            params.put("docId",infoId);
            path = AchievementAppServerUrl.queryStuScoreByDocId;
        }
        Observable<ResponseBody<JsonObject>> observable = RetrofitUtils.createSeqServer(CommonService.class)
                .getObj(path,params);
        Observer<ResponseBody<JsonObject>> observer = new Observer<ResponseBody<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base activity through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonObject> bean) {
                try {
                    ScoreHome scoreHome = JsonUtil.toBean(bean,ScoreHome.class);
                    if (ObjectHelper.isNotEmpty(scoreHome)){
                        // A new list on each reply, so nothing from an earlier refresh is kept; if
                        // scoresList is empty this list stays empty and the adapter is given no
                        // items.
                        mList = new ArrayList<>();
                        List<ScoreHome.ScoresListBean> scoresList = scoreHome.getScoresList();
                        if (scoresList.size()>0){
                            // When the first subject's score fails MyTools.checkNumber, the list
                            // holds item types 4 and 6 and none of the total-score items below.
                            if (!MyTools.checkNumber(scoresList.get(0).getMyscore())){
                                mList.add(new ScoreHomeMultipleItem(4, scoresList,
                                        scoreHome.getDocname()));
                                mList.add(new ScoreHomeMultipleItem(6));
                            }else {
                                // "yes" adds the summary item (type 5) with class and grade
                                // totals, then the subject item (type 1); if the flag is neither
                                // "yes" nor "no", only the type 2 item below is added.
                                if ("yes".equals(scoreHome.getIsShowGrank())){
                                    //显示考试总分
                                    mList.add(new ScoreHomeMultipleItem(5, scoreHome.getSumscoreMap(),
                                            scoreHome.getDocname(), scoreHome.getClasstotalnum(), scoreHome.getGradetotalnum()));

                                    mList.add(new ScoreHomeMultipleItem(1, scoresList,
                                            scoreHome.getDocname()));
                                }
                                if ("no".equals(scoreHome.getIsShowGrank())){
                                    // For "no", a synthetic "总分" row built from sumscoreMap is put
                                    // at index 0 of scoresList, so the type 3 item shows the total
                                    // before the subjects.
                                    ScoreHome.ScoresListBean scoresBean = new ScoreHome.ScoresListBean();
                                    scoresBean.setSubjectname("总分");
                                    scoresBean.setFullscore(scoreHome.getSumscoreMap().getFullscore());
                                    // Appending "" turns the total score into the String that
                                    // setMyscore takes.
                                    scoresBean.setMyscore(scoreHome.getSumscoreMap().getMyscore()+"");
                                    scoresBean.setAverageclassscore(scoreHome.getSumscoreMap().getAverageclassscore());
                                    scoresList.add(0,scoresBean);
                                    mList.add(new ScoreHomeMultipleItem(3, scoresList,
                                            scoreHome.getDocname()));
                                }

                                // Type 2 is added in every branch where the first score passes the
                                // number check, whatever isShowGrank is.
                                mList.add(new ScoreHomeMultipleItem(2, scoreHome.getKmsjMap(),
                                        scoreHome.getKmcqsjMap(), scoreHome.getQrMap()));
                            }
                        }
                        mAdapter.setNewData(mList);
                        // The refresh is finished here, not in onComplete, which is left empty.
                        bindingView.refreshLayout.finishRefresh();
                    }else {
                        // Clearing the data and attaching the empty layout to the RecyclerView's
                        // parent shows the empty-score view when the parsed object is empty.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty_score,(ViewGroup) bindingView.rv.getParent());
                        bindingView.refreshLayout.finishRefresh();
                    }
                }catch (Exception e){
                    // Exceptions from parsing or from building items, such as a null scores list,
                    // end here with a toast, and the refresh is finished.
                    Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    bindingView.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(App.getAppContext(),"网络连接超时，请稍后再试！").show();
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
            }
        };
        // The request runs on the io scheduler, and the observer callbacks run on the main thread,
        // where the views are touched.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData();
    }

}
