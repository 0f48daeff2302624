/*
 * Shows one subject's statistics for one student, received from the statistics list, and offers
 * drill-downs. init reads the row and the date range from the intent extras, fills the header and
 * turns the four grade counts into four list rows, A to D. Tapping a grade row, the done area or
 * the undone area opens the type list with a matching key and count. The two buttons open the
 * use-time and time-statistics screens. Every value shown comes from the passed row, with no
 * network request here.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.HomeworkStatisticsDetailInfo;
import com.bravalio.parent.bean.HomeworkStatisticsInfo;
import com.bravalio.parent.sys.ActivityNav;

/**
 * 作业类型选择界面
 */
public class HomeworkStatisticsDetailActivity extends BaseActivity {

    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;

    @Bind(R.id.title_text)
    TextView titleText;

    @Bind(R.id.student_name_text)
    TextView studentNameText;

    @Bind(R.id.data_list_view)
    ListView mDataListView;

    @Bind(R.id.undone_text)
    TextView undoneText;

    @Bind(R.id.done_text)
    TextView doneText;

    QuickAdapter<HomeworkStatisticsDetailInfo> mDataQuickAdapter;
    /**
     * The row passed in, which every click handler reads.
     */
    HomeworkStatisticsInfo homeworkStatisticsInfo;

    /**
     * The range from the list screen, passed on unchanged to the next screens.
     */
    String beginDate, endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_statistics_detail);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("类型作业统计");

        init();
    }

    void init() {
        // Reads the extras keys homeworkStatisticsInfo, startTime and endTime; a missing string
        // extra leaves its date null.
        homeworkStatisticsInfo = (HomeworkStatisticsInfo) getIntent().getSerializableExtra("homeworkStatisticsInfo");
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        // The adapter must exist before rows are added below. It is set on the list even when no
        // row was passed, which leaves the list empty.
        initDataAdapter();
        if (homeworkStatisticsInfo != null) {
            // titleName must be non-empty for the first-character badge.
            titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0, 1));
            titleText.setText(homeworkStatisticsInfo.titleName);
            studentNameText.setText(homeworkStatisticsInfo.stuName);
            undoneText.setText(String.valueOf(homeworkStatisticsInfo.nodo));
            doneText.setText(String.valueOf(homeworkStatisticsInfo.done));

            // Rows are added in the order first, second, third, fourth, and the item click switch
            // relies on this order to map a position back to the same field name.
            HomeworkStatisticsDetailInfo homeworkStatisticsDetailInfo = new HomeworkStatisticsDetailInfo();
            homeworkStatisticsDetailInfo.grade = "A";
            homeworkStatisticsDetailInfo.gradeNum = String.valueOf(homeworkStatisticsInfo.first);
            mDataQuickAdapter.add(homeworkStatisticsDetailInfo);

            homeworkStatisticsDetailInfo = new HomeworkStatisticsDetailInfo();
            homeworkStatisticsDetailInfo.grade = "B";
            homeworkStatisticsDetailInfo.gradeNum = String.valueOf(homeworkStatisticsInfo.second);
            mDataQuickAdapter.add(homeworkStatisticsDetailInfo);

            homeworkStatisticsDetailInfo = new HomeworkStatisticsDetailInfo();
            homeworkStatisticsDetailInfo.grade = "C";
            homeworkStatisticsDetailInfo.gradeNum = String.valueOf(homeworkStatisticsInfo.third);
            mDataQuickAdapter.add(homeworkStatisticsDetailInfo);

            homeworkStatisticsDetailInfo = new HomeworkStatisticsDetailInfo();
            homeworkStatisticsDetailInfo.grade = "D";
            homeworkStatisticsDetailInfo.gradeNum = String.valueOf(homeworkStatisticsInfo.fourth);
            mDataQuickAdapter.add(homeworkStatisticsDetailInfo);

            // A single notify after all four adds redraws the list once.
            mDataQuickAdapter.notifyDataSetChanged();
        }
    }

    void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkStatisticsDetailInfo>(mActivity, R.layout.homework_statistics_detail_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkStatisticsDetailInfo item) {
                    helper.setText(R.id.grade_text, item.grade);
                    helper.setText(R.id.grade_num_text, item.gradeNum);
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeworkStatisticsDetailInfo homeworkStatisticsDetailInfo = mDataQuickAdapter.getItem(position);
                // For example, position 2 is row C, so it sends the key third with C's count; any
                // other position does nothing.
                switch (position) {
                    case 0:
                        ActivityNav.startHomeworkStatisticsTypeListActivity(mActivity, homeworkStatisticsInfo, "first", homeworkStatisticsDetailInfo.gradeNum, beginDate, endDate);
                        break;
                    case 1:
                        ActivityNav.startHomeworkStatisticsTypeListActivity(mActivity, homeworkStatisticsInfo, "second", homeworkStatisticsDetailInfo.gradeNum, beginDate, endDate);
                        break;
                    case 2:
                        ActivityNav.startHomeworkStatisticsTypeListActivity(mActivity, homeworkStatisticsInfo, "third", homeworkStatisticsDetailInfo.gradeNum, beginDate, endDate);
                        break;
                    case 3:
                        ActivityNav.startHomeworkStatisticsTypeListActivity(mActivity, homeworkStatisticsInfo, "fourth", homeworkStatisticsDetailInfo.gradeNum, beginDate, endDate);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.undone_layout)
    public void toTypeListUndone() {
        // Sends the key nodo and its count to the same type list screen used for the grades.
        ActivityNav.startHomeworkStatisticsTypeListActivity(mActivity, homeworkStatisticsInfo, "nodo", String.valueOf(homeworkStatisticsInfo.nodo), beginDate, endDate);
    }

    @OnClick(R.id.done_layout)
    public void toTypeListDone() {
        ActivityNav.startHomeworkStatisticsTypeListActivity(mActivity, homeworkStatisticsInfo, "done", String.valueOf(homeworkStatisticsInfo.done), beginDate, endDate);
    }

    @OnClick({R.id.user_time_btn, R.id.time_statistics_btn})
    public void onViewClicked(View view) {
        // Only the use-time screen is opened without the date range.
        switch (view.getId()) {
            case R.id.user_time_btn:
                ActivityNav.startHomeworkUseTimeActivity(mActivity, homeworkStatisticsInfo);
                break;
            case R.id.time_statistics_btn:
                ActivityNav.startHomeworkStatisticsTimeActivity(mActivity, homeworkStatisticsInfo, beginDate, endDate);
                break;
        }
    }
}
