/*
 * Screen listing a student's score history between two dates, defaulting to the current term.
 * initData sets beginDate and endDate through setBenXueQiDate and calls autoRefresh, which leads
 * through onRefresh to requestData posting stuId and both dates. The parsed list replaces mList
 * and becomes the adapter's data, or an empty view is shown. Each date label opens a picker seeded
 * from its stored string and writes the chosen value back, and confirm reloads with the new range.
 * Tapping a row forwards stuId and that row's docid to the home/score route.
 */
package com.bravalio.module_home.module.score;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ToastUtil;
import com.bravalio.base_library.widget.CommonChoseDate;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.ActivityScoreHistoryNewBinding;
import com.bravalio.module_home.module.score.bean.ScoreHistory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ScoreHistoryNewActivity extends XYDBaseActivity<ActivityScoreHistoryNewBinding> implements OnRefreshListener, View.OnClickListener {
    String stuId;
    private BaseQuickAdapter<ScoreHistory, BaseViewHolder> mAdapter;
    //时间选择
    private String beginDate;
    private String endDate;

    /**
     * Replaced by each successful parse and passed to setNewData, so the click handlers, which
     * index mList by position, see the same rows the adapter shows; for an empty result the
     * adapter is given null while mList keeps the empty list.
     */
    private List<ScoreHistory> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_history_new;
    }

    @Override
    protected void initListener() {
        bindingView.chooseDateLayout.tvBeginTime.setOnClickListener(this);
        bindingView.chooseDateLayout.tvEndTime.setOnClickListener(this);
        bindingView.chooseDateLayout.tvConfirm.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        initTopView("历史成绩");
        setBenXueQiDate();
        bindingView.refreshLayout.autoRefresh();
    }

    @Override
    protected void initAdapter() {
        // The adapter starts from the current mList; rows arrive later through setNewData in
        // requestData.
        mAdapter = new BaseQuickAdapter<ScoreHistory, BaseViewHolder>(R.layout.rv_item_score_history, mList) {

            @Override
            protected void convert(BaseViewHolder helper, ScoreHistory item) {
                helper.setText(R.id.tv_title, item.getDocname())
                        .setText(R.id.tv_time, item.getSenddate());
                // The view is hidden for every row, so the check flag flipped in onItemChildClick
                // does not show through iv_choose here.
                helper.setGone(R.id.iv_choose, false);//都不显示
            }
        };
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(me));
        bindingView.rv.setAdapter(mAdapter);

        //item点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mList, the list the adapter displays, and that row's docid is
                // sent with stuId to open its score screen.
                Router.INSTANCE.with().hostAndPath("home/score")
                        .putString("stuId", stuId)
                        .putString("docId", mList.get(position).getDocid())
                        .forward(new Callback() {
                            @Override
                            public void onSuccess(RouterResult result) {

                            }

                            @Override
                            public void onError(RouterErrorResult error) {

                            }

                            @Override
                            public void onCancel(RouterRequest request) {

                            }

                            @Override
                            public void onEvent(RouterResult routerResult, RouterErrorResult routerErrorResult) {

                            }
                        });
            }
        });
        //item子控件点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's check flag and redraws only that row instead of the whole
                // list.
                mList.get(position).setCheck(!mList.get(position).isCheck());
                mAdapter.notifyItemChanged(position);

            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.bravalio.base_library.R.id.tv_begin_time) {
            // The stored string is split into three numbers, e.g. a value of the form yyyy-09-01
            // gives month 9 and day 1; a string with fewer parts or non-digits would throw here.
            int year = Integer.parseInt(beginDate.split("-")[0]);
            int month = Integer.parseInt(beginDate.split("-")[1]);
            int day = Integer.parseInt(beginDate.split("-")[2]);
            CommonChoseDate choseDate = new CommonChoseDate(me, getSupportFragmentManager(), year, month, day);
            // The picker's single callback is named onBeginTimeClick; here it updates the begin
            // label and beginDate, and nothing reloads until confirm is tapped.
            choseDate.setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                @Override
                public void onBeginTimeClick(String beginTime) {
                    bindingView.chooseDateLayout.tvBeginTime.setText(beginTime);
                    beginDate = beginTime;

                }
            });
        } else if (view.getId() == com.bravalio.base_library.R.id.tv_end_time) {
            int year = Integer.parseInt(endDate.split("-")[0]);
            int month = Integer.parseInt(endDate.split("-")[1]);
            int day = Integer.parseInt(endDate.split("-")[2]);
            CommonChoseDate choseDate = new CommonChoseDate(me, getSupportFragmentManager(), year, month, day);
            // Same callback name as the begin picker, but this one writes the end label and
            // endDate.
            choseDate.setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                @Override
                public void onBeginTimeClick(String endTime) {
                    bindingView.chooseDateLayout.tvEndTime.setText(endTime);
                    endDate = endTime;
                }
            });
        } else if (view.getId() == com.bravalio.base_library.R.id.tv_confirm) {
            // Applies the chosen range by running onRefresh and requestData; the two dates are not
            // compared with each other here.
            bindingView.refreshLayout.autoRefresh();
        }

    }


    /**
     * 设置本学期的起止时期，用DateTime
     */
    private void setBenXueQiDate() {
        // Uses the device's current time and default zone; for a year Y, October gives Y-09-01 to
        // (Y+1)-02-01, January gives (Y-1)-09-01 to Y-02-01, and May gives Y-02-01 to Y-09-01.
        DateTime dateTime = new DateTime();
        //在9月1号之后，则是本学期0901-下学期的0201;
        // 在2月1号之前，则是上一年的0901-本年的0201;
        // 在2月1号之后，本学期的0201-0901
        if (dateTime.isAfter(new DateTime(dateTime.getYear(), 9, 1, 0, 0, 0))) {
            beginDate = dateTime.getYear() + "-09-01";
            endDate = (dateTime.getYear() + 1) + "-02-01";
        } else if (dateTime.isBefore(new DateTime(dateTime.getYear(), 2, 1, 0, 0, 0))) {
            beginDate = (dateTime.getYear() - 1) + "-09-01";
            endDate = dateTime.getYear() + "-02-01";
        } else {
            beginDate = dateTime.getYear() + "-02-01";
            endDate = dateTime.getYear() + "-09-01";
        }

        // Puts the default range on the date labels so what the screen shows matches what the
        // first request sends.
        bindingView.chooseDateLayout.tvBeginTime.setText(beginDate);
        bindingView.chooseDateLayout.tvEndTime.setText(endDate);
    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("stuId", stuId);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        RxRetrofitManager.getInstance().getApiService().postArray("examination/exam/queryHistoryData", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> body, int payload) {
                        try {
                            // If the conversion throws, mList keeps its earlier value and the
                            // catch shows an error toast instead of updating the list.
                            mList = JsonUtil.jsonToListJudgeNotEmpty(body, ScoreHistory[].class);
                            if (mList.size()>0){
                                mAdapter.setNewData(mList);
                            }else {
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.view_empty_score, (ViewGroup) bindingView.rv.getParent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.INSTANCE.error("出现异常，请稍后再试！", 0);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the refresh animation, whether it came from autoRefresh, a pull, or
                        // the confirm button.
                        bindingView.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }
}
