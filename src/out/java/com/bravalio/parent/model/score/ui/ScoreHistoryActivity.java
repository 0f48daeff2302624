/*
 * Shows a student's exam history within a date range and lets the user pick exams to compare. On
 * refresh, requestData sends stuId, beginDate and endDate to the history endpoint, replaces mList
 * and rebinds the adapter. The floating button steps STATE through its cases to show per-item
 * selection icons and then, once two or more exams are checked, opens the comparison screen with
 * their doc ids. The range defaults to the current term and is changed through the two date
 * pickers plus confirm, which starts a new refresh. mList is shared by the adapter, the click
 * handlers and the button logic, and it stays null until a load returns.
 */
package com.bravalio.parent.model.score.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.bravalio.parent.databinding.ActivityScoreHistoryBinding;
import com.bravalio.parent.model.score.bean.ScoreHistory;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.widget.CommonChoseDate;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ScoreHistoryActivity extends XYDBaseActivity<ActivityScoreHistoryBinding> implements OnRefreshListener, View.OnClickListener {

    /**
     * Binds each ScoreHistory row; it is rebuilt only through setNewData, so item positions match
     * mList after each load.
     */
    private BaseQuickAdapter<ScoreHistory,BaseViewHolder> mAdapter;
    /**
     * Has no initial value; it is assigned only in onNext, from the parsed response.
     */
    private List<ScoreHistory> mList;
    /**
     * Read from the intent extras; it is sent with every history request and passed on to the
     * detail and comparison screens.
     */
    private String stuId;

    /**
     * Both dates are yyyy-MM-dd strings, because the picker handlers split them on '-' into year,
     * month and day.
     */
    private String beginDate;
    private String endDate;

    @Override
    protected void initListener() {
        bindingView.chooseDateLayout.tvBeginTime.setOnClickListener(this);
        bindingView.chooseDateLayout.tvEndTime.setOnClickListener(this);
        bindingView.chooseDateLayout.tvConfirm.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.fab.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_history;
    }

    @Override
    protected void initData() {
        initTopView("历史成绩");
        initAdapter();
        setBenXueQiDate();
        // The first load happens only when extras are present; without them stuId stays null and
        // no request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            stuId = bundle.getString("stuId");
            bindingView.refreshLayout.autoRefresh();
        }
    }

    private void initAdapter(){
        // mList is still null at this point, so the adapter starts empty until onNext calls
        // setNewData.
        mAdapter = new BaseQuickAdapter<ScoreHistory, BaseViewHolder>(R.layout.rv_item_score_history,mList) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreHistory item) {
                // Registers the choose icon as a child view, so taps on it reach onItemChildClick
                // instead of the row click.
                helper.addOnClickListener(R.id.iv_choose);
                helper.setText(R.id.tv_title,item.getDocname())
                        .setText(R.id.tv_time,new DateTime(item.getSenddate()).plusDays(1).toString("yyyy-MM-dd"));
                // setGone takes a visible flag, so an item marked gone hides its choose icon and
                // any other item shows it.
                if (item.isGone()){
                    helper.setGone(R.id.iv_choose,false);
                    helper.setImageResource(R.id.iv_choose,R.mipmap.no_choose);
                }else {
                    helper.setGone(R.id.iv_choose,true);
                    helper.setImageResource(R.id.iv_choose,R.mipmap.no_choose);
                }
                // Runs after the visibility branch, so the checked state always decides the final
                // icon image.
                if (item.isCheck()){
                    helper.setImageResource(R.id.iv_choose,R.mipmap.choose);
                }else {
                    helper.setImageResource(R.id.iv_choose,R.mipmap.no_choose);
                }
            }
        };

        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
        bindingView.fab.attachToRecyclerView(bindingView.rv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("stuId",stuId);
                // The position indexes mList, which is the same list the adapter received in
                // setNewData.
                bundle.putString("score_id",mList.get(position).getDocid());
                bundle.putInt("type",2);
                ActivityUtil.goForward(me, ActionScoreActivity.class,bundle,false);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the checked flag and redraws only that row, so the icon changes without
                // rebinding the whole list.
                mList.get(position).setCheck(!mList.get(position).isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fab:
                //FAB
                if (STATE==1){
                    bindingView.fab.setImageResource(R.mipmap.db);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setGone(true);
                        mList.get(i).setCheck(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    STATE = 2;
                }
                if (STATE==2){
                    bindingView.fab.setImageResource(R.mipmap.ksdb);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setGone(false);
                        mList.get(i).setCheck(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    STATE = 3;
                    return;
                }
                // Builds a comma-separated id list with a trailing comma, so checked ids a and b
                // give "a,b,". With fewer than two checked, a toast is shown and STATE stays 3, so
                // the next tap checks again.
                if (STATE==3){
                    //跳转到 确定比较
                    int num = 0;
                    StringBuilder docId = new StringBuilder();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck()){
                            num++;
                            docId.append(mList.get(i).getDocid()).append(",");
                        }
                    }
                    if (num<2){
                        Toasty.info(App.getAppContext(),"请至少选择两次考试进行对比").show();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("score_id",docId.toString());
                    bundle.putString("stuId",stuId);
                    ActivityUtil.goForward(me, ScoreComparisonActivity.class,bundle,false);
                }
                break;
            case R.id.tv_begin_time:
                // For a value such as Y-09-01, the split gives year Y, month 9 and day 1, which
                // seed the picker.
                int beginYear = Integer.parseInt(beginDate.split("-")[0]);
                int beginMonth = Integer.parseInt(beginDate.split("-")[1]);
                int beginDay = Integer.parseInt(beginDate.split("-")[2]);
                // The picked date replaces beginDate, but nothing is reloaded until confirm is
                // tapped.
                new CommonChoseDate(me,getSupportFragmentManager(),beginYear,beginMonth,beginDay).setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                    @Override
                    public void onBeginTimeClick(String date) {
                        bindingView.chooseDateLayout.tvBeginTime.setText(date);
                        beginDate = date;
                    }
                });
                break;
            case R.id.tv_end_time:
                int endYear = Integer.parseInt(endDate.split("-")[0]);
                int endMonth = Integer.parseInt(endDate.split("-")[1]);
                int endDay = Integer.parseInt(endDate.split("-")[2]);
                // Reuses the callback named onBeginTimeClick, but here it writes the end date.
                new CommonChoseDate(me,getSupportFragmentManager(),endYear,endMonth,endDay).setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                    @Override
                    public void onBeginTimeClick(String date) {
                        bindingView.chooseDateLayout.tvEndTime.setText(date);
                        endDate = date;
                    }
                });
                break;
            case R.id.tv_confirm:
                // Confirm does not request directly; autoRefresh fires onRefresh, which hides the
                // button and calls requestData with the current dates.
                bindingView.refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Starts at 1 and is set back to 1 after each non-empty load, so selection mode restarts
     * whenever the list is reloaded.
     */
    private int STATE = 1;

    //设置为本学期 9.1 - 2.1 或 2.1 - 9.1
    private void setBenXueQiDate(){
        // Picks the term from the current month. In November of year Y the range is Y-09-01 to
        // (Y+1)-02-01; in March it is Y-02-01 to Y-09-01.
        DateTime dateTime = new DateTime();
        // isAfter is strict, so exactly midnight on September 1 falls through to the later
        // branches.
        if(dateTime.isAfter(new DateTime(dateTime.getYear(),9,1,0,0,0))){
            beginDate = dateTime.getYear()+"-09-01";
            endDate = (dateTime.getYear()+1)+"-02-01";
        }else if(dateTime.getMonthOfYear()<2){
            beginDate = (dateTime.getYear()-1)+"-09-01";
            endDate = dateTime.getYear()+"-02-01";
        }else {
            beginDate = dateTime.getYear()+"-02-01";
            endDate = dateTime.getYear()+"-09-01";
        }
        bindingView.chooseDateLayout.tvBeginTime.setText(beginDate);
        bindingView.chooseDateLayout.tvEndTime.setText(endDate);
    }

    private void requestData(){
        Map params = new HashMap<>();
        params.put("stuId",stuId);
        params.put("beginDate",beginDate);
        params.put("endDate",endDate);

        // The request runs on the io scheduler, and its results come back on the main thread, so
        // the callbacks below can touch views.
        Observable<ResponseBody<JsonArray>> observable = RetrofitUtils.createSeqServer(CommonService.class).getArray(AchievementAppServerUrl.HISTORY_LIST,params);
        Observer<ResponseBody<JsonArray>> observer = new Observer<ResponseBody<JsonArray>>() {
            @Override
            public void onSubscribe(Disposable d) { addDisposable(d); }

            @Override
            public void onNext(ResponseBody<JsonArray> value) {
                try {
                    // Replaces mList with a fresh list, so all earlier checked and gone flags are
                    // dropped on each load.
                    mList = JsonUtil.jsonToListJudgeNotEmpty(value,ScoreHistory[].class);
                    if (mList.size()>0){
                        mAdapter.setNewData(mList);
                        STATE = 1;
                        bindingView.fab.setImageResource(R.mipmap.db);
                        // The button is shown only when the list is non-empty; onRefresh hid it,
                        // so it stays hidden for an empty result.
                        bindingView.fab.setVisibility(View.VISIBLE);
                    }else {
                        // Clears the rows and shows the empty-score layout in the list's parent.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty_score, (ViewGroup) bindingView.rv.getParent());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toasty.error(App.getAppContext(),"出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The refresh spinner is stopped both here and in onComplete, so it ends on either
                // outcome.
                bindingView.refreshLayout.finishRefresh();
                Toasty.error(App.getAppContext(),"网络连接超时，请稍后再试！").show();
            }

            @Override
            public void onComplete() { bindingView.refreshLayout.finishRefresh(); }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Hiding the button first keeps it out of reach while the list is being replaced; onNext
        // shows it again for a non-empty result.
        bindingView.fab.setVisibility(View.GONE);
        requestData();
    }
}
