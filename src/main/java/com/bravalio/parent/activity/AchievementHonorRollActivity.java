/*
 * Shows an exam's honor roll in two panels, a total-score ranking list and a per-subject list, and
 * two radio buttons swap which panel is visible. init reads the student and exam from the
 * launching Intent, sets up both adapters and starts both requests; each asynchronous response
 * refills its own adapter. Picking another exam goes through toChooseExam and comes back in
 * onActivityResult, which replaces examId and examName and starts both requests again with the new
 * id. Tapping a row in the total ranking opens AchievementComparisonActivity for that student
 * against myStuId in the current exam.
 */
package com.bravalio.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AchievementHonorSubjectInfo;
import com.bravalio.parent.bean.AchievementHonorTotalInfo;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.sys.IntentRequestCode;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.module_home.module.score.ExamsChooseContrastAct;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 光荣榜
 */
public class AchievementHonorRollActivity extends BaseActivity {
    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    @Bind(R.id.exam_text)
    TextView examText;
    @Bind(R.id.total_data_list_view)
    ListView totalDataListView;
    @Bind(R.id.total_score_rank_layout)
    LinearLayout totalScoreRankLayout;
    @Bind(R.id.subject_data_list_view)
    ListView subjectDataListView;
    @Bind(R.id.subject_score_rank_layout)
    LinearLayout subjectScoreRankLayout;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    @Bind(R.id.my_stu_name_text)
    TextView myStuNameText;

    ViewTipModule mViewTipModule;

    /**
     * Set once from the launching Intent and never changed, so every request and comparison is for
     * the same student.
     */
    String myStuId;
    String myStuName;

    /**
     * Starts as the "docId" extra and is replaced by the chooser's "id" result; both requests and
     * the row-click comparison read it when they run, so they always use the latest choice.
     */
    String examId;
    String examName;

