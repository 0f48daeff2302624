/*
 * Shows one student's attendance exceptions of a single type over a date range. init reads the
 * student id, both dates, the type code and the count from the launching intent. It sets the
 * header's icons, label and count colour from the type code, builds the list adapter and queues
 * the server request. The ViewTipModule created last switches between the data, empty and failure
 * views, and its retry callback runs requestData again. A successful response appends records to
 * the adapter.
 */
package com.bravalio.parent.model.door;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.AttendAbnormalDetailInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.databinding.ActivityAttendAbnormalDetailBinding;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ViewTipModule;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

public class DoorAttendAbnormalDetailActivity extends XYDBaseActivity<ActivityAttendAbnormalDetailBinding> {

    /**
     * Switches the page between the success, no-data and failure states of mainLayout and
     * dataLayout. Its getData callback re-runs requestData, so a retry reuses the same
     * intent-derived fields.
     */
    private ViewTipModule mViewTipModule;

    /**
     * The next five fields are filled once in init from intent extras and are read again by every
     * requestData call.
     */
    private String stuId;
    /**
     * beginDate and endDate are bare date strings. They are parsed by DateTime for display and
     * padded with clock times before they are sent to the server.
     */
    private String beginDate;
    private String endDate;
    private String abnormalType;
    private String abnormalCount;


    /**
     * Built only once; the null check in initDataAdapter keeps a second call from replacing it.
     * Each successful response appends to it with addAll rather than replacing its contents.
     */
    private QuickAdapter<AttendAbnormalDetailInfo> mDataQuickAdapter;

    @Override
    protected void initData() {
        initTopView("异常详情");

        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_abnormal_detail;
    }

    @Override
    protected void initListener() {

    }

    private void init(){

        // The extra keys differ from the field names: "startTime" fills beginDate, "endTime" fills
        // endDate and "abnormalNumber" fills abnormalCount.
        stuId = getIntent().getStringExtra("stuId");
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        abnormalType = getIntent().getStringExtra("abnormalType");
        abnormalCount = getIntent().getStringExtra("abnormalNumber");

        bindingView.numberText.setText(abnormalCount);

        // Type code: am/pm/ng = morning/afternoon/night, cd = late, zt = left early, wd = no clock-in
        switch (abnormalType){

            // The prefix picks the period icon (morning, afternoon or night), and the suffix picks
            // the kind icon and count colour: late is #ff3333, left early is #ff9900, no clock-in
            // is #0066ff. A code matching no case leaves the layout's defaults in place.
            case "am_cd" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_morning_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_late_ico);
                bindingView.attendTypeText.setText("上午迟到");
                bindingView.numberText.setTextColor(Color.parseColor("#ff3333"));
                break;

            case "am_zt" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_morning_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_leave_early_ico);
                bindingView.attendTypeText.setText("上午早退");
                bindingView.numberText.setTextColor(Color.parseColor("#ff9900"));
                break;

