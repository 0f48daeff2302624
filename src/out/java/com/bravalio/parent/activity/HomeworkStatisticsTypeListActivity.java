/*
 * Shows the homework items that fall into one category of a student's homework statistics: either
 * done or not done, or one of four grade bands. onCreate sets the layout, binds the views and
 * calls init. init reads the statistics record, category key, count and date range from the Intent
 * and fills either the done header or the grade header. It then sets up the list adapter, sends
 * the request and wraps the list area in a ViewTipModule. The request callback appends the rows
 * and switches the tip module to success, empty or failed. Tapping a row opens a detail screen
 * chosen by the item's doneStatus.
 */
package com.bravalio.parent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.HomeworkInfo;
import com.bravalio.parent.bean.HomeworkStatisticsInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HomeworkAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类型作业列表
 */
public class HomeworkStatisticsTypeListActivity extends BaseActivity {


    /**
     * Header widgets shared with the base activity's header helpers.
     */
    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    /**
     * Header block used when the category is done or not done.
     */
    @Bind(R.id.done_iv)
    ImageView doneIv;
    @Bind(R.id.done_num_text)
    TextView doneNumText;
    @Bind(R.id.done_subject_name_text)
    TextView doneSubjectNameText;
    @Bind(R.id.done_time_range_text)
    TextView doneTimeRangeText;
    @Bind(R.id.done_layout)
    LinearLayout doneLayout;

    /**
     * Header block used for the four grade categories; the prefix letter comes from the category
     * key.
     */
    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;
    @Bind(R.id.grade_num_text)
    TextView gradeNumText;
    @Bind(R.id.grade_subject_name_text)
    TextView gradeSubjectNameText;
    @Bind(R.id.grade_time_range_text)
    TextView gradeTimeRangeText;
    @Bind(R.id.grade_layout)
    LinearLayout gradeLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    /**
     * Root container handed to ViewTipModule together with dataLayout, so the module can swap the
     * list area for its state views.
     */
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;


    /**
     * Built once in initDataAdapter; rows from every successful response are appended to it.
     */
    QuickAdapter<HomeworkInfo> mDataQuickAdapter;

    ViewTipModule mViewTipModule;

    /**
     * setContentView must come before ButterKnife.bind, and bind before init, because init writes
     * into the bound widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_statistics_type_list);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("类型作业列表");
        init();
    }

    /**
     * Membership in doneArr is what decides between the done header and the grade header.
     */
    List<String> doneArr = new ArrayList<>();
    List<String> gradeArr = new ArrayList<>();

    HomeworkStatisticsInfo homeworkStatisticsInfo;

    /**
     * Category key from the Intent; it picks the header and is sent as the "type" request
     * parameter.
     */
    String listType;
    String beginDate;
    String endDate;

