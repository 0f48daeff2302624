/*
 * Shows a student's exam rank history, one row per exam with class and grade rank, for a chosen
 * date range and subject. onCreate binds views and runs init, which reads the student id, sets the
 * default term range, builds two date pickers and the list adapter, then sends the first request.
 * The period buttons, the custom search button and the ten subject buttons all write the shared
 * fields beginDate, endDate and subjectType, then call requestData. Each request replaces
 * mRankWaveCall, so only the newest response fills the list and the class and grade total labels.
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
import com.bravalio.parent.bean.AchievementRankWaveInfo;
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

public class AchievementRankWaveActivity extends BaseActivity {

    /**
     * Both date picker dialogs are shown under this same fragment tag.
     */
    public static final String DATEPICKER_TAG = "datepicker";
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
	/**
	 * Sent as subject_type on every request. It starts equal to the value the first subject button
	 * sets, and onViewClicked overwrites it.
	 */
	String subjectType = "总分";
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
	@Bind(R.id.exam_class_num_text)
	TextView examClassNumText;
	@Bind(R.id.exam_grade_num_text)
	TextView examGradeNumText;

	ViewTipModule mViewTipModule;

	/**
	 * Created once by initDataAdapter. requestData clears it before each request and refills it
	 * only from the current response.
	 */
	QuickAdapter<AchievementRankWaveInfo> mDataQuickAdapter;
	/**
	 * Read from the myStuId intent extra. getStringExtra yields null when the extra is absent, and
	 * that null is then put into every request.
	 */
	String stuId;
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog datePickerDialogTwo;

    /**
     * The date part of the range; requestData later adds a time of day. setBenXueQiDate and the
     * month button give zero-padded months and days, while the pickers give unpadded ones, so
     * month index 2 and day 5 become Y-3-5.
     */
    String beginDate,endDate;

    /**
     * The most recent rank request; responses of earlier requests are ignored.
     */
    private Call<ResponseBody<JsonArray>> mRankWaveCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_rank_wave);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("排名起伏");

        init();
    }

    /**
     * Order matters. initDatePicker fills beginDate and endDate through setBenXueQiDate, and
     * initDataAdapter creates the adapter. Both must happen before requestData reads those fields
     * and clears the adapter.
     */
    void init(){
    	stuId =  getIntent().getStringExtra("myStuId");
    	initDatePicker();
    	initDataAdapter();
    	requestData();
    }
    
    /**
     * Both pickers open on today's date but write only into their text views. beginDate and
     * endDate change only when customSearch copies the text back.
     */
    void initDatePicker(){
    	setBenXueQiDate();
	    final Calendar calendar = Calendar.getInstance();
	    datePickerDialog = com.fourmob.datetimepicker.date.DatePickerDialog.newInstance(new com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener() {

	        @Override
	        public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
	        	// monthOfYear counts from zero, hence the +1.
	        	String date = year+ "-" +  (monthOfYear+1)+ "-"+dayOfMonth;
	            beginDateText.setText(date);
	        }
	    },calendar.get ( Calendar.YEAR ),calendar.get ( Calendar.MONTH ), calendar.get ( Calendar.DAY_OF_MONTH ),false);

	    datePickerDialogTwo = com.fourmob.datetimepicker.date.DatePickerDialog.newInstance(new com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener() {

	        @Override
	        public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
	        	String date = year+ "-" +  (monthOfYear+1)+ "-"+dayOfMonth;
	            endDateText.setText(date);
	        }
	    },calendar.get ( Calendar.YEAR ),calendar.get ( Calendar.MONTH ), calendar.get ( Calendar.DAY_OF_MONTH ),false);
		// Puts the default term range into the custom fields, so a search without picking anything
		// repeats that range.
		beginDateText.setText(beginDate);
		endDateText.setText(endDate);
    }
    
	/**
	 * Picks the current term range. After the boundary, in year Y, the range is Y-09-01 to
	 * (Y+1)-02-01; before it, the range is Y-02-10 to Y-09-01, or (Y-1)-09-01 to Y-02-01 while
	 * the date is still before Y-02-10.
	 */
	void setBenXueQiDate(){
		DateTime now = new DateTime();
		// The boundary instant is 00:01:01 on September 1, so an earlier time that day takes the
		// spring branch. A date in early May of year Y matches neither condition and gives Y-02-10
		// to Y-09-01.
		DateTime benxueqi = new DateTime(now.getYear(), 9, 1, 0, 1, 1);
		if (now.isAfter(benxueqi)) {
			 beginDate = now.getYear() + "-09-01";
			 endDate = (now.getYear() + 1) + "-02-01";
		} else if (now.isBefore(new DateTime(now.getYear(), 2, 10, 0, 0, 0))) {
			 beginDate = (now.getYear() - 1) + "-09-01";
			 endDate = now.getYear() + "-02-01";
		} else {
			 beginDate = now.getYear() + "-02-10";
			 endDate = now.getYear() + "-09-01";
		}
	}
	
    @OnClick(R.id.beginDate_text)
    void toDate(){
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(),DATEPICKER_TAG);
    }
    
    @OnClick(R.id.endDate_text)
    void toTime(){
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getSupportFragmentManager(),DATEPICKER_TAG);
    }
	
	@OnClick(R.id.custom_search_btn)
	void customSearch(){
		// Takes whatever the text views hold: either the picked dates or the defaults set in
		// initDatePicker. Order and format are not checked here.
		beginDate = beginDateText.getText().toString();
		endDate =  endDateText.getText().toString();
		requestData();
	}
	
    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Acts only when the clicked button is checked afterwards. Clicking an already checked
        // button leaves it checked, so the same branch runs again.
        boolean on = radioButton.isChecked();
        if(on){
	        DateTime dateTime = new DateTime();
	        String formatDateStr = "yyyy-MM-dd";
	        switch (radioButton.getId()) {
	            case R.id.week_rb:
	            	// Restores the term range from setBenXueQiDate and hides the custom panel.
	            	setBenXueQiDate();
	            	requestData();
	            	ViewUtils.gone(customLayout);
	                break;
	            // Joda clamps to the end of a shorter month, so from Y-03-31 the begin date is the
	            // last day of February.
	            case R.id.month_rb:
	            	// From one month before today to today.
	            	beginDate = dateTime.minusMonths(1).toString(formatDateStr);
	            	endDate = dateTime.toString(formatDateStr);
	            	requestData();
	            	ViewUtils.gone(customLayout);
	                break;
	            case R.id.custom_rb:
	              // Only toggles the custom panel. No request is sent until customSearch runs.
	              if (customLayout.getVisibility() == View.VISIBLE) {
	            	  ViewUtils.gone(customLayout);
	              }else{
	            	  ViewUtils.visible(customLayout);
	              }
	                break;
	        }
        }
    }

	@OnClick({R.id.subject_zongfen_rb, R.id.subject_yuwen_rb, R.id.subject_shuxue_rb, R.id.subject_yingyu_rb, R.id.subject_wuli_rb, R.id.subject_huaxue_rb, R.id.subject_shengwu_rb, R.id.subject_zhengzhi_rb, R.id.subject_lishi_rb, R.id.subject_dili_rb})
	public void onViewClicked(View view) {
		// Each subject button sets the label sent as subject_type. Picking one of the first five
		// unchecks the last five through clearcheck2, and picking one of the last five unchecks
		// the first five through clearcheck1, so only one subject stays checked across both sets.
		switch (view.getId()) {
			case R.id.subject_zongfen_rb:
				subjectType = "总分";
				clearcheck2();
				break;
			case R.id.subject_yuwen_rb:
				subjectType = "语文";
				clearcheck2();
				break;
			case R.id.subject_shuxue_rb:
				subjectType = "数学";
				clearcheck2();
				break;
			case R.id.subject_yingyu_rb:
				subjectType = "英语";
				clearcheck2();
				break;
			case R.id.subject_wuli_rb:
				subjectType = "物理";
				clearcheck2();
				break;
			case R.id.subject_huaxue_rb:
				subjectType = "化学";
				clearcheck1();
				break;
			case R.id.subject_shengwu_rb:
				subjectType = "生物";
				clearcheck1();
				break;
			case R.id.subject_zhengzhi_rb:
				subjectType = "政治";
				clearcheck1();
				break;
			case R.id.subject_lishi_rb:
				subjectType = "历史";
				clearcheck1();
				break;
			case R.id.subject_dili_rb:
				subjectType = "地理";
				clearcheck1();
				break;
		}
		requestData();
	}
	
	/**
	 * Unchecks the first five subject buttons. It is called when a button from the last five is
	 * chosen.
	 */
	void clearcheck1(){
		subjectZongfenRb.setChecked(false);
		subjectYuwenRb.setChecked(false);
		subjectShuxueRb.setChecked(false);
		subjectYingyuRb.setChecked(false);
		subjectWuliRb.setChecked(false);
	}
	
	/**
	 * Unchecks the last five subject buttons. It is called when a button from the first five is
	 * chosen.
	 */
	void clearcheck2(){
		subjectHuaxueRb.setChecked(false);
		subjectShengwuRb.setChecked(false);
		subjectZhengzhiRb.setChecked(false);
		subjectLishiRb.setChecked(false);
		subjectDiliRb.setChecked(false);
	}
    
	void initDataAdapter(){
		// The null check lets a repeat call reuse the existing adapter and simply reattach it.
		if (mDataQuickAdapter == null) {
			mDataQuickAdapter = new QuickAdapter<AchievementRankWaveInfo>(mActivity, R.layout.achievement_rank_wave_list_item) {
				@Override
				protected void convert(final BaseAdapterHelper helper, final AchievementRankWaveInfo item) {
					helper.setText(R.id.exam_title_text, item.examName);
					helper.setText(R.id.my_class_rank_text, item.classRank);
					helper.setText(R.id.my_grade_rank_text, item.gradeRank);					
				}
			};
		}
		dataListView.setAdapter(mDataQuickAdapter);
	}

	void requestData() {
		// Clearing first makes old rows vanish at once, even if the new request fails or returns
		// nothing.
		mDataQuickAdapter.clear();
		CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
		Map<String, Object> requestParam = ParameterHelper.getUidAndPageMap(1, 48);
		requestParam.put("stuId", stuId);
		// A begin date of Y-09-01 is sent as Y-09-01 00:00:00, and an end date of Y-02-01 as
		// Y-02-01 23:59:00.
		requestParam.put("beginTime", beginDate+" 00:00:00");
		requestParam.put("endTime", endDate+" 23:59:00");
		requestParam.put("subject_type", subjectType);
		Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AchievementAppServerUrl.RANK_WAVE, requestParam);
		// Stored before enqueue so the callbacks can compare against it. A later requestData
		// replaces it.
		mRankWaveCall = call;
		call.enqueue(new Callback<ResponseBody<JsonArray>>() {
			@Override
			public void onResponse(Call<ResponseBody<JsonArray>> call,Response<ResponseBody<JsonArray>> response) {
				// A response for a replaced call is dropped, so a slow earlier request cannot
				// overwrite rows from a newer one.
				if (call != mRankWaveCall) {
					return;
				}
				List<AchievementRankWaveInfo> achievementRankWaveInfoList = JsonUtil.jsonToListJudgeNotEmpty(response, AchievementRankWaveInfo[].class);
				if (achievementRankWaveInfoList.size() > 0) {
					// The class and grade totals are read from the first item only.
					AchievementRankWaveInfo achievementRankWaveInfo = achievementRankWaveInfoList.get(0);
					examClassNumText.setText(String.format("(%s)", achievementRankWaveInfo.classTotalNum));
					examGradeNumText.setText(String.format("(%s)", achievementRankWaveInfo.gradeTotalNum));
					mDataQuickAdapter.addAll(achievementRankWaveInfoList);
					mDataQuickAdapter.notifyDataSetChanged();
				} else {
					// The list is already empty from the clear at the start of requestData. The
					// total labels keep whatever the previous response set.
					ToastUtils.show(mActivity, "此时间段无数据");
				}
			}

			@Override
			public void onFailure(Call<ResponseBody<JsonArray>> call,Throwable t) {
				// Failures of replaced calls are ignored too, so only the current call shows the
				// failure toast.
				if (call != mRankWaveCall) {
					return;
				}
				ToastUtils.show(mActivity, "网络请求失败");
			}
		});
	}
}
