/*
 * Shows one student's attendance as a list with one row per day, each row holding six clock-in and
 * clock-out slots. init sets the range to the last seven days, builds the adapter and both date
 * pickers, and reads the current user's children from the local store to build a chooser dialog.
 * It then sends the first request. Picking a child, a preset week or month, or running a custom
 * search rewrites the shared stuId, beginDate and endDate fields and calls requestData.
 * requestData posts them for the first page of 20 rows and replaces the adapter's contents when
 * the response arrives.
 */
package com.bravalio.parent.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AttendHistoryInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 学生历史考勤Activity
 */
public class AttendHistoryActivity extends BaseActivity {

    @Bind(R.id.beginDate_text)
    TextView mBeginDateText;//开始日期
    @Bind(R.id.endDate_text)
    TextView mEndDateText;//结束日期
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;//主布局框架
    @Bind(R.id.data_list_view)
    ListView mDataListView;//主布局列表框架
    @Bind(R.id.children_text)
    TextView childrenText;//孩子名字

    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.custom_layout)
    LinearLayout customLayout;
    /**
     * Shows success or failure for the list area; its retry callback runs requestData again.
     */
    ViewTipModule mViewTipModule;
    /**
     * Stays null when the user has no stored children, which is why chooseChildren checks it
     * before showing.
     */
    AlertDialog.Builder chooseChildrenBuilder;
    /**
     * stuId, beginDate and endDate together form the query that requestData sends each time it
     * runs.
     */
    String stuId;
    String beginDate;
    String endDate;

    QuickAdapter<AttendHistoryInfo> mDataQuickAdapter;//考勤记录快速适配器
    /**
     * Chooser item index i maps straight to index i of this list, so the list must not change
     * order after the dialog is built.
     */
    List<ChildrenInfo>childrenInfos;

    /**
     * Both date pickers are shown under this same fragment tag.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog datePickerDialogTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attend_student_history_list);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("孩子历史考勤");
        init();
    }

    void init(){

        // The first student comes from the launching intent; the chooser can replace it later.
        stuId= getIntent().getStringExtra("stuId");

        // The default range ends today and starts seven days earlier. endDate is parsed back with
        // the same yyyy-MM-dd pattern so that minusDays works on a date value.
        endDate = new DateTime().toString("yyyy-MM-dd");
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
        beginDate = DateTime.parse(endDate, format).minusDays(7).toString("yyyy-MM-dd");
        // The adapter is attached before the first request because the response callback clears
        // and refills it.
        initDataAdapter();
        requestData();
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout,
                new ViewTipModule.Callback() {
                    @Override
                    public void getData() {
                        requestData();
                    }
                });
        Calendar calendar = Calendar.getInstance();
        // Both pickers open on today's date. Their listeners only change the text fields, and the
        // query dates are read from those fields only when customSearch runs.
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // Picker months are zero-based, so month index 0 is shown as 1. The parts are not
                // zero-padded: month index 2 with day 5 gives year-3-5.
                String str = year + "-" + (month + 1) + "-" + day;
                mBeginDateText.setText(str);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                String str = year + "-" + (month + 1) + "-" + day;
                mEndDateText.setText(str);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        mBeginDateText.setText(beginDate);
        mEndDateText.setText(endDate);

        // Loads the children whose fid equals the current user id from the local LitePal store,
        // with the eager flag set.
        childrenInfos=DataSupport.where("fid=?",getAppHelper().getUserId()).find(ChildrenInfo.class,true);
        if(childrenInfos!=null&&childrenInfos.size()>0){
            //默认选中的孩子名字
            String chooseStuName="请选择孩子";
            for(ChildrenInfo childrenInfo:childrenInfos){
                if(childrenInfo.getStuId().equals(stuId)){
                  chooseStuName=   childrenInfo.getName();
                }
            }
            childrenText.setText(chooseStuName);
            CharSequence[] charSequences = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(mActivity);
            for(int i=0;i<childrenInfos.size();i++){
                ChildrenInfo temp=childrenInfos.get(i);
                // Each chooser item joins the child's name, grade and class with single spaces.
                charSequences[i]=temp.getName()+" "+temp.getGradeName()+" "+temp.getClazzName();
            }
            chooseChildrenBuilder.setTitle("选择孩子")
                    .setIcon(R.mipmap.parent_logo)
                    .setItems(charSequences, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            Log.i("abc","i"+i);
                            // Choosing a child switches stuId and reloads the current date range
                            // for that child.
                            ChildrenInfo childrenInfo= childrenInfos.get(i);
                            childrenText.setText(childrenInfo.getName());
                            stuId=childrenInfo.getStuId();
                            requestData();
                        }
                    });
        }

    }

    @OnClick(R.id.choose_children_layout)
    void chooseChildren(){
        // 没有孩子数据时不会创建选择对话框
        if (chooseChildrenBuilder != null) {
            chooseChildrenBuilder.show();
        }
    }

    @OnClick(R.id.beginDate_text)
    void toDate(){
        // The picker is set up again before every show: no vibration, years 1985 to 2036, and it
        // stays open after a single day tap.
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.endDate_text)
    void toTime(){
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.custom_search_btn)
    void customSearch(){
        // Takes whatever text the two date fields show, either the yyyy-MM-dd defaults or the
        // picker's unpadded form, and sends it as the query range.
        beginDate =mBeginDateText.getText().toString();
        endDate=mEndDateText.getText().toString();
        requestData();
    }

    @OnClick({R.id.week_rb,R.id.month_rb,R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        if(checked){
            DateTime nowTime=new DateTime();

            String formatDateStr="yyyy-MM-dd";
            switch (radioButton.getId()){
                case R.id.week_rb:
                    // Joda numbers the days Monday 1 to Sunday 7, so this range is the current
                    // week. Called on a Wednesday, it runs from the Monday before to the Sunday
                    // after.
                    beginDate =nowTime.withDayOfWeek(1).toString(formatDateStr);
                    endDate=nowTime.withDayOfWeek(7).toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.month_rb:
                    beginDate=nowTime.withDayOfMonth(1).toString(formatDateStr);
                    // withMaximumValue gives the month's last day, which is 28 to 31 depending on
                    // the month and year.
                    endDate=nowTime.dayOfMonth().withMaximumValue().toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:
                    // Custom only shows or hides the search panel; no request is sent until
                    // customSearch runs.
                    if(customLayout.getVisibility()==View.VISIBLE){
                        ViewUtils.gone(customLayout);
                    }else {
                        ViewUtils.visible(customLayout);
                    }
                    break;
            }
        }
    }

    void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<AttendHistoryInfo>(mActivity, R.layout.attend_student_history_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendHistoryInfo item) {
                    // Replacing the space with T turns a "date time" string into the ISO form that
                    // the DateTime constructor parses.
                    DateTime dateTime = new DateTime(item.checkTime.replace(" ", "T"));
                    // Pattern E gives the short day-of-week name in the default locale.
                    helper.setText(R.id.week_text, dateTime.toString("E"));
                    helper.setText(R.id.date_text, dateTime.toString("MM月dd日"));
                    // Each slot shows the actual time, then a slash, then the rule time. Slots 1
                    // to 6 are the morning, afternoon and night in and out.
                    helper.setText(R.id.morning_in_text, getTimeHHmm(item.begin1) + "/" + getTimeHHmm(item.ruleTime1));
                    showBackground(helper,R.id.morning_in_text,getTimeHHmm(item.begin1),item.isLate1);
                    helper.setText(R.id.morning_out_text, getTimeHHmm(item.begin2) + "/" + getTimeHHmm(item.ruleTime2));
                    showBackground(helper,R.id.morning_out_text,getTimeHHmm(item.begin2),item.isLate2);
                    helper.setText(R.id.afternoon_in_text, getTimeHHmm(item.begin3) + "/" + getTimeHHmm(item.ruleTime3));
                    showBackground(helper,R.id.afternoon_in_text,getTimeHHmm(item.begin3),item.isLate3);
                    helper.setText(R.id.afternoon_out_text, getTimeHHmm(item.begin4) + "/" + getTimeHHmm(item.ruleTime4));
                    showBackground(helper,R.id.afternoon_out_text,getTimeHHmm(item.begin4),item.isLate4);
                    helper.setText(R.id.night_in_text, getTimeHHmm(item.begin5) + "/" + getTimeHHmm(item.ruleTime5));
                    showBackground(helper,R.id.night_in_text,getTimeHHmm(item.begin5),item.isLate5);
                    helper.setText(R.id.night_out_text, getTimeHHmm(item.begin6) + "/" + getTimeHHmm(item.ruleTime6));
                    showBackground(helper,R.id.night_out_text,getTimeHHmm(item.begin6),item.isLate6);
                }

                // Blank input gives the placeholder --:--, which showBackground treats as a slot
                // with no clock record.
                private String getTimeHHmm(String time) {
                    String result = "--:--";
                    if (MyTextUtils.isNotBlank(time)) {
                        DateTime dateTime = new DateTime(time.replace(" ", "T"));
                        result = dateTime.toString("HH:mm");
                    }
                    return result;
                }

                // A --:-- time gets the no-clock background. Otherwise type 1 or 7 gets the
                // default background, 2 the late one and 8 the leave-early one. Any other type
                // sets no background here.
                private void showBackground(BaseAdapterHelper helper,int viewId,String time,Integer abnormalType){
                    if("--:--".equals(time)){
                        helper.setBackgroundRes(viewId, R.drawable.attend_time_no_clock_bg);
                    }else {
                        switch (abnormalType){
                            case 1:
                                helper.setBackgroundRes(viewId,R.drawable.attend_time_default_bg);
                                break;
                            case 2:
                                helper.setBackgroundRes(viewId,R.drawable.attend_time_late_bg);
                                break;
                            case 7:
                                helper.setBackgroundRes(viewId,R.drawable.attend_time_default_bg);
                                break;
                            case 8:
                                helper.setBackgroundRes(viewId,R.drawable.attend_time_leave_early_bg);
                                break;
                        }
                    }
                }
            };
        }
        // The item click listener has an empty body, so tapping a row does nothing.
        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    void requestData(){
        // A loading dialog is created for each request and dismissed in both the success and
        // failure callbacks.
        final Dialog dialog= DialogUtil.getLoading(mActivity);
        CommonService apiService=RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // Starts from the map that ParameterHelper builds and adds the student and date range to
        // it.
        Map<String,Object> requestParam= ParameterHelper.getUidAndSchIdMap();
        requestParam.put("stuId",stuId);
        requestParam.put("beginTime",beginDate);
        requestParam.put("endTime",endDate);
        // Only page 1 with up to 20 records is requested; no further pages are fetched.
        requestParam.put("pageNo",1);
        requestParam.put("pageSize",20);

        Call<ResponseBody<JsonArray>> call=apiService.getArrayData(AttendAppServerUrl.HISTORY_LIST,requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // The response is converted to AttendHistoryInfo objects. The adapter is cleared
                // first, so each request replaces the rows instead of adding to them.
                List<AttendHistoryInfo> attendDetailInfos= JsonUtil.jsonToListJudgeNotEmpty(response, AttendHistoryInfo[].class);
                mDataQuickAdapter.clear();
                mViewTipModule.showSuccessState();
                mDataQuickAdapter.addAll(attendDetailInfos);
                mDataQuickAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // On failure the previous rows stay in the adapter while the tip module shows its
                // failure state.
                System.out.println(t.getMessage());
                mViewTipModule.showFailState();
                dialog.dismiss();
            }
        });

    }

}
