/*
 * Shows one student's result for one exam: the class average, the full score, the student's total,
 * and a grid of per-subject values. init reads the student and exam ids, sets a three-row
 * horizontal grid, then requestData fetches the exam detail in the background. A parsed, non-null
 * response goes to showView, which fills the three texts and turns the subject list into a flat
 * string list for AchievementDetailNormalAdapter. A failed request only shows a toast and leaves
 * the screen empty.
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

/**
 * 查漏补缺页面
 */
public class AchievementLeakFillActivity extends BaseActivity{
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
    @Bind(R.id.average_class_score_text)
    TextView averageClassScoreText;
    @Bind(R.id.exam_total_score_text)
    TextView examTotalScoreText;
    @Bind(R.id.my_total_score_text)
    TextView myTotalScoreText;

    String examId;
    /**
     * Sent as "stuId"; like examId, it is read from the Intent once and not changed afterwards.
     */
    String myStuId;// 我的学号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievenment_leak_fill);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("查漏补缺");
        init();
    }

    void init(){
        Intent intent = getIntent();
        myStuId = intent.getStringExtra("myStuId");
        examId = intent.getStringExtra("docId");

        //=======设置数据显示的格式==================
        dataListView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));

        requestData();
    }

    /**
     * 显示界面
     * @param achievementDetailInfo
     */
    void showView(AchievementDetailInfo achievementDetailInfo){
        averageClassScoreText.setText(achievementDetailInfo.averageClassScore);
        // The full score is put inside the label, so a fullScore of "750" shows as 总分(750).
        examTotalScoreText.setText(String.format("总分(%s)",achievementDetailInfo.fullScore));
        myTotalScoreText.setText(achievementDetailInfo.totalScore);

        // A new list and a new adapter are built on every call, so nothing is carried over from an
        // earlier showView.
        ArrayList<String> data = new ArrayList<>();
        // 每个科目占三格：科目名、我的分数、班级平均分
        List<AchievementSubjectInfo> subjectData = achievementDetailInfo.subjectList;
        // Two subjects, for example, give six strings [name1, my1, avg1, name2, my2, avg2], which
        // become two columns in the three-row grid.
        for (AchievementSubjectInfo achievementSubjectInfo : subjectData){
            data.add(achievementSubjectInfo.subjectName);
            data.add(achievementSubjectInfo.myScore);
            data.add(achievementSubjectInfo.averageClassScore);
        }
        dataListView.setAdapter(new AchievementDetailNormalAdapter(mActivity,data));
    }

    /**
     * 请求数据
     */
    void  requestData(){
        CommonService apiService = RetrofitHelper.getSchoolInstance(). create(CommonService.class);
        // Unlike the honor roll requests, this one uses the plain uid map with no paging, plus
        // stuId and docId.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId",myStuId);
        requestParam.put("docId",examId);
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(AchievementAppServerUrl.EXAM_DETAIL, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                AchievementDetailInfo achievementDetailInfo = JsonUtil.toBean(response.body(),AchievementDetailInfo.class);
                // A response that can't be parsed leaves the screen as it was and shows no
                // message.
                if (achievementDetailInfo != null){
                    showView(achievementDetailInfo);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                Toast.makeText(mActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
