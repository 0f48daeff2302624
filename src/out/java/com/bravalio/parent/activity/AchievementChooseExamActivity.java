/*
 * Lets the user pick one exam from a student's exam history within a date range, then returns that
 * exam to the caller. init reads the student id, attaches the list adapter, prepares two date
 * pickers seeded with the current term range and requests the history for that range. The radio
 * buttons switch between the term range, the past year and a custom range; the custom dates come
 * from the pickers and are sent with the search button. Tapping a row makes it the only checked
 * row and stores its docId and title. The header's right button returns them as the activity
 * result.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AchievementHistoryInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementChooseExamActivity extends BaseActivity {

    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    @Bind(R.id.week_rb)
    RadioButton weekRb;
    @Bind(R.id.month_rb)
    RadioButton monthRb;
    @Bind(R.id.custom_rb)
    RadioButton customRb;
    @Bind(R.id.beginDate_text)
    TextView beginDateText;
    @Bind(R.id.endDate_text)
    TextView endDateText;
    @Bind(R.id.custom_search_btn)
    TextView customSearchBtn;
    @Bind(R.id.custom_layout)
    LinearLayout customLayout;
    @Bind(R.id.data_list_view)
    ListView dataListView;

    ViewTipModule mViewTipModule;
    QuickAdapter<AchievementHistoryInfo> mSubjectDataQuickAdapter;

    /**
     * datePickerDialog writes the begin text and datePickerDialogTwo the end text; both open on
     * today's date.
     */
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog datePickerDialogTwo;
    /**
     * Both pickers are shown under this same fragment tag.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    String myStuId;
    /**
     * Set by a row tap and cleared by a failed request; doSave returns whatever they hold, null
     * included.
     */
    String examId;
    String examTitle;
    /**
     * Range bounds as date text; requestData appends a time of day to each before sending.
     */
    String beginDate;
    String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_choose_exam);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("选择考试");
        // The right button calls doSave through the click binding.
        setHeaderRightBtn("确定");
        init();
    }

    /**
     * The adapter must exist before requestData, whose callback fills it. initDatePicker must also
     * run first, because its call to setBenXueQiDate sets the beginDate and endDate that the first
     * request sends.
     */
    void init() {
        myStuId = getIntent().getStringExtra("myStuId");
        initDataAdapter();
        initDatePicker();
        requestData();
    }

    /**
     * Returns the last tapped exam under "docId" and "docName"; if no row was tapped, both extras
     * are null.
     */
    @OnClick(R.id.header_right_btn)
    void doSave() {
        Intent data = new Intent();
        data.putExtra("docId", examId);
        data.putExtra("docName", examTitle);
        setResult(RESULT_OK, data);
        finish();
    }


    void initDatePicker() {
        // Runs first so the two texts set at the end of this method show the term range.
        setBenXueQiDate();
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // month is zero-based, hence the +1. The parts are not zero-padded: year Y, month
                // 2, day 5 gives "Y-3-5", not the padded "Y-03-05" form used elsewhere.
                String date = year + "-" + (month + 1) + "-" + day;
                beginDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                String date = year + "-" + (month + 1) + "-" + day;
                endDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        // The texts start out with the term range, so a custom search made without touching the
        // pickers sends that range.
        beginDateText.setText(beginDate);
        endDateText.setText(endDate);
    }

    /**
     * Chooses the current term range as "yyyy-MM-dd" strings. After the September cutoff it runs
     * from 09-01 this year to 02-01 next year; before 02-10 from 09-01 last year to 02-01 this
     * year. Otherwise it runs from 02-10 to 09-01 of this year.
     */
    void setBenXueQiDate() {
        // The first boundary is one minute and one second past midnight on 09-01. Earlier on that
        // day, the else branch is taken.
        DateTime dateTime = new DateTime();
        DateTime san_yi_iday = new DateTime(dateTime.getYear(), 9, 1, 0, 1, 1);
        if (dateTime.isAfter(san_yi_iday)) {
            beginDate = dateTime.getYear() + "-09-01";
            endDate = (dateTime.getYear() + 1) + "-02-01";
        } else if (dateTime.isBefore(new DateTime(dateTime.getYear(), 2, 10, 0, 0, 0))) {
            beginDate = (dateTime.getYear() - 1) + "-09-01";
            endDate = dateTime.getYear() + "-02-01";
        } else {
            beginDate = dateTime.getYear() + "-02-10";
            endDate = dateTime.getYear() + "-09-01";
        }
    }

    @OnClick(R.id.beginDate_text)
    void toDate() {
        // The picker is reconfigured on every open: vibration off, years 1985 to 2036, and no
        // closing on a single day tap.
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.endDate_text)
    void toTime() {
        // Same setup as toDate, but for the end-date picker.
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.custom_search_btn)
    void customSearch() {
        // Reads the range back from the texts, so it uses picker choices or the initial term
        // range, whichever is shown.
        beginDate = beginDateText.getText().toString();
        endDate = endDateText.getText().toString();
        requestData();
    }

    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Clicks that leave the button unchecked do nothing.
        boolean checked = radioButton.isChecked();
        if (checked) {
            DateTime dateTime = new DateTime();
            String pattern = "yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.week_rb:
                    // The week button restores the term range rather than computing a week. Like
                    // month, it fetches at once and hides the custom row.
                    setBenXueQiDate();
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.month_rb:
                    // Runs from the same day one year back to today.
                    beginDate = dateTime.minusYears(1).toString(pattern);
                    endDate = dateTime.toString(pattern);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:
                    // Custom only toggles the date row and sends nothing; the search button makes
                    // the request.
                    if (customLayout.getVisibility() == View.VISIBLE) {
                        ViewUtils.gone(customLayout);
                    } else {
                        ViewUtils.visible(customLayout);
                    }
                    break;
            }
        }
    }

    void initDataAdapter() {
        if (mSubjectDataQuickAdapter == null) {
            mSubjectDataQuickAdapter = new QuickAdapter<AchievementHistoryInfo>(mActivity, R.layout.achievement_choose_exam_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, final AchievementHistoryInfo item) {
                    helper.setText(R.id.exam_title_text, item.title);
                    // isCheck selects the highlight color; the row click sets it on the tapped row
                    // and clears it on every other row.
                    if (item.isCheck) {
                        helper.setTextColor(R.id.exam_title_text, getResources().getColor(R.color.main_color));
                    } else {
                        helper.setTextColor(R.id.exam_title_text, getResources().getColor(R.color.common_color2));
                    }
                }
            };
        }
        dataListView.setAdapter(mSubjectDataQuickAdapter);
        dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped row is set first and the loop skips its position, so that row is the
                // one left checked.
                AchievementHistoryInfo schoolOaCircularInfo = mSubjectDataQuickAdapter.getItem(position);
                schoolOaCircularInfo.isCheck = true;
                examId = schoolOaCircularInfo.docId;
                examTitle = schoolOaCircularInfo.title;
                for (int i = 0; i < mSubjectDataQuickAdapter.getCount(); i++) {
                    if (!(i == position)) {
                        mSubjectDataQuickAdapter.getItem(i).isCheck = false;
                    }
                }
                // Redraws every row so the previous highlight disappears.
                mSubjectDataQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidAndPageMap(1, 48);
        requestParam.put("stuId", myStuId);
        // Begin gets 00:00:00 and end 23:59:00, so a range "Y-09-01" to "Y-09-02" is sent as
        // "Y-09-01 00:00:00" to "Y-09-02 23:59:00".
        requestParam.put("beginTime", beginDate + " 00:00:00");
        requestParam.put("endTime", endDate + " 23:59:00");
        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AchievementAppServerUrl.HISTORY_LIST, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<AchievementHistoryInfo> wageInfos = JsonUtil.jsonToListJudgeNotEmpty(response, AchievementHistoryInfo[].class);
                // An empty result keeps the previous rows and the current selection. A failure
                // clears the rows and the selection.
                if (wageInfos.size() > 0) {
                    // Clearing before addAll makes a new range replace the list; examId and
                    // examTitle are not reset here.
                    mSubjectDataQuickAdapter.clear();
                    mSubjectDataQuickAdapter.addAll(wageInfos);
                    mSubjectDataQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                mSubjectDataQuickAdapter.clear();
                mSubjectDataQuickAdapter.notifyDataSetChanged();
                examId = null;
                examTitle = null;
                Toast.makeText(AchievementChooseExamActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
