/*
 * Shows one student's homework time-count rows for one title, each row carrying a title, a value
 * and a type. It relies on homeworkStatisticsInfo, beginDate and endDate having been injected from
 * the Intent before initData runs. init fills the header from the statistics info, sets up the
 * adapter and its click route, posts a single request whose rows are appended on the main thread,
 * and then creates the ViewTipModule. That module switches between success, empty and failure
 * views and calls back into requestData to reload. Tapping a row opens the time-range screen with
 * the info, the row's fields and the date range.
 */
package com.bravalio.module_home.module.homework;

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
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.HomeworkStatisticsTimeListBinding;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsTimeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class HomeworkStatisticsTimeActivity extends XYDBaseActivity<HomeworkStatisticsTimeListBinding> {

    /**
     * Created once; addAll appends each successful response's rows to whatever it already holds.
     */
    QuickAdapter<HomeworkStatisticsTimeInfo> mDataQuickAdapter;

    /**
     * Assigned at the end of init, after requestData starts; the response is observed on the main
     * thread where init is running, so it cannot be handled before this is set.
     */
    ViewTipModule mViewTipModule;

    HomeworkStatisticsInfo homeworkStatisticsInfo;

    /**
     * Not sent in this screen's request; these dates are only forwarded to the range screen as
     * startTime and endTime.
     */
    String beginDate;

    String endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.homework_statistics_time_list;
    }

    @Override
    protected void initData() {
        initTopView("完成用时统计");
        init();
    }

    @Override
    protected void initListener() {

    }

    private void init() {
        // titleName must be non-empty, because its first character fills the prefix badge.
        bindingView.titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0, 1));
        bindingView.titleText.setText(homeworkStatisticsInfo.titleName);
        bindingView.studentNameText.setText(homeworkStatisticsInfo.stuName);

        initDataAdapter();
        requestData();
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    /**
     * The null check keeps a single adapter if this runs again; the list view's adapter and click
     * listener are set on every call.
     */
    private void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkStatisticsTimeInfo>(me, R.layout.homework_statistics_time_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkStatisticsTimeInfo item) {
                    helper.setText(R.id.use_time_text, item.title);
                    helper.setText(R.id.num_text, item.value);
                }
            };
        }

        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeworkStatisticsTimeInfo item = mDataQuickAdapter.getItem(position);
                // These keys must match the ones the range screen's injector reads:
                // homeworkStatisticsInfo travels as a serialized object, and the rest as plain
                // strings.
                ARouter.getInstance().build("/home/homeworkStatisticsTimeRange")
                        .withObject("homeworkStatisticsInfo", homeworkStatisticsInfo)
                        .withString("homeworkListType", item.type)
                        .withString("homeworkListTypeNum", item.value)
                        .withString("homeworkListTitle", item.title)
                        .withString("startTime", beginDate)
                        .withString("endTime", endDate)
                        .navigation();
            }
        });
    }

    private void requestData() {
        // Always built with arguments 1 and 48; this screen never asks for another page.
        Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 48);
        map.put("tid", homeworkStatisticsInfo.titleId);
        map.put("stuId", homeworkStatisticsInfo.stuId);
        map.put("searchText", "");
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.getHomeworkTimeCountList(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> data, int code) {
                        // Turns the array into HomeworkStatisticsTimeInfo objects; an empty result
                        // shows the no-data state and leaves the adapter untouched.
                        List<HomeworkStatisticsTimeInfo> list = JsonUtil.jsonToListJudgeNotEmpty(data, HomeworkStatisticsTimeInfo[].class);
                        if (list.size() > 0) {
                            mViewTipModule.showSuccessState();
                            mDataQuickAdapter.addAll(list);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {
                            mViewTipModule.showNoDataState();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The base observer handles the error first, then the fail state is shown.
                        super.onFailed(e);
                        mViewTipModule.showFailState();
                    }
                });
    }
}
