/*
 * Shows a subject-by-subject score comparison between two students for one exam. onCreate binds
 * the views, sets the header and calls init. init reads both student ids and the exam id from the
 * launching Intent, attaches the list adapter and sends one asynchronous request. The rows in the
 * response are added to the adapter. It draws each subject with both scores and their difference,
 * plus a color and an image chosen by the sign of that difference.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AchievementComparisonInfo;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ViewTipModule;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementComparisonActivity extends BaseActivity {

    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    @Bind(R.id.subject_data_list_view)
    ListView subjectDataListView;

    ViewTipModule mViewTipModule;
    /**
     * Backs subjectDataListView; it is created once and only requestSubjectData adds rows to it.
     */
    QuickAdapter<AchievementComparisonInfo> mSubjectDataQuickAdapter;

    /**
     * All three ids come from the launching Intent in init; examId is read from the "docId" extra
     * and sent to the server under that same key.
     */
    String otherStuId;
    String myStuId;
    String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_comparison);
        // init uses subjectDataListView, which is only set by this bind call, so init must run
        // after it.
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("成绩比较");
        init();
    }

    /**
     * The adapter is attached before the request is sent, so the callback always has an adapter to
     * fill.
     */
    void init() {
        Intent intent = getIntent();
        otherStuId = intent.getStringExtra("otherStuId");
        myStuId = intent.getStringExtra("myStuId");
        examId = intent.getStringExtra("docId");
        initSubjectDataAdapter();
        requestSubjectData();
    }

    void initSubjectDataAdapter() {
        // The null check keeps the existing adapter and its rows if this runs again.
        if (mSubjectDataQuickAdapter == null) {
            mSubjectDataQuickAdapter = new QuickAdapter<AchievementComparisonInfo>(mActivity, R.layout.achievement_comparison_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AchievementComparisonInfo item) {
                    helper.setText(R.id.subject_name_text, item.subject);
                    // stu2Score is the other student's score and stu1Score is this user's,
                    // matching stuId2 and stuId1 in the request.
                    helper.setText(R.id.other_score_text, item.stu2Score);
                    helper.setText(R.id.my_score_text, item.stu1Score);
                    helper.setText(R.id.difference_score_text, item.differenceScore);
                    // differenceScore is numeric text parsed as a double: "5.5" takes the first
                    // branch, "-2" the second and "0" the last; text that does not parse throws
                    // NumberFormatException.
                    if (Double.valueOf(item.differenceScore) > 0) {
                        helper.setTextColor(R.id.difference_score_text, Color.parseColor("#ff3333"));
                        helper.setImageResource(R.id.compare_result_image, R.mipmap.compare_good);
                    } else if (Double.valueOf(item.differenceScore) < 0) {
                        helper.setTextColor(R.id.difference_score_text, Color.parseColor("#009900"));
                        helper.setImageResource(R.id.compare_result_image, R.mipmap.compare_bad);
                    } else {
                        helper.setTextColor(R.id.difference_score_text, Color.parseColor("#ff9900"));
                        helper.setImageResource(R.id.compare_result_image, R.mipmap.compare_normal);
                    }
                }
            };
        }
        subjectDataListView.setAdapter(mSubjectDataQuickAdapter);
    }

    void requestSubjectData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // Starts from the shared user-id map; this user goes in as stuId1 and the other student as
        // stuId2.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId1", myStuId);
        requestParam.put("stuId2", otherStuId);
        requestParam.put("docId", examId);
        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AchievementAppServerUrl.SCORE_CONTRAST, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<AchievementComparisonInfo> comparisonInfoList = JsonUtil.jsonToListJudgeNotEmpty(response, AchievementComparisonInfo[].class);
                // Only a non-empty result touches the adapter; an empty one leaves the list as it
                // is.
                if (comparisonInfoList.size() > 0) {
                    // Rows are appended to any rows already shown, not swapped in.
                    mSubjectDataQuickAdapter.addAll(comparisonInfoList);
                    mSubjectDataQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A failed call only shows a toast; the list is left unchanged.
                Toast.makeText(mActivity, "成绩比较加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
