/*
 * Lists one student's homework completion times for one title, and each row draws a bar whose
 * width grows with the minutes spent, up to a 120-minute cap. init fills the header from
 * homeworkStatisticsInfo, records the screen width used for bar sizing, builds the adapter and
 * then requests up to 48 rows filtered by title and student. The request is tied to the activity
 * lifecycle through RxLife. ViewTipModule shows the content, empty or failure state and calls
 * requestData again through its callback.
 */
package com.bravalio.module_home.module.homework;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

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
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.HomeworkUseTimeListBinding;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;
import com.bravalio.module_home.module.homework.bean.HomeworkUseTimeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Description: 完成用时listActivity
 */
public class HomeworkUseTimeListActivity extends XYDBaseActivity<HomeworkUseTimeListBinding> {
    HomeworkStatisticsInfo homeworkStatisticsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.homework_use_time_list;
    }

    @Override
    protected void initData() {
        initTopView("完成用时列表");
        init();
    }

    @Override
    protected void initListener() {
    }

    private void init() {
        // The screen width must be set before any row is converted, because every bar width is
        // derived from it.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The first character of titleName serves as the badge, so titleName must be non-empty
        // here.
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

    QuickAdapter<HomeworkUseTimeInfo> mDataQuickAdapter;
    ViewTipModule mViewTipModule;
    int screenWidth;

    private void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkUseTimeInfo>(me, R.layout.homework_use_time_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkUseTimeInfo item) {
                    // Replacing the space with "T" lets the Joda ISO parser read a value such as
                    // "date time" as "dateTtime".
                    DateTime dateTime = new DateTime(item.createDate.replace(" ", "T"));
                    // "E" gives the abbreviated day of the week in the default locale, and the
                    // next line formats month and day.
                    helper.setText(R.id.week_text, dateTime.toString("E"));
                    helper.setText(R.id.date_text, dateTime.toString("MM月dd日"));
                    Double timeDouble = 0.0d;
                    // A blank or null useTime counts as 0 minutes, which gives a zero-width bar
                    // labelled "0分钟".
                    if (MyTextUtils.isNotBlank(item.useTime)) {
                        timeDouble = Double.valueOf(item.useTime);
                    }
                    // The fraction of the 120-minute cap: 90 minutes gives 0.75, and 150 minutes
                    // is clamped to 1.
                    double timePer = timeDouble > 120 ? 1 : timeDouble / 120;
                    // Bar width is the screen width minus a 34dp margin, scaled by that fraction.
                    // For example, with 1080px width and 34dp at 102px, 978 × 0.75 gives 733px.
                    int timeLimit = (int) ((screenWidth - ViewUtils.dp2px(me, 34)) * timePer);
                    View timeBgView = helper.getView(R.id.time_bg_view);
                    ViewGroup.LayoutParams layoutParams = timeBgView.getLayoutParams();
                    layoutParams.width = timeLimit;
                    timeBgView.setLayoutParams(layoutParams);
                    LinearLayout leftLayout = helper.getView(R.id.time_left_layout);
                    LinearLayout rightLayout = helper.getView(R.id.time_right_layout);
                    // At 60 minutes or more, the bar is at least half the usable width, so the
                    // label goes in the left layout, which is sized to the bar. Shorter times put
                    // the label after the bar instead.
                    if (timeDouble >= 60) {
                        //60分钟以上，文案在left
                        ViewUtils.visible(leftLayout);
                        ViewUtils.gone(rightLayout);
                        ViewGroup.LayoutParams lParams = leftLayout.getLayoutParams();
                        // The left label area is 5dp wider than the bar.
                        lParams.width = timeLimit + ViewUtils.dp2px(me, 5);
                        leftLayout.setLayoutParams(lParams);
                        // intValue truncates, so 45.7 minutes shows as "45分钟".
                        helper.setText(R.id.time_left_text, timeDouble.intValue() + "分钟");
                    } else {
                        //60分钟以下,文案在right
                        ViewUtils.visible(rightLayout);
                        ViewUtils.gone(leftLayout);
                        // Padding the right layout by the bar width minus 4dp starts the label
                        // just before the bar's end.
                        rightLayout.setPadding(timeLimit - ViewUtils.dp2px(me, 4), 0, 0, 0);
                        helper.setText(R.id.time_right_text, timeDouble.intValue() + "分钟");
                    }
                    helper.setText(R.id.grade_text, item.homeworkGrade);
                }
            };
        }
        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        // Tapping a row does nothing on this screen.
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void requestData() {
        // Requests page 1 with up to 48 rows, filtered by title id and student id.
        Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 48);
        map.put("tid", homeworkStatisticsInfo.titleId);
        map.put("stuId", homeworkStatisticsInfo.stuId);
        map.put("searchText", "");
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.getHomeworkUseTimeList(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> response, int totalPage) {
                        List<HomeworkUseTimeInfo> list = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkUseTimeInfo[].class);
                        // An empty result shows the no-data view. Otherwise the rows are appended
                        // after any rows already present and the list is refreshed.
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
                        // is shown, from which ViewTipModule can call requestData again.
                        super.onFailed(t);
                        mViewTipModule.showFailState();
                    }
                });
    }
}
