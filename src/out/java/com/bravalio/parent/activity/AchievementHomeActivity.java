/*
 * Shows a parent the latest exam results for one of their children and links to the detailed
 * analysis screens. On creation it loads the user's children from the local LitePal store, picks
 * the first, and if that child's exam service is still valid sends a home-data request whose
 * response fills the header texts and subject tables through showView and addSub. A chooser dialog
 * switches the child and repeats the same check and request. stuId, stuName, schId, examId and
 * examTitle are shared state that the click handlers pass to the next screen, and requestSeq lets
 * only the newest request's callback update the screen.
 */
package com.bravalio.parent.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AchievementHomeInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementHomeActivity extends BaseActivity{
	/**
	 * Assigned by the view binder; these stay null until ButterKnife.bind in onCreate runs, so
	 * nothing may touch them before then.
	 */
	@Bind(R.id.history_layout)LinearLayout historyLayout;
	@Bind(R.id.exam_title_text) TextView examTitleText;
	@Bind(R.id.exam_total_score_text) TextView examTotalScoreText;
	@Bind(R.id.my_total_score_text)TextView myTotalScoreText;
	@Bind(R.id.exam_grade_num_text) TextView examGradeNumText;
	@Bind(R.id.my_grade_rank_text)TextView myGradeRankText;
	@Bind(R.id.exam_class_num_text) TextView examClassNumText;
	@Bind(R.id.my_class_rank_text)TextView myClassRankText;
	/**
	 * Each table holds one subject list from the response and is rebuilt by clearTableView
	 * followed by addSub on every request.
	 */
	@Bind(R.id.kmcqbh4_layout)TableLayout kmcqbh4Layout;
	@Bind(R.id.kmcqbh3_layout)TableLayout kmcqbh3Layout;
	@Bind(R.id.strongSubject_layout)TableLayout strongSubjectLayout;
	@Bind(R.id.weekSubject_layout)TableLayout weekSubjectLayout;
	@Bind(R.id.kmsj1_layout)TableLayout kmsj1Layout;
	@Bind(R.id.kmsj2_layout)TableLayout kmsj2Layout;
	@Bind(R.id.kmsj3_layout)TableLayout kmsj3Layout;
	@Bind(R.id.kmsj4_layout)TableLayout kmsj4Layout;
	@Bind(R.id.kmcqbh1_layout)TableLayout kmcqbh1Layout;
	@Bind(R.id.kmcqbh2_layout)TableLayout kmcqbh2Layout;
	
	@Bind(R.id.children_text)TextView childrenText;
	
	/**
	 * The user's children in query order; index 0 is the default, and the chooser's item positions
	 * are indexes into this same list.
	 */
	List<ChildrenInfo> childrenInfos;
	/**
	 * Built only when at least one child exists; chooseChildren does nothing while it is null.
	 */
	AlertDialog.Builder chooseChildrenBuilder;
	
	@Bind(R.id.header_back_btn)ImageButton headerBackBtn;
	@Bind(R.id.header_title) TextView headerTitle;
	@Bind(R.id.header_right_btn)TextView headerRightBtn;
	@Bind(R.id.header_right_layout)LinearLayout headerRightLayout;

	/**
	 * Identity of the selected child, read by the navigation handlers and by requestData; these
	 * stay null if the user has no children.
	 */
	String stuId;
	String stuName;
	String schId;
	
	/**
	 * Set in showView and cleared when a request fails, so these are null until the first
	 * successful response, and the detail screens get null before then.
	 */
	String examId;
	String examTitle;
	
	// Numbers each request so that only the latest one's result is applied.
	int requestSeq;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.achievement_home);
		// Must follow setContentView because the lookups search the content view just set, and
		// init relies on the bound fields.
		ButterKnife.bind(this);
		setHeaderBackBtn();
		setHeaderTitle("成绩分析");
		init();
	}

	void init() {
		// The tip dialog is modal: setCancelable(false) and its only button finishes the activity,
		// so showing it for a child without a valid service ends this screen.
		AlertDialog.Builder tipBuilder = new AlertDialog.Builder(this);
		tipBuilder.setTitle("温馨提示")
		.setIcon(R.drawable.ic_launcher)
		.setMessage("当前孩子暂未订购成绩分析服务或已到期，请在官网www.parent-portal.example订购该服务")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		}).create();
		tipBuilder.setCancelable(false);
		
		// The true argument asks LitePal to load associations eagerly, which isOpenService needs
		// for getService.
		childrenInfos = DataSupport
				.where("fid=?",getAppHelper().getUserId())
				.find(ChildrenInfo.class, true);
		if(childrenInfos != null && childrenInfos.size() > 0){
			ChildrenInfo childrenInfo = childrenInfos.get(0);
			
			childrenText.setText(childrenInfo.getName());
			// For the first child the IDs are set only when the service is open; otherwise the tip
			// dialog ends the activity before they are needed.
			if(isOpenService(childrenInfo)){
				stuId = childrenInfo.getStuId();
				stuName = childrenInfo.getName();
				schId = childrenInfo.getSchId();
				requestData();
			}else{
				tipBuilder.show();
			}
			
			CharSequence[] charSequences = new CharSequence[childrenInfos.size()];
			chooseChildrenBuilder = new AlertDialog.Builder(mActivity);
			for (int i = 0; i < childrenInfos.size(); i++) {
				ChildrenInfo temp = childrenInfos.get(i);
				// Each chooser label is name, grade and class joined by single spaces.
				charSequences[i] = temp.getName() + " "
						+ temp.getGradeName() + " " + temp.getClazzName();
			}
			chooseChildrenBuilder.setTitle("选择孩子")
					.setIcon(R.mipmap.parent_logo)
					.setItems(charSequences, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Log.i("abc", "i" + which);
							ChildrenInfo childrenInfo = childrenInfos.get(which);
							childrenText.setText(childrenInfo.getName());
							// Unlike the first-child path, the chooser updates the IDs before the
							// service check, so they change even when the tip dialog is then
							// shown.
							stuId = childrenInfo.getStuId();
							stuName = childrenInfo.getName();
							schId = childrenInfo.getSchId();
							if(isOpenService(childrenInfo)){
								requestData();
							}else{
								tipBuilder.show();
							}
						}
					});
		}
	}
	
	// True when the child's "exam" service is still valid
	boolean isOpenService(ChildrenInfo childrenInfo){
		// Because of the break, only the first service entry whose serial number is "exam" decides
		// the result; no such entry, or a null service list, gives false.
		boolean isOpen = false;
		List<ChildrenServiceInfo> service = childrenInfo.getService();
		if(service != null){
			for(ChildrenServiceInfo childrenServiceInfo : service){
				if("exam".equals(childrenServiceInfo.getM_serialNumber())){
					DateTime nowdateTime = new DateTime();
					// Replacing the space turns a space-separated date-time into the T-separated
					// ISO form that Joda's DateTime string constructor parses; isAfter is strict,
					// so an expiry equal to now counts as expired.
					DateTime availableDateTime = new DateTime(childrenServiceInfo.getAvailableDate().replace(" ", "T"));
					if(availableDateTime.isAfter(nowdateTime)){
						isOpen = true;
					}
					break;
				}
			}
		}
		return isOpen;
	}

	@OnClick(R.id.choose_children_layout)
	void chooseChildren() {
		// Null when the user has no children, so the tap is then ignored.
		if(chooseChildrenBuilder != null){
			chooseChildrenBuilder.show();
		}
	}

	@OnClick(R.id.score_lifting_layout)
	void toScoreLifting() {
		// The handlers pass the current IDs through unchanged; examId and examTitle reflect the
		// last applied response.
		ActivityNav.startAchievementScoreLiftingActivity(mActivity, stuId);
	}
	
	@OnClick(R.id.rank_wave_layout)
	void toRankWave() {
		ActivityNav.startAchievementRankWaveActivity(mActivity, stuId);
	}
	
	@OnClick(R.id.leak_fill_layout)
	void toLeakFill() {
		ActivityNav.startAchievementLeakFillActivity(mActivity, stuId,examId);
	}
	
	@OnClick(R.id.target_line_layout)
	void toTargetLine() {
		ActivityNav.startAchievementTargetLineActivity(mActivity, stuId,examId);
	}
	
	@OnClick(R.id.honor_roll_layout)
	void toHonorRoll() {
		ActivityNav.startAchievementHonorRollActivity(mActivity,stuId,stuName,examId,examTitle);
	}
	
	@OnClick(R.id.now_exam_detail_layout)
	void toExamDetail() {
		ActivityNav.startAchievementDetailActivity(mActivity,stuId,examId);
	}
	
	@OnClick(R.id.history_layout)
	void toHistory(){
		ActivityNav.startAchievementHistoryActivity(mActivity,stuId,schId);
	}

	void showView(AchievementHomeInfo achievementHomeInfo){
		// lately holds the most recent exam; its score and rank values go into the text views as
		// returned, while the three totals are wrapped in labelled formats.
		examId = achievementHomeInfo.lately.docId;
		examTitle = achievementHomeInfo.lately.title;
		examTitleText.setText(achievementHomeInfo.lately.title);
		examTotalScoreText.setText(String.format("总分(%s)", achievementHomeInfo.lately.totalScore));
		examGradeNumText.setText(String.format("年级排名(%s)", achievementHomeInfo.lately.gradeTotalNum));
		examClassNumText.setText(String.format("班级排名(%s)", achievementHomeInfo.lately.classTotalNum));
		myTotalScoreText.setText(achievementHomeInfo.lately.myScore);
		myGradeRankText.setText(achievementHomeInfo.lately.myGradeRank);
		myClassRankText.setText(achievementHomeInfo.lately.myClassRank);
		
		// The strong and weak subject lists use gravity 3 with five cells per row, the other eight
		// lists gravity 5 with four per row; the gravity value goes straight to
		// TableRow.setGravity.
		addSub(achievementHomeInfo.comprehensive.strongSubject, strongSubjectLayout, 3, 5);
		addSub(achievementHomeInfo.comprehensive.weakSubject, weekSubjectLayout, 3, 5);
		addSub(achievementHomeInfo.comprehensive.kmsj1, kmsj1Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmsj2, kmsj2Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmsj3, kmsj3Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmsj4, kmsj4Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmcqbh1, kmcqbh1Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmcqbh2, kmcqbh2Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmcqbh3, kmcqbh3Layout, 5, 4);
		addSub(achievementHomeInfo.comprehensive.kmcqbh4, kmcqbh4Layout, 5, 4);
	}
	
	/**
	 * Lays data out in rows of colCount cells: a row is flushed before every index that is a
	 * nonzero multiple of colCount, and the last row is added after the loop. For 7 items and
	 * colCount 4, i = 4 flushes a first row of 4 and the final add appends a second row of 3. Null
	 * or empty data becomes a single placeholder cell, and a non-null empty list is itself
	 * modified by that.
	 */
	void addSub(List<String> data,TableLayout rootView,int gravity,int colCount){
		if(data == null){
			data = new ArrayList<String>();
		}
		if(data.size() == 0){
			data.add("暂无");
		}
		
		LayoutInflater inflater = LayoutInflater.from(this); 
		TableRow.LayoutParams tableRowParams = 
                new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
 
		// Both LayoutParams objects are shared by every cell or row made in this call: a 5dp left
		// margin per cell and a 10dp top margin per row.
		tableRowParams.setMargins(ViewUtils.dp2px(mActivity, 5), 0, 0, 0);
		
		TableLayout.LayoutParams tableLayoutParams = 
                new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		tableLayoutParams.setMargins(0, ViewUtils.dp2px(mActivity, 10), 0, 0);
		
		TableRow tableRow = new TableRow(this);
		tableRow.setGravity(gravity);
		tableRow.setLayoutParams(tableLayoutParams);
		
        for(int i=0;i<data.size();i++){
        	if(i > 0 && i % colCount == 0){
                rootView.addView(tableRow);
                tableRow = new TableRow(this);
                tableRow.setGravity(gravity);
                tableRow.setLayoutParams(tableLayoutParams);
            }
            
            // Inflating with a null parent drops the layout's own root params, which is why
            // tableRowParams is set next; the subject_view root must be a TextView or the cast
            // fails.
            TextView view =(TextView) inflater.inflate(R.layout.subject_view, null);
            view.setLayoutParams(tableRowParams);
            view.setText(data.get(i));
            tableRow.addView(view);
        }
        // The loop never adds its current row, so this add is needed even for a single item.
        rootView.addView(tableRow);
    }
	
	/**
	 * addSub only appends, so without emptying all ten tables first, a repeated request would
	 * stack rows under the old ones.
	 */
	void clearTableView(){
		strongSubjectLayout.removeAllViews();
		weekSubjectLayout.removeAllViews();
		kmsj1Layout.removeAllViews();
		kmsj2Layout.removeAllViews();
		kmsj3Layout.removeAllViews();
		kmsj4Layout.removeAllViews();
		kmcqbh1Layout.removeAllViews();
		kmcqbh2Layout.removeAllViews();
		kmcqbh3Layout.removeAllViews();
		kmcqbh4Layout.removeAllViews();
	}
	
	void requestData(){
		// Clearing first keeps a previous child's rows from staying on screen. On an unparsable
		// body the tables stay empty and the header texts keep their old values; on failure the
		// exam header and IDs are cleared.
		clearTableView();
		// Incrementing before sending makes any earlier pending request stale: its callback sees a
		// different requestSeq and returns without touching the screen.
		final int seq = ++requestSeq;
		CommonService apiService = RetrofitHelper.getSchoolInstance().create(
				CommonService.class);
		Map<String, Object> requestParam = ParameterHelper
				.getUidMap();
		requestParam.put("stuId", stuId);
		Call<ResponseBody<JsonObject>> call = 
				apiService.getObjData(
						AchievementAppServerUrl.HOME_DATA,
						requestParam);
		call.enqueue(new Callback<ResponseBody<JsonObject>>() {
			@Override
			public void onResponse(
					Call<ResponseBody<JsonObject>> call,
					Response<ResponseBody<JsonObject>> response) {
				if(seq != requestSeq){
					return;
				}

				// showView reads lately and comprehensive without checks, so both must be present
				// whenever the parsed bean is non-null.
				AchievementHomeInfo achievementHomeInfo = JsonUtil.toBean(response.body(),
						AchievementHomeInfo.class);
				if(achievementHomeInfo != null){
					showView(achievementHomeInfo);
				}
			}

			@Override
			public void onFailure(
					Call<ResponseBody<JsonObject>> call,
					Throwable t) {
				if(seq != requestSeq){
					return;
				}
				// Clearing these means detail screens opened afterwards get null rather than a
				// previous child's exam.
				examId = null;
				examTitle = null;
				examTitleText.setText("");
				examTotalScoreText.setText("");
				examGradeNumText.setText("");
				examClassNumText.setText("");
				myTotalScoreText.setText("");
				myGradeRankText.setText("");
				myClassRankText.setText("");
				Toast.makeText(mActivity, "网络请求失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
}
