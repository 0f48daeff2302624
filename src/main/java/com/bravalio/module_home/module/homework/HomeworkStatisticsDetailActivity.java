/*
 * Shows one subject's done and undone counts, and a grade list A to D, for a row picked on the
 * statistics list. The summary and the date range arrive in the injected fields. init fills the
 * header and builds four rows from the summary's first to fourth counts. Taps open other routes
 * with the summary. The type-list routes also receive a list type, its count and the two dates.
 */
package com.bravalio.module_home.module.homework;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.HomeworkStatisticsDetailBinding;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsDetailInfo;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

/**
 * The statistics list navigates to this path. The injector for this class then reads the extras.
 */
@Route(path = "/home/homeworkStatisticsDetail")
public class HomeworkStatisticsDetailActivity extends XYDBaseActivity<HomeworkStatisticsDetailBinding> {

    /**
     * Holds four grade rows after init when a summary arrived. The row click switch relies on
     * those positions 0 to 3.
     */
    QuickAdapter<HomeworkStatisticsDetailInfo> mDataQuickAdapter;

    /**
     * Filled by the injector from the extras; init() reads the two dates again.
     */
    @Autowired
    HomeworkStatisticsInfo homeworkStatisticsInfo;
    /**
     * The field names differ from the extra keys, so the annotation names map startTime and
     * endTime onto them.
     */
    @Autowired(name = "startTime")
    String beginDate;
    @Autowired(name = "endTime")
    String endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.homework_statistics_detail;
    }

    @Override
    protected void initData() {
        initTopView("类型作业统计");
        init();
    }


    @Override
    protected void initListener() {
        // Sends list type nodo together with the undone count shown on screen, plus the range.
        bindingView.undoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/home/homeworkStatisticsTypeList")
                        .withObject("homeworkStatisticsInfo", homeworkStatisticsInfo)
                        .withString("homeworkListType", "nodo")
                        .withString("homeworkListTypeNum", String.valueOf(homeworkStatisticsInfo.nodo))
                        .withString("startTime", beginDate)
                        .withString("endTime", endDate)
                        .navigation();
            }
        });
        // Same route as above, with type done and the done count.
        bindingView.doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/home/homeworkStatisticsTypeList")
                        .withObject("homeworkStatisticsInfo", homeworkStatisticsInfo)
                        .withString("homeworkListType", "done")
                        .withString("homeworkListTypeNum", String.valueOf(homeworkStatisticsInfo.done))
                        .withString("startTime", beginDate)
                        .withString("endTime", endDate)
                        .navigation();
            }
        });
        // This route receives only the summary, without the date range.
        bindingView.userTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/home/homeworkUseTimeList")
                        .withObject("homeworkStatisticsInfo", homeworkStatisticsInfo)
                        .navigation();
            }
        });
        // Opens the time statistics route with the summary and the range.
        bindingView.timeStatisticsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/home/homeworkStatisticsTime")
                        .withObject("homeworkStatisticsInfo", homeworkStatisticsInfo)
                        .withString("startTime", beginDate)
                        .withString("endTime", endDate)
                        .navigation();
            }
        });
    }

    private void init() {
        // The dates are read from the intent again with the keys the list screen sets.
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");

        // The adapter must exist before the rows below are added to it.
        initDataAdapter();

        // Without a summary, the header texts and the list stay empty.
        if (homeworkStatisticsInfo != null) {
            // Takes the first character of titleName, so the title must be non-empty.
            bindingView.titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0, 1));
            bindingView.titleText.setText(homeworkStatisticsInfo.titleName);
            bindingView.studentNameText.setText(homeworkStatisticsInfo.stuName);
            bindingView.undoneText.setText(String.valueOf(homeworkStatisticsInfo.nodo));
            bindingView.doneText.setText(String.valueOf(homeworkStatisticsInfo.done));


            // Rows are added in the order A, B, C, D from first, second, third and fourth, so a
            // row's position equals its grade index. A summary whose first count is 5 gives row A
            // the text 5.
            HomeworkStatisticsDetailInfo one = new HomeworkStatisticsDetailInfo();
            one.grade = "A";
            one.gradeNum = String.valueOf(homeworkStatisticsInfo.first);
            mDataQuickAdapter.add(one);
            HomeworkStatisticsDetailInfo two = new HomeworkStatisticsDetailInfo();
            two.grade = "B";
            two.gradeNum = String.valueOf(homeworkStatisticsInfo.second);
            mDataQuickAdapter.add(two);
            HomeworkStatisticsDetailInfo three = new HomeworkStatisticsDetailInfo();
            three.grade = "C";
            three.gradeNum = String.valueOf(homeworkStatisticsInfo.third);
            mDataQuickAdapter.add(three);
            HomeworkStatisticsDetailInfo four = new HomeworkStatisticsDetailInfo();
            four.grade = "D";
            four.gradeNum = String.valueOf(homeworkStatisticsInfo.fourth);
            mDataQuickAdapter.add(four);


            // One refresh after all four rows are added.
            mDataQuickAdapter.notifyDataSetChanged();
        }

    }

    private void initDataAdapter() {
        if (mDataQuickAdapter == null) {

            mDataQuickAdapter = new QuickAdapter<HomeworkStatisticsDetailInfo>(me, R.layout.homework_statistics_detail_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkStatisticsDetailInfo info) {
                    helper.setText(R.id.grade_text, info.grade);
                    helper.setText(R.id.grade_num_text, info.gradeNum);
                }
            };
        }

        bindingView.dataListView.setAdapter(mDataQuickAdapter);

        // Rows 0 to 3 map to list types first to fourth, and each passes that row's count. Any
        // other position does nothing.
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local variable shadows the field, so the summary itself is passed through
                // HomeworkStatisticsDetailActivity.this.
                HomeworkStatisticsDetailInfo homeworkStatisticsInfo = mDataQuickAdapter.getItem(position);
                // For example, tapping row C at position 2 sends type third with C's count and the
                // current range.
                switch (position) {
                    case 0:
                        ARouter.getInstance()
                                .build("/home/homeworkStatisticsTypeList")
                                .withObject("homeworkStatisticsInfo", HomeworkStatisticsDetailActivity.this.homeworkStatisticsInfo)
                                .withString("homeworkListType", "first")
                                .withString("homeworkListTypeNum", homeworkStatisticsInfo.gradeNum)
                                .withString("startTime", beginDate)
                                .withString("endTime", endDate)
                                .navigation();

                        break;
                    case 1:
                        ARouter.getInstance()
                                .build("/home/homeworkStatisticsTypeList")
                                .withObject("homeworkStatisticsInfo", HomeworkStatisticsDetailActivity.this.homeworkStatisticsInfo)
                                .withString("homeworkListType", "second")
                                .withString("homeworkListTypeNum", homeworkStatisticsInfo.gradeNum)
                                .withString("startTime", beginDate)
                                .withString("endTime", endDate)
                                .navigation();
                        break;
                    case 2:
                        ARouter.getInstance()
                                .build("/home/homeworkStatisticsTypeList")
                                .withObject("homeworkStatisticsInfo", HomeworkStatisticsDetailActivity.this.homeworkStatisticsInfo)
                                .withString("homeworkListType", "third")
                                .withString("homeworkListTypeNum", homeworkStatisticsInfo.gradeNum)
                                .withString("startTime", beginDate)
                                .withString("endTime", endDate)
                                .navigation();
                        break;
                    case 3:
                        ARouter.getInstance()
                                .build("/home/homeworkStatisticsTypeList")
                                .withObject("homeworkStatisticsInfo", HomeworkStatisticsDetailActivity.this.homeworkStatisticsInfo)
                                .withString("homeworkListType", "fourth")
                                .withString("homeworkListTypeNum", homeworkStatisticsInfo.gradeNum)
                                .withString("startTime", beginDate)
                                .withString("endTime", endDate)
                                .navigation();
                        break;
                }
            }
        });
    }

}
