/*
 * Shows one student's homework for one subject as a list of completion-time buckets, loaded from
 * the server, and opens a detail list for a tapped bucket. onCreate inflates the layout and binds
 * views, then init reads the intent extras, fills the header, sets up the adapter and sends the
 * first request. The enqueued callback fills the adapter and switches ViewTipModule between
 * success, no-data and fail states; that module's retry callback sends the request again. A tap
 * forwards the bucket's type, value and title, with the same statistics info and dates, to the
 * time-range screen.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.bravalio.parent.bean.HomeworkStatisticsInfo;
import com.bravalio.parent.bean.HomeworkStatisticsTimeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HomeworkAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 完成用时统计界面
 **/

public class HomeworkStatisticsTimeActivity extends BaseActivity{
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView; // 列表控件
    @Bind(R.id.data_layout)
    LinearLayout dataLayout; //数据区
    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;//标题显示前缀
    @Bind(R.id.title_text)
    TextView titleText; //作业title
    @Bind(R.id.student_name_text)
    TextView studentNameText;//学生姓名

    /**
     * Created last in init. It toggles mainLayout and dataLayout between the data view and status
     * tips, and calls requestData again on retry.
     */
    ViewTipModule mViewTipModule; // 状态提示
    QuickAdapter<HomeworkStatisticsTimeInfo> mDataQuickAdapter; // 作业适配器

    /**
     * Filled from the intent in init and reused by every request and by item clicks, so it must be
     * set before requestData runs.
     */
    HomeworkStatisticsInfo homeworkStatisticsInfo;
    String beginDate;
    String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_statistics_time_list);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. init then uses them.
        ButterKnife.bind(this);

        setHeaderBackBtn();
        setHeaderTitle("完成用时统计");
        init();
    }

    void init(){
        homeworkStatisticsInfo = (HomeworkStatisticsInfo)getIntent().getSerializableExtra("homeworkStatisticsInfo");
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        // The header is filled only when the extra is present. A missing extra leaves the header
        // texts as the layout defines them.
        if(homeworkStatisticsInfo != null){
            // The prefix badge shows the first character of the subject name, e.g. "数学" gives "数".
            titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0,1));
            titleText.setText(homeworkStatisticsInfo.titleName);
            studentNameText.setText(homeworkStatisticsInfo.stuName);
        }
        initDataAdapter();
        requestData();

        // requestData has already been enqueued above. Its callback reads this field when the
        // response arrives, so the module is assigned in the same init pass.
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter(){
        // The adapter is built only once, so repeated calls keep the same instance. The list's
        // adapter and click listener are set again on each call.
        if(mDataQuickAdapter == null){
            mDataQuickAdapter = new QuickAdapter<HomeworkStatisticsTimeInfo>(mActivity, R.layout.homework_statistics_time_list_item){

                @Override
                protected void convert(BaseAdapterHelper helper,  HomeworkStatisticsTimeInfo item) {
                    // Each row shows the bucket title and its value in num_text.
                    helper.setText(R.id.use_time_text, item.title);
                    helper.setText(R.id.num_text, item.value);
                }
            };
        }

        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight to the adapter's item. The bucket's type, value and
                // title are passed on together with beginDate and endDate.
                HomeworkStatisticsTimeInfo homeworkStatisticsTimeInfo = mDataQuickAdapter.getItem(position);
                ActivityNav.startHomeworkStatisticsTimeRangeActivity(mActivity, homeworkStatisticsInfo, homeworkStatisticsTimeInfo.type,  homeworkStatisticsTimeInfo.value, homeworkStatisticsTimeInfo.title, beginDate,endDate);
            }
        });
    }


    void requestData() {
        // A fresh CommonService is created from the school Retrofit instance on every call,
        // including retries.
        CommonService hService = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        // The base map comes from getUidAndPageMap with 1 and 48. The subject id, the student id
        // and an empty search text are added to it.
        Map<String, Object> parameter = ParameterHelper.getUidAndPageMap(1, 48);
        parameter.put("tid", homeworkStatisticsInfo.titleId);
        parameter.put("stuId", homeworkStatisticsInfo.stuId);
        parameter.put("searchText", "");

        Call<ResponseBody<JsonArray>> call = hService.getArrayData(HomeworkAppServerUrl.getHomeworkTimeCountList(), parameter);
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {

                // The response is turned into a list of buckets. Its size decides which
                // ViewTipModule state is shown.
                List<HomeworkStatisticsTimeInfo> dataList = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkStatisticsTimeInfo[].class);

                if (dataList.size() > 0) {
                    mViewTipModule.showSuccessState();

                    // addAll appends to what the adapter already holds, so repeated successful
                    // loads add rows rather than replace them.
                    mDataQuickAdapter.addAll(dataList);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    // An empty bucket list leaves the list hidden behind the no-data tip.
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A transport failure shows the fail state, from which ViewTipModule's retry calls
                // requestData again.
                mViewTipModule.showFailState();
            }
        });
    }

}