    /**
     * Each adapter is created once and then only cleared and refilled, so the list views keep the
     * same adapter across exam changes.
     */
    QuickAdapter<AchievementHonorTotalInfo.TopInfo> mDataQuickAdapter;
    QuickAdapter<AchievementHonorSubjectInfo> mSubjectDataQuickAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_honor_roll);
        // Binding must come after setContentView so the ids can be found, and before init, which
        // writes to the bound views straight away.
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("光荣榜");
        init();
    }

    void init(){
        Intent intent = getIntent();
        myStuId = intent.getStringExtra("myStuId");
        myStuName = intent.getStringExtra("myStuName");
        // The exam id arrives under the key "docId", the same key the requests and the comparison
        // screen use to send it on.
        examId = intent.getStringExtra("docId");
        examName = intent.getStringExtra("docName");

        examText.setText(examName);
        myStuNameText.setText(myStuName);

        // Each adapter is built before its request is sent, so a response callback never finds a
        // null adapter.
        initTotalDataAdapter();
        requestTotalData();

        initSubjectDataAdapter();
        requestSubjectData();

        // The screen opens with the total panel shown and the subject panel gone; both lists load
        // in the background whichever panel is showing.
        showTotal();
    }

    /**
     * show total view
     */
    @OnClick(R.id.total_rb)
    void showTotal(){
        // The other panel is set to gone rather than hidden, so the visible panel gets the whole
        // area.
        ViewUtils.visible(totalScoreRankLayout);
        ViewUtils.gone(subjectScoreRankLayout);
    }

    /**
     * show the subject view
     */
    @OnClick(R.id.subject_rb)
    void showSubject(){
        ViewUtils.visible(subjectScoreRankLayout);
        ViewUtils.gone(totalScoreRankLayout);
    }

    @OnClick(R.id.choose_exam_layout)
    void toChooseExam(){
        // onActivityResult reads the chosen exam back when the request code is REQUEST_CHOOSE_EXAM and
        // the result is OK.
        startActivityForResult(new Intent(mActivity, ExamsChooseContrastAct.class).putExtra("stuId", myStuId), IntentRequestCode.REQUEST_CHOOSE_EXAM);
    }

    /**
     * The null check means repeat calls reuse the existing adapter, while the list view's adapter
     * and click listener are set again on every call.
     */
    void initTotalDataAdapter(){
        if (mDataQuickAdapter == null){
            mDataQuickAdapter = new QuickAdapter<AchievementHonorTotalInfo.TopInfo>(mActivity,R.layout.achievement_total_rank_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AchievementHonorTotalInfo.TopInfo item) {
                    // The rank comes only from the row's position, so the server's list order
                    // decides the ranking; for example, position 0 shows rank 1 and position 5
                    // shows "6".
                    int ranknum = helper.getPosition() + 1;

                    // Every branch sets the background, the rank text and both text colors because
                    // list rows are reused; without this, a reused top-three row would keep its
                    // badge and colors in a lower rank.
                    if (ranknum == 1){
                        helper.setBackgroundRes(R.id.rank_num_text,R.mipmap.rank1);
                        helper.setTextColor(R.id.name_text, Color.parseColor("#ff3333"));
                        helper.setTextColor(R.id.score_text,Color.parseColor("#ff3333"));
                        // The top three show a badge image with no digit, so the text is cleared.
                        helper.setText(R.id.rank_num_text,"");
                    }else if (ranknum == 2){
                        helper.setBackgroundRes(R.id.rank_num_text,R.mipmap.rank2);
                        helper.setTextColor(R.id.name_text,Color.parseColor("#00cccc"));
                        helper.setTextColor(R.id.score_text,Color.parseColor("#00cccc"));
                        helper.setText(R.id.rank_num_text,"");
                    }else if (ranknum == 3){
                        helper.setBackgroundRes(R.id.rank_num_text,R.mipmap.rank3);
                        helper.setTextColor(R.id.name_text,Color.parseColor("#33cc00"));
                        helper.setTextColor(R.id.score_text,Color.parseColor("#33cc00"));
                        helper.setText(R.id.rank_num_text,"");
                    }else{
                        // From rank 4 down, the number is drawn as text over a shared icon.
                        helper.setBackgroundRes(R.id.rank_num_text,R.mipmap.rank_num_ico);
                        helper.setText(R.id.rank_num_text,String.valueOf(ranknum));
                        helper.setTextColor(R.id.name_text,Color.parseColor("#666666"));
                        helper.setTextColor(R.id.score_text,Color.parseColor("#666666"));
                    }

                    helper.setText(R.id.name_text, item.name);
                    helper.setText(R.id.score_text, item.sumscore);
                }
            };
        }
        totalDataListView.setAdapter(mDataQuickAdapter);
        totalDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item supplies the other student's id; myStuId and the current examId
                // complete the comparison request.
                AchievementHonorTotalInfo.TopInfo topInfo = mDataQuickAdapter.getItem(position);
                // 跳转到成绩对比页面
                startActivity(new Intent(mActivity, AchievementComparisonActivity.class).putExtra("otherStuId", topInfo.id).putExtra("myStuId", myStuId).putExtra("docId", examId));

            }
        });
    }

    /**
     * 请求总分的数据
     */
    void requestTotalData(){
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The shared parameter map gets stuId and docId from the fields at call time, so a refresh
        // after choosing an exam asks for the new exam.
        Map<String, Object> requestParam = ParameterHelper.getUidAndPageMap(1, 48);
        requestParam.put("stuId",myStuId);
        requestParam.put("docId",examId);
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(AchievementAppServerUrl.TOTAL_HONOR, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // The response body is turned into AchievementHonorTotalInfo; its
                // gradeMaxSumScores list becomes the rows.
                AchievementHonorTotalInfo honorTotalInfo = JsonUtil.toBean(response.body(), AchievementHonorTotalInfo.class);
                // When parsing gives null, the list is left as it was, so the rows already shown
                // stay.
                if (honorTotalInfo != null){
                    // Clearing first makes the new rows replace the old ones instead of being
                    // added after them.
                    mDataQuickAdapter.clear();
                    mDataQuickAdapter.addAll(honorTotalInfo.gradeMaxSumScores);
                    mDataQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // On failure the list is emptied, so rows from an earlier exam are not shown under
                // the new exam name, and a short toast reports the error.
                mDataQuickAdapter.clear();
                mDataQuickAdapter.notifyDataSetChanged();
                Toast.makeText(mActivity, "总分数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each subject row shows the subject, the top student's name, that top score and this
     * student's own score; unlike the total list, it has no row click.
     */
    void initSubjectDataAdapter(){
        if (mSubjectDataQuickAdapter == null){
            mSubjectDataQuickAdapter = new QuickAdapter<AchievementHonorSubjectInfo>(mActivity,R.layout.achievement_subject_rank_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AchievementHonorSubjectInfo item) {
                    helper.setText(R.id.subject_name_text,item.subject);
                    helper.setText(R.id.name_text,item.name);
                    helper.setText(R.id.score_text,item.maxscore);
                    helper.setText(R.id.my_score_text,item.myScore);
                }
            };
        }
        subjectDataListView.setAdapter(mSubjectDataQuickAdapter);
    }

    /**
     * 请求分科的数据
     */
    void requestSubjectData(){
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidAndPageMap(1, 48);
        requestParam.put("stuId",myStuId);
        requestParam.put("docId",examId);
        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AchievementAppServerUrl.SUBJECT_HONOR, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // The array response is turned into a list of AchievementHonorSubjectInfo.
                List<AchievementHonorSubjectInfo> achievementHonorSubjectInfoList = JsonUtil.jsonToListJudgeNotEmpty(response, AchievementHonorSubjectInfo[].class);
                // An empty result leaves the rows already shown; only a non-empty list replaces
                // them.
                if (achievementHonorSubjectInfoList.size() > 0){
                    mSubjectDataQuickAdapter.clear();
                    mSubjectDataQuickAdapter.addAll(achievementHonorSubjectInfoList);
                    mSubjectDataQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // As with the total list, failure empties the rows and shows a toast.
                mSubjectDataQuickAdapter.clear();
                mSubjectDataQuickAdapter.notifyDataSetChanged();
                Toast.makeText(mActivity, "分科数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the exam chooser counts; a cancelled choice keeps the current
        // exam and its data.
        if (requestCode == IntentRequestCode.REQUEST_CHOOSE_EXAM && resultCode == Activity.RESULT_OK){
            // The chooser sends the exam back under "id" and "name"; myStuId stays the same, so
            // the same student is shown for the new exam.
            examId = data.getStringExtra("id");
            examName = data.getStringExtra("name");

            examText.setText(examName);
            //======重新刷新数据=======================
            requestTotalData();

            requestSubjectData();
        }
    }
}