    /**
     * Reads the Intent extras, fills the matching header, then sets up the list, sends the first
     * request and creates the tip module, in that order.
     */
    void init() {
        doneArr.add("done");
        doneArr.add("nodo");

        gradeArr.add("first");
        gradeArr.add("second");
        gradeArr.add("third");
        gradeArr.add("fourth");


        homeworkStatisticsInfo = (HomeworkStatisticsInfo) getIntent().getSerializableExtra("homeworkStatisticsInfo");
        listType = getIntent().getStringExtra("homeworkListType");

        // The count arrives as a string and is shown as-is, not parsed.
        String selectTypeNum = getIntent().getStringExtra("homeworkListTypeNum");
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");

        // Headers are filled only when the statistics record was passed.
        if (homeworkStatisticsInfo != null) {
            // For example, "nodo" shows the done block with the red background, while "third"
            // shows the grade block with prefix "C".
            if (doneArr.contains(listType)) {
                ViewUtils.visible(doneLayout);
                ViewUtils.gone(gradeLayout);

                if ("nodo".equals(listType)) {
                    doneIv.setBackgroundColor(Color.parseColor("#ff3333"));
                    doneIv.setImageResource(R.mipmap.homework_undone_ico2);
                } else {
                    doneIv.setBackgroundColor(Color.parseColor("#00cc33"));
                    doneIv.setImageResource(R.mipmap.homework_done_ico2);
                }
                doneNumText.setText(selectTypeNum);
                doneSubjectNameText.setText(homeworkStatisticsInfo.titleName);
                // The range is shown as begin and end joined by "~"; a missing extra is printed as
                // the text "null".
                doneTimeRangeText.setText(beginDate + "~" + endDate);
            } else {
                ViewUtils.visible(gradeLayout);
                ViewUtils.gone(doneLayout);

                // A key outside the four cases leaves the prefix text as the layout set it.
                switch (listType) {
                    case "first":
                        titlePrefixText.setText("A");
                        break;
                    case "second":
                        titlePrefixText.setText("B");
                        break;
                    case "third":
                        titlePrefixText.setText("C");
                        break;
                    case "fourth":
                        titlePrefixText.setText("D");
                        break;
                }
                gradeNumText.setText(selectTypeNum);
                gradeSubjectNameText.setText(homeworkStatisticsInfo.titleName);
                gradeTimeRangeText.setText(beginDate + "~" + endDate);
            }
        }


        // 刷新列表相关
        initDataAdapter();

        requestData();


        // This is created after requestData is enqueued. Retrofit on Android delivers callbacks on
        // the main thread, so they run after init returns and this field is set by then. The
        // callback re-requests data when the module asks for it.
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });


    }

    void initDataAdapter() {
        // Only the adapter is guarded; the adapter and click listener are set on the list on every
        // call.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(mActivity, R.layout.homework_type_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkInfo item) {
                    // Icon by doneStatus: "2" gets the done icon, "1" the undone icon, and any
                    // other value, null included, the in-progress icon.
                    if ("2".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_done_ico);
                    } else if ("1".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_undone_ico);
                    } else {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_doneing_ico);
                    }
                    // A null file list is treated the same as an empty one, which hides the
                    // attachment icon.
                    if (item.fileUrl != null && item.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }
                    helper.setText(R.id.content_text, item.content);
                    helper.setText(R.id.time_text, "发布时间:" + item.createDate);
                    if ("1".equals(item.check)) { // 已检查 灰色
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.common_color_cc));
                    } else {
                        // Any check value other than "1", null included, uses the main color.
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.main_color));
                    }
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter directly, since no header views are added to the
                // list.
                HomeworkInfo hwInfo = mDataQuickAdapter.getItem(position);
                // Only doneStatus "0" opens the undone detail screen; every other value, including
                // "1", opens the done detail screen.
                if ("0".equals(hwInfo.doneStatus)) {
                    ActivityNav.startHomeworkDetailUndoneActivity(mActivity, hwInfo);
                } else {
                    ActivityNav.startHomeworkDetailDoneActivity(mActivity, hwInfo);
                }
            }
        });
    }

    void requestData() {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The base map comes from ParameterHelper with 1 and 30; the statistics record supplies
        // tid and stuId, and the category and date range are added.
        Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 30);
        map.put("tid", homeworkStatisticsInfo.titleId);
        map.put("stuId", homeworkStatisticsInfo.stuId);
        map.put("type", listType);
        map.put("beginTime", beginDate);
        map.put("endTime", endDate);

        service.getArrayData(HomeworkAppServerUrl.getHomeworkStatisticsDetailList(), map).enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // An empty list leads to the no-data state.
                List<HomeworkInfo> msgList = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkInfo[].class);
                if (msgList.size() > 0) {
                    mViewTipModule.showSuccessState();
                    // addAll appends to rows already present, so a repeated request adds its rows
                    // to the earlier ones.
                    mDataQuickAdapter.addAll(msgList);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // Retrofit calls this for network or conversion errors; responses with an error
                // HTTP status go to onResponse instead.
                mViewTipModule.showFailState();
            }
        });
    }
}
