/*
 * Shows a student's score rise-and-fall list and sends a new query whenever a filter changes.
 * onCreate binds the views and runs init. init reads the student id, fills the begin and end dates
 * with the current term range, sets up the list adapter and sends the first request. The click
 * handlers for the period, course-line, subject and custom-search controls update the shared
 * filter fields beginDate, endDate, courseType and subjectType, then call requestData. requestData
 * clears the list, posts the filters to the score-lifting endpoint and fills the adapter from the
 * reply. Only the reply to the newest call is applied, and mScoreLiftingCall tracks which call
 * that is.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AchievementScoreUndulate;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.parent.util.ToastUtils;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.utils.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementScoreLiftingActivity extends BaseActivity {

    //确认按钮
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;

    //上一个界面传过来的参数
    String stuId;

    /**
     * The ten subject buttons form two sets of five, and onViewClicked unchecks the set opposite
     * the clicked button, so only one subject stays checked across both sets.
     */
    @Bind(R.id.subject_zongfen_rb)
    RadioButton subjectZongfenRb;
    @Bind(R.id.subject_yuwen_rb)
    RadioButton subjectYuwenRb;
    @Bind(R.id.subject_shuxue_rb)
    RadioButton subjectShuxueRb;
    @Bind(R.id.subject_yingyu_rb)
    RadioButton subjectYingyuRb;
    @Bind(R.id.subject_wuli_rb)
    RadioButton subjectWuliRb;
    @Bind(R.id.subject_huaxue_rb)
    RadioButton subjectHuaxueRb;
    @Bind(R.id.subject_shengwu_rb)
    RadioButton subjectShengwuRb;
    @Bind(R.id.subject_zhengzhi_rb)
    RadioButton subjectZhengzhiRb;
    @Bind(R.id.subject_lishi_rb)
    RadioButton subjectLishiRb;
    @Bind(R.id.subject_dili_rb)
    RadioButton subjectDiliRb;

    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;//返回的按钮
    @Bind(R.id.header_title)
    TextView headerTitle; //标题
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;//右边的确认按钮

    @Bind(R.id.week_rb)
    RadioButton weekRb;
    @Bind(R.id.month_rb)
    RadioButton monthRb;
    @Bind(R.id.custom_rb)
    RadioButton customRb;

    @Bind(R.id.custom_layout)
    LinearLayout customLayout;
    @Bind(R.id.beginDate_text)
    TextView beginDateText;
    @Bind(R.id.endDate_text)
    TextView endDateText;
    @Bind(R.id.custom_search_btn)
    TextView customSearchBtn;

    //日期选框
    private DatePickerDialog datePickerDialog;
    /**
     * This picker writes the end date and the first writes the begin date; both are built once in
     * initDatePicker and shown again on each tap.
     */
    private DatePickerDialog datePickerDialogTwo;

    //tag日期选择框
    public static final String DATEPICKER_TAG = "datepicker";

    //筛选日期
    String beginDate;
    /**
     * Both dates hold yyyy-MM-dd text, and requestData appends a time of day to each;
     * initDatePicker fills them through setBenXueQiDate before the first request reads them.
     */
    String endDate;

    //筛选课程类别
    String courseType = "line_one";

    //筛选类别
    String subjectType = "总分";

    //数据列表
    @Bind(R.id.data_list_view)
    ListView dataListView;

    /**
     * Created once in initDataAdapter; requestData clears and refills this same instance, so the
     * adapter must exist before the first request.
     */
    QuickAdapter<AchievementScoreUndulate> mDataQuickAdapter;

    // The most recent request; responses of earlier requests are ignored.
    private Call<ResponseBody<JsonArray>> mScoreLiftingCall;

    ViewTipModule mViewTipModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so the views exist, and before init,
        // which uses the bound list and date text views.
        setContentView(R.layout.achievement_score_lifting);
        ButterKnife.bind(this);

        setHeaderBackBtn();//设置返回键
        setHeaderTitle("分数升降");

        init();
    }


    void init() {
        // Order matters: the dates are set before requestData reads them, and the adapter is
        // created before requestData clears it.
        stuId = getIntent().getStringExtra("myStuId");
        initDatePicker();//日期筛选

        initDataAdapter();//列表数据适配器初始化

        requestData();//数据请求
    }


    //数据列表适配器初始化
    void initDataAdapter() {
        // An existing adapter is reused, so calling this again only reattaches it to the list
        // view.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<AchievementScoreUndulate>(mActivity, R.layout.achievement_score_lifting_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AchievementScoreUndulate item) {
                    // Each row shows four text fields of the item exactly as received, with no
                    // formatting.
                    helper.setText(R.id.exam_title_text, item.examName);//考试名称
                    helper.setText(R.id.target_line_score_text, item.tagetScore);//目标线
                    helper.setText(R.id.my_score_text, item.myScore);//学生分数
                    helper.setText(R.id.difference_score_text, item.differenceScore);//差距分数
                }
            };
        }
        dataListView.setAdapter(mDataQuickAdapter);
    }

    //这是选择  我们  本周、本月、自定义  的点击事件
    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // This handler acts only when the clicked button ends up checked after the click.
        boolean checked = radioButton.isChecked();
        if (checked) {
            //开始时间的时间类
            DateTime dateTime = new DateTime();
            String FORMAT = "yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.week_rb://本周
                    setBenXueQiDate(); //设置为学期时间

                    //重新请求数据
                    requestData();
                    //同时自定义的筛选条件控件要被隐藏
                    ViewUtils.gone(customLayout);
                    break;

                // Range runs from one month before today to today, both as yyyy-MM-dd.
                case R.id.month_rb://本月
                    //开始时间
                    beginDate = dateTime.minusMonths(1).toString(FORMAT);
                    //结束时间
                    endDate = dateTime.toString(FORMAT);
                    //重新请求数据
                    requestData();
                    //同时自定义的筛选条件控件要被隐藏
                    ViewUtils.gone(customLayout);
                    break;

                // This branch only toggles the custom date row and sends no request; that query
                // runs when the search button calls customSearch.
                case R.id.custom_rb://自定义
                    //如果显示着，则隐藏
                    if (customLayout.getVisibility() == View.VISIBLE) {
                        ViewUtils.gone(customLayout);
                    } else {
                        //如果是隐藏了，则显示出来
                        ViewUtils.visible(customLayout);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.line_one_rb, R.id.line_two_rb})
    public void onCourseTypeChoose(RadioButton radioButton){
        // course_type is sent as the literal string line_one or line_two, and every change sends a
        // fresh request.
        boolean checked = radioButton.isChecked();
        if (checked) {
            switch (radioButton.getId()) {
                case R.id.line_one_rb:

                    courseType = "line_one";
                    //重新请求数据
                    requestData();
                    break;

                case R.id.line_two_rb:

                    courseType = "line_two";
                    //重新请求数据
                    requestData();
                    break;
            }
        }
    }

    //筛选类别的单选按钮事件
    @OnClick({R.id.subject_zongfen_rb, R.id.subject_yuwen_rb, R.id.subject_shuxue_rb,
            R.id.subject_yingyu_rb, R.id.subject_wuli_rb, R.id.subject_huaxue_rb,
            R.id.subject_shengwu_rb, R.id.subject_zhengzhi_rb, R.id.subject_lishi_rb,
            R.id.subject_dili_rb})
    public void onViewClicked(View view) {
        // Every branch stores the subject's display text in subjectType, and requestData sends it
        // unchanged as subject_type; a new request always follows the switch.
        switch (view.getId()) {
            case R.id.subject_zongfen_rb://总分
                subjectType = "总分";
                // Picking one of the first five subjects clears the last five; for example,
                // choosing 数学 unchecks 化学 if 化学 was checked.
                clearcheck2();
                break;

            case R.id.subject_yuwen_rb://语文
                subjectType = "语文";
                clearcheck2();
                break;

            case R.id.subject_shuxue_rb://数学
                subjectType = "数学";
                clearcheck2();
                break;

            case R.id.subject_yingyu_rb://英语
                subjectType = "英语";
                clearcheck2();
                break;

            case R.id.subject_wuli_rb://物理

                subjectType = "物理";
                clearcheck2();
                break;

            case R.id.subject_huaxue_rb://化学

                subjectType = "化学";
                // This is the mirror case: picking from the last five subjects clears the first
                // five.
                clearcheck1();
                break;

            case R.id.subject_shengwu_rb://生物
                subjectType = "生物";
                clearcheck1();
                break;

            case R.id.subject_zhengzhi_rb://政治
                subjectType = "政治";
                clearcheck1();
                break;

            case R.id.subject_lishi_rb://历史
                subjectType = "历史";
                clearcheck1();
                break;

            case R.id.subject_dili_rb://地理
                subjectType = "地理";
                clearcheck1();
                break;

        }
        //重新请求数据
        requestData();
    }

    //清除掉之前的选择 （总分、语文、数学、英语、物理）
    void clearcheck1(){
        // This method only unchecks the buttons; it leaves subjectType alone and sends no request.
        subjectZongfenRb.setChecked(false);
        subjectYuwenRb.setChecked(false);
        subjectShuxueRb.setChecked(false);
        subjectYingyuRb.setChecked(false);
        subjectWuliRb.setChecked(false);
    }
    //清除掉之前的选择 （化学、生物、政治、历史、地理）
    void clearcheck2(){
        subjectHuaxueRb.setChecked(false);
        subjectShengwuRb.setChecked(false);
        subjectZhengzhiRb.setChecked(false);
        subjectLishiRb.setChecked(false);
        subjectDiliRb.setChecked(false);
    }

    //设置日期为学期时间
    void setBenXueQiDate(){
        // The current time is compared with two boundaries. If it is after this year's September 1
        // at 00:01:01, the range is the autumn term into the next year. If it is before February
        // 10, the range is the previous autumn term. Otherwise the range is the spring term. For
        // year Y: in November the range is Y-09-01 to (Y+1)-02-01; in January it is (Y-1)-09-01 to
        // Y-02-01; in May it is Y-02-10 to Y-09-01.
        DateTime dateTime = new DateTime();// 当前日期
        //设置开始日期和结束日期
        DateTime dateTimeBegin = new DateTime(dateTime.getYear(), 9, 1 , 0, 1, 1); // 这一年的九月一号时间
        //当前时间在这一年的九月一号之后的话，设置时间为查询为九月一号到下一年的二月一号
        if (dateTime.isAfter(dateTimeBegin)) { // 当前时间在这一年的九月一号之后
            //开始日期是这一年的九月一号
            beginDate = dateTime.getYear() + "-09-01";
            //结束日期是下一年的二月一号
            endDate = (dateTime.getYear() + 1) + "-02-01";
        } else if (dateTime.isBefore(new DateTime(dateTime.getYear(), 2, 10, 0, 0, 0))) {
            // Before February 10 the autumn term of the previous year is still running.
            beginDate = (dateTime.getYear() - 1) + "-09-01";
            endDate = dateTime.getYear() + "-02-01";
        } else {//这一年的九月一号之前
            //开始日期是这一年的二月十号
            beginDate = dateTime.getYear() + "-02-10";
            //结束日期是这一年的九月一号
            endDate = dateTime.getYear() + "-09-01";
        }
    }

    //日期筛选界面初始化
    void initDatePicker() {
        //设置开始日期和结束日期
        setBenXueQiDate();



        //初始化日期选框
        final Calendar calendar = Calendar.getInstance();
        // Both pickers open on the date read once here, when the activity is set up.
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. Month and day are not zero-padded, so
                // month index 2 and day 5 give Y-3-5, unlike the Y-03-05 form that setBenXueQiDate
                // produces.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                beginDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                endDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        //设置文本为 学期日期
        beginDateText.setText(beginDate);
        // Because the term range is shown first, customSearch sends it unchanged if the user picks
        // no dates.
        endDateText.setText(endDate);
    }

    //选择日期
    @OnClick(R.id.beginDate_text)
    void toDate() {
        // These settings are applied again on every show, and years outside 1985 to 2036 cannot be
        // picked.
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        // Both pickers are shown under the same DATEPICKER_TAG in the fragment manager.
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    //选择时间
    @OnClick(R.id.endDate_text)
    void toTime() {
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    //自定义日期查询按钮
    @OnClick(R.id.custom_search_btn)
    void customSearch() {
        //记录筛选日期
        beginDate = beginDateText.getText().toString();
        // The text views are the only source here, so whichever format they hold goes straight
        // into beginTime and endTime: padded text from setBenXueQiDate or unpadded text from a
        // picker.
        endDate = endDateText.getText().toString();
        //重新请求数据
        requestData();
    }

    //数据请求
    void requestData() {
        //先把旧的数据清空
        mDataQuickAdapter.clear();
        //请求
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        //请求数据
        Map<String, Object> paramMap = ParameterHelper.getUidAndPageMap(1, 48);
        // The filters are added to the map that ParameterHelper.getUidAndPageMap builds from the
        // arguments 1 and 48.
        paramMap.put("stuId", stuId);//学生Id
        paramMap.put("beginTime", beginDate + " 00:00:00");//开始时间
        // With an end time of 23:59:00, the last minute of the end day falls outside the range.
        paramMap.put("endTime", endDate + " 23:59:00");//结束时间
        paramMap.put("course_type", courseType);//课程类别
        paramMap.put("subject_type", subjectType);//科目名称



        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AchievementAppServerUrl.SCORE_LIFTING, paramMap);
        // The call is stored before enqueue so that both callbacks can compare identities; each
        // later requestData call overwrites this field.
        mScoreLiftingCall = call;
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // This is a reference comparison, so only the call stored last passes, and a stale
                // reply cannot refill the list after a newer request cleared it.
                if (call != mScoreLiftingCall) {
                    return;
                }

                // The size check below calls size() on this list directly, so it relies on the
                // parse never returning null.
                final List<AchievementScoreUndulate> achievementScoreUndulateList = JsonUtil.jsonToListJudgeNotEmpty(response, AchievementScoreUndulate[].class);

                //判空之后,有数据则添加进列表否则提示无数据
                if (achievementScoreUndulateList.size() > 0) {
                    mDataQuickAdapter.addAll(achievementScoreUndulateList);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    // The list stays cleared when the reply holds no rows.
                    ToastUtils.show(mActivity, "此时间段无数据");
                }
            }

            // On failure the cleared list stays empty and a message is shown.
            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                if (call != mScoreLiftingCall) {
                    return;
                }
                ToastUtils.show(mActivity, "网络请求失败");
            }
        });
    }
}
