/*
 * Lists past homework of one type for one student. init fills the header texts from the
 * HomeworkInfo extra, builds the list adapter and a ViewTipModule that can retry the request.
 * onResume then calls requestData, which sends the ids and either fills the adapter or switches
 * the tip state. Because requestData runs on every resume, coming back from a detail screen
 * refetches the list. Tapping a row opens the undone or the done detail screen depending on
 * doneStatus.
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
 * 根据作业列表
 * 显示历史作业
 */
public class HomeworkByTypeListActivity extends BaseActivity {
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.student_name_text)
    TextView studentNameText;

    /**
     * Switches the screen between success, no-data and failure views around dataLayout; its retry
     * callback runs requestData again.
     */
    ViewTipModule mViewTipModule;

    QuickAdapter<HomeworkInfo> mDataQuickAdapter;

    /**
     * Taken from the launching intent; requestData reads titleId and stuId from it.
     */
    HomeworkInfo homeworkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_bytype_list);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("历史作业");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        requestData();
    }

    void init() {
        homeworkInfo = (HomeworkInfo) getIntent().getSerializableExtra("homeworkInfo");
        if (homeworkInfo != null) {
            // The prefix badge shows only the first character of titleName; for example, "Math"
            // gives "M".
            titlePrefixText.setText(homeworkInfo.titleName.substring(0,1));
            titleText.setText(homeworkInfo.titleName);
            studentNameText.setText(homeworkInfo.stuName);
        }
        initDataAdapter();

        // Built in onCreate, before onResume first calls requestData, so the response callbacks
        // find it already set.
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    /**
     * 初始化Adapter
     */
    void initDataAdapter() {
        /**
         * 创建Adapter
         */
        if (mDataQuickAdapter == null) {
            // The null check keeps a single adapter, so calling this method again reuses the
            // existing rows instead of creating a new list.
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(mActivity, R.layout.homework_type_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkInfo item) {
                    /**
                     * 绑定数据
                     * 到控件
                     */

                    if ("2".equals(item.doneStatus)) {
                        // doneStatus "2" shows the done icon, "1" the undone icon, and any other
                        // value, including null, the in-progress icon.
                        helper.setImageResource(R.id.done_status_iv,R.mipmap.homework_done_ico);
                    } else if ("1".equals(item.doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv,R.mipmap.homework_undone_ico);
                    } else {
                        helper.setImageResource(R.id.done_status_iv,R.mipmap.homework_doneing_ico);
                    }

                    // The attachment icon is shown only when fileUrl is non-null and holds at
                    // least one entry.
                    if (item.fileUrl != null && item.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }

                    helper.setText(R.id.content_text, item.content);
                    helper.setText(R.id.time_text, "发布时间:" + item.createDate);

                    if ("1".equals(item.check)) {
                        // check "1" greys the check status text with common_color_cc; any other
                        // value uses main_color.
                        helper.setTextColor(R.id.check_status_text,getResources().getColor(R.color.common_color_cc));
                    } else {
                        helper.setTextColor(R.id.check_status_text,getResources().getColor(R.color.main_color));
                    }
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);

        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeworkInfo item = mDataQuickAdapter.getItem(position);
                if ("0".equals(item.doneStatus)) {
                    // Only doneStatus "0" opens the undone detail screen; "1", "2" and any other
                    // value open the done detail screen.
                    ActivityNav.startHomeworkDetailUndoneActivity(mActivity, item);
                } else {
                    ActivityNav.startHomeworkDetailDoneActivity(mActivity, item);
                }
            }
        });
    }

    /**
     * 请求
     */
    void requestData() {
        CommonService commonService = RetrofitHelper
                .getSchoolInstance().create(CommonService.class);

        Map<String, Object> params = ParameterHelper.getUidAndPageMap(1, 30);
        // tid and stuId are added to the map that ParameterHelper builds from 1 and 30, narrowing
        // the query to this homework type and student.
        params.put("tid", homeworkInfo.titleId);
        params.put("stuId", homeworkInfo.stuId);

        //数组形式的作业格式
        commonService.getArrayData(HomeworkAppServerUrl.getHomeworkByTypeList(),
                params).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // Parses the response into HomeworkInfo items. An empty list shows the no-data
                // state and leaves the adapter's earlier rows untouched.
                List<HomeworkInfo> list = JsonUtil.jsonToListJudgeNotEmpty
                        (response, HomeworkInfo[].class);
                if (list.size() > 0) {
                    mViewTipModule.showSuccessState();
                    // Clearing before addAll replaces the rows instead of appending, so repeated
                    // resumes do not duplicate entries.
                    mDataQuickAdapter.clear();
                    mDataQuickAdapter.addAll(list);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // Network or conversion failures show the fail state, from which the retry
                // callback calls requestData again.
                mViewTipModule.showFailState();
            }
        });
    }
}
