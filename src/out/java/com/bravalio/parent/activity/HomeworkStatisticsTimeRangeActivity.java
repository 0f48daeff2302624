/*
 * Lists the homework of one subject for one student that falls in a chosen completion-time bucket
 * and date range. init reads the statistics info, bucket type, count, title and dates from the
 * intent, fills the header, sets up the adapter and sends the request. The request filters by
 * subject, student, bucket type and date range; its callback fills the adapter and switches
 * ViewTipModule between success, no-data and fail states. Each row shows a status icon, an
 * attachment marker, the content, the publish time and a check-status colour. A tap opens the
 * undone or done detail screen depending on doneStatus.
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

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 完成用时统计-具体时间段列表界面
 **/

public class HomeworkStatisticsTimeRangeActivity extends BaseActivity{
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView; // 作业列表控件
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;//数据区
    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;   //科目显示前缀
    @Bind(R.id.time_range_text)
    TextView timeRangeText;     //完成用时时间段
    @Bind(R.id.type_num_text)
    TextView typeNumText;       //作业条数
    @Bind(R.id.subject_name_text)
    TextView subjectNameText;   //科目
    @Bind(R.id.time_text)
    TextView timeText;          //起止日期

    /**
     * Built after the first request is enqueued. Its retry callback calls requestData again.
     */
    ViewTipModule mViewTipModule; // 状态提示
    QuickAdapter<HomeworkInfo> mDataQuickAdapter; // 作业适配器

    HomeworkStatisticsInfo homeworkStatisticsInfo;
    /**
     * Bucket type from the intent, sent as the "type" parameter of every request.
     */
    String listType;
    String beginDate;
    String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_statistics_time_range_list);
        // Views exist only after setContentView, so binding comes second and init comes after it.
        ButterKnife.bind(this);

        setHeaderBackBtn();
        setHeaderTitle("完成用时统计");
        init();
    }

    void init(){
        homeworkStatisticsInfo = (HomeworkStatisticsInfo)getIntent().getSerializableExtra("homeworkStatisticsInfo");
        listType = getIntent().getStringExtra("homeworkListType");
        // The count is only displayed in the header and is not sent to the server.
        String listTypeNum = getIntent().getStringExtra("homeworkListTypeNum");
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");

        // Without the statistics extra the header stays as the layout defines it.
        if(homeworkStatisticsInfo != null){
            // The badge shows the first character of the subject name, e.g. "语文" gives "语".
            titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0,1));
            typeNumText.setText(listTypeNum);
            timeRangeText.setText(getIntent().getStringExtra("homeworkListTitle"));
            subjectNameText.setText(homeworkStatisticsInfo.titleName);
            // The dates are joined with a tilde, as beginDate~endDate. These are the same strings
            // the request sends.
            timeText.setText(beginDate+"~"+endDate);
        }

        initDataAdapter();
        requestData();

        // Assigned in the same init pass that enqueued the request, so the callback finds it set.
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter(){
        // Only one adapter is ever built. Later calls reattach it and replace the click listener.
        if(mDataQuickAdapter == null){
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(mActivity, R.layout.homework_type_list_item){

                @Override
                protected void convert(BaseAdapterHelper helper,  HomeworkInfo item) {
                    // "2" shows the done icon, "1" the undone icon, and any other value, including
                    // null, the in-progress icon.
                    if("2".equals(item.doneStatus)){
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_done_ico);
                    }else if("1".equals(item.doneStatus)){
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_undone_ico);
                    }else{
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_doneing_ico);
                    }

                    // The attachment marker appears only when fileUrl is non-null and has at least
                    // one entry.
                    if(item.fileUrl != null && item.fileUrl.size() > 0){
                        helper.setVisible(R.id.file_iv, true);
                    }else{
                        helper.setVisible(R.id.file_iv, false);
                    }
                    helper.setText(R.id.content_text, item.content);
                    // The text is prefixed with "发布时间:", meaning publish time.
                    helper.setText(R.id.time_text, "发布时间:"+ item.createDate);
                    // check equal to "1" colours the status text with common_color_cc. Any other
                    // value uses main_color.
                    if("1".equals(item.check)){
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.common_color_cc));
                    }else{
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.main_color));
                    }
                }
            };
        }

        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeworkInfo homeworkInfo = mDataQuickAdapter.getItem(position);
                // Only doneStatus "0" opens the undone detail screen. Every other value, including
                // "1" and "2", opens the done detail screen.
                if("0".equals(homeworkInfo.doneStatus)){    //未完成
                    ActivityNav.startHomeworkDetailUndoneActivity(mActivity, homeworkInfo);
                }else{  //已完成
                    ActivityNav.startHomeworkDetailDoneActivity(mActivity, homeworkInfo);
                }
            }
        });
    }


    void requestData() {
        // A new CommonService is created from the school Retrofit instance on each call, including
        // retries.
        CommonService hService = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        // The base map comes from getUidAndPageMap with 1 and 30.
        Map<String, Object> parameter = ParameterHelper.getUidAndPageMap(1, 30);
        parameter.put("tid", homeworkStatisticsInfo.titleId);
        parameter.put("stuId", homeworkStatisticsInfo.stuId);
        // The bucket type and the begin and end dates narrow the list to the tapped bucket and
        // range.
        parameter.put("type", listType);
        parameter.put("beginTime", beginDate);
        parameter.put("endTime", endDate);

        Call<ResponseBody<JsonArray>> call = hService.getArrayData(HomeworkAppServerUrl.getHomeworkTimeCountDetailList(), parameter);
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {

                // The JSON array is mapped to HomeworkInfo items. An empty result leads to the
                // no-data state.
                List<HomeworkInfo> dataList = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkInfo[].class);

                if (dataList.size() > 0) {
                    mViewTipModule.showSuccessState();

                    // addAll appends, so a second successful load adds to the rows already shown.
                    mDataQuickAdapter.addAll(dataList);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A failed call shows the fail state, and its retry runs requestData again.
                mViewTipModule.showFailState();
            }
        });
    }

}
