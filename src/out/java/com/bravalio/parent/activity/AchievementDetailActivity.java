/*
 * Shows the full score breakdown of one exam for one student. onCreate inflates the layout and
 * binds the views. init reads the student and exam ids from the Intent and starts an asynchronous
 * Retrofit request to the exam-detail endpoint. When the reply arrives, showView fills the summary
 * TextViews and flattens the per-subject rows into one string list for a RecyclerView. The ids
 * must be read before requestData runs, because the request sends them.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.adapter.AchievementDetailAdapter;
import com.bravalio.parent.bean.AchievementDetailInfo;
import com.bravalio.parent.bean.AchievementSubjectInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.parent.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AchievementDetailActivity extends BaseActivity {

    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    @Bind(R.id.data_list_view)
    RecyclerView dataListView;
    @Bind(R.id.target1_score_text)
    TextView target1ScoreText;
    @Bind(R.id.target2_text)
    TextView target2Text;
    @Bind(R.id.average_class_score_text)
    TextView averageClassScoreText;
    @Bind(R.id.exam_total_score_text)
    TextView examTotalScoreText;
    @Bind(R.id.my_total_score_text)
    TextView myTotalScoreText;
    @Bind(R.id.exam_grade_num_text)
    TextView examGradeNumText;
    @Bind(R.id.my_grade_rank_text)
    TextView myGradeRankText;
    @Bind(R.id.exam_class_num_text)
    TextView examClassNumText;
    @Bind(R.id.my_class_rank_text)
    TextView myClassRankText;

    /**
     * myStuId and examId are set in init from the Intent extras "myStuId" and "docId". requestData
     * sends them as "stuId" and "docId"; if an extra is absent, the value sent is null.
     */
    String myStuId, examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each view by id
        // in the content view.
        setContentView(R.layout.achievenment_detail);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("考试完整图表");
        // init runs last, since it uses the bound dataListView.
        init();
    }

    void init() {
        Intent intent = getIntent();
        myStuId = intent.getStringExtra("myStuId");
        examId = intent.getStringExtra("docId");
        // There are seven spans laid out horizontally, matching the seven strings each subject
        // adds in showView. With cells of equal size, each subject's values fill one column of
        // seven rows, so subjects read left to right.
        dataListView.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.HORIZONTAL));
        requestData();
    }

    /**
     * Runs on Retrofit's callback. It sets the summary texts first, then replaces the list adapter
     * with a fresh one built from the subject rows.
     */
    void showView(AchievementDetailInfo achievementDetailInfo) {
        target1ScoreText.setText(achievementDetailInfo.targetScore1);
        target2Text.setText(achievementDetailInfo.targetScore2);
        averageClassScoreText.setText(achievementDetailInfo.averageClassScore);
        // The three headings wrap the maximum or count values in parentheses, for example "总分(%s)"
        // with fullScore. The student's own values go into the separate TextViews below.
        examTotalScoreText.setText(String.format("总分(%s)", achievementDetailInfo.fullScore));
        examGradeNumText.setText(String.format("年级排名(%s)", achievementDetailInfo.gradeTotalNum));
        examClassNumText.setText(String.format("班级排名(%s)", achievementDetailInfo.classTotalNum));
        myTotalScoreText.setText(achievementDetailInfo.totalScore);
        myGradeRankText.setText(achievementDetailInfo.totalGradeRank);
        myClassRankText.setText(achievementDetailInfo.totalClassRank);


        // Each subject adds exactly seven entries in a fixed order: name, target score 1, target
        // score 2, class average, own score, class rank, grade rank. Two subjects therefore give
        // 14 strings, at indexes 0–6 and 7–13, and an empty subjectList gives an empty adapter.
        ArrayList<String> data = new ArrayList<>();
        List<AchievementSubjectInfo> subjectData = achievementDetailInfo.subjectList;
        for (AchievementSubjectInfo achievementSubjectInfo : subjectData) {
            data.add(achievementSubjectInfo.subjectName);
            data.add(achievementSubjectInfo.tagetScore1);
            data.add(achievementSubjectInfo.tagetScore2);
            data.add(achievementSubjectInfo.averageClassScore);
            data.add(achievementSubjectInfo.myScore);
            data.add(achievementSubjectInfo.subjectClassRank);
            data.add(achievementSubjectInfo.subjectGradeRank);
        }
        // mActivity comes from BaseActivity and serves as the adapter's context.
        dataListView.setAdapter(new AchievementDetailAdapter(mActivity, data));
    }

    /**
     * Posts stuId and docId together with the parameters from ParameterHelper.getUidMap to
     * EXAM_DETAIL. The response body is expected to hold a JSON object.
     */
    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", myStuId);
        requestParam.put("docId", examId);
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(AchievementAppServerUrl.EXAM_DETAIL, requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // JsonUtil converts the body into the bean, and the view is updated only when that
                // conversion yields a non-null object.
                AchievementDetailInfo achievementDetailInfo = JsonUtil.toBean(response.body(), AchievementDetailInfo.class);
                if (achievementDetailInfo != null) {
                    showView(achievementDetailInfo);
                }
            }

            // On failure nothing is shown, and the views keep whatever the layout gave them.
            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

            }
        });
    }

}
