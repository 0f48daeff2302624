/*
 * Shows a student's score on one exam against two target scores, overall and per subject. onCreate
 * inflates the layout and binds the views, then init reads the student and exam ids from the
 * launching Intent, sets up the grid and calls requestData. requestData sends those ids to the
 * exam-detail endpoint asynchronously, and its callback hands the parsed result to showView.
 * showView fills the total-score texts and the subject grid. The ids have to be read before
 * requestData runs, because they go straight into its parameter map.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.adapter.AchievementDetailNormalAdapter;
import com.bravalio.parent.bean.AchievementDetailInfo;
import com.bravalio.parent.bean.AchievementSubjectInfo;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.base_library.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementTargetLineActivity extends BaseActivity {
    /**
     * Read from the "myStuId" Intent extra and sent to the server under the key "stuId".
     */
    String myStuId;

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

    @Bind(R.id.exam_total_score_text)
    TextView examTotalScoreText;//考试总分
    @Bind(R.id.my_total_score_text)
    TextView myTotalScoreText;//我的总分
    @Bind(R.id.target1_score_text)
    TextView target1ScoreText;//升学目标
    @Bind(R.id.target2_text)
    TextView target2Text;


    /**
     * Read from the "docId" Intent extra and sent back under the same "docId" key.
     */
    String examId;//考试的 docId

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievenment_target_line);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("升学上线");

        init();
    }

    void init() {
        Intent intent = getIntent();
        myStuId = intent.getStringExtra("myStuId");
        examId = intent.getStringExtra("docId");

        // With horizontal orientation, a span count of 4 means four rows. When the cells are equal
        // in size, consecutive items fill one column top to bottom before moving right. Each run
        // of four strings that showView adds for a subject therefore forms one column: name, first
        // target, second target, own score.
        dataListView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL));

        requestData();
    }

    void showView(AchievementDetailInfo achievementDetailInfo) {
        target1ScoreText.setText(achievementDetailInfo.targetScore1);
        target2Text.setText(achievementDetailInfo.targetScore2);
        examTotalScoreText.setText(String.format("总分(%s)", achievementDetailInfo.fullScore));
        myTotalScoreText.setText(achievementDetailInfo.totalScore);


        // A flat list with four entries per subject, in the order the grid reads them. For
        // example, two subjects give 8 items, which the four-row grid shows as two columns.
        ArrayList<String> data = new ArrayList<>();

        List<AchievementSubjectInfo> subjectData = achievementDetailInfo.subjectList;
        for (AchievementSubjectInfo achievementSubjectInfo :
                subjectData) {
            data.add(achievementSubjectInfo.subjectName);
            data.add(achievementSubjectInfo.tagetScore1);
            data.add(achievementSubjectInfo.tagetScore2);
            data.add(achievementSubjectInfo.myScore);
        }

        // A new adapter is built on every call, so each response replaces the grid contents
        // instead of appending to them.
        dataListView.setAdapter(new AchievementDetailNormalAdapter(mActivity, data));
    }

    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The base map from ParameterHelper.getUidMap is extended with the student and exam ids.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", myStuId);
        requestParam.put("docId", examId);
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(AchievementAppServerUrl.EXAM_DETAIL, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // JsonUtil.toBean converts the response body into the detail bean. A null result
                // skips showView, so the screen keeps its layout defaults and no message appears;
                // only onFailure shows a toast.
                AchievementDetailInfo achievementDetailInfo = JsonUtil.toBean(response.body(), AchievementDetailInfo.class);
                if (achievementDetailInfo != null) {
                    showView(achievementDetailInfo);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // Runs when the call itself fails, for example on a network error, and only shows
                // a short toast without retrying.
                Toast.makeText(mActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
