/*
 * Shows the homework list for all of the current user's children and lets the parent filter it by
 * a search text. On start, init reads the children from the local database and joins their student
 * ids. It checks the first child's "sms" service to decide whether to show the tip banner, then
 * prefers a default child stored in shared preferences. Next it sets up the list adapter and fires
 * the first request. requestData sends the ids and search text through Retrofit and drives
 * ViewTipModule between the loading, success, empty and fail states.
 */
package com.bravalio.parent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.bean.HomeworkInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HomeworkAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ServiceUtil;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 有道作业列表
 */
public class HomeworkHomeActivity extends BaseActivity {
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.search_title_et)
    EditText searchTitleEt;
    @Bind(R.id.tip_layout)
    LinearLayout tipLayout;
    QuickAdapter<HomeworkInfo> mDataQuickAdapter;
    ViewTipModule mViewTipModule;
    @Bind(R.id.tv_name)
    TextView myStuNameText;
    @Bind(R.id.tv_time)
    TextView serviceTimeText;
    ChildrenInfo defaultChildren;
    /**
     * Cycled by row position in the adapter. For example, row 9 takes index 9 % 8 = 1, "#0099cc",
     * so rows eight apart share a color.
     */
    String[] subjectColors =
            {"#ff6633", "#0099cc", "#6699cc", "#9966cc", "#66cc33", "#cc9966", "#6633ff", "#ff9900"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_all_list);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("有道作业");
        setHeaderRightBtn("作业统计");
        init();
    }

    @OnClick(R.id.header_right_btn)
    void toAdd() {
        // Opens homework statistics when the default child has the "sms" service open, and
        // otherwise the apply screen for that same service. defaultChildren is the copy from
        // preferences if one was stored, else the first local child.
        if(ServiceUtil.isOpenService(defaultChildren,"sms")){
            ActivityNav.startHomeworkStatisticsActivity(mActivity);
        }else{
            ActivityNav.startModuleApplyActivity(mActivity,
                    ServiceUtil.getServiceInfo(defaultChildren,"sms"));
        }
    }

    @OnClick(R.id.search_btn)
    void doSearch() {
        // The search text is kept in a field so that every later reload, including the one from
        // ViewTipModule's callback, resends the same filter until the next search.
        searchText = searchTitleEt.getText().toString();
        mViewTipModule.showLodingState();
        requestData();
    }

    /**
     * Comma-separated student ids of all the user's children, sent with every list request. It
     * stays empty when no children are stored locally.
     */
    String stuIds = "";

    void init() {
        // Children come from the local LitePal table, filtered by the current user id. The true
        // argument loads associated rows eagerly, which getService relies on below.
        List<ChildrenInfo> childrenInfos = DataSupport.where("fid=?", getAppHelper().getUserId()).find(ChildrenInfo
                .class, true);
        if (childrenInfos != null && childrenInfos.size() > 0) {
            for (ChildrenInfo info : childrenInfos) {
                stuIds += info.getStuId() + ",";
            }
            // Drops the trailing comma: ids 12 and 34 give "12,34," and then "12,34". The size
            // check above ensures at least one id, so length - 1 is never negative.
            stuIds = stuIds.substring(0, stuIds.length() - 1);
            try {
                defaultChildren = childrenInfos.get(0);
                // Only the first child's services are checked. If several entries carry "sms", the
                // last one processed decides whether the tip shows.
                for(ChildrenServiceInfo childrenServiceInfo : defaultChildren.getService()) {
                    if ("sms".equals(childrenServiceInfo.getM_serialNumber())) {
                        DateTime now = new DateTime();
                        // Replacing the space between date and time gives the "T" form that the
                        // DateTime constructor parses. A parse failure or a null service list
                        // jumps to the catch and leaves tipLayout as the layout set it.
                        DateTime availDate = new DateTime(childrenServiceInfo.getAvailableDate().replace(" ","T"));
                        // The tip with the child's name and the expiry day appears only while the
                        // expiry is still in the future and the state is 3.
                        if(availDate.isAfter(now) && childrenServiceInfo.getState() == 3) {
                            ViewUtils.visible(tipLayout);
                            myStuNameText.setText(defaultChildren.getName());
                            serviceTimeText.setText(availDate.toString("yyyy-MM-dd"));
                        }else {
                            ViewUtils.gone(tipLayout);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedpreferencesUtil su = SharedpreferencesUtil.getInstance(mActivity);
        // A stored default child replaces the first local child for later use in toAdd, although
        // the tip above was already filled from the local one.
        if (MyTextUtils.isNotBlank(su.getDefaultChildrenInfo())) {
            System.out.println("========" + su.getDefaultChildrenInfo());
            defaultChildren = new Gson().fromJson(su.getDefaultChildrenInfo(), ChildrenInfo.class);
        } else {
            System.out.println("等待数据下载回来，再显示");
        }
        initDataAdapter();
        // requestData only enqueues the call. Its callbacks, which use mViewTipModule, run on the
        // main thread after init returns, and by then the next statement has assigned that field.
        requestData();
        mViewTipModule = new ViewTipModule(mActivity, mainLayout,
                dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter() {
        // The adapter is created once and reused, so a second call only reattaches it and the item
        // click listener.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(mActivity, R.layout.homework_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkInfo item) {
                    helper.setText(R.id.time_text, item.createDate);
                    // The colored badge shows the first character of the title, or nothing for a
                    // null or empty title.
                    helper.setText(R.id.title_prefix_text, item.titleName != null && item.titleName.length() > 0
                            ? item.titleName.substring(0, 1) : "");
                    helper.setBackgroundColor(R.id.title_prefix_text,
                            Color.parseColor(subjectColors[helper.getPosition() % 8]));
                    if (item.fileUrl != null && item.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }
                    helper.setText(R.id.title_text, item.titleName);
                    helper.setText(R.id.sender_name_text, item.senderName);
                    helper.setText(R.id.student_name_text, item.stuName);
                    helper.setText(R.id.content_text, item.content);
                    // "2" shows completed along with the finish date and "1" shows not completed.
                    // Any other value, including null, shows pending.
                    if("2".equals(item.doneStatus)) {
                        helper.setText(R.id.done_status_text, "已完成  "+item.finishDate);
                    }else if("1".equals(item.doneStatus)) {
                        helper.setText(R.id.done_status_text, "未完成");
                    }else {
                        helper.setText(R.id.done_status_text, "待完成");
                    }
                    // A check value of "1" greys the check label; any other value gives it the
                    // main color.
                    if("1".equals(item.check)) {
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color
                                .common_color_cc));
                    }else {
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color
                                .main_color));
                    }
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the list for the tapped HomeworkInfo, read from the adapter at the clicked
                // position.
                ActivityNav.startHomeworkByTypeListActivity(mActivity, mDataQuickAdapter.getItem(position));
            }
        });
    }

    String searchText = "";

    void requestData() {
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // Each request sends the map from getUidAndPageMap(1, 48) plus all student ids and the
        // current search text, and no other arguments are ever passed here.
        Map<String, Object> objectMap = ParameterHelper.getUidAndPageMap(1, 48);
        objectMap.put("stuIds", stuIds);
        objectMap.put("searchText", searchText);
        commonService.getArrayData(HomeworkAppServerUrl.getHomeworkList(), objectMap).enqueue
                (new retrofit2.Callback<ResponseBody<JsonArray>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>>
                            response) {
                        // A non-empty result replaces the whole list. An empty result shows the
                        // no-data state but leaves earlier rows in the adapter.
                        List<HomeworkInfo> datas = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkInfo[].class);
                        if (datas.size() > 0) {
                            mViewTipModule.showSuccessState();
                            mDataQuickAdapter.clear();
                            mDataQuickAdapter.addAll(datas);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {
                            mViewTipModule.showNoDataState();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                        // Network or conversion failures switch to the fail state, and the adapter
                        // keeps whatever rows it already had.
                        mViewTipModule.showFailState();
                    }
                });
    }

}
