/*
 * Shows the homework list behind one statistics bucket, which is either a done/not-done count or
 * one of four grade bands. init fills the completion header or the grade header from
 * homeworkStatisticsInfo, listType, listTypeNum and the date range. It then builds the list
 * adapter and fetches the first page, using those same values as request filters. Each request's
 * subscription is kept in mDisposables and disposed in onDestroy. ViewTipModule switches between
 * content, empty and failure views, and its callback runs requestData again.
 */
package com.bravalio.module_home.module.homework;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeworkInfo;
import com.bravalio.module_home.databinding.HomeworkStatisticsTypeListBinding;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 作业统计 类型列表
 */
public class HomeworkStatisticsTypeListActivity extends XYDBaseActivity<HomeworkStatisticsTypeListBinding> {
    /**
     * Screen inputs read by init and requestData, so they must hold values before initData runs.
     * listType is sent unchanged as the request "type" and also picks the header; listTypeNum is
     * shown as the bucket count.
     */
    HomeworkStatisticsInfo homeworkStatisticsInfo;
    String listType;
    String listTypeNum;
    String beginDate;
    String endDate;
    /**
     * doneArr holds the listType values that select the completion header. gradeArr holds the four
     * grade band names, which are matched separately by the switch in init.
     */
    List<String> doneArr = new ArrayList<>();
    List<String> gradeArr = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.homework_statistics_type_list;
    }

    @Override
    protected void initData() {
        initTopView("类型作业列表");
        init();
    }

    @Override
    protected void initListener() {
    }

    private void init() {
        doneArr.add("done");
        doneArr.add("nodo");
        gradeArr.add("first");
        gradeArr.add("second");
        gradeArr.add("third");
        gradeArr.add("fourth");
        // Without statistics info, neither header is filled and both keep their layout state.
        if (homeworkStatisticsInfo != null) {
            // Only "done" and "nodo" take the completion branch; any other listType is treated as
            // a grade band.
            if (doneArr.contains(listType)) {
                //完成作业
                ViewUtils.visible(bindingView.doneLayout);
                ViewUtils.gone(bindingView.gradeLayout);
                // "nodo" gets the red background with the undone icon, and "done" gets the green
                // one with the done icon.
                if ("nodo".equals(listType)) {
                    //未完成状态
                    bindingView.doneIv.setBackgroundColor(Color.parseColor("#ff3333"));
                    bindingView.doneIv.setImageResource(R.mipmap.homework_undone_ico2);
                } else {
                    //完成状态
                    bindingView.doneIv.setBackgroundColor(Color.parseColor("#00cc33"));
                    bindingView.doneIv.setImageResource(R.mipmap.homework_done_ico2);
                }
                bindingView.doneNumText.setText(listTypeNum);
                bindingView.doneSubjectNameText.setText(homeworkStatisticsInfo.titleName);
                bindingView.doneTimeRangeText.setText(beginDate + "~" + endDate);
            } else {
                //成绩统计
                ViewUtils.visible(bindingView.gradeLayout);
                ViewUtils.gone(bindingView.doneLayout);
                // Maps the band to a letter: first→A, second→B, third→C, fourth→D. An unmatched
                // value leaves the prefix text as the layout set it.
                switch (listType) {
                    case "first":
                        bindingView.titlePrefixText.setText("A");
                        break;
                    case "second":
                        bindingView.titlePrefixText.setText("B");
                        break;
                    case "third":
                        bindingView.titlePrefixText.setText("C");
                        break;
                    case "fourth":
                        bindingView.titlePrefixText.setText("D");
                        break;
                }
                bindingView.gradeNumText.setText(listTypeNum);
                bindingView.gradeSubjectNameText.setText(homeworkStatisticsInfo.titleName);
                bindingView.gradeTimeRangeText.setText(beginDate + "~" + endDate);
            }
        }
        // The adapter is created before the first request, because onSuccess appends straight into
        // it.
        initDataAdapter();
        requestData();
        // requestData has already been called, but its result is delivered on the main thread
        // after init returns, so mViewTipModule is assigned before onSuccess or onFailed uses it.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    QuickAdapter<HomeworkInfo> mDataQuickAdapter;
    ViewTipModule mViewTipModule;
    /**
     * Collects the subscription of every request, including retries, so that all pending ones can
     * be cancelled together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops late responses from touching the views or the
        // adapter of a finished activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    private void initDataAdapter() {
        // Builds the adapter only once, so calling this method again reuses the existing rows.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(me, R.layout.homework_type_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkInfo item) {
                    //1 未完成 2已完成 0 完成中
                    if ("2".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_done_ico);
                    } else if ("1".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_undone_ico);
                    } else {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_doneing_ico);
                    }
                    // The attachment icon shows only for a non-empty fileUrl list; both null and
                    // empty hide it.
                    if (item.fileUrl != null && item.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }
                    helper.setText(R.id.content_text, item.content);
                    helper.setText(R.id.time_text, "发布时间:" + item.createDate);
                    // A check value of "1" greys the check label, and every other value, null
                    // included, uses the main colour.
                    if ("1".equals(item.check)) {
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.common_color_cc));
                    } else {
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.main_color));
                    }
                }
            };
        }
        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeworkInfo item = mDataQuickAdapter.getItem(position);
                // Status "0" opens the undone detail page, and every other status, including "1",
                // opens the done detail page. The item is passed as the "homeworkInfo" object.
                if ("0".equals(item.doneStatus)) {
                    //0完成中 跳未完成详情
                    ARouter.getInstance().build("/home/homeworkDetailUndone").withObject("homeworkInfo", item).navigation();
                } else {
                    ARouter.getInstance().build("/home/homeworkDetailDone").withObject("homeworkInfo", item).navigation();
                }
            }
        });
    }

    private void requestData() {
        // Always requests page 1 with up to 30 rows; this screen asks for no further pages.
        Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 30);
        map.put("tid", homeworkStatisticsInfo.titleId);
        map.put("stuId", homeworkStatisticsInfo.stuId);
        // The same listType that chose the header is sent as the server's type filter, for example
        // "nodo" or "third".
        map.put("type", listType);
        map.put("beginTime", beginDate);
        map.put("endTime", endDate);
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.getHomeworkStatisticsDetailList(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mDisposables.add(disposable);
                    }
                })
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> response, int totalPage) {
                        List<HomeworkInfo> list = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkInfo[].class);
                        // An empty result shows the no-data view. A non-empty result is appended
                        // after any rows already present, not swapped in for them.
                        if (list.size() > 0) {
                            mViewTipModule.showSuccessState();
                            mDataQuickAdapter.addAll(list);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {
                            mViewTipModule.showNoDataState();
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // The base observer's failure handling runs first, then the failure view
                        // is shown so its callback can start a retry.
                        super.onFailed(t);
                        mViewTipModule.showFailState();
                    }
                });
    }
}