            case "am_wd" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_morning_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_no_clock_ico);
                bindingView.attendTypeText.setText("上午未打卡");
                bindingView.numberText.setTextColor(Color.parseColor("#0066ff"));
                break;

            case "pm_cd" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_afternoon_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_late_ico);
                bindingView.attendTypeText.setText("下午迟到");
                bindingView.numberText.setTextColor(Color.parseColor("#ff3333"));
                break;

            case "pm_zt" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_afternoon_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_leave_early_ico);
                bindingView.attendTypeText.setText("下午早退");
                bindingView.numberText.setTextColor(Color.parseColor("#ff9900"));
                break;

            case "pm_wd" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_afternoon_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_no_clock_ico);
                bindingView.attendTypeText.setText("下午未打卡");
                bindingView.numberText.setTextColor(Color.parseColor("#0066ff"));
                break;

            case "ng_cd" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_night_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_late_ico);
                bindingView.attendTypeText.setText("晚上迟到");
                bindingView.numberText.setTextColor(Color.parseColor("#ff3333"));
                break;

            case "ng_zt" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_night_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_leave_early_ico);
                bindingView.attendTypeText.setText("晚上早退");
                bindingView.numberText.setTextColor(Color.parseColor("#ff9900"));
                break;

            case "ng_wd" :
                bindingView.timeImage.setImageResource(R.mipmap.attend_night_s_ico);
                bindingView.typeImage.setImageResource(R.mipmap.attend_no_clock_ico);
                bindingView.attendTypeText.setText("晚上未打卡");
                bindingView.numberText.setTextColor(Color.parseColor("#0066ff"));
                break;

        }

        // The DateTime(Object) constructor parses an ISO-style date string. The patterns below
        // then render it with Chinese month/day and year suffixes, with the year in a separate
        // view.
        DateTime beginTime = new DateTime(beginDate);
        DateTime endTime = new DateTime(endDate);

        bindingView.beginTimeDateText.setText(beginTime.toString("MM月dd日"));
        bindingView.beginTimeYearText.setText(beginTime.toString("yyyy年"));

        bindingView.endTimeDateText.setText(endTime.toString("MM月dd日"));
        bindingView.endTimeYearText.setText(endTime.toString("yyyy年"));

        initDataAdapter();
        requestData();

        // Created after requestData has been queued, so the request's callbacks reach this field
        // only once the asynchronous response arrives.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter(){
        if(mDataQuickAdapter == null){
            mDataQuickAdapter = new QuickAdapter<AttendAbnormalDetailInfo>(me, R.layout.attend_abnormal_detail_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendAbnormalDetailInfo item) {
                    if(MyTextUtils.isNotBlank(item.checkDate)){
                        // Stored timestamps use a space between date and time. Swapping it for "T"
                        // gives the ISO form the DateTime constructor parses. A blank checkDate
                        // skips both date views.
                        DateTime date = new DateTime(item.checkDate.replace(" ", "T"));
                        helper.setText(R.id.date_text, date.toString("MM月dd日"));
                        helper.setText(R.id.year_text, date.toString("yyyy年"));
                    }

                    // rule_time is formatted with the scheduled check time and check_time with the
                    // actual punch time. Both come out as HH:mm, or "--:--" when the value is
                    // blank.
                    helper.setText(R.id.rule_time_text, String.format(getResources().getString(R.string.rule_time), getTimeHHmm(item.check_time)));
                    helper.setText(R.id.check_time_text, String.format(getResources().getString(R.string.check_time), getTimeHHmm(item.time)));
                }

                // Converts a "yyyy-MM-dd HH:mm:ss"-style string to hour and minute only. For
                // example, a value ending in " 08:05:30" renders as 08:05.
                private String getTimeHHmm(String date){
                    if(MyTextUtils.isNotBlank(date)){
                        DateTime dt = new DateTime(date.replace(" ", "T"));
                        return dt.toString("HH:mm");
                    }else {
                        return "--:--";
                    }
                }
            };
        }

        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        // The click listener is empty, so tapping a row has no effect.
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    void requestData(){
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // Starts from the shared user and school id map, then adds the student and range filters.
        Map params = ParameterHelper.getUidAndSchIdMap();
        params.put("stuId", stuId);
        // Padding the dates with 00:00:00 and 23:59:59 makes the query cover both end days in
        // full. A single-day range therefore spans that whole day.
        params.put("beginTime", beginDate+" 00:00:00");
        params.put("endTime", endDate+" 23:59:59");
        // The same type code that chose the header is sent as recordType, so the list holds only
        // records of that one exception type.
        params.put("recordType", abnormalType);

        service.getArrayData(AttendAppServerUrl.ABNORMAL_INFO, params).enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // The parsed list is read with size() straight away, so this path relies on the
                // helper returning a list rather than null.
                List<AttendAbnormalDetailInfo> infoList = JsonUtil.jsonToListJudgeNotEmpty(response, AttendAbnormalDetailInfo[].class);
                // A non-empty result shows the data view and appends the rows. An empty result
                // shows the no-data state and leaves the adapter unchanged.
                if(infoList.size()>0){
                    mViewTipModule.showSuccessState();
                    mDataQuickAdapter.addAll(infoList);
                    mDataQuickAdapter.notifyDataSetChanged();
                }else {
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // Any transport failure shows the failure state. Retrying from it goes through the
                // ViewTipModule callback back into requestData.
                mViewTipModule.showFailState();
            }
        });
    }


}
