/*
 * Lists the homework items in one time-count row for a student and title, within the date range
 * passed on from the time-count list. It depends on injected fields: the statistics info for the
 * header and the tid and stuId parameters, the row's type, count and title, and the begin and end
 * dates. init fills the header, sets up the adapter, posts one request and then creates the
 * ViewTipModule, which swaps between success, empty and failure views and calls requestData to
 * reload. Tapping an item routes to an undone or a done detail page, chosen by its doneStatus.
 */
package com.bravalio.module_home.module.homework;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.rxjava.rxlife.RxLife;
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
import com.bravalio.module_home.bean.HomeworkInfo;
import com.bravalio.module_home.databinding.HomeworkStatisticsTimeRangeListBinding;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class HomeworkStatisticsTimeRangeActivity extends XYDBaseActivity<HomeworkStatisticsTimeRangeListBinding> {

    /**
     * Created once; each successful response is appended to its current rows.
     */
    QuickAdapter<HomeworkInfo> mDataQuickAdapter;

    ViewTipModule mViewTipModule;

    HomeworkStatisticsInfo homeworkStatisticsInfo;

    String listType;

    String listTypeNum;

    String listTitle;

    String beginDate;

    String endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.homework_statistics_time_range_list;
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
        // titleName must be non-empty, since its first character fills the prefix badge.
        bindingView.titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0, 1));
        bindingView.typeNumText.setText(listTypeNum);
        bindingView.timeRangeText.setText(listTitle);
        bindingView.subjectNameText.setText(homeworkStatisticsInfo.titleName);
        // Joins the two dates with a tilde; if either extra was missing, the word null appears in
        // its place.
        bindingView.timeText.setText(beginDate + "~" + endDate);

        initDataAdapter();
        requestData();
        // Created after requestData is issued; the response is observed on the main thread where
        // init is running, so the callback cannot reach mViewTipModule before it is set.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    private void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(me, R.layout.homework_type_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkInfo item) {
                    // A doneStatus of "2" shows homework_done_ico and "1" shows
                    // homework_undone_ico; any other value, null included, shows
                    // homework_doneing_ico.
                    if ("2".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_done_ico);
                    } else if ("1".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_undone_ico);
                    } else {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_doneing_ico);
                    }

                    // The attachment icon shows only when fileUrl is non-null and has at least one
                    // entry.
                    if (item.fileUrl != null && item.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }
                    helper.setText(R.id.content_text, item.content);
                    helper.setText(R.id.time_text, "发布时间:" + item.createDate);

                    // When check equals "1" the check-status text uses common_color_cc; any other
                    // value, null included, uses main_color.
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
                // When doneStatus equals "0" the item opens the undone detail route; every other
                // value, null included, opens the done detail route, and both pass the whole item
                // as homeworkInfo.
                if ("0".equals(item.doneStatus)) {
                    ARouter.getInstance().build("/home/homeworkDetailUndone")
                            .withObject("homeworkInfo", item)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/home/homeworkDetailDone")
                            .withObject("homeworkInfo", item)
                            .navigation();
                }
            }
        });
    }

    private void requestData() {
        // Always built with arguments 1 and 30; this screen never asks for another page.
        Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 30);
        map.put("tid", homeworkStatisticsInfo.titleId);
        map.put("stuId", homeworkStatisticsInfo.stuId);
        // The row type and both dates come straight from the injected extras.
        map.put("type", listType);
        map.put("beginTime", beginDate);
        map.put("endTime", endDate);
        // RxLife.as(this) ties the subscription to this activity's lifecycle, so it is disposed
        // when the activity is destroyed; the request runs on the io scheduler and its results
        // arrive on the main thread.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.getHomeworkTimeCountDetailList(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> data, int code) {
                        // Parses the array into HomeworkInfo objects; an empty list shows the
                        // no-data state and leaves the adapter untouched.
                        List<HomeworkInfo> list = JsonUtil.jsonToListJudgeNotEmpty(data, HomeworkInfo[].class);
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
