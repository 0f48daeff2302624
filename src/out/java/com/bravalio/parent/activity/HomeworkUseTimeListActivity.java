/*
 * Shows a list of one student's completion times for one homework title, each row drawn as a
 * horizontal bar with a minutes label. onCreate inflates the layout, binds views and calls init,
 * which reads the statistics passed in the intent, fills the header, builds the adapter, then
 * starts the network request. The Retrofit callback fills the adapter and moves mViewTipModule to
 * the success, no-data or failure state. The module's retry callback calls requestData again.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.HomeworkStatisticsInfo;
import com.bravalio.parent.bean.HomeworkUseTimeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HomeworkAppServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

public class HomeworkUseTimeListActivity extends BaseActivity {

	@Bind(R.id.main_layout)
	FrameLayout mainLayout;

	@Bind(R.id.data_list_view)
	ListView mDataListView;
	@Bind(R.id.data_layout)
	LinearLayout dataLayout;

	QuickAdapter<HomeworkUseTimeInfo> mDataQuickAdapter;
	ViewTipModule mViewTipModule;
	@Bind(R.id.title_prefix_text)
	TextView titlePrefixText;
	@Bind(R.id.title_text)
	TextView titleText;
	@Bind(R.id.student_name_text)
	TextView studentNameText;
	int screenWidth;

	HomeworkStatisticsInfo homeworkStatisticsInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before ButterKnife.bind, because binding looks up views in
		// the inflated layout.
		setContentView(R.layout.homework_use_time_list);
		ButterKnife.bind(this);

		setHeaderBackBtn();
		setHeaderTitle("完成用时列表");

		init();
	}

	void init() {

		// The width is in pixels and is stored here because each row's bar width in convert is a
		// fraction of it.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();

		homeworkStatisticsInfo = (HomeworkStatisticsInfo) getIntent().getSerializableExtra("homeworkStatisticsInfo");
		if(homeworkStatisticsInfo != null){
			// The prefix view shows only the first character of the title name.
			titlePrefixText.setText(homeworkStatisticsInfo.titleName.substring(0, 1));
			titleText.setText(homeworkStatisticsInfo.titleName);
			studentNameText.setText(homeworkStatisticsInfo.stuName);
		}

		initDataAdapter();

		requestData();

		// The request above is enqueued, and Retrofit on Android delivers its callbacks on the
		// main thread after this method returns, so mViewTipModule is assigned before they use it.
		mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout,
				new ViewTipModule.Callback() {

					@Override
					public void getData() {
						requestData();
					}
				});
	}

	void initDataAdapter() {
		// The adapter is created only once, so calling this again just reattaches the same
		// instance and its rows.
		if (mDataQuickAdapter == null) {
			mDataQuickAdapter = new QuickAdapter<HomeworkUseTimeInfo>(mActivity,
					R.layout.homework_use_time_list_item) {
				@Override
				protected void convert(BaseAdapterHelper helper, HomeworkUseTimeInfo item) {
					// Replacing the space with "T" turns a "date time" string into ISO 8601 form,
					// which Joda's DateTime constructor parses; "E" then gives the short weekday
					// name in the default locale.
					DateTime dateTime = new DateTime(item.createDate.replace(" ", "T"));
					helper.setText(R.id.week_text, dateTime.toString("E"));
					helper.setText(R.id.date_text, dateTime.toString("MM月dd日"));
					
					Double useTimeMinute = 0.0;
					
					// A blank useTime is shown as 0 minutes and an empty bar.
					if(MyTextUtils.isNotBlank(item.useTime)){
						useTimeMinute = Double.valueOf(item.useTime);
					}
					
					double percent = 0;
					
					// Times above 120 minutes fill the whole bar. For example, 90 minutes gives
					// 0.75; on a 1080 px screen where 34dp is 102 px, the bar is (int)(0.75 × 978)
					// = 733 px.
					if(useTimeMinute>120){
						percent = 1;
					}else{
						percent = useTimeMinute/120;
					}
					
					int timeWidth = (int) (percent*(screenWidth-  ViewUtils.dp2px(mActivity,34)));
					
					View bgView = helper.getView(R.id.time_bg_view);
					ViewGroup.LayoutParams bgViewLp = bgView.getLayoutParams();
					bgViewLp.width = timeWidth;
					bgView.setLayoutParams(bgViewLp);
					
					LinearLayout timeLeftLayout = (LinearLayout) helper.getView(R.id.time_left_layout);
					LinearLayout timeRightLayout = (LinearLayout) helper.getView(R.id.time_right_layout);
					
					// At 60 minutes or more the label sits in the left layout, widened to the bar
					// width plus 5dp. Below 60, the right layout is padded so its label starts 4dp
					// before the bar's end.
					if(useTimeMinute >= 60.0){
						ViewUtils.visible(timeLeftLayout);
						ViewUtils.gone(timeRightLayout);
						
						ViewGroup.LayoutParams lp = timeLeftLayout.getLayoutParams();
						lp.width = timeWidth + ViewUtils.dp2px(mActivity,5);
						timeLeftLayout.setLayoutParams(lp);
						// intValue truncates, so 45.8 minutes is shown as 45.
						helper.setText(R.id.time_left_text, useTimeMinute.intValue()+"分钟");
						
					}else{
						
						ViewUtils.visible(timeRightLayout);
						ViewUtils.gone(timeLeftLayout);
						
						timeRightLayout.setPadding(timeWidth-ViewUtils.dp2px(mActivity,4), 0, 0, 0);
						helper.setText(R.id.time_right_text, useTimeMinute.intValue()+"分钟");
					}
					
					helper.setText(R.id.grade_text, item.homeworkGrade);
				}
			};
		}
		mDataListView.setAdapter(mDataQuickAdapter);

		mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
	}

	void requestData() {
		CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
		Map<String, Object> paramMap = ParameterHelper.getUidAndPageMap(1,48);
		paramMap.put("tid", homeworkStatisticsInfo.titleId);
		paramMap.put("stuId", homeworkStatisticsInfo.stuId);
		paramMap.put("searchText", "");
		commonService.getArrayData(HomeworkAppServerUrl.getHomeworkUseTimeList(), paramMap).enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {

					@Override
					public void onResponse(Call<ResponseBody<JsonArray>> call,
                                           Response<ResponseBody<JsonArray>> response) {
						List<HomeworkUseTimeInfo> dataList = (List<HomeworkUseTimeInfo>) JsonUtil
								.jsonToListJudgeNotEmpty(response,
										HomeworkUseTimeInfo[].class);
						// A successful response appends to the adapter's existing rows, so a
						// repeated request adds its rows after those already shown.
						if (dataList.size() > 0) {
							mViewTipModule.showSuccessState();

							// 完成加载，将其添加到Adapter集合
							mDataQuickAdapter.addAll(dataList);
							mDataQuickAdapter.notifyDataSetChanged();
						} else {
							mViewTipModule.showNoDataState();
						}
					}

					@Override
					public void onFailure(Call<ResponseBody<JsonArray>> call,
                                          Throwable t) {
						// The failure state is where the tip module's retry callback can run
						// requestData again.
						mViewTipModule.showFailState();
					}
				});
	}

}
